package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Closes the soft keyboard that the window of this view shows.
 */
fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The same for callers that write it on the view (aisearch: etSearch.hideKeyboard()).
 */
@JvmName("hideKeyboardOfView")
fun View.hideKeyboard() = hideKeyboard(this)
