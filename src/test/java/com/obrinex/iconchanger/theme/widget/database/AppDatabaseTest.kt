/*
 * Checks the Room AppDatabase three ways. Rows written through the DAOs to the named database file
 * must be read back after closing and reopening it. The daily-gift query must list only five of
 * seven stored days. A schema built by hand at version 2 must be upgraded by the registered
 * migrations while keeping its theme unlock row. open() always builds the file database with both
 * migrations, so every reopen takes the same upgrade path. The gift test uses an in-memory
 * database and shares nothing with the file the others open.
 */
package com.obrinex.iconchanger.theme.widget.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.dao.IxreRio
import app.dao.UserInfo
import app.dao.WidgetUnlock
import app.dao.migration1To2
import app.dao.migration2To3
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * allowMainThreadQueries lets the DAOs be called directly on the test thread; without it Room
     * throws on main-thread database access.
     */
    private fun open(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries()
            .addMigrations(migration1To2, migration2To3)
            .build()

    @Test
    fun coinsAndUnlocksSurviveReopening() {
        open().apply {
            // A new database has no UserInfo row, so getUserInfo returns null before the first
            // insert.
            assertNull(userInfoDao().getUserInfo())
            userInfoDao().insert(UserInfo(coins = 30, evviViaCount = 2, followedOnFacebook = true))
            // The update writes a copy of the row that was read back, so the row keeps its key and
            // only coins change, from 30 to 80.
            userInfoDao().update(userInfoDao().getUserInfo()!!.copy(coins = 80))
            widgetUnlockDao().insert(WidgetUnlock(widgetId = 301, squareFileUrl = "/files/a.png", rectangleFileUrl = "/files/b.png"))
            // Closing releases the file, so the next open() gets a new instance that must read
            // everything back from disk.
            close()
        }
        open().apply {
            assertEquals(UserInfo(coins = 80, evviViaCount = 2, followedOnFacebook = true), userInfoDao().getUserInfo())
            // Only widget 301 was inserted, so 302 reads as locked.
            assertTrue(widgetUnlockDao().isUnlocked(301))
            assertFalse(widgetUnlockDao().isUnlocked(302))
            close()
        }
    }

    @Test
    fun dailyGiftListLeavesOutDaysSixAndSeven() {
        // In memory, so the gift rows vanish at close and never touch the AppDatabase file.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.ixreRioDao()
        // Days 1 and 2 are stored COMPLETED and days 3 to 7 DISABLE, with 10 coins per day number
        // (for example, day 3 holds 30).
        dao.saveAll((1..7).map { IxreRio(day = it, state = if (it <= 2) IxreRioState.COMPLETED else IxreRioState.DISABLE, coins = it * 10) })
        // count sees all seven rows while getAll returns only days 1 to 5, so days 6 and 7 are
        // filtered by the list query, not lost on insert.
        assertEquals(7, dao.count())
        assertEquals(listOf(1, 2, 3, 4, 5), dao.getAll().map { it.day })
        val third = dao.getGiftByDay(3)!!
        // The copy keeps the row's id, so update rewrites that row in place, and getGiftById finds
        // it with the new state.
        dao.update(third.copy(state = IxreRioState.ENABLE))
        assertEquals(IxreRioState.ENABLE, dao.getGiftById(third.id)?.state)
        db.close()
    }

    @Test
    fun versionTwoDatabaseIsMigratedKeepingItsUnlocks() {
        // Same name as in open(), so Room opens this hand-made file instead of creating a new
        // database.
        val file = context.getDatabasePath("AppDatabase")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // These tables form the version 2 layout the upgrade starts from; with version set to
            // 2 below, only migration2To3 applies to them.
            execSQL("CREATE TABLE `IxreRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `state` TEXT NOT NULL, `coins` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `UserInfo` (`id` INTEGER NOT NULL, `last_got_daily_gift_time` INTEGER NOT NULL, `last_date_got_daily_gift` INTEGER NOT NULL, `last_date_close_daily_gift` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `watch_ads_count` INTEGER NOT NULL, `followed_on_facebook` INTEGER NOT NULL, `shared_with_friend` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `ThemeUnlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `theme_id` INTEGER NOT NULL, `created_at_unlock` INTEGER NOT NULL, `theme_name` TEXT NOT NULL, `full_screen` TEXT NOT NULL)")
            execSQL("CREATE TABLE `WidgetId` (`widget_id` INTEGER NOT NULL PRIMARY KEY, `widget_info_id` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `WidgetInfo` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `background_path` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `widget_type` TEXT NOT NULL, `widget_size` TEXT NOT NULL, `widget_data` TEXT NOT NULL)")
            // One ThemeUnlock row (theme_id 101, an empty full_screen) is the data the migration
            // has to carry over.
            execSQL("INSERT INTO ThemeUnlock (theme_id, created_at_unlock, theme_name, full_screen) VALUES (?, ?, ?, ?)", arrayOf(101, 1, "Pink Bunny", ""))
            // The user version is what Room compares against its own version to choose migrations;
            // without it Room treats the file as version 0.
            version = 2
            close()
        }
        open().apply {
            // After the upgrade the old row is read through themePackUnlockDao: the name survives
            // and iconUnlock reads false.
            val unlock = themePackUnlockDao().getById(101)!!
            assertEquals("Pink Bunny", unlock.themeName)
            assertFalse(unlock.iconUnlock)
            assertTrue(themePackUnlockDao().isUnlocked(unlock.id))
            // The migration does not turn the theme unlock into a wallpaper unlock for 101.
            assertFalse(wallpaperUnlockDao().isUnlocked(101))
            close()
        }
    }
}
