/*
 * Defines a Room database over the two ad entity tables, reached through one DAO and kept as a
 * single lazily built instance in the companion. getDatabase builds it from the application
 * context on first call and returns the same object afterwards, and closeDatabase closes it and
 * clears the reference. Queries are allowed on the main thread.
 */
package com.obrinex.ads.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import storage.AdDao
import storage.AdEntity
import storage.AdInfoEntity

@Database(entities = [AdEntity::class, AdInfoEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun adDao(): AdDao

    companion object {
        private var instance: AppDatabase? = null

        private fun getInstance(): AppDatabase? {
            return instance
        }

        private fun setInstance(instance: AppDatabase?) {
            this.instance = instance
        }

        /**
         * Close the database if it is open.
         */
        fun closeDatabase() {
            getInstance()?.apply {
                if (isOpen) close()
            }
            // The reference is cleared even when the database was already closed, so the next
            // getDatabase call builds a new one.
            setInstance(null)
        }

        /**
         * Get or create database instance.
         */
        fun getDatabase(context: Context): AppDatabase {

            // The application context is used so the database does not hold an activity.
            if (getInstance() == null) {
                setInstance(
                    Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "eco_cross_sdk"
                    ).allowMainThreadQueries().build()
                )
            }
            return getInstance()!!
        }
    }
}
