/*
 * Reads and writes the UserInfo table through Room. insert and update share one binder,
 * bindUserInfo, so both statements fill the same eight columns in the same order. Both read paths
 * run the same single-row query and turn the cursor into a UserInfo through readUserInfo; the
 * LiveData path re-runs it whenever Room marks the table changed.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The single UserInfo row (coins and daily-gift bookkeeping), on the columns that AppDatabase_Impl
 * creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDaoImpl implements UserInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  public final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  public UserInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes insert an overwrite when the id already exists; the id is bound as
        // given, so 0 is stored as 0.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`last_got_daily_gift_time`,`last_date_got_daily_gift`,`last_date_close_daily_gift`,`coins`,`watch_ads_count`,`followed_on_facebook`,`shared_with_friend`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserInfo entity) {
        bindUserInfo(statement, entity);
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ninth placeholder is the WHERE id; the SET list repeats the same eight columns as
        // the insert.
        return "UPDATE OR REPLACE `UserInfo` SET `id` = ?,`last_got_daily_gift_time` = ?,`last_date_got_daily_gift` = ?,`last_date_close_daily_gift` = ?,`coins` = ?,`watch_ads_count` = ?,`followed_on_facebook` = ?,`shared_with_friend` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserInfo entity) {
        bindUserInfo(statement, entity);
        // The row is found by the entity's own id, which SET writes back unchanged, so the row
        // keeps its key.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  // Placeholder n must match column n of both statements. The two booleans are stored as 1 or 0:
  // followedOnFacebook true binds 1, and readUserInfo turns it back with != 0.
  private static void bindUserInfo(final SupportSQLiteStatement statement, final UserInfo entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getLastGotIxreRioTime());
    statement.bindLong(3, entity.getLastDateGotIxreRio());
    statement.bindLong(4, entity.getLastDateCloseIxreRio());
    statement.bindLong(5, entity.getCoins());
    statement.bindLong(6, entity.getEvviViaCount());
    statement.bindLong(7, entity.getFollowedOnFacebook() ? 1 : 0);
    statement.bindLong(8, entity.getSharedWithFriend() ? 1 : 0);
  }

  @Override
  public void insert(final UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfo);
      // Only a marked transaction commits; if the insert throws, endTransaction in finally rolls
      // it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has this id, 1 otherwise.
      _total += __updateAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserInfo> getUserInfoLiveData() {
    final String _sql = "SELECT * FROM UserInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is re-run whenever the UserInfo table is invalidated while the LiveData is
    // observed. The single acquired statement is reused on every run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserInfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUserInfo(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-run, so it can be released only when the callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public UserInfo getUserInfo() {
    final String _sql = "SELECT * FROM UserInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The one-shot read releases its statement right after the cursor closes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readUserInfo(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The first row, or null when the table is empty.
  private static UserInfo readUserInfo(final Cursor _cursor) {
    // An empty table gives null, so both getters return null until the first insert. With no ORDER
    // BY, a second row would make the chosen row whatever SQLite returns first.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // Columns are found by name, so the SELECT * order does not matter, but a missing column
    // throws. The arguments must follow UserInfo's constructor order.
    return new UserInfo(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_got_daily_gift_time")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_got_daily_gift")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_close_daily_gift")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "coins")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "watch_ads_count")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "followed_on_facebook")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "shared_with_friend")) != 0);
  }

  // No type converters are needed; every column is an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
