/*
 * Persists per-theme unlock records in the ThemeUnlock table, including the icon_unlock,
 * wallpaper_unlock and widget_unlock flags. insert and update each run one adapter inside a
 * transaction. getById reads the first row for a theme and rebuilds it column by column, and
 * isUnlocked runs an EXISTS query. Booleans are written as 1 or 0 and read back as nonzero tests,
 * so the write and read paths must change together.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeUnlockDaoImpl implements ThemePackUnlockDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ThemePackUnlock> __insertionAdapterOfThemePackUnlock;

  public final EntityDeletionOrUpdateAdapter<ThemePackUnlock> __updateAdapterOfThemePackUnlock;

  public ThemeUnlockDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemePackUnlock = new EntityInsertionAdapter<ThemePackUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key replaces the existing row
        // instead of aborting the statement. An id of
        // 0 is sent as NULL.
        return "INSERT OR REPLACE INTO `ThemeUnlock` (`id`,`theme_id`,`created_at_unlock`,`theme_name`,`full_screen`,`icon_unlock`,`wallpaper_unlock`,`widget_unlock`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          final ThemePackUnlock entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getThemeId());
        statement.bindLong(3, entity.getCreatedAtUnlock());
        // Theme name and full_screen go through bindString without a null branch, so both are
        // expected to be non-null.
        statement.bindString(4, entity.getThemeName());
        statement.bindString(5, entity.getFullScreen());
        final int _tmp;
        // Each flag is stored as 1 for true and 0 for false, and getById reverses this mapping.
        _tmp = entity.getIconUnlock() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getWallpaperUnlock() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getWidgetUnlock() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }
    };
    // Rewrites all eight columns of the row whose id equals the entity's id, and the ninth
    // parameter repeats that id for the WHERE clause.
    this.__updateAdapterOfThemePackUnlock = new EntityDeletionOrUpdateAdapter<ThemePackUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `ThemeUnlock` SET `id` = ?,`theme_id` = ?,`created_at_unlock` = ?,`theme_name` = ?,`full_screen` = ?,`icon_unlock` = ?,`wallpaper_unlock` = ?,`widget_unlock` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          final ThemePackUnlock entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getThemeId());
        statement.bindLong(3, entity.getCreatedAtUnlock());
        statement.bindString(4, entity.getThemeName());
        statement.bindString(5, entity.getFullScreen());
        final int _tmp;
        _tmp = entity.getIconUnlock() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getWallpaperUnlock() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getWidgetUnlock() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public void insert(final ThemePackUnlock unlock) {
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction, checked first by Room's guard against blocking calls
    // made inside a suspending transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfThemePackUnlock.insert(unlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Because the match is on the primary key, the entity needs the id of a stored row, such as one
  // returned by getById. An id matching no row updates nothing and raises no error.
  @Override
  public void update(final ThemePackUnlock unlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT makes a constraint violation throw here. The exception skips
      // setTransactionSuccessful, so endTransaction rolls the update back.
      __updateAdapterOfThemePackUnlock.handle(unlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ThemePackUnlock getById(final long themeId) {
    // Because of LIMIT 1, several rows for one theme yield just the first one SQLite returns, and
    // no matching row yields null.
    final String _sql = "SELECT * FROM ThemeUnlock WHERE theme_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    __db.assertNotSuspendingTransaction();
    final ThemePackUnlock _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eight column positions are resolved by name before the cursor moves, so a missing
      // column throws even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfCreatedAtUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_unlock");
      final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_name");
      final int _cursorIndexOfFullScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "full_screen");
      final int _cursorIndexOfIconUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_unlock");
      final int _cursorIndexOfWallpaperUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_unlock");
      final int _cursorIndexOfWidgetUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_unlock");
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpThemeId;
        _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
        final long _tmpCreatedAtUnlock;
        _tmpCreatedAtUnlock = _cursor.getLong(_cursorIndexOfCreatedAtUnlock);
        final String _tmpThemeName;
        // getString can return null for a NULL column, and that value is passed straight into the
        // constructor.
        _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
        final String _tmpFullScreen;
        _tmpFullScreen = _cursor.getString(_cursorIndexOfFullScreen);
        final boolean _tmpIconUnlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIconUnlock);
        // Any nonzero value counts as true, so a stored 2 reads back as true and only 0 reads as
        // false.
        _tmpIconUnlock = _tmp != 0;
        final boolean _tmpWallpaperUnlock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWallpaperUnlock);
        _tmpWallpaperUnlock = _tmp_1 != 0;
        final boolean _tmpWidgetUnlock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWidgetUnlock);
        _tmpWidgetUnlock = _tmp_2 != 0;
        _result = new ThemePackUnlock(_tmpId,_tmpThemeId,_tmpCreatedAtUnlock,_tmpThemeName,_tmpFullScreen,_tmpIconUnlock,_tmpWallpaperUnlock,_tmpWidgetUnlock);
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public boolean isUnlocked(final long id) {
    // Matches the primary key id, as ThemePackUnlockDao declares; getById matches theme_id.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM ThemeUnlock WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS yields a single 0 or 1. For example, a stored row with id 12 makes isUnlocked(12)
      // true whatever its theme_id is.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The boolean flags are mapped inline, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
