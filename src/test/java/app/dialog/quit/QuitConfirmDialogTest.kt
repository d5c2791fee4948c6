package app.dialog.quit

import android.view.View
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.AppRule

// The quit dialog of the custom icon and widget screens: Cancel runs the cancel action and closes, and never quits;
// Quit anyway runs the quit action.
@RunWith(RobolectricTestRunner::class)
class QuitConfirmDialogTest {

    @get:Rule val start = AppRule()

    @Test
    fun cancelClosesWithoutQuittingAndQuitAnywayQuits() {
        assertEquals(Triple(0, 1, false), press { it.binding.btCancel })
        assertEquals(Triple(1, 0, true), press { it.binding.btQuitAnyWay })
    }

    /** Shows the dialog, presses [button]: the quit and cancel actions' counts and whether it still shows. */
    private fun press(button: (QuitConfirmDialog) -> View): Triple<Int, Int, Boolean> {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()
        val dialog = QuitConfirmDialog(activity)
        var quits = 0
        var cancels = 0
        dialog.setQuitAnywayAction { quits++ }
        dialog.setCancelAction { cancels++ }
        dialog.show()
        ShadowLooper.idleMainLooper()
        button(dialog).performClick()
        ShadowLooper.idleMainLooper()
        return Triple(quits, cancels, dialog.isShowing)
    }
}
