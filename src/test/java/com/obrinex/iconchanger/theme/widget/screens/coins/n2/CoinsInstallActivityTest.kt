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
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import testing.AppRule
import testing.waitUntil

// The install/check-in missions screen (host-started: only other versions' install screens, not
// built, start it), opened as its own start(...) does for a 300-coin unlock: the missions and
// the daily gifts show; a check-in gives its coins once; "Watch ads" with no ad fill shows its
// dialog and grants nothing.
@RunWith(RobolectricTestRunner::class)
class CoinsInstallActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as IconChangerApplication
    private val users get() = GlobalContext.get().get<UserInfoDao>()
    private val gifts get() = GlobalContext.get().get<IxreRioDao>()

    @get:Rule val start = AppRule(pauseFrames = true)

    @Before
    fun setUp() {
        app.initDefaultData()
    }

    private fun settle(times: Int = 300, done: () -> Boolean) = waitUntil(times, 10, 16, done)

    private fun open(): ActivityController<CoinsInstallActivity> {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CoinsInstallActivity.start(host, "wallpaper", 300)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(CoinsInstallActivity::class.java, intent).setup()
        val activity = controller.get()
        settle { activity.binding.rvCoins.adapter?.itemCount == 5 && activity.binding.tvLabel16.text.isNotEmpty() }
        return controller
    }

    @Test
    fun watchAdsWithNoAdFillShowsItsDialogAndGrantsNothing() {
        val controller = open()
        val activity = controller.get()

        // "Watch ads" opens the ad mission dialog; its button asks for a rewarded ad, which no
        // network fills.
        activity.binding.layoutEvviVia.performClick()
        // Shown means its window was added (a dialog shown off the main thread has none).
        settle { activity.adMissionDialog().window!!.decorView.parent != null }
        assertTrue(activity.adMissionDialog().isShowing)
        assertNotNull(activity.adMissionDialog().window!!.decorView.parent)
        activity.adMissionDialog().getBinding().layoutTabs.performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        assertEquals(0, users.getUserInfo()!!.coins)
        assertEquals("0", activity.binding.tvLabel16.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aCheckInLeavingTheBalanceShortShowsTheSuggestionDialog() {
        val controller = open()
        val activity = controller.get()

        // 50 coins from day 1 against 300: the dialog suggesting more coins shows, its window run by the main thread.
        settle { activity.binding.tvCheckIn.isEnabled }
        activity.binding.tvCheckIn.performClick()
        // Its window is attached on the frame after show().
        settle { activity.suggestionDialog().isShowing && activity.suggestionDialog().window!!.decorView.isAttachedToWindow }

        assertEquals(Looper.getMainLooper(), activity.suggestionDialog().window!!.decorView.handler?.looper)
        controller.pause().stop().destroy()
    }

    @Test
    fun missionsShowAndACheckInGivesItsCoinsOnce() {
        val controller = open()
        val activity = controller.get()
        val intent = activity.intent

        assertEquals(300, activity.coinsGoal)
        assertEquals("0", activity.binding.tvLabel16.text.toString())
        assertEquals(5, activity.binding.rvCoins.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.layoutEvviVia.visibility)
        assertEquals(View.VISIBLE, activity.binding.layoutFollowUsOnFacebook.visibility)
        assertEquals(View.VISIBLE, activity.binding.layoutShareWithFriend.visibility)

        // The screen's start opens today's gift day (day 1 for a new user).
        settle { gifts.getGiftByDay(1)?.state == IxreRioState.ENABLE && activity.binding.tvCheckIn.isEnabled }
        // Two quick taps: the gift's coins come once (checked again below).
        activity.binding.tvCheckIn.performClick()
        activity.binding.tvCheckIn.performClick()
        settle { users.getUserInfo()!!.coins == 50 && activity.binding.tvLabel16.text.toString() == "50" }
        assertEquals(IxreRioState.COMPLETED, gifts.getGiftByDay(1)!!.state)
        assertEquals(50, users.getUserInfo()!!.coins)

        // The check-in button goes once today's gift is claimed.
        settle { activity.binding.tvCheckIn.visibility != View.VISIBLE }
        assertEquals(View.GONE, activity.binding.tvCheckIn.visibility)
        // Leaves EventBus (the screen registers for internet events) as it found it.
        controller.pause().stop().destroy()

        // Opened again the same day: no check-in is offered, no next day opens, the balance stays.
        val again = Robolectric.buildActivity(CoinsInstallActivity::class.java, intent).setup()
        settle(60) { false }
        assertEquals(View.GONE, again.get().binding.tvCheckIn.visibility)
        assertEquals(50, users.getUserInfo()!!.coins)
        assertEquals(IxreRioState.DISABLE, gifts.getGiftByDay(2)!!.state)
        again.pause().stop().destroy()
    }
}
