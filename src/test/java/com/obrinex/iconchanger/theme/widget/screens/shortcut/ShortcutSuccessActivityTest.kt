/*
 * Drives InstallActivity to pin two icons for a saved theme pack and catches the intent it starts
 * for result. It then opens ShortcutSuccessActivity with that intent. The first test checks that
 * the pinned icons are listed and that the rate dialog shows once. The second walks the rate
 * dialog's not-good path: a blank message is ignored, and a written message starts a mail send
 * intent and closes the dialog. Both tests share successIntentFromInstall, so each one starts from
 * a fresh install screen.
 */
package com.obrinex.iconchanger.theme.widget.screens.shortcut

import android.app.Application
import android.content.Intent
import android.view.View
import app.network2.getRateCount
import app.network2.isRated
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRate
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import app.network2.saveInstallType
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
import testing.serverTheme
import testing.waitUntil

/** Job 15 (icon success screen) and job 29's rate dialog, reached from the install screen's pinning. */
@RunWith(RobolectricTestRunner::class)
class ShortcutSuccessActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule val start = AppRule(server = true)

    /** The install screen of theme 101 pins two icons; its success screen opens through the result launcher. */
    private fun successIntentFromInstall(): Intent {
        // Both values are saved before the install screen is built, so they are in place when it
        // starts.
        app.saveThemePackToPref(serverTheme())
        app.saveInstallType(InstallType.THEME_PACK)
        val install = Robolectric.buildActivity(InstallActivity::class.java).setup().get()
        val pinned = listOf(
            IconImage(id = 1, defaultPackage = "com.example.mail", url = "file:///icons/mail.png"),
            IconImage(id = 2, defaultPackage = "com.example.maps", url = "file:///icons/maps.png")
        )
        // What RalvaLiaFragment calls once the shortcuts are pinned.
        install.showInterAdActionApplyIcon(pinned)
        var next: Intent? = null
        // nextStartedActivityForResult removes the entry it returns, so the intent is kept through
        // also inside the condition; asking again after the wait would give null.
        waitUntil(100) { shadowOf(install).nextStartedActivityForResult?.intent?.also { next = it } != null }
        // The non-null assertion holds only if the wait ended because the condition became true.
        return next!!
    }

    @Test
    fun pinnedIconsAreListedAndTheRateDialogAsksOnce() {
        val intent = successIntentFromInstall()
        assertEquals(ShortcutSuccessActivity::class.java.name, intent.component!!.className)
        // The success screen is told it came from a theme install.
        assertTrue(intent.getBooleanExtra("theme_install", false))

        val success = Robolectric.buildActivity(ShortcutSuccessActivity::class.java, intent).setup().get()
        waitUntil(100) { success.getBinding().recyclerView.adapter?.itemCount == 2 }
        assertEquals(2, success.getBinding().recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, success.getBinding().progressBar.visibility)
        // The latest dialog must be the rate dialog and still showing once the list has loaded.
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate is DialogRate && rate.isShowing)
        // One ask is counted for this single open.
        assertEquals(1, app.getRateCount)
    }

    @Test
    fun notGoodOpensTheFeedbackFormAndSendsItByMail() {
        val success = Robolectric.buildActivity(ShortcutSuccessActivity::class.java, successIntentFromInstall()).setup().get()
        // Waits for the rate dialog to show before its binding is used.
        waitUntil(100) { ShadowDialog.getLatestDialog() is DialogRate }
        val rate = ShadowDialog.getLatestDialog() as DialogRate
        val binding = rate.binding

        // A blank message sends nothing.
        binding.llNotGood.performClick()
        // Not good swaps the button row for the feedback field.
        assertEquals(View.VISIBLE, binding.edtFeedback.visibility)
        assertEquals(View.GONE, binding.csButton.visibility)
        binding.btSendFeedback.performClick()
        // With an empty field the send click leaves the dialog open.
        assertTrue(rate.isShowing)

        // Leading and trailing spaces are included to check that the sent text is trimmed.
        binding.edtFeedback.setText("  icons look blurry  ")
        binding.btSendFeedback.performClick()
        val mail = shadowOf(success).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail body starts with the trimmed text followed by a line break.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("icons look blurry\n"))
        assertFalse(rate.isShowing)
        // Only a granted store review marks the app rated.
        assertFalse(app.isRated)
    }
}
