/*
 * Stores and looks up WidgetInfo rows, each made of an id, background path, preview URL, widget
 * type, size string and data string. One insertion adapter built in the constructor handles
 * insert-or-update and reports the resulting row id. Four queries turn cursor rows back into
 * WidgetInfo objects column by column. WidgetType is stored as the text of its constant name and
 * converted by the two private switch methods on the way in and out, so stored type strings must
 * match those names exactly. Looking up by widget id goes through the WidgetId table to find the
 * linked row.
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

public final class WidgetInfoQuery_Impl implements WidgetInfoQuery {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WidgetInfo> __insertionAdapterOfWidgetInfo;

  public WidgetInfoQuery_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insertOrUpdateWidget call on this object.
    this.__insertionAdapterOfWidgetInfo = new EntityInsertionAdapter<WidgetInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is stored
        // without an explicit id, while a non-zero id is written as given and can replace a
        // clashing row.
        return "INSERT OR REPLACE INTO `WidgetInfo` (`id`,`background_path`,`preview_url`,`widget_type`,`widget_size`,`widget_data`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WidgetInfo entity) {
        // Binding order follows the column list; an id of 0 is bound as 0 and becomes NULL only
        // inside the SQL.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getBackgroundPath());
        statement.bindString(3, entity.getPreviewUrl());
        final String _tmp;
        // The enum is bound by name, so WidgetType.TIME_KEEPER is written as the text TIME_KEEPER;
        // a null type makes the switch throw NullPointerException.
        _tmp = WidgetInfoQuery_Impl.this.__WidgetType_enumToString(entity.getWidgetType());
        statement.bindString(4, _tmp);
        statement.bindString(5, entity.getWidgetSize());
        statement.bindString(6, entity.getData());
      }
    };
  }

  @Override
  public long insertOrUpdateWidget(final WidgetInfo widgetInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id the row ended up with, so a caller that passed id 0
      // learns the assigned id here.
      final long _result = __insertionAdapterOfWidgetInfo.insertAndReturnId(widgetInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; if insertAndReturnId threw, success was never marked and the insert is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public WidgetInfo getWidgetByBackgroundPathAndSize(final String backgroundPath,
      final String widgetSize) {
    final String _sql = "SELECT * FROM WidgetInfo WHERE background_path = ? AND widget_size = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, backgroundPath);
    _argIndex = 2;
    _statement.bindString(_argIndex, widgetSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, and
      // getColumnIndexOrThrow throws if a name is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_path");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_type");
      final int _cursorIndexOfWidgetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_size");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_data");
      final WidgetInfo _result;
      // If several rows share the same path and size, only the first row the cursor returns is
      // used; no match gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBackgroundPath;
        _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final WidgetType _tmpWidgetType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWidgetType);
        // Text that is not one of the five known names throws IllegalArgumentException, and the
        // finally block still closes the cursor and releases the query.
        _tmpWidgetType = __WidgetType_stringToEnum(_tmp);
        final String _tmpWidgetSize;
        _tmpWidgetSize = _cursor.getString(_cursorIndexOfWidgetSize);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result = new WidgetInfo(_tmpId,_tmpBackgroundPath,_tmpPreviewUrl,_tmpWidgetType,_tmpWidgetSize,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WidgetInfo getWidgetInfoByWidgetId(final int widgetId) {
    // The subquery finds the widget_info_id linked to the widget; if the widget has no WidgetId
    // row it yields NULL, id = NULL matches nothing, and the method returns null.
    final String _sql = "SELECT * FROM WidgetInfo WHERE id = (SELECT widget_info_id FROM WidgetId WHERE widget_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the query and ends only after the cursor is closed and the
    // query released, because the inner finally runs before the outer one.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_path");
        final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
        final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_type");
        final int _cursorIndexOfWidgetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_size");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_data");
        final WidgetInfo _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpBackgroundPath;
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
          final String _tmpPreviewUrl;
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          final WidgetType _tmpWidgetType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfWidgetType);
          _tmpWidgetType = __WidgetType_stringToEnum(_tmp);
          final String _tmpWidgetSize;
          _tmpWidgetSize = _cursor.getString(_cursorIndexOfWidgetSize);
          final String _tmpData;
          _tmpData = _cursor.getString(_cursorIndexOfData);
          _result = new WidgetInfo(_tmpId,_tmpBackgroundPath,_tmpPreviewUrl,_tmpWidgetType,_tmpWidgetSize,_tmpData);
        } else {
          _result = null;
        }
        // Marking success before returning lets endTransaction commit; a throw during mapping
        // skips this line and the transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WidgetInfo> getWidgetInfoListByWidgetSize(final String widgetSize) {
    // Size is matched as exact text, so only rows stored with the identical size string are
    // returned.
    final String _sql = "SELECT * FROM WidgetInfo WHERE widget_size = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, widgetSize);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_path");
        final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
        final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_type");
        final int _cursorIndexOfWidgetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_size");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_data");
        // Capacity is the row count; an empty list, not null, comes back when no row has that
        // size.
        final List<WidgetInfo> _result = new ArrayList<WidgetInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WidgetInfo _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpBackgroundPath;
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
          final String _tmpPreviewUrl;
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          final WidgetType _tmpWidgetType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfWidgetType);
          _tmpWidgetType = __WidgetType_stringToEnum(_tmp);
          final String _tmpWidgetSize;
          _tmpWidgetSize = _cursor.getString(_cursorIndexOfWidgetSize);
          final String _tmpData;
          _tmpData = _cursor.getString(_cursorIndexOfData);
          _item = new WidgetInfo(_tmpId,_tmpBackgroundPath,_tmpPreviewUrl,_tmpWidgetType,_tmpWidgetSize,_tmpData);
          _result.add(_item);
        }
        // Same ordering as the single-widget lookup: success is marked only after every row has
        // been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WidgetInfo> getWidgetListByType(final WidgetType type) {
    final String _sql = "select * from WidgetInfo where widget_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The enum is turned into the same name text used when storing, for example DATE_TIME, so
    // matching is plain case-sensitive text equality.
    _tmp = __WidgetType_enumToString(type);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_path");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_type");
      final int _cursorIndexOfWidgetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_size");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_data");
      final List<WidgetInfo> _result = new ArrayList<WidgetInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WidgetInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBackgroundPath;
        _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final WidgetType _tmpWidgetType;
        final String _tmpTypeString;
        _tmpTypeString = _cursor.getString(_cursorIndexOfWidgetType);
        // Every returned row goes through the same conversion, so one row with unrecognised type
        // text makes the whole call throw instead of returning a partial list.
        _tmpWidgetType = __WidgetType_stringToEnum(_tmpTypeString);
        final String _tmpWidgetSize;
        _tmpWidgetSize = _cursor.getString(_cursorIndexOfWidgetSize);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item = new WidgetInfo(_tmpId,_tmpBackgroundPath,_tmpPreviewUrl,_tmpWidgetType,_tmpWidgetSize,_tmpData);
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
    // WidgetType is converted by the private methods below, so no external converter classes are
    // required.
    return Collections.emptyList();
  }

  /**
   * Maps each of the five listed constants to its name; any other constant throws
   * IllegalArgumentException, so a new WidgetType constant needs a case here and in
   * __WidgetType_stringToEnum before it can be stored or read.
   */
  private String __WidgetType_enumToString(@NonNull final WidgetType _value) {
    switch (_value) {
      case DATE: return "DATE";
      case CALENDAR: return "CALENDAR";
      case TIME_KEEPER: return "TIME_KEEPER";
      case DATE_TIME: return "DATE_TIME";
      case IMAGE: return "IMAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __WidgetType_enumToString: matching is exact and case-sensitive, so stored text
   * such as date, rather than DATE, throws IllegalArgumentException instead of giving a default
   * type.
   */
  private WidgetType __WidgetType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DATE": return WidgetType.DATE;
      case "CALENDAR": return WidgetType.CALENDAR;
      case "TIME_KEEPER": return WidgetType.TIME_KEEPER;
      case "DATE_TIME": return WidgetType.DATE_TIME;
      case "IMAGE": return WidgetType.IMAGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
