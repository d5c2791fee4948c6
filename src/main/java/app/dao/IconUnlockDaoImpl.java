/*
 * Stores single icon unlocks and answers two questions about them: whether a given icon_id has
 * been unlocked, and whether the table holds no rows at all. insert writes through a prepared
 * adapter inside a transaction and hands back the new row id. The two checks each run one EXISTS
 * query and map its single 0 or 1 value to a boolean.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IconUnlockDaoImpl implements IconUnlockDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<IconUnlock> __insertionAdapterOfIconUnlock;

  public IconUnlockDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIconUnlock = new EntityInsertionAdapter<IconUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE swaps in this row when it collides on a unique key, and nullif turns an id of
        // 0 into NULL.
        return "INSERT OR REPLACE INTO `IconUnlock` (`id`,`icon_id`,`package_name`,`file_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final IconUnlock entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIconId());
        // A null package name is written as SQL NULL. file_url below has no such branch and is
        // expected to be non-null.
        if (entity.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageName());
        }
        statement.bindString(4, entity.getFileUrl());
      }
    };
  }

  @Override
  public long insert(final IconUnlock unlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read before commit, and the finally block still ends the transaction before the
      // value reaches the caller. A throw from the insert skips setTransactionSuccessful, so the
      // insert is rolled back.
      final long _result = __insertionAdapterOfIconUnlock.insertAndReturnId(unlock);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isUnlocked(final long iconId) {
    // Checks icon_id, not the row id, and any number of rows for the same icon still give 1.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM IconUnlock WHERE icon_id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iconId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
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

  @Override
  public boolean isEmpty() {
    // NOT EXISTS inverts the check: an empty table yields 1, so true, and a table with one or more
    // rows yields 0, so false.
    final String _sql = "SELECT NOT EXISTS (SELECT 1 FROM IconUnlock LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A SELECT of one expression always returns one row, so this false branch only covers a
        // cursor with no row.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
