/*
 * Writes and checks rows of the WidgetUnlock table, one row per unlocked widget with its file
 * locations and custom data. A widget counts as unlocked when any row carries its widget_id.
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
 * Records unlocked widgets. Writing a row that conflicts with an existing one replaces it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetUnlockDaoImpl implements WidgetUnlockDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WidgetUnlock> __insertionAdapterOfWidgetUnlock;

  public WidgetUnlockDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetUnlock = new EntityInsertionAdapter<WidgetUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif stores an id of 0 as NULL rather than 0; OR REPLACE overwrites a row whose key
        // collides.
        return "INSERT OR REPLACE INTO `WidgetUnlock` (`id`,`widget_id`,`content_type`,`square_file_url`,`square_preview_file_url`,`rectangle_file_url`,`rectangle_preview_file_url`,`custom_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final WidgetUnlock entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWidgetId());
        // Content type and the two preview locations may be null and go through bindNullable. The
        // square file, the rectangle file and the custom data are bound directly as strings.
        bindNullable(statement, 3, entity.getContentType());
        statement.bindString(4, entity.getSquareFileUrl());
        bindNullable(statement, 5, entity.getSquarePreviewFileUrl());
        statement.bindString(6, entity.getRectangleFileUrl());
        bindNullable(statement, 7, entity.getRectanglePreviewFileUrl());
        statement.bindString(8, entity.getCustomData());
      }
    };
  }

  // Binds SQL NULL for a null value and the text otherwise, so nullable columns keep a real NULL
  // instead of an empty string.
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public long insert(final WidgetUnlock unlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the written row's rowid; a failure inside the adapter skips
      // setTransactionSuccessful and rolls back.
      final long _result = __insertionAdapterOfWidgetUnlock.insertAndReturnId(unlock);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isUnlocked(final long id) {
    // Checks widget_id, not the row id: count() > 0 gives 1 for one or more matching rows and 0
    // for none.
    final String _sql = "SELECT count() > 0 FROM WidgetUnlock where widget_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aggregate returns one row, so the cursor check only covers an empty result.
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
