/*
 * Builds a dialog from a data-binding layout: the constructor readies a transparent, untitled
 * window, inflates and sets the layout, and posts onView to run later; show then sizes the window.
 */
package com.obrinex.iconchanger.theme.widget.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialog<VB : ViewDataBinding>(context: Context) : Dialog(context) {

    lateinit var binding: VB

    /**
     * A window feature must be requested before setContentView, so initWindow has to run before
     * initView.
     */
    init {
        initWindow()
        initView(context)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onView(binding: VB)

    /**
     * getLayoutId is called from the base constructor, before subclass properties are set, so it
     * must not read them; posting onView lets it run after construction finishes.
     */
    private fun initView(context: Context) {
        DataBindingUtil.inflate<VB>(LayoutInflater.from(context), getLayoutId(), null, false)
            .apply { binding = this }
            .also {
                setContentView(it.root)
            }
            .root.post {
                onView(binding)
            }
    }

    private fun initWindow() {
        if (window != null) {
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun show() {
        super.show()
        // The size is set after super.show so it applies to the shown window; a 1080-pixel-wide
        // screen gives a width of 864.
        window!!.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
