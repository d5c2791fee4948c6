package app.util

import android.widget.TextView

/**
 * The completed look of a step's coin label in the ad mission dialog: the label is dimmed once its
 * step is done.
 */
fun TextView.setCompleted() {
    alpha = 0.5f
}
