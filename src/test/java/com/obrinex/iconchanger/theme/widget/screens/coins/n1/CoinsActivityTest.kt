package com.obrinex.iconchanger.theme.widget.screens.coins.n1

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dao.IxreRioDao
import app.dao.UserInfoDao
import app.startup.initDefaultData
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import org.junit.Assert.assertEquals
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
import java.time.Duration
import app.wallpaper3.now
import ixrerio.CoinGiftViewHolder
import ixrerio.IxreRioAdapter
import testing.AppRule
import testing.waitUntil

// The coins shop as the main screen's coins button opens it: balance, daily gifts and missions; an
// ad mission with no ad network and a coin pack with no store give no coins; a daily gift is
// claimed once.
@RunWith(RobolectricTestRunner::class)
class CoinsActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as IconChangerApplication
    private val users get() = GlobalContext.get().get<UserInfoDao>()
    private val gifts get() = GlobalContext.get().get<IxreRioDao>()

    // The enabled gift day animates without end: frames run only as the test moves the clock.
    @get:Rule val start = AppRule(server = true, pauseFrames = true)

    @Before
    fun setUp() {
        // What DefaultDataInitializer does at start: the seven gift days and the user row.
        app.initDefaultData()
    }

    /** Lets the screen's IO work and main-thread posts run until [done] holds. */
    private fun settle(times: Int = 300, done: () -> Boolean) = waitUntil(times, 10, 16, done)

    private fun openFromMain(): CoinsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(20) { false }
        main.onCoinClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CoinsActivity::class.java.name, intent.component!!.className)
        return open(intent)
    }

    private fun open(intent: Intent): CoinsActivity {
        val controller = Robolectric.buildActivity(CoinsActivity::class.java, intent).create()
        // Frames are paused (see start), so the list's change animations would never end and the
        // changed gift rows could not be laid out again: the list runs without them here.
        controller.get().binding().itemList.itemAnimator = null
        val coins = controller.start().postCreate(null).resume().visible().get()
        settle { coins.binding().itemList.adapter?.itemCount == 5 && coins.binding().label16.text.isNotEmpty() }
        return coins
    }

    @Test
    fun coinsButtonOpensTheShopWithBalanceGiftsAndMissions() {
        val activity = openFromMain()

        assertEquals("0", activity.binding().label16.text.toString())
        assertEquals(5, activity.binding().itemList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding().cardLayout.visibility)
        assertEquals("+50", activity.binding().label5.text.toString())
    }

    @Test
    fun adMissionWithoutAdNetworkAndCoinPackWithoutStoreGiveNoCoins() {
        val activity = openFromMain()

        // The ad mission row opens the mission dialog; its button asks for a rewarded ad, which
        // no network serves.
        activity.binding().cardLayout.performClick()
        settle { activity.missionDialog.isShowing }
        assertTrue(activity.missionDialog.isShowing)
        activity.missionDialog.getBinding().layoutActions1.performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        // The 500-coin pack: no store answers, so no purchase completes.
        activity.binding().rl1.performClick()
        settle(20) { false }

        assertEquals(0, users.getUserInfo()!!.coins)
        assertEquals("0", activity.binding().label16.text.toString())
    }

    @Test
    fun dailyGiftIsClaimedOnceADay() {
        // The screen's start opens today's gift day (day 1 for a new user); the check-in button
        // offers it.
        var activity = openFromMain()
        settle { gifts.getGiftByDay(1)?.state == IxreRioState.ENABLE && activity.binding().label4.isEnabled }
        assertEquals(View.VISIBLE, activity.binding().label4.visibility)

        activity.binding().label4.performClick()
        settle { users.getUserInfo()!!.coins == 50 && activity.binding().label16.text.toString() == "50" }
        assertEquals(IxreRioState.COMPLETED, gifts.getGiftByDay(1)!!.state)
        // A second tap, as one landing before the button goes, gives nothing more (checked below).
        activity.binding().label4.performClick()
        // The check-in button goes once today's gift is claimed.
        settle { activity.binding().label4.visibility != View.VISIBLE }
        assertEquals(View.GONE, activity.binding().label4.visibility)

        // Opened again the same day: no check-in is offered, no next day opens, the balance stays.
        activity = reopen(activity)
        settle(40) { false }
        assertEquals(View.GONE, activity.binding().label4.visibility)
        assertEquals(IxreRioState.DISABLE, gifts.getGiftByDay(2)!!.state)
        assertEquals(50, users.getUserInfo()!!.coins)

        // The next day (the last check-in stored as yesterday): day 2 opens and gives its 55 coins.
        users.update(users.getUserInfo()!!.apply { lastGotIxreRioTime = now() - 24 * 60 * 60 * 1000L })
        activity = reopen(activity)
        settle { gifts.getGiftByDay(2)?.state == IxreRioState.ENABLE && activity.binding().label4.isEnabled }
        activity.binding().label4.performClick()
        settle { users.getUserInfo()!!.coins == 105 && activity.binding().label16.text.toString() == "105" }
        assertEquals(IxreRioState.COMPLETED, gifts.getGiftByDay(2)!!.state)
        assertEquals(105, users.getUserInfo()!!.coins)
    }

    @Test
    fun aGiftRowBackInTheWindowStillClaimsItsGift() {
        val activity = openFromMain()
        val list = activity.binding().itemList
        settle { (list.adapter as IxreRioAdapter).findEnabledItem()?.day == 1 }
        val row = list.findViewHolderForAdapterPosition(0) as CoinGiftViewHolder

        // The row leaves the window (scrolled off) and comes back.
        (list.adapter as IxreRioAdapter).onViewDetachedFromWindow(row)
        (list.adapter as IxreRioAdapter).onViewAttachedToWindow(row)
        row.binding.rootLayout.performClick()
        settle { users.getUserInfo()!!.coins == 50 }
        assertEquals(50, users.getUserInfo()!!.coins)
    }

    /** Closes [activity] and opens the shop again with its intent, as the coins button does. */
    private fun reopen(activity: CoinsActivity): CoinsActivity {
        activity.finish()
        return open(activity.intent)
    }
}
