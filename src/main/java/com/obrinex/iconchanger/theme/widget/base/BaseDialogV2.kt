/*
 * Base for bottom-aligned AlertDialogs tied to a BaseActivity, with content from a data-binding
 * layout. onCreate runs on the first show: it binds the layout, lets the overridable hooks set
 * gravity, size, cancel behaviour and keyboard, then calls onView with the ready binding.
 * showIfReady and dismissIfReady skip calls that would not change visibility.
 */
package com.obrinex.iconchanger.theme.widget.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialogV2<T : ViewDataBinding>(val activity: BaseActivity<*>) : AlertDialog(activity) {

    private var _binding: T? = null
    /**
     * Throws until onCreate has run, so read it only from onView or after the dialog has first
     * been shown.
     */
    val binding: T
        get() = _binding!!

    private var isAttachedToWindow: Boolean = false

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun onView(binding: T)

    open fun gravity() = Gravity.BOTTOM

    open fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun isCancelable() = true

    open fun isCanceledOnTouchOutside() = true

    open fun isFullscreen() = false

    open fun showKeyboard() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.bind<T>(LayoutInflater.from(context).inflate(getLayoutId(), null))
        setContentView(binding.root)
        window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(gravity())
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            setCancelable(isCancelable())
            if (isFullscreen()) {
                // -1 is MATCH_PARENT, so a fullscreen dialog ignores getWidth and getHeight.
                setLayout(-1, -1)
            } else {
                setLayout(getWidth(), getHeight())
            }
            if (showKeyboard()) {
                // Clearing these flags lets the dialog window take input-method focus, so the
                // visible soft-input state can open the keyboard.
                clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                setSoftInputMode(SOFT_INPUT_STATE_VISIBLE)
            }
        }
        onView(binding)
    }

    /**
     * False before the first show, and also once the host activity reports that it is no longer
     * alive.
     */
    val isActive: Boolean
        get() = _binding != null && activity.isActivityAlive()

    @CallSuper
    open fun showIfReady() {
        if (isShowing) return
        show()
    }

    @CallSuper
    open fun dismissIfReady() {
        if (!isShowing) return
        dismiss()
    }
}
