package ui.base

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

abstract class BindingDialog<VB : ViewDataBinding>(context: Context) :
    Dialog(context) {

    /** Return the layout resource ID for this dialog. */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /** Bind views and set up one-time initial logic. */
    abstract fun setupBinding(binding: VB)

    /**
     * Accessing the binding before inflateBinding runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    /**
     * configureWindow must run before inflateBinding, because requestFeature throws once content
     * is set. This runs before subclass fields initialize, so getLayoutResId must not read them.
     */
    init {
        configureWindow()
        inflateBinding(context)
    }

    /** Inflate and set up the binding object, then notify when ready. */
    @Suppress("UNCHECKED_CAST")
    fun inflateBinding(context: Context) {
        setBinding(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                getLayoutResId(),
                null,
                false
            ) as VB
        )
        setContentView(getBinding().root)
        // setupBinding is posted so that it runs after the constructor, when subclass properties
        // are set.
        getBinding().root.post { notifyBindingReady() }
    }

    fun setBinding(it: VB) {
        binding = it
    }

    fun getBinding(): VB {
        return binding
    }

    /** Notify subclass that binding is complete. */
    private fun notifyBindingReady() {
        setupBinding(getBinding())
    }

    /** Remove the title and make the window background transparent. */
    fun configureWindow() {
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun show() {
        super .show()
        // Width is set on every show at 85% of the screen width, e.g. 1080 px gives 918 px. Height
        // wraps content.
        this.window!!.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.85f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
