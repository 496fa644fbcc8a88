/*
 * Reads fee rows from a pooled query inside a database transaction and turns each row into a
 * FeeDO, converting parent_date_start from stored milliseconds with the DAO's converters. The
 * callable keeps its query for its whole life, so call can run repeatedly. The query goes back to
 * Room's pool only when the callable is finalized.
 */
package com.jalbenex.database.features.limit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.limit.entity.FeeDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

/**
 * Reads every row of query into FeeDO objects inside a transaction. Both dao and query must be set
 * before call.
 */
class FeeDao_Impl_GetAll implements Callable<List<FeeDO>> {
  /**
   * Acquired and bound by whoever creates this callable; call never releases it, so it stays
   * usable across calls.
   */
  public RoomSQLiteQuery query;
  public FeeDao_Impl dao;

  @NonNull
  @Override
  public List<FeeDO> call() throws Exception {
    FeeDao_Impl.getDatabase(dao).beginTransaction();
    try {
      // false asks Room not to copy the cursor into memory, and the null signal means the read
      // cannot be cancelled.
      final Cursor _cursor = DBUtil.query(FeeDao_Impl.getDatabase(dao), query, false, null);
      try {
        // Columns are looked up by name. A missing column throws IllegalArgumentException.
        final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(14828));
        final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_type");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfBillingId = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_id");
        final int _cursorIndexOfParentDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_date_start");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        // Presized from the row count; an empty result gives an empty list, never null.
        final List<FeeDO> _result = new ArrayList<FeeDO>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpLimit;
          _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
          final String _tmpRefType;
          _tmpRefType = _cursor.getString(_cursorIndexOfRefType);
          final float _tmpFees;
          // Fees are written with bindDouble but read back with getFloat, so precision beyond
          // about seven significant digits is lost. For example, 1234.56789 comes back as
          // 1234.5679.
          _tmpFees = _cursor.getFloat(_cursorIndexOfFees);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final int _tmpBillingId;
          _tmpBillingId = _cursor.getInt(_cursorIndexOfBillingId);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfParentDateStart)) {
            _tmp = null;
          } else {
            // NULL is kept as null rather than 0, so the converter below sees the missing value.
            _tmp = _cursor.getLong(_cursorIndexOfParentDateStart);
          }
          final LocalDateTime _tmpParentDateStart;
          // Receives the Long millis or null; whatever LocalDateTime it returns becomes the row's
          // parent_date_start.
          _tmpParentDateStart = FeeDao_Impl.getConverters(dao).millisToLocalDateTime(_tmp);
          // A single row whose parent_date_start is NULL, or maps to null, fails the whole read.
          // The transaction then rolls back because success was never marked.
          if (_tmpParentDateStart == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          final FeeDO _item = new FeeDO(_tmpLimit,_tmpRefType,_tmpFees,_tmpStatus,_tmpBillingId,_tmpParentDateStart,_tmpDate);
          _result.add(_item);
        }
        // Marked inside the inner try, so the cursor is closed before endTransaction commits.
        FeeDao_Impl.getDatabase(dao).setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      FeeDao_Impl.getDatabase(dao).endTransaction();
    }
  }

  /**
   * Returns the pooled query to Room when this callable is garbage collected.
   */
  @Override
  public void finalize() {
    query.release();
  }
}
