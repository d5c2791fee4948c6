/*
 * Writes and checks rows of the WallpaperUnlock table. A wallpaper counts as unlocked as soon as
 * any row carries its wallpaper_id.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Records unlocked wallpapers. Writing a row that conflicts with an existing one replaces it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperUnlockDaoImpl implements WallpaperUnlockDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WallpaperUnlock> __insertionAdapterOfWallpaperUnlock;

  public WallpaperUnlockDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperUnlock = new EntityInsertionAdapter<WallpaperUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new record is not stored with key 0; OR REPLACE
        // overwrites a row whose key collides.
        return "INSERT OR REPLACE INTO `WallpaperUnlock` (`id`,`wallpaper_id`,`file_url`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final WallpaperUnlock entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWallpaperId());
        statement.bindString(3, entity.getFileUrl());
      }
    };
  }

  @Override
  public long insert(final WallpaperUnlock unlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the written row's rowid.
      final long _result = __insertionAdapterOfWallpaperUnlock.insertAndReturnId(unlock);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isUnlocked(final long id) {
    // The match is on wallpaper_id, not the row id. count() > 0 yields 1 or 0, so duplicate unlock
    // rows still answer true.
    final String _sql = "SELECT count() > 0 FROM WallpaperUnlock where wallpaper_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An aggregate query always returns one row; the moveToFirst check only guards an empty
      // cursor.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
