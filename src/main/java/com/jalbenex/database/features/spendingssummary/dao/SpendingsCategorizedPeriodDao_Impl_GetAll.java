/*
 * Loads every categorized spending period that the prepared query returns, copying each cursor row
 * into a SpendingsCategorizedPeriodDO. Unlike the write tasks here, it opens no transaction and
 * reads straight from the DAO's database. Column positions are looked up once by name before the
 * loop, and the cursor is closed on every exit path.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns each row into a period object. query must be set before call(). Since it is reused on
 * every run, it is released only in finalize().
 */
class SpendingsCategorizedPeriodDao_Impl_GetAll implements Callable<List<SpendingsCategorizedPeriodDO>> {
  @Override
  @NonNull
  public List<SpendingsCategorizedPeriodDO> call() throws Exception {
    final Cursor _cursor = DBUtil.query(SpendingsCategorizedPeriodDao_Impl.getDatabase(dao), query, false, null);
    try {
      // getColumnIndexOrThrow throws when the query lacks a named column, so a missing column
      // fails the call before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.a(10166));
      final int _cursorIndexOfPeriodKey = CursorUtil.getColumnIndexOrThrow(_cursor, "period_key");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSpendingsConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "spendings_config_id");
      // Sized to the row count. An empty result gives an empty list.
      final List<SpendingsCategorizedPeriodDO> _result = new ArrayList<SpendingsCategorizedPeriodDO>(_cursor.getCount());
      // Rows are added in the order the cursor returns them, and the list keeps that order.
      while (_cursor.moveToNext()) {
        final SpendingsCategorizedPeriodDO _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPeriodKey;
        _tmpPeriodKey = _cursor.getString(_cursorIndexOfPeriodKey);
        final float _tmpAmount;
        // Read as a float although written with bindDouble, so amounts come back at float
        // precision.
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final int _tmpSpendingsConfigId;
        // Config id is read as an int. A stored value outside int range would not come back
        // unchanged.
        _tmpSpendingsConfigId = _cursor.getInt(_cursorIndexOfSpendingsConfigId);
        // Arguments must match the constructor's order: id, period key, amount, category id, then
        // config id.
        _item = new SpendingsCategorizedPeriodDO(_tmpId,_tmpPeriodKey,_tmpAmount,_tmpCategoryId,_tmpSpendingsConfigId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs whether the loop finishes or a column read throws, so no exit path leaves the
      // cursor open.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }

  public SpendingsCategorizedPeriodDao_Impl dao;

  public RoomSQLiteQuery query;
}
