/*
 * Follows a pinned shortcut from request to launch. A ShortcutReceiver registered on the
 * application reports the position passed to addPinnedShortcut. The shadow ShortcutManager then
 * holds exactly one pinned shortcut for the target app. That shortcut's intent, handed to
 * DirectionalActivity, starts the target's launcher activity. A blocking queue lets the test wait
 * up to five seconds for the reported position.
 */
package shortcut

import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import receiver.shortcut.ShortcutReceiver
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import testing.installLauncherApp

@RunWith(RobolectricTestRunner::class)
class ShortcutHelperTest {

    @Test
    fun pinnedShortcutOpensTheChosenApp() {
        val app = RuntimeEnvironment.getApplication() as IconChangerApplication
        // installLauncherApp returns the launcher component that DirectionalActivity is expected
        // to start at the end.
        val target = installLauncherApp("com.example.mail")
        val icon = IconImage(url = "file:///icons/mail.png", defaultPackage = target.packageName)
        icon.appName = "Mail"

        val receiver = ShortcutReceiver()
        val pinnedPosition = LinkedBlockingQueue<Int>()
        // The listener puts each reported position on the queue, which the test reads after the
        // looper runs.
        receiver.listener = { pinnedPosition.put(it) }
        receiver.registerReceiver(app)

        ShortcutHelper(app, receiver).addPinnedShortcut(
            icon, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888), 3
        )
        ShadowLooper.idleMainLooper()
        // 3 is the position passed above; poll gives null after five seconds, which fails this
        // assert.
        assertEquals(3, pinnedPosition.poll(5, TimeUnit.SECONDS))

        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        // The shortcut's id is expected to be the target's package name, and its short label the
        // icon's appName.
        assertEquals(target.packageName, pinned.id)
        assertEquals("Mail", pinned.shortLabel)
        val shortcutIntent = pinned.intent!!
        assertEquals(DirectionalActivity::class.java.name, shortcutIntent.component!!.className)

        val directional = Robolectric.buildActivity(DirectionalActivity::class.java, shortcutIntent).create().get()
        assertEquals(target, shadowOf(directional).nextStartedActivity.component)
    }
}
