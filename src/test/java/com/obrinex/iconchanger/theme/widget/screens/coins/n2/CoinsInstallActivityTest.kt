package com.obrinex.iconchanger.theme.widget.screens.coins.n2

import android.content.Intent
import android.os.Looper
import android.view.View
import app.coins3.binding
import app.coins3.layoutEvviVia
import app.coins3.layoutFollowUsOnFacebook
import app.coins3.layoutShareWithFriend
import app.coins3.rvCoins
import app.coins3.tvCheckIn
import app.dao.IxreRioDao
import app.dao.UserInfoDao
import app.startup.initDefaultData
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

// The install/check-in missions screen (host-started: only other versions' install screens, not
// built, start it), opened as its own start(...) does for a 300-coin unlock: the missions and
// the daily gifts show; a check-in gives its coins once.
@RunWith(RobolectricTestRunner::class)
class CoinsInstallActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as IconChangerApplication
    private val users get() = GlobalContext.get().get<UserInfoDao>()
    private val gifts get() = GlobalContext.get().get<IxreRioDao>()

    @Before
    fun setUp() {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
            )
        }
        ShadowChoreographer.setPaused(true)
        KoinInitializer().create(app)
        app.initDefaultData()
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    private fun settle(times: Int = 300, done: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun missionsShowAndACheckInGivesItsCoinsOnce() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CoinsInstallActivity.start(host, "wallpaper", 300)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(CoinsInstallActivity::class.java, intent).setup()
        val activity = controller.get()
        settle { activity.binding.rvCoins.adapter?.itemCount == 5 && activity.binding.tvLabel16.text.isNotEmpty() }

        assertEquals(300, activity.coinsGoal)
        assertEquals("0", activity.binding.tvLabel16.text.toString())
        assertEquals(5, activity.binding.rvCoins.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.layoutEvviVia.visibility)
        assertEquals(View.VISIBLE, activity.binding.layoutFollowUsOnFacebook.visibility)
        assertEquals(View.VISIBLE, activity.binding.layoutShareWithFriend.visibility)

        activity.binding.rvCoins.itemAnimator = null
        activity.coinsViewModel.checkUnlockIxreRio()
        settle { gifts.getGiftByDay(1)?.state == IxreRioState.ENABLE && activity.binding.tvCheckIn.isEnabled }
        activity.binding.tvCheckIn.performClick()
        settle { users.getUserInfo()!!.coins == 50 && activity.binding.tvLabel16.text.toString() == "50" }
        assertEquals(IxreRioState.COMPLETED, gifts.getGiftByDay(1)!!.state)
        assertEquals(50, users.getUserInfo()!!.coins)

        // The check-in button goes once today's gift is claimed; the same day no next day opens
        // and the balance stays.
        settle { activity.binding.tvCheckIn.visibility != View.VISIBLE }
        assertEquals(View.GONE, activity.binding.tvCheckIn.visibility)
        activity.coinsViewModel.checkUnlockIxreRio()
        settle(20) { false }
        assertEquals(50, users.getUserInfo()!!.coins)
        assertEquals(IxreRioState.DISABLE, gifts.getGiftByDay(2)!!.state)
        // Leaves EventBus (the screen registers for internet events) as it found it.
        controller.pause().stop().destroy()
    }
}
