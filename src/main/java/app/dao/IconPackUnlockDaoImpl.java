/*
 * Records and checks icon pack unlocks in a Room SQLite table. The constructor builds the
 * statement adapters once. insert runs the insert adapter inside its own transaction, and
 * isUnlocked asks SQLite whether any row carries the given icon_pack_id.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IconPackUnlockDaoImpl implements IconPackUnlockDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<IconPackUnlock> __insertionAdapterOfIconPackUnlock;

  public final EntityDeletionOrUpdateAdapter<IconPackUnlock> __updateAdapterOfIconPackUnlock;

  public IconPackUnlockDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIconPackUnlock = new EntityInsertionAdapter<IconPackUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key replaces the existing row
        // instead of aborting the statement. An id of 0 is sent as NULL.
        return "INSERT OR REPLACE INTO `IconPackUnlock` (`id`,`icon_pack_id`,`created_at_unlock`,`icon_pack_name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          final IconPackUnlock entity) {
        // Bind positions follow the column order in the insert query, so reordering either one
        // alone puts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIconPackId());
        statement.bindLong(3, entity.getCreatedAtUnlock());
        // The name goes through bindString with no null branch, so callers are expected to supply
        // a non-null name.
        statement.bindString(4, entity.getIconPackName());
      }
    };
    this.__updateAdapterOfIconPackUnlock = new EntityDeletionOrUpdateAdapter<IconPackUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `IconPackUnlock` SET `id` = ?,`icon_pack_id` = ?,`created_at_unlock` = ?,`icon_pack_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          final IconPackUnlock entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIconPackId());
        statement.bindLong(3, entity.getCreatedAtUnlock());
        statement.bindString(4, entity.getIconPackName());
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insert(final IconPackUnlock unlock) {
    // Room's guard that this blocking call is not made while a suspending transaction is open; it
    // runs before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIconPackUnlock.insert(unlock);
      // Marking success before endTransaction commits the row. If insert throws, this step is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isUnlocked(final long iconPackId) {
    // EXISTS always yields one row holding 1 or 0, and LIMIT 1 lets the inner scan stop at the
    // first match. For example, two unlock rows for pack 5 still give 1, and so true.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM IconPackUnlock WHERE icon_pack_id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iconPackId);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal.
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
      // The cursor is closed and the pooled query returned through release on every path,
      // including when reading the column throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
