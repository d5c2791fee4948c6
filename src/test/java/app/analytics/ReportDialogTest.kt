/*
 * Drives the report flow from start to end. A widget from the served content is saved locally, and
 * its shape callback is invoked on the widget pack success screen. The size dialog's report button
 * replaces that dialog with the report form, and a filled, ticked form starts a send intent whose
 * text carries the widget id and both inputs. The test also checks that the form's tick is cleared
 * when it is shown again.
 */
package app.analytics

import android.app.Application
import android.content.Intent
import app.network2.saveWidget
import app.resources.DrawableIds
import com.google.gson.Gson
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.widget.success.pack.WidgetPackSuccessActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppRule
import testing.serverContent
import testing.waitUntil

/**
 * Job 29, report: the widget size dialog's report button (ChooseWidgetDialog, on the widget pack success screen, which
 * its host starts) opens the report form on the widget; a ticked, filled form mails widget id, author and link.
 */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    @Test
    fun sizeDialogReportMailsTheWidgetAuthorAndLink() {
        // The test takes the first entry of the content's widgets array, so it uses whichever
        // widget the served content lists first.
        val widget = Gson().fromJson(serverContent().getAsJsonArray("widgets")[0], Widget::class.java)
        runBlocking { app.saveWidget(2, widget) }
        val activity = Robolectric.buildActivity(WidgetPackSuccessActivity::class.java, Intent(app, WidgetPackSuccessActivity::class.java)).setup().get()
        val sizes = activity.getAdManager()
        // The list's shape callback is invoked directly, so no real tap on the grid is needed to
        // open the size dialog. waitUntil blocks until that dialog reports that it is showing.
        activity.getBinding().trendingWidgetsView.onItemWidgetShapeClicked!!.invoke(3, widget)
        waitUntil { sizes.isShowing }

        sizes.binding.btReport.performClick()
        // After the report click, ReportDialog is the dialog Robolectric records as the latest
        // one, and the size dialog is no longer showing.
        val report = ShadowDialog.getLatestDialog() as ReportDialog
        assertTrue(report.isShowing)
        assertFalse(sizes.isShowing)

        val form = report.binding
        form.etSecondInput.setText("Jane Doe")
        form.etFirstInput.setText("https://example.com/art")
        assertFalse(form.tvSubtitle.isEnabled) // the legal box is not ticked yet
        // The legal box's click target is the divider view. Ticking it enables tvSubtitle, which
        // acts as the send button.
        form.divider.performClick()
        assertTrue(form.tvSubtitle.isEnabled)
        form.tvSubtitle.performClick()

        // The started activity must be a send intent for the Gmail package, addressed to the legal
        // mailbox. Its text must contain the widget id line and both inputs, and the form closes
        // after sending.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)
        assertArrayEquals(arrayOf("legal@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        listOf("Widget ID: ${widget.id}", "Jane Doe", "https://example.com/art").forEach { assertTrue(text, it in text) }
        assertFalse(report.isShowing)

        // Shown again, the form starts unticked, as its box shows.
        report.show2("Widget ID: ${widget.id}")
        // ivClose holds the checkbox image, and its drawable coming from the unchecked resource
        // shows that show2 resets the tick.
        assertEquals(DrawableIds.ic_checkbox_legal_unchecked, shadowOf(form.ivClose.drawable).createdFromResId)
    }
}
