/*
 * Shows a centred full-screen dialog that the user cannot cancel, explaining how to grant the
 * shortcut permission. Its message, image and analytics events depend on the device vendor.
 * setupViews first hides both the Lottie view and the logo, then reveals only the one for Xiaomi
 * or Vivo. Other vendors keep the layout's default message and get no image. The listener is bound
 * to the layout as permissionItem inside setupViews, so it must be set before then for the binding
 * to receive it.
 */
package ui.permission

import analytics.AnalyticsHelper
import android.graphics.Paint
import android.view.Gravity
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.ViewUtils2
import app.util.loadImage
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.permission.IconGuideShortcutPermissionActivity
import databinding.DialogShortcutPermissionBinding
import device.vendor.VendorDetector
import ui.base.FullScreenDialog

class ShortcutPermissionDialog(activity: BaseActivity<*>) :
    FullScreenDialog<DialogShortcutPermissionBinding>(activity, DialogShortcutPermissionBinding::inflate) {

    private var listener: ActionCallback? = null

    override val gravity: Int
        get() = Gravity.CENTER

    override val windowWidth: Int
        get() {
            // The width is the screen width divided by 1.05, so a 1080 px screen gives 1028 px and
            // leaves a small margin.
            return (context.resources.displayMetrics.widthPixels / 1.05f).toInt()
        }

    fun setListener(listener: ActionCallback?) {
        this.listener = listener
    }

    override fun setupViews() {
        binding?.permissionItem = listener
        val lottie = binding?.lottie
        // Both media views start hidden, so only the vendor branch below can show one of them.
        ViewUtils2.setVisible(lottie, false)
        val ivLogo = binding?.ivLogo
        ViewUtils2.setVisible(ivLogo, false)
        when {
            VendorDetector.isVivo() -> {
                binding?.tvMessage?.text = context?.resources?.getString(StringResources.msg_enable_vivo_permission)
            }
            VendorDetector.isXiaomi() -> {
                binding?.tvMessage?.text = context?.resources?.getString(StringResources.msg_enable_xiaomi_permission)
            }
        }
        // Xiaomi is checked first, so a manufacturer string that matches both vendors gets the
        // Xiaomi image, the same choice the message made above.
        if (VendorDetector.isXiaomi()) {
            ViewUtils2.clearContent(ivLogo)
            ivLogo?.loadImage(DrawableIds.en_xiaomi_permission)
            ViewUtils2.setVisible(ivLogo, true)
        }
        else if (VendorDetector.isVivo()) {
            ViewUtils2.clearContent(lottie)
            ViewUtils2.setVisible(lottie, true)
        }
        binding?.tvHowTo?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding?.llHowToAllow?.setOnClick {
            when {
                VendorDetector.isXiaomi() -> {
                    AnalyticsHelper.logEvent("PermissionScr_Xiaomi_How_Clicked")
                }
                VendorDetector.isVivo() -> {
                    AnalyticsHelper.logEvent("PermissionScr_Vivo_How_Clicked")
                }
            }
            // The guide opens for every vendor. Only the analytics event depends on the vendor.
            IconGuideShortcutPermissionActivity.start(activity)
        }

        setOnShowListener {
            when {
                VendorDetector.isXiaomi() -> {
                    AnalyticsHelper.logEvent("PermissionScr_Xiaomi_Show")
                }
                VendorDetector.isVivo() -> {
                    AnalyticsHelper.logEvent("PermissionScr_Vivo_Show")
                }
            }
        }
    }

    override val isCancelable: Boolean = false

    override val isCanceledOnTouchOutside: Boolean = false
}
