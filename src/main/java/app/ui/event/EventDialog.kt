/*
 * Shows one event in a centred, cancelable dialog with a banner, an HTML title and description, a
 * close button and a check-now button. A caller registers the listeners, then calls showEvent,
 * which stores the event before display(). setupViews binds whatever event is stored at that
 * point, so with none stored the views stay unbound. Each button logs an analytics event, passes
 * the event to its listener if one is set and then closes the dialog.
 */
package app.ui.event

import android.content.DialogInterface
import android.view.Gravity
import analytics.AnalyticsHelper
import androidx.core.text.HtmlCompat
import app.util.loadGif
import app.util.loadImage
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.event.Event
import databinding.EventDialogBinding
import ui.base.FullScreenDialog

class EventDialog(activity: BaseActivity<*>) : FullScreenDialog<EventDialogBinding>(
    activity,
    EventDialogBinding::inflate
) {

    private var onCloseListener: ((Event) -> Unit)? = null
    private var onCheckNowListener: ((Event) -> Unit)? = null
    private var event: Event? = null

    override fun isCancelable(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * The width is five sixths of the screen width, truncated; a 1080 px wide screen gives 900.
     */
    override fun getWindowWidth(): Int {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.widthPixels / 1.2).toInt()
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun setupViews() {
        setOnShowListener { onShow(it) }

        event?.let { bindEvent(it) }
    }


    private fun onShow(dialog: DialogInterface?) {
        AnalyticsHelper.instance.logEvent("DialogEventScr_Show")
    }

    private fun bindEvent(event: Event) {
        // Only a URL ending in lowercase ".gif" goes to loadGif; "a.GIF" and every other URL use
        // loadImage.
        if (event.image.toString().endsWith(".gif")) {
            binding.ivBanner.loadGif(event.image.toString())
        } else {
            binding.ivBanner.loadImage(event.image.toString())
        }

        // Legacy HTML mode turns markup in the title and description into styled text instead of
        // showing the tags.
        binding.tvTitle.text = HtmlCompat.fromHtml(event.title.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvDes.text = HtmlCompat.fromHtml(event.describe.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btClose.setOnClick {
            onCloseClicked(event)
        }
        binding.actionText.setOnClick {
            onCheckNowClicked(event)
        }
    }

    fun setOnCheckNowListener(listener: ((Event) -> Unit)?) {
        this.onCheckNowListener = listener
    }

    fun setOnCloseListener(listener: ((Event) -> Unit)?) {
        this.onCloseListener = listener
    }

    fun showEvent(event: Event) {
        this.event = event

        super.display()
    }

    private fun onCloseClicked(event: Event) {
        AnalyticsHelper.instance.logEvent("DialogEventScr_X_Clicked")
        // The listener runs before close(), while the dialog is still showing.
        onCloseListener?.invoke(event)

        close()
    }

    private fun onCheckNowClicked(event: Event) {
        AnalyticsHelper.instance.logEvent("DialogEventScr_CheckNow_Clicked")
        onCheckNowListener?.invoke(event)

        close()
    }
}
