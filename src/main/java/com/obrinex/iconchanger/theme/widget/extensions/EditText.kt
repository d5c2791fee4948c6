package com.obrinex.iconchanger.theme.widget.extensions

import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Focuses the field and opens the soft keyboard for it once the window has taken the focus. The
 * keyboard request goes through [handler] so that its owner can drop it (DialogRate on cancel).
 */
fun EditText.requestFocusWithKeyboard(handler: Handler?) {
    requestFocus()
    val showKeyboard = Runnable {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
    if (handler != null) handler.postDelayed(showKeyboard, 200) else post(showKeyboard)
}
