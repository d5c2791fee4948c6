/*
 * A non-cancelable consent dialog for the privacy policy, whose message contains a blue, tappable
 * policy title that opens a browser through context.browser(). Accepting stores consent with
 * savePolicy and then dismisses. Declining finishes the hosting activity instead of dismissing the
 * dialog. A tracking event is posted when the dialog is shown, when the link is tapped, and when
 * either button is tapped.
 */
package com.obrinex.iconchanger.theme.widget.dialog.policy

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.BaseDialogV2
import com.obrinex.iconchanger.theme.widget.databinding.DialogPolicyBinding
import com.obrinex.iconchanger.theme.widget.extensions.browser
import app.util.click
import com.obrinex.iconchanger.theme.widget.extensions.load
import com.obrinex.iconchanger.theme.widget.preferences.savePolicy
import com.obrinex.iconchanger.theme.widget.tracking.Tracking

class DialogPolicy(activity: BaseActivity<*>) : BaseDialogV2<DialogPolicyBinding>(activity) {
    override fun onView(binding: DialogPolicyBinding) {
        setOnShowListener {
            Tracking.post("MainScr_DialogPrivacy_Show")
        }
        binding.appCompatImageView.load(R.drawable.ic_dialog_policy)

        val textPolicy: String = context.resources.getString(R.string.msg_privacy_policy)
        val spannableStringPrivacy = SpannableString(textPolicy)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                Tracking.post("MainScr_DialogPrivacy_Link_Clicked")

                this@DialogPolicy.context.browser()
            }

        }

        val privacyPolicy = context.resources.getString(R.string.privacy_policy)
        // The link range is found by searching for the policy title inside the full message. For
        // example, a title of length 14 found at index 25 yields spans from 25 to 39, end
        // exclusive.
        val start = textPolicy.indexOf(privacyPolicy)
        val end = start + privacyPolicy.length
        // The click span and the color span share the same start and end, so the blue text is
        // exactly the tappable text.
        val foregroundColorSpan = ForegroundColorSpan(Color.BLUE)
        spannableStringPrivacy.setSpan(
            clickableSpan,
            start,
            end,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringPrivacy.setSpan(
            foregroundColorSpan,
            start,
            end,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        with(binding.tvMsgPrivacy) {
            text = spannableStringPrivacy
            // Without LinkMovementMethod, taps on the ClickableSpan are not delivered to its
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.btAccept.click {
            Tracking.post("MainScr_DialogPrivacy_Accept_Clicked")
            // Only the accept path calls savePolicy; decline stores nothing.
            savePolicy(activity)
            dismissIfReady()
        }
        binding.btDecline.click {
            Tracking.post("MainScr_DialogPrivacy_Decline_Clicked")
            // Decline closes the whole hosting activity rather than only this dialog.
            activity.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_policy

    override fun gravity(): Int = Gravity.CENTER

    /**
     * The screen width is divided by 1.08 and truncated, e.g. 1080 px gives exactly 1000.
     */
    override fun getWidth(): Int =
        (context.resources.displayMetrics.widthPixels / 1.08f).toInt()

    /**
     * Both overrides report false, so the dialog is not marked cancelable and a touch outside is
     * not set to close it; the buttons are the intended exits.
     */
    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

}
