/*
 * Keeps a table of day rows, each with a state and a coin amount, and reads them back as IxreRio
 * objects through Room. saveAll and update write inside their own transactions, using the two
 * adapters built in the constructor. The list and single-row reads run one SELECT and rebuild
 * objects column by column. The state column travels as text through the two converter methods at
 * the bottom, whose names must match the state literals written into the query strings.
 * getTodayGift, getLastGift and getNextGift each select one row by state and day order, so their
 * answers move as update changes states.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.obrinex.iconchanger.theme.widget.constants.IxreRioState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Maps IxreRio rows to and from the database. Every query that picks a gift leaves out days 6
 * and 7, and state is stored as the enum name text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IxreRioDaoImpl implements IxreRioDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<IxreRio> __insertionAdapterOfIxreRio;

  public final EntityDeletionOrUpdateAdapter<IxreRio> __updateAdapterOfIxreRio;

  public IxreRioDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIxreRio = new EntityInsertionAdapter<IxreRio>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a clash on a unique key replace the stored row, and nullif sends an id
        // of 0 as NULL, so entities with id 0 carry no id of their own into the insert.
        return "INSERT OR REPLACE INTO `IxreRio` (`id`,`day`,`state`,`coins`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final IxreRio entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDay());
        // State is stored as its text name. A null state reaches the switch in the converter and
        // throws NullPointerException, which fails the write.
        final String _tmp = __IxreRioState_stateToString(entity.getState());
        statement.bindString(3, _tmp);
        statement.bindLong(4, entity.getCoins());
      }
    };
    // Built once like the insert adapter, it rewrites all four columns of the row whose id equals
    // the entity's id.
    this.__updateAdapterOfIxreRio = new EntityDeletionOrUpdateAdapter<IxreRio>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `IxreRio` SET `id` = ?,`day` = ?,`state` = ?,`coins` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final IxreRio entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDay());
        final String _tmp = __IxreRioState_stateToString(entity.getState());
        statement.bindString(3, _tmp);
        statement.bindLong(4, entity.getCoins());
        // The fifth parameter repeats the id for the WHERE clause, so an entity whose id matches
        // no row changes nothing and raises no error.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void saveAll(final List<IxreRio> daolist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If any insert throws, endTransaction rolls back
      // every row of the list, and an empty list commits nothing.
      __insertionAdapterOfIxreRio.insert(daolist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IxreRio daoItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. The count of changed rows it returns is
      // dropped, so a missing row is not reported to the caller.
      __updateAdapterOfIxreRio.handle(daoItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    // Counts rows with a non-null id across all days, including 6 and 7, unlike getAll. With seven
    // rows for days 1 to 7, count gives 7 while getAll returns 5 items.
    final String _sql = "select count(id) from IxreRio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IxreRio> getAll() {
    // There is no ORDER BY, so items come back in whatever order SQLite scans them, and callers
    // needing day order must sort.
    final String _sql = "SELECT * FROM IxreRio WHERE day NOT IN (6, 7)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      // getCount sizes the list up front to the number of matched rows.
      final List<IxreRio> _result = new ArrayList<IxreRio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IxreRio _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final IxreRioState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        // Unknown state text throws IllegalArgumentException and aborts the whole read, and a NULL
        // state column throws NullPointerException from the string switch. In both cases the
        // finally block still closes the cursor.
        _tmpState = __IxreRioState_stringToState(_tmp);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        _item = new IxreRio(_tmpId,_tmpDay,_tmpState,_tmpCoins);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IxreRio getGiftById(final long id) {
    // Looks up by primary key with no day filter, so rows for days 6 and 7 are returned here too.
    final String _sql = "select * from IxreRio where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final IxreRio _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final IxreRioState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __IxreRioState_stringToState(_tmp);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        _result = new IxreRio(_tmpId,_tmpDay,_tmpState,_tmpCoins);
      } else {
        // No row with that id gives null, not an exception.
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public IxreRio getGiftByDay(final int day) {
    // There is no day filter here either, so asking for day 6 or 7 returns that row. If several
    // rows share a day, moveToFirst takes whichever SQLite yields first.
    final String _sql = "select * from IxreRio where day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final IxreRio _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final IxreRioState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __IxreRioState_stringToState(_tmp);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        _result = new IxreRio(_tmpId,_tmpDay,_tmpState,_tmpCoins);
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
  public IxreRio getTodayGift() {
    // Picks the highest day that is COMPLETED or ENABLE. With days 1 and 2 COMPLETED, day 3 ENABLE
    // and days 4 and 5 DISABLE, it returns day 3. If every counted day is DISABLE, it returns
    // null.
    final String _sql = "SELECT * FROM IxreRio WHERE (state = 'COMPLETED' OR state = 'ENABLE') AND day NOT IN (6, 7) ORDER BY day DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final IxreRio _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final IxreRioState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __IxreRioState_stringToState(_tmp);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        _result = new IxreRio(_tmpId,_tmpDay,_tmpState,_tmpCoins);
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
  public IxreRio getLastGift() {
    // Picks the lowest ENABLE day, which in the same example is day 3 again. With no ENABLE row
    // among days other than 6 and 7, the result is null.
    final String _sql = "SELECT * FROM IxreRio WHERE state = 'ENABLE' AND day NOT IN (6, 7) ORDER BY day ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final IxreRio _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final IxreRioState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __IxreRioState_stringToState(_tmp);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        _result = new IxreRio(_tmpId,_tmpDay,_tmpState,_tmpCoins);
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
  public IxreRio getNextGift() {
    // Picks the lowest DISABLE day, which is day 4 in the example. Once days other than 6 and 7
    // are all ENABLE or COMPLETED, it returns null, even if day 6 or 7 is still DISABLE.
    final String _sql = "SELECT * FROM IxreRio WHERE state = 'DISABLE' AND day NOT IN (6, 7) ORDER BY day ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final IxreRio _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final IxreRioState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __IxreRioState_stringToState(_tmp);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        _result = new IxreRio(_tmpId,_tmpDay,_tmpState,_tmpCoins);
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  public final String __IxreRioState_stateToString(@NonNull final IxreRioState _value) {
    // These strings must match the literals in the queries and the values
    // __IxreRioState_stringToState accepts. Otherwise stored rows cannot be read back.
    switch (_value) {
      case DISABLE: return "DISABLE";
      case ENABLE: return "ENABLE";
      case COMPLETED: return "COMPLETED";
      // Any constant other than these three lands here, and a row holding it cannot be written
      // until a case is added here and in the reverse converter.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matches the exact upper-case names only, so text such as enable in lower case throws rather
  // than mapping to a state.
  public final IxreRioState __IxreRioState_stringToState(@NonNull final String _value) {
    switch (_value) {
      case "DISABLE": return IxreRioState.DISABLE;
      case "ENABLE": return IxreRioState.ENABLE;
      case "COMPLETED": return IxreRioState.COMPLETED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns no converters, because the state mapping is done by the two methods above rather than
  // by a registered converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
