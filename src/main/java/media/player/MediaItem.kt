/*
 * Holds an optional Uri and an optional r_2; either may be null.
 */
package media.player

import android.net.Uri
import z2.r_2

data class MediaItem(
    val uri: Uri?,
    val mediaSource: r_2?
)
