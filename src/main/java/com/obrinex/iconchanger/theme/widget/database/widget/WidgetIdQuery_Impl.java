/*
 * Reads and writes the WidgetId table, whose rows pair an integer widget_id with a long
 * widget_info_id. The constructor builds one insertion adapter and one shared DELETE statement
 * against the same RoomDatabase and keeps them for the life of the object. Each read builds a
 * fresh query per call and maps cursor rows to WidgetId objects. Writes run inside their own
 * transaction, and every query or write method first checks that it is not running inside a
 * suspending transaction.
 */
package com.obrinex.iconchanger.theme.widget.database.widget;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class WidgetIdQuery_Impl implements WidgetIdQuery {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WidgetId> __insertionAdapterOfWidgetId;

  /**
   * Reused DELETE statement: each acquire must be paired with a release so the statement is free
   * for the next delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WidgetIdQuery_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetId = new EntityInsertionAdapter<WidgetId>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key replaces that row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `WidgetId` (`widget_id`,`widget_info_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WidgetId entity) {
        // Placeholder 1 takes widget_id and placeholder 2 takes widget_info_id, matching the
        // column order in the INSERT text.
        statement.bindLong(1, entity.getWidgetId());
        statement.bindLong(2, entity.getWidgetInfoId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WidgetId WHERE widget_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WidgetId widgetId) {
    // Room throws here if the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetId.insert(widgetId);
      // Without this mark, endTransaction rolls the insert back, and an exception from insert
      // skips this line, so a failed insert leaves nothing written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int widgetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Deleting an id that has no row changes nothing and raises no error.
    _stmt.bindLong(1, widgetId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs even if the delete throws, so the shared statement is never left held.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public WidgetId getWidgetIdFromWidgetInfoId(final long idWidget) {
    final String _sql = "select * from WidgetId where widget_info_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idWidget);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
      final int _cursorIndexOfWidgetInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_info_id");
      final WidgetId _result;
      // Only the first matching row is used; if several rows point at the same widget_info_id the
      // rest are ignored, and no match returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final long _tmpWidgetInfoId;
        _tmpWidgetInfoId = _cursor.getLong(_cursorIndexOfWidgetInfoId);
        _result = new WidgetId(_tmpWidgetId,_tmpWidgetInfoId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WidgetId> getAll() {
    final String _sql = "select * from WidgetId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
      final int _cursorIndexOfWidgetInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_info_id");
      // Capacity is the row count; with no rows the method returns an empty list, not null.
      final List<WidgetId> _result = new ArrayList<WidgetId>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WidgetId _item;
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final long _tmpWidgetInfoId;
        _tmpWidgetInfoId = _cursor.getLong(_cursorIndexOfWidgetInfoId);
        _item = new WidgetId(_tmpWidgetId,_tmpWidgetInfoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain numbers, so no type converter classes are needed.
    return Collections.emptyList();
  }
}
