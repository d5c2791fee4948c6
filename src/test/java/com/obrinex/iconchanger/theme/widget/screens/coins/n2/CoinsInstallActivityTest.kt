package com.obrinex.iconchanger.theme.widget.screens.coins.n2

import android.content.Intent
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.waitUntil

// The install/check-in missions screen (host-started: only other versions' install screens, not
// built, start it), opened as its own start(...) does for a 300-coin unlock: the missions and
// the daily gifts show; a check-in gives its coins once.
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
