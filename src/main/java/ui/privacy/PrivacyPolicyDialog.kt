/*
 * Shows a centered privacy-policy dialog that cannot be cancelled. Its message contains a blue,
 * tappable link, and it has accept and decline buttons. setupViews wires the show listener, loads
 * the icon, builds the linked message and binds the buttons, and every action logs an analytics
 * event. Accepting records acceptance on the activity, runs onAccept and then closes; declining
 * closes first and then runs onDecline. Both callbacks are read at click time, so they must be set
 * before a button is pressed.
 */
package ui.privacy

import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import analytics.AnalyticsHelper
import app.network2.setPolicyAccepted
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.loadImage
import app.util.openUrl
import app.util.setClickListener
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.DialogPolicyBinding
import ui.base.FullScreenDialog

class PrivacyPolicyDialog(activity: BaseActivity<*>) :
    FullScreenDialog<DialogPolicyBinding>(activity, DialogPolicyBinding::inflate) {

    override fun isCancelable(): Boolean = false

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Width is the screen width divided by 1.04, so 1080 px gives 1038 px; the height below is 72%
     * of the screen height.
     */
    override fun getWindowWidth(): Int = (context.resources.displayMetrics.widthPixels / 1.04f).toInt()

    override fun getWindowHeight(): Int = (context.resources.displayMetrics.heightPixels * 0.72).toInt()

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun setupViews() {
        setOnShowListener { logShown(it) }

        // SETUP UI
        binding.icon.loadImage(DrawableIds.ic_launcher_3)

        val text = context.resources.getString(StringResources.msg_privacy_policy)
        val spannableString = SpannableString(text)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                analytics.AnalyticsHelper.instance.logEvent("MainScr_DialogPrivacy_Link_Clicked")
                context.openUrl()
            }
        }

        val link = context.resources.getString(StringResources.privacy_policy)
        // The privacy_policy string must appear inside the message, because its index bounds both
        // spans. For example, a link at index 20 with length 14 covers characters 20 up to, but
        // not including, 34.
        val clickableStart = text.indexOf(link)
        val clickableEnd = clickableStart + link.length
        val foregroundColor = ForegroundColorSpan(Color.BLUE)

        spannableString.setSpan(clickable, clickableStart, clickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(foregroundColor, clickableStart, clickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvMsgPrivacy.text = spannableString
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the link
        // would not respond.
        binding.tvMsgPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // SETUP EVENT
        binding.btAccept.setClickListener { onAcceptClicked(it) }
        binding.btDecline.setClickListener { onDeclineClicked(it) }
    }

    // region Action
    private fun logShown(dialog: DialogInterface) {
        AnalyticsHelper.instance.logEvent("MainScr_DialogPrivacy_Show")
    }
    private fun onAcceptClicked(view: View) {
        AnalyticsHelper.instance.logEvent("MainScr_DialogPrivacy_Accept_Clicked")
        activity().setPolicyAccepted()
        onAccept?.invoke()
        close()
    }

    private fun onDeclineClicked(view: View) {
        AnalyticsHelper.instance.logEvent("MainScr_DialogPrivacy_Decline_Clicked")
        close()
        onDecline?.invoke()
    }

    var onAccept: (() -> Unit)? = null
    var onDecline: (() -> Unit)? = null

    // endregion Action
}
