package ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding

/**
 * A null theme passes 0, which makes the dialog use the context's default dialog theme.
 */
abstract class FullScreenDialog<B : ViewDataBinding>(
    private val activity: AppCompatActivity,
    private val binder: (LayoutInflater) -> B,
    private val themeResId: Int? = null
) : AppCompatDialog(activity, themeResId ?: 0) {

    /**
     * The binding is created on first access, normally from setContentView in onCreate. Its
     * lifecycle owner is this dialog, so bound LiveData follows the dialog.
     */
    private val bindingLazy: Lazy<B> = lazy { createBinding() }

    private fun createBinding(): B {
        return binder(layoutInflater).apply { setLifecycleOwner(this@FullScreenDialog) }
    }

    /** Read-only accessor for binding */
    val binding: B
        get() = bindingLazy.value

    /** Convenience accessor to the underlying activity */
    fun activity(): AppCompatActivity = activity

    /**
     * Configure any view logic after binding is ready.
     */
    abstract fun setupViews()

    /**
     * Override to control whether dialog is cancelable.
     */
    open fun isCancelable(): Boolean = true

    /**
     * Override to control canceling when touching outside.
     */
    open fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * Override to enforce match/full sizing.
     */
    open fun isMatchParent(): Boolean = false

    /**
     * Window animations for show/dismiss.
     */
    open fun getWindowAnimations(): Int = -1

    /**
     * Height of the dialog window when not matching parent.
     */
    open fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Gravity of the dialog window.
     */
    open fun getGravity(): Int = Gravity.BOTTOM

    open fun display() {
        show()
    }

    /**
     * Make the window focusable and show the soft keyboard.
     */
    open fun shouldAdjustForKeyboard(): Boolean = false

    /**
     * Width of the dialog window when not matching parent.
     */
    open fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    // Set the content view and configure the window
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before the window is sized below, so setLayout applies to this
        // content.
        setContentView(binding.root)

        window?.apply {
            // A transparent window background lets the layout's own background and shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(getGravity())
            // -1 is the sentinel that keeps the theme's animations.
            if (getWindowAnimations() != -1) setWindowAnimations(getWindowAnimations())
            // isMatchParent takes priority over getWindowWidth and getWindowHeight.
            if (isMatchParent()) setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            else setLayout(getWindowWidth(), getWindowHeight())
            // Clearing both flags lets the window take focus and talk to the input method, so the
            // keyboard can open on show.
            if (shouldAdjustForKeyboard()) {
                clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }

        // Cancel rules are applied after window setup. setupViews runs last, once binding and
        // window are both ready.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        setCancelable(isCancelable())
        setupViews()
    }

    /**
     * Close the dialog.
     */
    open fun close() {
        dismiss()
    }

    override fun dismiss() {
        // Dismissing is skipped when the dialog is not showing. This makes close() a no-op in
        // that state.
        if (!isShowing) return
        super.dismiss()
    }

    override fun show() {
        // Showing on a finishing or destroyed activity's window raises BadTokenException, and a
        // second show is ignored.
        if (isShowing || activity.isFinishing || activity.isDestroyed) return

        super.show()

        // Insets are handled after super.show, once the window's decor view exists.
        window?.let {
            val insetsCompat = WindowCompat.getInsetsController(it, binding.root)
            insetsCompat.isAppearanceLightStatusBars = true
            hideSystemBars(it)
        }
    }

    fun hideSystemBars(window: Window) {
        // API 30+ uses WindowInsetsController and hides only the navigation bar, which a swipe
        // brings back briefly. Older versions use the deprecated immersive-sticky flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(android.view.WindowInsets.Type.navigationBars())
                systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    /**
     * Check if dialog is alive and shown.
     */
    fun isAlive(): Boolean = !activity.isFinishing && !activity.isDestroyed && isShowing
}
