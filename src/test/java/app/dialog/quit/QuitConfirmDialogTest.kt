package app.dialog.quit

import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivity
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

// The quit dialog of the custom icon and widget screens: Cancel runs the cancel action and closes, and never quits;
// Quit anyway runs the quit action.
@RunWith(RobolectricTestRunner::class)
class QuitConfirmDialogTest {

    @get:Rule val start = AppRule()

    @Test
    fun cancelClosesWithoutQuitting() {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()
        val dialog = QuitConfirmDialog(activity)
        var quits = 0
        var cancels = 0
        dialog.setQuitAnywayAction { quits++ }
        dialog.setCancelAction { cancels++ }

        dialog.show()
        ShadowLooper.idleMainLooper()
        dialog.binding.btCancel.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(0, quits)
        assertEquals(1, cancels)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun quitAnywayRunsTheQuitAction() {
        val activity = Robolectric.buildActivity(AppLocalActivity::class.java).setup().get()
        val dialog = QuitConfirmDialog(activity)
        var quits = 0
        var cancels = 0
        dialog.setQuitAnywayAction { quits++ }
        dialog.setCancelAction { cancels++ }

        dialog.show()
        ShadowLooper.idleMainLooper()
        dialog.binding.btQuitAnyWay.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, quits)
        assertEquals(0, cancels)
        assertTrue(dialog.isShowing)
    }
}
