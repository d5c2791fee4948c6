/*
 * Defines the SQLite schema for nine tables through Room and gives out one shared DAO instance for
 * each DAO type. Room calls createOpenHelper to get a SupportSQLiteOpenHelper whose RoomOpenHelper
 * delegate creates, drops and validates those tables for schema version 3. It also calls
 * createInvalidationTracker so that writes to the listed table names are reported to observers.
 * When the database opens, the delegate stores it in mDatabase and starts the tracker before user
 * callbacks run. Each DAO getter builds its implementation lazily and caches it in a volatile
 * field, and clearAllTables empties every table in one transaction.
 */
package com.obrinex.iconchanger.theme.widget.database;

import androidx.room.InvalidationTracker;

import app.dao.IxreRioDao;
import app.dao.IxreRioDaoImpl;
import app.dao.IconPackUnlockDao;
import app.dao.IconPackUnlockDaoImpl;
import app.dao.IconUnlockDao;
import app.dao.IconUnlockDaoImpl;
import app.dao.ThemePackUnlockDao;
import app.dao.ThemeUnlockDaoImpl;
import app.dao.UserInfoDao;
import app.dao.UserInfoDaoImpl;
import app.dao.WallpaperUnlockDao;
import app.dao.WallpaperUnlockDaoImpl;
import app.dao.WidgetUnlockDao;
import app.dao.WidgetUnlockDaoImpl;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery;
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery_Impl;
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery;
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery_Impl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose nine fields cache DAO implementations; each is created on the first call
 * to its getter and the same object is returned on every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until ixreRioDao first runs; volatile so a thread that reads it without taking the
  // lock sees a fully constructed object.
  public volatile IxreRioDao _ixreRioDao;

  public volatile UserInfoDao _userInfoDao;

  // Declared as ThemePackUnlockDao but filled with a ThemeUnlockDaoImpl by themePackUnlockDao.
  public volatile ThemePackUnlockDao _themePackUnlockDao;

  public volatile IconPackUnlockDao _iconPackUnlockDao;

  public volatile IconUnlockDao _iconUnlockDao;

  public volatile WallpaperUnlockDao _wallpaperUnlockDao;

  // Filled by widgetInfoQuery with a WidgetInfoQuery_Impl; like the other DAO fields it is written
  // once under the lock.
  public volatile WidgetInfoQuery _widgetInfoQuery;

  public volatile WidgetIdQuery _widgetIdQuery;

  public volatile WidgetUnlockDao _widgetUnlockDao;

  // Builds the tracker that Room uses to tell observers which tables changed after a write.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> shadowTables = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names exactly, because the tracker installs its change
    // triggers on the tables by name.
    return new InvalidationTracker(this, shadowTables, viewTables, "IxreRio",
            "UserInfo", "ThemeUnlock", "WidgetInfo", "WidgetId", "IconUnlock",
            "WidgetUnlock", "WallpaperUnlock", "IconPackUnlock");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration arg) {
    // The 3 is the schema version: when the file on disk has another version, RoomOpenHelper runs
    // the configured migrations or, if destructive migration is allowed, calls dropAllTables and
    // then createAllTables. The two strings after the delegate are compared with the hash stored
    // in room_master_table when the database is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(arg, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IxreRio, ThemeUnlock, WidgetInfo, IconUnlock, WidgetUnlock, WallpaperUnlock and
        // IconPackUnlock use AUTOINCREMENT ids, so SQLite assigns the id when none is given and
        // never reuses one after deletion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IxreRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `state` TEXT NOT NULL, `coins` INTEGER NOT NULL)");
        // UserInfo's id has no AUTOINCREMENT, so the caller must supply it, and a second row with
        // the same id conflicts on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `last_got_daily_gift_time` INTEGER NOT NULL, `last_date_got_daily_gift` INTEGER NOT NULL, `last_date_close_daily_gift` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `watch_ads_count` INTEGER NOT NULL, `followed_on_facebook` INTEGER NOT NULL, `shared_with_friend` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeUnlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `theme_id` INTEGER NOT NULL, `created_at_unlock` INTEGER NOT NULL, `theme_name` TEXT NOT NULL, `full_screen` TEXT NOT NULL, `icon_unlock` INTEGER NOT NULL, `wallpaper_unlock` INTEGER NOT NULL, `widget_unlock` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_path` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `widget_type` TEXT NOT NULL, `widget_size` TEXT NOT NULL, `widget_data` TEXT NOT NULL)");
        // WidgetId is keyed by the caller-supplied widget_id; widget_info_id holds a WidgetInfo
        // id, but no foreign key is declared, so SQLite does not check that link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetId` (`widget_id` INTEGER NOT NULL, `widget_info_id` INTEGER NOT NULL, PRIMARY KEY(`widget_id`))");
        // package_name is the only IconUnlock column that may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IconUnlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_id` INTEGER NOT NULL, `package_name` TEXT, `file_url` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetUnlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `content_type` TEXT, `square_file_url` TEXT NOT NULL, `square_preview_file_url` TEXT, `rectangle_file_url` TEXT NOT NULL, `rectangle_preview_file_url` TEXT, `custom_data` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperUnlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallpaper_id` INTEGER NOT NULL, `file_url` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IconPackUnlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_pack_id` INTEGER NOT NULL, `created_at_unlock` INTEGER NOT NULL, `icon_pack_name` TEXT NOT NULL)");
        // room_master_table holds a single row with a fixed id, so INSERT OR REPLACE overwrites
        // the stored hash instead of adding rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3569de6b084c962b0462e32233ce14f7')");
      }

      // Runs before createAllTables during a destructive migration, and removes all nine tables
      // with their data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `IxreRio`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ThemeUnlock`");
        db.execSQL("DROP TABLE IF EXISTS `WidgetInfo`");
        db.execSQL("DROP TABLE IF EXISTS `WidgetId`");
        db.execSQL("DROP TABLE IF EXISTS `IconUnlock`");
        db.execSQL("DROP TABLE IF EXISTS `WidgetUnlock`");
        db.execSQL("DROP TABLE IF EXISTS `WallpaperUnlock`");
        db.execSQL("DROP TABLE IF EXISTS `IconPackUnlock`");
        // Reads mCallbacks once into a local, which is null when no callbacks were registered on
        // the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback callback : _callbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this only for a newly created file and after createAllTables, so the
      // callbacks see empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback callback : _callbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker and the callbacks run, because code called from
        // them reaches the database through this object.
        mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection, so that writes made from this
        // point on are tracked for the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback callback : _callbacks) {
            callback.onOpen(db);
          }
        }
      }

      // No work is needed after migrations, because onValidateSchema checks the result afterward.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration and removes the FTS sync triggers that Room manages, so that a
        // migration does not trip over triggers tied to the old table layout.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each table on disk, read through TableInfo.read, with the expected layout in this
      // order: IxreRio, UserInfo, ThemeUnlock, WidgetInfo, WidgetId, IconUnlock, WidgetUnlock,
      // WallpaperUnlock, IconPackUnlock. It returns on the first table that differs, and
      // RoomOpenHelper turns that failure into an exception that stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsIxreRio = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type affinity, not-null flag, position in the primary key and
        // default value; here id has position 1 and day, state and coins have 0, so id alone forms
        // the key.
        _columnsIxreRio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIxreRio.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
        _columnsIxreRio.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsIxreRio.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        // No foreign keys and no indices are expected, matching the CREATE TABLE statements above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIxreRio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIxreRio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIxreRio = new TableInfo("IxreRio", _columnsIxreRio, _foreignKeysIxreRio, _indicesIxreRio);
        final TableInfo _existingIxreRio = TableInfo.read(db, "IxreRio");
        // equals compares the name, columns, foreign keys and indices; on a mismatch the message
        // prints both layouts so the differing column can be found.
        if (!_infoIxreRio.equals(_existingIxreRio)) {
          // The part in parentheses names the entity class mapped to this table.
          return new RoomOpenHelper.ValidationResult(false, "IxreRio(com.obrinex.iconchanger.theme.widget.database.IxreRio).\n"
                  + " Expected:\n" + _infoIxreRio + "\n"
                  + " Found:\n" + _existingIxreRio);
        }
        // The 8 is only the initial map capacity; it equals the number of UserInfo columns put
        // into the map below.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("last_got_daily_gift_time", new TableInfo.Column("last_got_daily_gift_time", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("last_date_got_daily_gift", new TableInfo.Column("last_date_got_daily_gift", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("last_date_close_daily_gift", new TableInfo.Column("last_date_close_daily_gift", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("watch_ads_count", new TableInfo.Column("watch_ads_count", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("followed_on_facebook", new TableInfo.Column("followed_on_facebook", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("shared_with_friend", new TableInfo.Column("shared_with_friend", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(db, "UserInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.obrinex.iconchanger.theme.widget.database.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsThemeUnlock = new HashMap<String, TableInfo.Column>(8);
        _columnsThemeUnlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsThemeUnlock.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 0, null, 1));
        _columnsThemeUnlock.put("created_at_unlock", new TableInfo.Column("created_at_unlock", "INTEGER", true, 0, null, 1));
        _columnsThemeUnlock.put("theme_name", new TableInfo.Column("theme_name", "TEXT", true, 0, null, 1));
        _columnsThemeUnlock.put("full_screen", new TableInfo.Column("full_screen", "TEXT", true, 0, null, 1));
        _columnsThemeUnlock.put("icon_unlock", new TableInfo.Column("icon_unlock", "INTEGER", true, 0, null, 1));
        _columnsThemeUnlock.put("wallpaper_unlock", new TableInfo.Column("wallpaper_unlock", "INTEGER", true, 0, null, 1));
        _columnsThemeUnlock.put("widget_unlock", new TableInfo.Column("widget_unlock", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeUnlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeUnlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeUnlock = new TableInfo("ThemeUnlock", _columnsThemeUnlock, _foreignKeysThemeUnlock, _indicesThemeUnlock);
        final TableInfo _existingThemeUnlock = TableInfo.read(db, "ThemeUnlock");
        if (!_infoThemeUnlock.equals(_existingThemeUnlock)) {
          // The ThemeUnlock table is checked against the ThemePackUnlock entity class, so the
          // table name and the class name differ.
          return new RoomOpenHelper.ValidationResult(false, "ThemeUnlock(com.obrinex.iconchanger.theme.widget.database.ThemePackUnlock).\n"
                  + " Expected:\n" + _infoThemeUnlock + "\n"
                  + " Found:\n" + _existingThemeUnlock);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsWidgetInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWidgetInfo.put("background_path", new TableInfo.Column("background_path", "TEXT", true, 0, null, 1));
        _columnsWidgetInfo.put("preview_url", new TableInfo.Column("preview_url", "TEXT", true, 0, null, 1));
        _columnsWidgetInfo.put("widget_type", new TableInfo.Column("widget_type", "TEXT", true, 0, null, 1));
        _columnsWidgetInfo.put("widget_size", new TableInfo.Column("widget_size", "TEXT", true, 0, null, 1));
        _columnsWidgetInfo.put("widget_data", new TableInfo.Column("widget_data", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetInfo = new TableInfo("WidgetInfo", _columnsWidgetInfo, _foreignKeysWidgetInfo, _indicesWidgetInfo);
        final TableInfo _existingWidgetInfo = TableInfo.read(db, "WidgetInfo");
        if (!_infoWidgetInfo.equals(_existingWidgetInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "WidgetInfo(com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo).\n"
                  + " Expected:\n" + _infoWidgetInfo + "\n"
                  + " Found:\n" + _existingWidgetInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetId = new HashMap<String, TableInfo.Column>(2);
        // widget_id is the primary key here, not an AUTOINCREMENT id, so its value comes from the
        // caller.
        _columnsWidgetId.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 1, null, 1));
        _columnsWidgetId.put("widget_info_id", new TableInfo.Column("widget_info_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetId = new TableInfo("WidgetId", _columnsWidgetId, _foreignKeysWidgetId, _indicesWidgetId);
        final TableInfo _existingWidgetId = TableInfo.read(db, "WidgetId");
        if (!_infoWidgetId.equals(_existingWidgetId)) {
          return new RoomOpenHelper.ValidationResult(false, "WidgetId(com.obrinex.iconchanger.theme.widget.database.widget.WidgetId).\n"
                  + " Expected:\n" + _infoWidgetId + "\n"
                  + " Found:\n" + _existingWidgetId);
        }
        final HashMap<String, TableInfo.Column> _columnsIconUnlock = new HashMap<String, TableInfo.Column>(4);
        _columnsIconUnlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIconUnlock.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", true, 0, null, 1));
        // The not-null flag false matches the missing NOT NULL in CREATE TABLE; changing only one
        // of the two makes validation fail on an existing install.
        _columnsIconUnlock.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        _columnsIconUnlock.put("file_url", new TableInfo.Column("file_url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIconUnlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIconUnlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIconUnlock = new TableInfo("IconUnlock", _columnsIconUnlock, _foreignKeysIconUnlock, _indicesIconUnlock);
        final TableInfo _existingIconUnlock = TableInfo.read(db, "IconUnlock");
        if (!_infoIconUnlock.equals(_existingIconUnlock)) {
          return new RoomOpenHelper.ValidationResult(false, "IconUnlock(com.obrinex.iconchanger.theme.widget.database.IconUnlock).\n"
                  + " Expected:\n" + _infoIconUnlock + "\n"
                  + " Found:\n" + _existingIconUnlock);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetUnlock = new HashMap<String, TableInfo.Column>(8);
        _columnsWidgetUnlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWidgetUnlock.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 0, null, 1));
        // content_type, square_preview_file_url and rectangle_preview_file_url are the three
        // nullable WidgetUnlock columns; the other five must be non-null.
        _columnsWidgetUnlock.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        _columnsWidgetUnlock.put("square_file_url", new TableInfo.Column("square_file_url", "TEXT", true, 0, null, 1));
        _columnsWidgetUnlock.put("square_preview_file_url", new TableInfo.Column("square_preview_file_url", "TEXT", false, 0, null, 1));
        _columnsWidgetUnlock.put("rectangle_file_url", new TableInfo.Column("rectangle_file_url", "TEXT", true, 0, null, 1));
        _columnsWidgetUnlock.put("rectangle_preview_file_url", new TableInfo.Column("rectangle_preview_file_url", "TEXT", false, 0, null, 1));
        _columnsWidgetUnlock.put("custom_data", new TableInfo.Column("custom_data", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetUnlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetUnlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetUnlock = new TableInfo("WidgetUnlock", _columnsWidgetUnlock, _foreignKeysWidgetUnlock, _indicesWidgetUnlock);
        final TableInfo _existingWidgetUnlock = TableInfo.read(db, "WidgetUnlock");
        if (!_infoWidgetUnlock.equals(_existingWidgetUnlock)) {
          return new RoomOpenHelper.ValidationResult(false, "WidgetUnlock(com.obrinex.iconchanger.theme.widget.database.WidgetUnlock).\n"
                  + " Expected:\n" + _infoWidgetUnlock + "\n"
                  + " Found:\n" + _existingWidgetUnlock);
        }
        final HashMap<String, TableInfo.Column> _columnsWallpaperUnlock = new HashMap<String, TableInfo.Column>(3);
        _columnsWallpaperUnlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWallpaperUnlock.put("wallpaper_id", new TableInfo.Column("wallpaper_id", "INTEGER", true, 0, null, 1));
        _columnsWallpaperUnlock.put("file_url", new TableInfo.Column("file_url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperUnlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperUnlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallpaperUnlock = new TableInfo("WallpaperUnlock", _columnsWallpaperUnlock, _foreignKeysWallpaperUnlock, _indicesWallpaperUnlock);
        final TableInfo _existingWallpaperUnlock = TableInfo.read(db, "WallpaperUnlock");
        if (!_infoWallpaperUnlock.equals(_existingWallpaperUnlock)) {
          return new RoomOpenHelper.ValidationResult(false, "WallpaperUnlock(com.obrinex.iconchanger.theme.widget.database.WallpaperUnlock).\n"
                  + " Expected:\n" + _infoWallpaperUnlock + "\n"
                  + " Found:\n" + _existingWallpaperUnlock);
        }
        final HashMap<String, TableInfo.Column> _columnsIconPackUnlock = new HashMap<String, TableInfo.Column>(4);
        _columnsIconPackUnlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIconPackUnlock.put("icon_pack_id", new TableInfo.Column("icon_pack_id", "INTEGER", true, 0, null, 1));
        _columnsIconPackUnlock.put("created_at_unlock", new TableInfo.Column("created_at_unlock", "INTEGER", true, 0, null, 1));
        _columnsIconPackUnlock.put("icon_pack_name", new TableInfo.Column("icon_pack_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIconPackUnlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIconPackUnlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIconPackUnlock = new TableInfo("IconPackUnlock", _columnsIconPackUnlock, _foreignKeysIconPackUnlock, _indicesIconPackUnlock);
        final TableInfo _existingIconPackUnlock = TableInfo.read(db, "IconPackUnlock");
        if (!_infoIconPackUnlock.equals(_existingIconPackUnlock)) {
          return new RoomOpenHelper.ValidationResult(false, "IconPackUnlock(com.obrinex.iconchanger.theme.widget.database.IconPackUnlock).\n"
                  + " Expected:\n" + _infoIconPackUnlock + "\n"
                  + " Found:\n" + _existingIconPackUnlock);
        }
        // Reached only when all nine tables match, so the open can continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3569de6b084c962b0462e32233ce14f7", "0c9865f984b57e8d6fe216842a19347d");
    // The file name and the RoomOpenHelper callback from the DatabaseConfiguration go into the
    // SQLite configuration, so the helper calls back into the delegate above on create, upgrade
    // and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(arg.context).name(arg.name).callback(_openCallback).build();
    // The configured factory builds the helper; the file is opened on the first call to
    // getWritableDatabase or getReadableDatabase, and the delegate runs then.
    final SupportSQLiteOpenHelper _helper = arg.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empties every table in one transaction (RoomDatabase.clearAllTables).
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opening the transaction before the first DELETE means a failure part way leaves every
      // table as it was.
      super.beginTransaction();
      // No foreign keys are declared, so the DELETE order does not matter.
      _db.execSQL("DELETE FROM `IxreRio`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `ThemeUnlock`");
      _db.execSQL("DELETE FROM `WidgetInfo`");
      _db.execSQL("DELETE FROM `WidgetId`");
      _db.execSQL("DELETE FROM `IconUnlock`");
      _db.execSQL("DELETE FROM `WidgetUnlock`");
      _db.execSQL("DELETE FROM `WallpaperUnlock`");
      _db.execSQL("DELETE FROM `IconPackUnlock`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws, so the transaction never stays open; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file, so the VACUUM below works
      // on the cleared data.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
      // started by the caller is still open, and the file is then not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // An empty list means this database declares no automatic migrations, so only migrations added
  // through the builder are available.
  @Override
  public List<Migration> getAutoMigrations(
          Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // No AutoMigrationSpec classes are required, so none have to be passed to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  // Maps each DAO interface to the type converter classes its implementation reports; Room checks
  // this at init against the converters supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IxreRioDao.class, IxreRioDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
    // The ThemePackUnlockDao key takes its converters from ThemeUnlockDaoImpl, the class that
    // themePackUnlockDao instantiates.
    _typeConvertersMap.put(ThemePackUnlockDao.class, ThemeUnlockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IconPackUnlockDao.class, IconPackUnlockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IconUnlockDao.class, IconUnlockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WallpaperUnlockDao.class, WallpaperUnlockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetUnlockDao.class, WidgetUnlockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetInfoQuery.class, WidgetInfoQuery_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetIdQuery.class, WidgetIdQuery_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read returns quickly once the field is set, and the
  // second check under the lock keeps two threads from each building an instance.
  @Override
  public IxreRioDao ixreRioDao() {
    if (_ixreRioDao != null) {
      return _ixreRioDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter uses, so only one DAO can
      // be built at a time.
      synchronized(this) {
        if(_ixreRioDao == null) {
          // The implementation receives this database and runs its statements through it.
          _ixreRioDao = new IxreRioDaoImpl(this);
        }
        return _ixreRioDao;
      }
    }
  }

  // Same lazy pattern; the first caller creates the IconPackUnlockDaoImpl and later callers share
  // it.
  @Override
  public IconPackUnlockDao iconPackUnlockDao() {
    if (_iconPackUnlockDao != null) {
      return _iconPackUnlockDao;
    } else {
      synchronized(this) {
        if(_iconPackUnlockDao == null) {
          _iconPackUnlockDao = new IconPackUnlockDaoImpl(this);
        }
        return _iconPackUnlockDao;
      }
    }
  }

  // Returns the cached IconUnlockDaoImpl, creating it under the lock on the first call only.
  @Override
  public IconUnlockDao iconUnlockDao() {
    if (_iconUnlockDao != null) {
      return _iconUnlockDao;
    } else {
      synchronized(this) {
        if(_iconUnlockDao == null) {
          _iconUnlockDao = new IconUnlockDaoImpl(this);
        }
        return _iconUnlockDao;
      }
    }
  }

  // Builds a ThemeUnlockDaoImpl behind the ThemePackUnlockDao interface; every caller gets that
  // one instance.
  @Override
  public ThemePackUnlockDao themePackUnlockDao() {
    if (_themePackUnlockDao != null) {
      return _themePackUnlockDao;
    } else {
      synchronized(this) {
        if(_themePackUnlockDao == null) {
          _themePackUnlockDao = new ThemeUnlockDaoImpl(this);
        }
        return _themePackUnlockDao;
      }
    }
  }

  // Returns the single UserInfoDaoImpl for this database, created on first use.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Returns the shared WallpaperUnlockDaoImpl; concurrent first calls still produce one object
  // because of the recheck under the lock.
  @Override
  public WallpaperUnlockDao wallpaperUnlockDao() {
    if (_wallpaperUnlockDao != null) {
      return _wallpaperUnlockDao;
    } else {
      synchronized(this) {
        if(_wallpaperUnlockDao == null) {
          _wallpaperUnlockDao = new WallpaperUnlockDaoImpl(this);
        }
        return _wallpaperUnlockDao;
      }
    }
  }

  // Returns the cached WidgetIdQuery_Impl, built from this database the first time.
  @Override
  public WidgetIdQuery widgetIdQuery() {
    if (_widgetIdQuery != null) {
      return _widgetIdQuery;
    } else {
      synchronized(this) {
        if(_widgetIdQuery == null) {
          _widgetIdQuery = new WidgetIdQuery_Impl(this);
        }
        return _widgetIdQuery;
      }
    }
  }

  // Returns the cached WidgetInfoQuery_Impl, created under the lock if the field is still null.
  @Override
  public WidgetInfoQuery widgetInfoQuery() {
    if (_widgetInfoQuery != null) {
      return _widgetInfoQuery;
    } else {
      synchronized(this) {
        if(_widgetInfoQuery == null) {
          _widgetInfoQuery = new WidgetInfoQuery_Impl(this);
        }
        return _widgetInfoQuery;
      }
    }
  }

  // Last of the nine getters; it caches a WidgetUnlockDaoImpl the same way as the others.
  @Override
  public WidgetUnlockDao widgetUnlockDao() {
    if (_widgetUnlockDao != null) {
      return _widgetUnlockDao;
    } else {
      synchronized(this) {
        if(_widgetUnlockDao == null) {
          _widgetUnlockDao = new WidgetUnlockDaoImpl(this);
        }
        return _widgetUnlockDao;
      }
    }
  }
}
