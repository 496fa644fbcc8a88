/*
 * Turns the rows of a prepared query on the legacy mandate DAO's database into a list of
 * MandateLegacyDO, one object per row. The caller sets statement and daoImpl before call(). Each
 * call opens and closes its own cursor on daoImpl.__db, and the statement outlives the calls until
 * this object is collected.
 */
package com.jalbenex.database.features.mandate.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.mandate.entity.MandateLegacyDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of the given query into MandateLegacyDO objects. call() may run many times, so
 * the statement stays open until finalize.
 */
class MandateLegacyDao_Impl_ObserveAll implements Callable<List<MandateLegacyDO>> {
  /**
   * Set from outside before the first call(). finalize releases it, so whoever sets it hands its
   * ownership to this object.
   */
  public RoomSQLiteQuery statement;

  /**
   * Source of the database handle __db used to open each cursor.
   */
  public MandateLegacyDao_Impl daoImpl;

  @Override
  @NonNull
  public List<MandateLegacyDO> call() throws Exception {
    // The cursor is closed at the end of each call; the statement is not.
    final Cursor _cursor = DBUtil.query(daoImpl.__db, statement, false, null);
    try {
      // Columns are found by name on every call, so column order in the result does not matter.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(23382));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMerchantLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_logo_url");
      final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfAccountIban = CursorUtil.getColumnIndexOrThrow(_cursor, "account_iban");
      // An empty result gives an empty list, never null.
      final List<MandateLegacyDO> _result = new ArrayList<MandateLegacyDO>(_cursor.getCount());
      // Each row yields one object, appended in cursor order, so the list keeps the order the
      // query returns.
      while (_cursor.moveToNext()) {
        final MandateLegacyDO _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMerchantLogoUrl;
        // The logo URL is the only column checked for NULL. It stays null in the object.
        if (_cursor.isNull(_cursorIndexOfMerchantLogoUrl)) {
          _tmpMerchantLogoUrl = null;
        } else {
          _tmpMerchantLogoUrl = _cursor.getString(_cursorIndexOfMerchantLogoUrl);
        }
        final int _tmpLydiaAccountId;
        _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
        final String _tmpState;
        // state is kept as the raw stored text; no conversion or check is applied to it here.
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final String _tmpAccountIban;
        _tmpAccountIban = _cursor.getString(_cursorIndexOfAccountIban);
        // Arguments are positional and must follow the MandateLegacyDO constructor order; name and
        // state are both Strings, so a swap would compile silently.
        _item = new MandateLegacyDO(_tmpUid,_tmpName,_tmpMerchantLogoUrl,_tmpLydiaAccountId,_tmpState,_tmpAccountName,_tmpAccountIban);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here, even when a column lookup throws, frees the cursor while the statement stays
      // usable for the next call.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Released only when this object is collected, since every call reuses the same statement.
    statement.release();
  }
}
