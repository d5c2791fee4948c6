/*
 * Runs CoinsViewModel over an in-memory Room AppDatabase and records every value of its unlocked
 * LiveData. The first test walks through the daily gift: the first check enables day 1 and stamps
 * lastGotIxreRioTime with now(), and a second check on the same day emits false. After day 1 is
 * marked completed and the stamp is moved back a day, the next check enables day 2. The second
 * test checks the claimed and available flags of the loaded gifts.
 */
package app.coins

import android.os.Looper
import androidx.room.Room
import app.dao.IxreRio
import app.dao.UserInfo
import app.wallpaper3.now
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoinsViewModelTest {
    /**
     * A fresh in-memory database is built for each test instance, so every test starts with no
     * user and no gifts. close() releases it after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val gifts = db.ixreRioDao()
    private val users = db.userInfoDao()
    private val viewModel = CoinsViewModel(gifts, users)
    private val unlocked = mutableListOf<Boolean>()

    init {
        // observeForever needs no lifecycle owner, so every value the view model sets is appended
        // here in order, and awaitUnlocked compares against the list's size.
        viewModel.unlocked.observeForever { unlocked += it }
    }

    @After
    fun close() = db.close()

    /**
     * Polls up to 200 times, draining the main looper and sleeping 10 ms each time, which gives
     * background work about two seconds to deliver. On timeout it returns without a signal, and
     * the assertion that follows fails.
     */
    private fun awaitUnlocked(count: Int) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (unlocked.size >= count) return
            Thread.sleep(10)
        }
    }

    private fun state(day: Int) = gifts.getAll().first { it.day == day }.state

    @Test
    fun dailyGiftUnlocksOneGiftADay() {
        users.insert(UserInfo(lastGotIxreRioTime = 0L))
        gifts.saveAll((1..7).map { IxreRio(day = it, coins = it * 10) })

        viewModel.checkUnlockIxreRio()
        awaitUnlocked(1)
        assertEquals(listOf(true), unlocked)
        assertEquals(IxreRioState.ENABLE, state(1))
        assertEquals(now(), users.getUserInfo()!!.lastGotIxreRioTime)

        // The same day, with day 1 still waiting to be claimed: nothing more.
        viewModel.checkUnlockIxreRio()
        awaitUnlocked(2)
        assertEquals(listOf(true, false), unlocked)
        assertEquals(IxreRioState.DISABLE, state(2))

        // Next day, day 1 claimed: day 2 opens.
        gifts.update(gifts.getAll().first { it.day == 1 }.apply { state = IxreRioState.COMPLETED })
        // Moving the stamp back exactly 24 hours makes the next check treat the time as a new day.
        users.update(users.getUserInfo()!!.apply { lastGotIxreRioTime = now() - 24 * 60 * 60 * 1000L })
        viewModel.checkUnlockIxreRio()
        awaitUnlocked(3)
        assertEquals(listOf(true, false, true), unlocked)
        assertEquals(IxreRioState.ENABLE, state(2))
    }

    @Test
    fun dailyGiftsShowClaimedAndAvailableDays() {
        gifts.saveAll((1..7).map { IxreRio(day = it, coins = it * 10) })
        gifts.update(gifts.getAll().first { it.day == 1 }.apply { state = IxreRioState.COMPLETED })
        gifts.update(gifts.getAll().first { it.day == 2 }.apply { state = IxreRioState.ENABLE })
        var loaded: List<IxreRio>? = null
        viewModel.gifts.observeForever { loaded = it }

        viewModel.loadDailyGifts()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loaded != null) return@repeat
            Thread.sleep(10)
        }

        val list = loaded!!
        // The expected flags are matched by list position, in the order loadDailyGifts delivers
        // the gifts.
        assertEquals(listOf(true, true, false), list.take(3).map { it.claimed })
        assertEquals(listOf(true, false, false), list.take(3).map { it.available })
    }
}
