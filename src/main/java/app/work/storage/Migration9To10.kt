/*
 * A migration from 9 to 10 creates the Preference table keyed by text, then hands the database and
 * context to the legacy preference and ID-generator migrators, in that order.
 */
package app.work.storage

import android.content.Context

import database.Migration
import sqlite.SqlDatabase
import utils.IdGenerator
import utils.PreferenceUtils

internal class Migration9To10(private val context: Context) : Migration(9, 10) {
    override fun migrate(db: SqlDatabase) {
        db.execSQL(CREATE_PREFERENCE)
        PreferenceUtils.migrateLegacyPreferences(context, db)
        IdGenerator.migrateLegacyIdGenerator(context, db)
    }

    companion object {
        /**
         * The key is the primary key, so each preference name holds one nullable long_value.
         */
        private const val CREATE_PREFERENCE = "CREATE TABLE IF NOT EXISTS " +
                "`Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))"

    }
}
