/*
 * Shows EventDialog and EventV2Dialog on an AppLocalActivity, presses their open controls and
 * collects each Event handed to setOnCheckNowListener. The shared event is a theme_category event
 * carrying category 1. The V2 test copies it with a background image, once with a button image and
 * once without, to check which view opens it.
 */
package app.ui.event

import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.event.Event
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.AppRule

// Event promos (job 10): the dialog shows the event and its "check now" hands the event (with its category or
// theme) to the caller, which opens it; the dialog then closes.
@RunWith(RobolectricTestRunner::class)
class EventDialogTest {

    /**
     * copy lets the V2 test change only the image fields while keeping the id, title and category.
     */
    private val event = Event(
        id = 1, title = "Cute week", describe = "New cute themes", type = "theme_category",
        category = Category(id = 1, priority = 1, name = "Cute")
    )

    @get:Rule val start = AppRule()

    @Test
    fun checkNowHandsTheEventOnAndCloses() {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()
        val dialog = EventDialog(activity)
        val opened = mutableListOf<Event>()
        dialog.setOnCheckNowListener { opened += it }

        dialog.showEvent(event)
        // Idling the main looper lets the dialog finish showing and binding the event before the
        // title is read.
        ShadowLooper.idleMainLooper()
        assertEquals("Cute week", dialog.binding.tvTitle.text.toString())
        dialog.binding.actionText.performClick()
        ShadowLooper.idleMainLooper()

        // Event is compared by its fields, so the listener must hand on an event with the same
        // fields, category included.
        assertEquals(listOf(event), opened)
        assertEquals(1L, opened[0].category?.id)
        assertFalse(dialog.isShowing)
    }

    /** With a button image the button opens the event; without one the background image does. */
    @Test
    fun v2OpensFromTheButtonImageOrElseTheBackground() {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()

        val withButton = EventV2Dialog(activity)
        val openedWithButton = mutableListOf<Event>()
        withButton.setOnCheckNowListener { openedWithButton += it }
        withButton.showEvent(event.copy(backgroundImage = "bg.png", buttonImage = "button.png"))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, withButton.binding.dialogIcon3.visibility)
        // With a button image, dialogIcon3 is visible and is the only open control, so a click on
        // the background, dialogIcon2, hands nothing on.
        withButton.binding.dialogIcon2.performClick()
        assertTrue(openedWithButton.isEmpty())
        withButton.binding.dialogIcon3.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, openedWithButton.size)
        assertFalse(withButton.isShowing)

        val noButton = EventV2Dialog(activity)
        val openedNoButton = mutableListOf<Event>()
        noButton.setOnCheckNowListener { openedNoButton += it }
        // Without buttonImage, the background dialogIcon2 becomes the open control, and the dialog
        // closes after handing the event on.
        noButton.showEvent(event.copy(backgroundImage = "bg.png"))
        ShadowLooper.idleMainLooper()
        noButton.binding.dialogIcon2.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, openedNoButton.size)
        assertFalse(noButton.isShowing)
    }
}
