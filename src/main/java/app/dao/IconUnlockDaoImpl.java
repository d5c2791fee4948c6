package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import a5.b_2;
import d5.k_2;
import y4.i_2;
import y4.q_2;
import y4.t_2;

/**
 * Records unlocked icons. Writing a row that conflicts with an existing one replaces it instead of
 * failing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IconUnlockDaoImpl implements IconUnlockDao {
  public final q_2 __db;

  public final i_2<IconUnlock> __insertionAdapterOfIconUnlock;

  public IconUnlockDaoImpl(@NonNull final q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfIconUnlock = new i_2<IconUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif sends an id of 0 as NULL rather than as key 0.
        return "INSERT OR REPLACE INTO `IconUnlock` (`id`,`icon_id`,`package_name`,`file_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final k_2 statement, final IconUnlock entity) {
        statement.j0(1, entity.getId());
        statement.j0(2, entity.getIconId());
        // packageName may be null and takes its own branch, while fileUrl is bound with no null
        // check.
        if (entity.getPackageName() == null) {
          statement.v0(3);
        } else {
          statement.b0(3, entity.getPackageName());
        }
        statement.b0(4, entity.getFileUrl());
      }
    };
  }

  @Override
  public long insert(final IconUnlock unlock) {
    __db.d();
    __db.e();
    try {
      // The id is captured before the finally call runs and is returned only after B() completes.
      final long _result = __insertionAdapterOfIconUnlock.insertAndReturnId(unlock);
      __db.B();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public boolean isUnlocked(final long iconId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM IconUnlock WHERE icon_id = ? LIMIT 1)";
    final t_2 _statement = t_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.j0(_argIndex, iconId);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
      _statement.m();
    }
  }

  @Override
  public boolean isEmpty() {
    // NOT EXISTS gives 1 for an empty table and 0 otherwise, so true means no icon has been
    // unlocked.
    final String _sql = "SELECT NOT EXISTS (SELECT 1 FROM IconUnlock LIMIT 1)";
    final t_2 _statement = t_2.g(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
      _statement.m();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
