/*
 * Checks IxreRioView against an in-memory Room database whose IxreRioDao is served through Koin.
 * setUp builds the database and starts Koin before each test. tearDown stops Koin and closes the
 * database. The test seeds two days and calls checkIxreRio. It then marks the ready day completed
 * and calls checkIxreRio again, counting how often the no-gift callback runs.
 */
package com.obrinex.iconchanger.theme.widget.views

import android.content.Context
import android.view.View
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.dao.IxreRio
import app.dao.IxreRioDao
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IxreRioViewTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        startKoin { modules(module { single<IxreRioDao> { database.ixreRioDao() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    /** The main screen's daily-gift icon stays while a day is ready to claim; once none is, it goes and the caller is told. */
    @Test
    fun theGiftIconStaysWhileADayIsReadyAndGoesOnceNoneIs() {
        val dao = database.ixreRioDao()
        // Day 1 is done and day 2 is ENABLE, which leaves exactly one day ready to claim.
        dao.saveAll(listOf(IxreRio(day = 1, state = IxreRioState.COMPLETED), IxreRio(day = 2, state = IxreRioState.ENABLE)))
        val view = IxreRioView(context, null)
        var noGift = 0

        view.checkIxreRio { noGift++ }
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(View.VISIBLE, view.binding.imgTouch.visibility)
        assertEquals(0, noGift)

        // Day 2 is read back, set to COMPLETED and written, so no day stays in ENABLE.
        dao.update(dao.getGiftByDay(2)!!.apply { state = IxreRioState.COMPLETED })
        view.checkIxreRio { noGift++ }
        assertEquals(View.GONE, view.visibility)
        assertEquals(View.GONE, view.binding.imgTouch.visibility)
        // The count is 1 because the callback ran only on the second check.
        assertEquals(1, noGift)
    }
}
