package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import a5.b_2;
import d5.k_2;
import y4.h_2;
import y4.i_2;
import y4.q_2;
import y4.t_2;

/**
 * Stores one row per unlocked icon pack. An unlock is detected by icon_pack_id, not by the row id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IconPackUnlockDaoImpl implements IconPackUnlockDao {
  public final q_2 __db;

  public final i_2<IconPackUnlock> __insertionAdapterOfIconPackUnlock;

  public final h_2<IconPackUnlock> __updateAdapterOfIconPackUnlock;

  public IconPackUnlockDaoImpl(@NonNull final q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfIconPackUnlock = new i_2<IconPackUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT means a row that conflicts on a unique key aborts the statement instead
        // of replacing the existing row. An id of 0 is sent as NULL.
        return "INSERT OR ABORT INTO `IconPackUnlock` (`id`,`icon_pack_id`,`created_at_unlock`,`icon_pack_name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final k_2 statement,
                          final IconPackUnlock entity) {
        statement.j0(1, entity.getId());
        statement.j0(2, entity.getIconPackId());
        statement.j0(3, entity.getCreatedAtUnlock());
        statement.b0(4, entity.getIconPackName());
      }
    };
    this.__updateAdapterOfIconPackUnlock = new h_2<IconPackUnlock>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `IconPackUnlock` SET `id` = ?,`icon_pack_id` = ?,`created_at_unlock` = ?,`icon_pack_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final k_2 statement,
                          final IconPackUnlock entity) {
        statement.j0(1, entity.getId());
        statement.j0(2, entity.getIconPackId());
        statement.j0(3, entity.getCreatedAtUnlock());
        statement.b0(4, entity.getIconPackName());
        statement.j0(5, entity.getId());
      }
    };
  }

  @Override
  public void insert(final IconPackUnlock unlock) {
    __db.d();
    __db.e();
    try {
      // The call in finally runs even if the insert throws.
      __insertionAdapterOfIconPackUnlock.insert(unlock);
      __db.B();
    } finally {
      __db.i();
    }
  }

  @Override
  public boolean isUnlocked(final long iconPackId) {
    // EXISTS yields exactly one row holding 0 or 1, so any stored unlock for the pack gives true.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM IconPackUnlock WHERE icon_pack_id = ? LIMIT 1)";
    final t_2 _statement = t_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.j0(_argIndex, iconPackId);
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
