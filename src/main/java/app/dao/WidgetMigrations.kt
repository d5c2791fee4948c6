/*
 * Room schema migrations from version 1 to 2 and from 2 to 3, each running raw SQL on the open
 * database. Version 2 adds two widget tables; version 3 adds four unlock tables and three flag
 * columns on ThemeUnlock. When both are registered, Room runs them in order to bring a version 1
 * database to version 3. Each table's columns, types, nullability and keys must equal what Room
 * derives from its entity, or Room's schema check after migrating fails.
 */
package app.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps this statement from failing when a WidgetId table is already
        // present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `WidgetId` (" +
                    "`widget_id` INTEGER NOT NULL PRIMARY KEY, " +
                    "`widget_info_id` INTEGER NOT NULL" +
                    ")"
        )
        // Unlike WidgetId, this id uses AUTOINCREMENT, so SQLite never reuses the key of a deleted
        // row.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `WidgetInfo` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "`background_path` TEXT NOT NULL, " +
                    "`preview_url` TEXT NOT NULL, " +
                    "`widget_type` TEXT NOT NULL, " +
                    "`widget_size` TEXT NOT NULL, " +
                    "`widget_data` TEXT NOT NULL" +
                    ")"
        )
    }
}


val migration2To3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // package_name is the only nullable column here, mirroring IconUnlock.packageName being
        // String?.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `IconUnlock` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "`icon_id` INTEGER NOT NULL, " +
                    "`package_name` TEXT DEFAULT NULL, " +
                    "`file_url` TEXT NOT NULL" +
                    ")"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `WallpaperUnlock` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "`wallpaper_id` INTEGER NOT NULL, " +
                    "`file_url` TEXT NOT NULL" +
                    ")"
        )

        // content_type and both preview columns allow NULL to match the String? fields of
        // WidgetUnlock; the Kotlin default IMAGE is not a column default.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `WidgetUnlock` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "`widget_id` INTEGER NOT NULL, " +
                    "`content_type` TEXT DEFAULT NULL, " +
                    "`square_file_url` TEXT NOT NULL, " +
                    "`square_preview_file_url` TEXT DEFAULT NULL, " +
                    "`rectangle_file_url` TEXT NOT NULL, " +
                    "`rectangle_preview_file_url` TEXT DEFAULT NULL, " +
                    "`custom_data` TEXT NOT NULL" +
                    ")"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `IconPackUnlock` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "`icon_pack_id` INTEGER NOT NULL, " +
                    "`created_at_unlock` INTEGER NOT NULL, " +
                    "`icon_pack_name` TEXT NOT NULL" +
                    ")"
        )

        // ThemeUnlock must already exist at version 2; SQLite needs a default to add a NOT NULL
        // column, so existing rows get 0, which Room reads as false.
        database.execSQL(
            "ALTER TABLE ThemeUnlock ADD COLUMN icon_unlock INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE ThemeUnlock ADD COLUMN wallpaper_unlock INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE ThemeUnlock ADD COLUMN widget_unlock INTEGER NOT NULL DEFAULT 0"
        )
    }
}
