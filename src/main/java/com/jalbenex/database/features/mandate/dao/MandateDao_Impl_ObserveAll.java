/*
 * Turns the rows of a prepared query on the mandate DAO's database into a list of MandateDO, one
 * object per row. The owner sets statement and daoImpl before call(). Each call then opens a
 * cursor on daoImpl.__db, maps every row and closes the cursor, while the statement itself lives
 * as long as this object.
 */
package com.jalbenex.database.features.mandate.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.mandate.entity.MandateDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of the given query into MandateDO objects. call() may run many times, so the
 * statement stays open until finalize.
 */
class MandateDao_Impl_ObserveAll implements Callable<List<MandateDO>> {
  /**
   * The prepared query that every call() runs. It is set from outside and released in finalize, so
   * nothing else may release it while this object can still be called.
   */
  public RoomSQLiteQuery statement;

  /**
   * Gives call() the database through its __db field and must be non-null before call() runs.
   */
  public MandateDao_Impl daoImpl;

  @Override
  @NonNull
  public List<MandateDO> call() throws Exception {
    // The cursor is closed at the end of each call; the statement is not.
    final Cursor _cursor = DBUtil.query(daoImpl.__db, statement, false, null);
    try {
      // Columns are found by name on every call, so column order in the result does not matter.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(21956));
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfDebtorName = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_name");
      final int _cursorIndexOfDebtorIban = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_iban");
      final int _cursorIndexOfCreditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_name");
      // An empty result gives an empty list, never null.
      final List<MandateDO> _result = new ArrayList<MandateDO>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once in cursor
      // order; three rows give a list of three in that same order.
      while (_cursor.moveToNext()) {
        final MandateDO _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpLydiaAccountId;
        _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero stored value reads as enabled.
        _tmpEnabled = _tmp != 0;
        final String _tmpDebtorName;
        _tmpDebtorName = _cursor.getString(_cursorIndexOfDebtorName);
        final String _tmpDebtorIban;
        _tmpDebtorIban = _cursor.getString(_cursorIndexOfDebtorIban);
        final String _tmpCreditorName;
        _tmpCreditorName = _cursor.getString(_cursorIndexOfCreditorName);
        // Arguments are positional and must follow the MandateDO constructor order; the four
        // String columns could be swapped without a compile error and would land in the wrong
        // fields.
        _item = new MandateDO(_tmpUid,_tmpLabel,_tmpLydiaAccountId,_tmpEnabled,_tmpDebtorName,_tmpDebtorIban,_tmpCreditorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Released only when this object is collected, since every call reuses the same statement.
    statement.release();
  }
}
