/*
 * A non-cancelable, centered dialog that explains a vendor-specific shortcut permission, with its
 * text, image and tracking chosen by ShortcutPermission's Vivo and Xiaomi checks. onView hides
 * both the logo and the lottie view, then shows at most one of them by vendor. For the message
 * text Vivo is checked first, while for the visual and tracking events Xiaomi is checked first.
 * The listener reference is copied into the layout binding inside onView, so it must be assigned
 * before that runs. The underlined how-to row opens IconGuideShortcutPermissionActivity from the
 * hosting activity.
 */
package com.obrinex.iconchanger.theme.widget.dialog.permission

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.BaseDialogV2
import com.obrinex.iconchanger.theme.widget.core.shortcut.permission.ShortcutPermission
import com.obrinex.iconchanger.theme.widget.databinding.DialogShortcutPermissionBinding
import app.util.click
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.load
import app.util.visible
import com.obrinex.iconchanger.theme.widget.screens.guide.permission.IconGuideShortcutPermissionActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking

class DialogShortcutPermission(activity: BaseActivity<*>) :
    BaseDialogV2<DialogShortcutPermissionBinding>(
        activity
    ) {

    /**
     * Read once in onView and copied into the binding, so assigning it afterwards does not reach
     * the layout.
     */
    var listener: DialogShortcutPermissionListener? = null

    // SafeRequestPinWidget's names for showIfReady / dismissIfReady.
    fun safeShow() = showIfReady()

    fun safeDismiss() = dismissIfReady()

    override fun onView(binding: DialogShortcutPermissionBinding) {
        binding.listener = listener


        // Both visuals start hidden so the vendor check below reveals at most one; on devices
        // matching neither vendor, both stay gone.
        binding.lottie.gone()

        binding.ivLogo.gone()

        // Bolds the app name inside the Vivo message, with the range taken from indexOf. For
        // example, a name found at index 10 with length 8 gives a span from 10 to 18, end
        // exclusive.
        if (ShortcutPermission.isViVo()) {
            val sub = context.resources.getString(R.string.msg_enable_vivo_permission)
            val spannable = SpannableString(sub)
            val appName = context.resources.getString(R.string.app_name)
            val start = sub.indexOf(appName)
            val end = start + appName.length
            val styleSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                styleSpan,
                start,
                end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // On devices matching neither vendor, tvMsg keeps the text set by the layout.
            binding.tvMsg.text = spannable
        } else if (ShortcutPermission.isXiaomi()) {
            binding.tvMsg.text = context.resources.getString(R.string.msg_enable_xiaomi_permission)
        }

        binding.apply {
            when {
                ShortcutPermission.isXiaomi() -> {
                    ivLogo.visible()
                    binding.ivLogo.load(R.drawable.en_xiaomi_permission)
                }

                ShortcutPermission.isViVo() -> {
                    lottie.visible()
                }
            }

            // OR-ing adds the underline bit while keeping any paint flags already set.
            tvHowToAllow.paintFlags = tvHowToAllow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            llHowToAllow.click {
                when {
                    ShortcutPermission.isXiaomi() -> Tracking.post("PermissionScr_Xiaomi_How_Clicked")
                    ShortcutPermission.isViVo() -> Tracking.post("PermissionScr_Vivo_How_Clicked")
                }
                IconGuideShortcutPermissionActivity.start(activity)
            }

            // Uses the same Xiaomi-first order as the visuals; other devices post no show event.
            setOnShowListener {
                when {
                    ShortcutPermission.isXiaomi() -> Tracking.post("PermissionScr_Xiaomi_Show")
                    ShortcutPermission.isViVo() -> Tracking.post("PermissionScr_Vivo_Show")
                }
            }

        }
    }


    override fun getLayoutId(): Int = R.layout.dialog_shortcut_permission

    override fun gravity(): Int = Gravity.CENTER

    /**
     * The screen width is divided by 1.05 and truncated, e.g. 1080 px gives 1028.57, which becomes
     * 1028.
     */
    override fun getWidth(): Int = (context.resources.displayMetrics.widthPixels / 1.05f).toInt()


    /**
     * Both overrides report false, so the dialog is not marked cancelable by back press or by a
     * touch outside; it is closed from code such as safeDismiss.
     */
    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

}
