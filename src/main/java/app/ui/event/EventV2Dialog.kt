/*
 * Shows an event as a centred, cancelable image dialog with a background image, an optional button
 * image and a close icon. As in EventDialog, showEvent stores the event before display(), and
 * setupViews binds the stored one. When the event has no button image, the background itself
 * triggers check-now; otherwise the button image is shown and takes that role. Each tap logs an
 * analytics event, calls the matching listener if one is set and closes the dialog.
 */
package app.ui.event

import android.content.DialogInterface
import android.view.Gravity
import analytics.AnalyticsHelper
import app.util.loadGif
import app.util.loadImage
import app.util.setOnClick
import app.util.visible
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.event.Event
import databinding.EventDialogBinding2
import ui.base.FullScreenDialog

class EventV2Dialog(activity: BaseActivity<*>) : FullScreenDialog<EventDialogBinding2>(
    activity,
    EventDialogBinding2::inflate
) {

    private var onCloseListener: ((Event) -> Unit)? = null
    private var onCheckNowListener: ((Event) -> Unit)? = null
    private var event: Event? = null


    override fun isCancelable(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * Same width rule as EventDialog: a 720 px screen gives a 600 px dialog.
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

    /**
     * EventDialogBinding2's fields hold dialog_event_v2's views as: dialogIcon1 = btClose,
     * dialogIcon2 = ivBackgroundImage, dialogIcon3 = ivButtonImage.
     */
    private fun bindEvent(event: Event) {

        // The ".gif" test is case-sensitive, so only lowercase ".gif" URLs reach loadGif.
        if (event.backgroundImage.toString().endsWith(".gif")) {
            binding.dialogIcon2.loadGif(event.backgroundImage.toString())
        } else {
            binding.dialogIcon2.loadImage(event.backgroundImage.toString())
        }


        // Without a button image the whole background acts as the "check now" button
        if (event.buttonImage.isNullOrEmpty()) {
            binding.dialogIcon2.setOnClick {
                onBackgroundClicked(event)
            }
        } else {
            // The button view is made visible only here, so with no button image it keeps its
            // layout visibility.
            binding.dialogIcon3.visible()
            if (event.buttonImage.toString().endsWith(".gif")) {
                binding.dialogIcon3.loadGif(event.buttonImage.toString())
            } else {
                binding.dialogIcon3.loadImage(event.buttonImage.toString())
            }
            binding.dialogIcon3.setOnClick {
                onButtonImageClicked(event)
            }
        }

        binding.dialogIcon1.setOnClick {
            onCloseClicked(event)
        }
    }



    /**
     * Logs the same show event name as EventDialog, so shows of both dialogs are counted together.
     */
    private fun onShow(dialog: DialogInterface?) {
        AnalyticsHelper.instance.logEvent("DialogEventScr_Show")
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
        // Unlike the show event, the close and check-now events use names of their own for this
        // dialog.
        AnalyticsHelper.instance.logEvent("DialogEventV2Scr_X_Clicked")
        onCloseListener?.invoke(event)

        close()
    }

    private fun onButtonImageClicked(event: Event) {
        AnalyticsHelper.instance.logEvent("DialogEventV2Scr_CheckNow_Clicked")
        onCheckNowListener?.invoke(event)

        close()
    }

    /**
     * Logs and notifies exactly like onButtonImageClicked; bindEvent wires only one of the two for
     * a given event.
     */
    private fun onBackgroundClicked(event: Event) {
        AnalyticsHelper.instance.logEvent("DialogEventV2Scr_CheckNow_Clicked")
        onCheckNowListener?.invoke(event)

        close()
    }
}
