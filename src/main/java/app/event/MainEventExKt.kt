/*
 * Shows the main screen's event in a dialog and handles that dialog's buttons.
 * observeEventLiveData subscribes to the view model's event LiveData and then requests the event.
 * Each event that arrives picks one of two dialogs, depending on whether it has a background
 * image. Closing either dialog records the event id under event_id_pref. Pressing check-now also
 * records the id, saves the event's theme pack or category, and opens the matching screen.
 */
package app.event

import android.content.Intent
import app.network2.putInt
import app.network2.saveCategory
import app.network2.saveThemePack
import app.util.lifecycleScopeIO
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.event.Event
import com.obrinex.iconchanger.theme.widget.screens.category.SingleCategoryActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import app.ui.event.EventDialog
import app.ui.event.EventV2Dialog
import app.widget.template2.NetworkViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

fun MainActivity.observeEventLiveData() {
    mainViewModel().eventLiveData.observe(this, FunctionObserver{ handleEventClick(it) })
    mainViewModel().getEvent(applicationContext)
}

internal fun MainActivity.handleEventClick(event: Event?) {
    // A null event shows nothing.
    event ?: return
    // A null or empty backgroundImage, such as "", selects the plain dialog, and any non-empty
    // value selects the background one.
    val showV2 = !event.backgroundImage.isNullOrEmpty()
    if (showV2) showEventWithBackground(event) else showEventWithoutBackground(event)
}

fun MainActivity.showEventWithoutBackground(event: Event) {
    // Both listeners are set before showEvent, so they are in place when the dialog appears. Each
    // handler uses the captured event, not the lambda's own argument.
    eventDialog().setOnCloseListener { saveEventIdV1(event, it) }
    eventDialog().setOnCheckNowListener { openEventV1(event, it) }
    eventDialog().showEvent(event)
}

private fun MainActivity.saveEventIdV1(event: Event, it: Event) {
    putInt("event_id_pref", event.id.toInt())
}

private fun MainActivity.openEventV1(event: Event, it: Event) {
    // Only the types theme and theme_category act, and only when their payload is non-null, so any
    // other type or a missing payload leaves the check-now press without effect.
    when (event.type) {
        "theme" -> event.theme?.let {
            // Inside lifecycleScopeIO the id and the pack are saved before startActivity runs
            // under withContextMain.
            lifecycleScopeIO {
                this@openEventV1.putInt("event_id_pref", event.id.toInt())
                val intent = Intent(this@openEventV1, GetThemeActivity::class.java)
                this@openEventV1.saveThemePack(it)
                withContextMain { startActivity(intent) }
            }
        }
        "theme_category" -> event.category?.let {
            lifecycleScopeIO {
                this@openEventV1.putInt("event_id_pref", event.id.toInt())
                val intent = Intent(this@openEventV1, SingleCategoryActivity::class.java)
                saveCategory(this@openEventV1, it)
                withContextMain { startActivity(intent) }
            }
        }
    }
}

fun MainActivity.showEventWithBackground(event: Event) {
    eventBackgroundDialog().setOnCloseListener { saveEventIdV2(event, it) }
    eventBackgroundDialog().setOnCheckNowListener { openEventV2(event, it) }
    eventBackgroundDialog().showEvent(event)
}

private fun MainActivity.saveEventIdV2(event: Event, it: Event) {
    putInt("event_id_pref", event.id.toInt())
}

/**
 * Follows the same rules as openEventV1, for the background dialog.
 */
private fun MainActivity.openEventV2(event: Event, it: Event) {
    when (event.type) {
        "theme" -> event.theme?.let {
            lifecycleScopeIO {
                this@openEventV2.putInt("event_id_pref", event.id.toInt())
                val intent = Intent(this@openEventV2, GetThemeActivity::class.java)
                this@openEventV2.saveThemePack(it)
                withContextMain { startActivity(intent) }
            }
        }
        "theme_category" -> event.category?.let {
            lifecycleScopeIO {
                this@openEventV2.putInt("event_id_pref", event.id.toInt())
                val intent = Intent(this@openEventV2, SingleCategoryActivity::class.java)
                saveCategory(this@openEventV2, it)
                withContextMain { startActivity(intent) }
            }
        }
    }
}

// The main screen's event view model and its two dialogs, from its Koin scope (CW di/modules/MainModule):
// one of each per screen, so the listeners set above belong to the dialog that is shown.
internal fun MainActivity.mainViewModel(): NetworkViewModel = getViewModel()

internal fun MainActivity.eventDialog(): EventDialog = scope.get()

internal fun MainActivity.eventBackgroundDialog(): EventV2Dialog = scope.get()
