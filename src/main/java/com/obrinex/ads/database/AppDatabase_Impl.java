/*
 * Defines the Room database with two tables, AppAdsCache and AdsDisplayInfo, at schema version 1,
 * and hands out a single shared AdDao for them. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, opens and validates the tables and passes each event on to any registered
 * callbacks. createInvalidationTracker tells Room which tables to watch for changes.
 * clearAllTables empties both tables inside one transaction and then compacts the file.
 */
package com.obrinex.ads.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.AdDao;
import dao.AdDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
    public final class AppDatabase_Impl extends AppDatabase {
  
  public AppDatabase_Impl() {
  }

  // Lazily built by adDao(). It is volatile so that the unlocked read there sees an instance that
  // is fully published by another thread.
  public volatile AdDao _adDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's constructor argument 1 is the schema version. The two strings passed after
    // the delegate are the identity hash and the legacy hash that Room checks against
    // room_master_table when a database file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns, types and NOT NULL flags here must agree exactly with onValidateSchema.
        // Otherwise a database that was just created would fail validation the next time it is
        // opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppAdsCache` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `rewardType` TEXT, `rewardAmount` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `background_ads` TEXT NOT NULL, `adPath` TEXT NOT NULL, `countDown` INTEGER NOT NULL, `autoClose` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdsDisplayInfo` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `last_time_load` INTEGER NOT NULL, `count_ads` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash as the single row with id 42, so a later open can detect a
        // schema that differs from this class.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2802f83cf235b15969870c557492bdd3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AppAdsCache`");
        _db.execSQL("DROP TABLE IF EXISTS `AdsDisplayInfo`");
        // Callbacks are told of a destructive migration only after both tables are dropped, so
        // they see the database without the old tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised, so the tracker
        // works against this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before a migration, so they are not left tied to tables that
        // the migration changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected AppAdsCache layout. adId has primary-key position 1 and every
        // other column 0. rewardType is the only column that allows null, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsAppAdsCache = new HashMap<String, TableInfo.Column>(10);
        _columnsAppAdsCache.put("adId", new TableInfo.Column("adId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("adType", new TableInfo.Column("adType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("rewardAmount", new TableInfo.Column("rewardAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("maxViews", new TableInfo.Column("maxViews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("background_ads", new TableInfo.Column("background_ads", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("adPath", new TableInfo.Column("adPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("countDown", new TableInfo.Column("countDown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAdsCache.put("autoClose", new TableInfo.Column("autoClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppAdsCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppAdsCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppAdsCache = new TableInfo("AppAdsCache", _columnsAppAdsCache, _foreignKeysAppAdsCache, _indicesAppAdsCache);
        final TableInfo _existingAppAdsCache = TableInfo.read(_db, "AppAdsCache");
        // Any difference fails validation, for example rewardType stored as NOT NULL or a missing
        // autoClose column. The table name, the expected layout and the found layout go into the
        // message, and checking stops at the first table that fails.
        if (! _infoAppAdsCache.equals(_existingAppAdsCache)) {
          return new RoomOpenHelper.ValidationResult(false, "AppAdsCache(com.obrinex.ads.database.AppAdsCache).\n"
                  + " Expected:\n" + _infoAppAdsCache + "\n"
                  + " Found:\n" + _existingAppAdsCache);
        }
        final HashMap<String, TableInfo.Column> _columnsAdsDisplayInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsAdsDisplayInfo.put("adId", new TableInfo.Column("adId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDisplayInfo.put("adType", new TableInfo.Column("adType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDisplayInfo.put("maxViews", new TableInfo.Column("maxViews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDisplayInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDisplayInfo.put("last_time_load", new TableInfo.Column("last_time_load", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDisplayInfo.put("count_ads", new TableInfo.Column("count_ads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsDisplayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsDisplayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsDisplayInfo = new TableInfo("AdsDisplayInfo", _columnsAdsDisplayInfo, _foreignKeysAdsDisplayInfo, _indicesAdsDisplayInfo);
        final TableInfo _existingAdsDisplayInfo = TableInfo.read(_db, "AdsDisplayInfo");
        if (! _infoAdsDisplayInfo.equals(_existingAdsDisplayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AdsDisplayInfo(com.obrinex.ads.database.AdsDisplayInfo).\n"
                  + " Expected:\n" + _infoAdsDisplayInfo + "\n"
                  + " Found:\n" + _existingAdsDisplayInfo);
        }
        // Reached only when both tables match. Room then continues opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2802f83cf235b15969870c557492bdd3", "c28495aaf150cf4603139186d87d44cf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views. Only the two entity tables are observed, so a
    // write to either one notifies its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppAdsCache","AdsDisplayInfo");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when the call comes from the main thread, because the deletes and VACUUM
    // below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, if a statement
      // throws, neither change is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppAdsCache`");
      _db.execSQL("DELETE FROM `AdsDisplayInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block ends the transaction first. The full WAL checkpoint and VACUUM come
      // after it because SQLite refuses VACUUM inside an open transaction. The inTransaction check
      // skips VACUUM when the call is nested in an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the type converter classes that AdDaoImpl declares it needs, so Room
    // can check that they were supplied.
    _typeConvertersMap.put(AdDao.class, AdDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because the database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list: there are no automatic migrations, so version changes rely on
    // migrations supplied through the builder configuration.
    return Arrays.asList();
  }

  @Override
  public AdDao adDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists. The second null
    // check inside the lock stops two threads that both saw null from building two AdDaoImpl
    // instances.
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDaoImpl(this);
        }
        return _adDao;
      }
    }
  }
}
