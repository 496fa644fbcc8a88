/*
 * Maps each row of a deal query to a DealWithBusinessesDO in two passes over one cursor. The first
 * pass records every distinct deal id. DealDao_Impl.fetchBusinesses then fills one list of
 * businesses per id. The second pass builds a DealDO from each row's columns and pairs it with the
 * list for that row's id. query and dao must be set before call(), and the cursor is closed on
 * every exit.
 */
package com.jalbenex.database.features.deal.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.deal.entity.BusinessDO;
import com.jalbenex.database.features.deal.entity.DealDO;
import com.jalbenex.database.features.deal.entity.DealWithBusinessesDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads every deal row from query together with its businesses. The query is released only in
 * finalize, so this callable owns it until then.
 */
class DealDao_Impl_GetAllWithBusinesses implements Callable<List<DealWithBusinessesDO>> {
  /**
   * Set before call(); call() only reads it, so one callable can run the same query more than
   * once.
   */
  public RoomSQLiteQuery query;

  /**
   * Supplies the database, the converters and fetchBusinesses through DealDao_Impl's static
   * helpers.
   */
  public DealDao_Impl dao;

  @Override
  @NonNull
  public List<DealWithBusinessesDO> call() throws Exception {
    // The cursor is closed in the finally block on every exit, including the IllegalStateException
    // thrown for missing dates.
    final Cursor _cursor = DBUtil.query(DealDao_Impl.getDb(dao), query, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(19067));
      // Indexes are resolved once, before any row is read, so a missing column throws here and not
      // part way through the rows.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence");
      final int _cursorIndexOfGlobalMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "global_min_amount");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAchievedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "achieved_time");
      final int _cursorIndexOfAchievedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "achieved_amount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Example: cursor rows with ids a, b, a leave this map as {a=[], b=[]} after the first pass.
      final ArrayMap<String, ArrayList<BusinessDO>> _collectionBusinesses = new ArrayMap<String, ArrayList<BusinessDO>>();
      // The first pass records each distinct deal id with an empty list. Every row in the second
      // pass then finds a non-null list, even when no business matches.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // Ids already present are skipped, which keeps the first list, so a duplicate id never
        // replaces it.
        if (!_collectionBusinesses.containsKey(_tmpKey)) {
          _collectionBusinesses.put(_tmpKey, new ArrayList<BusinessDO>());
        }
      }
      // Rewinds to before the first row, so the second loop starts at row 0 instead of finding the
      // cursor exhausted.
      _cursor.moveToPosition(-1);
      // Businesses must be loaded before the second pass, because that pass hands the filled lists
      // to each DealWithBusinessesDO.
      DealDao_Impl.fetchBusinesses(dao, _collectionBusinesses);
      // Sized to the row count, with one item per row, so the rows a, b, a give three items even
      // though only two ids exist.
      final List<DealWithBusinessesDO> _result = new ArrayList<DealWithBusinessesDO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DealWithBusinessesDO _item;
        final DealDO _tmpDeal;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Date _tmpStartTime;
        final Long _tmp;
        // isNull is tested first so that a NULL column reaches millisToDate as null; the exception
        // below depends on the converter's result, not on the raw column.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Date _tmp_1 = DealDao_Impl.getConverters(dao).millisToDate(_tmp);
        // A NULL start_time throws and ends the whole call, so no partial list is returned.
        // end_time below behaves the same way.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpStartTime = _tmp_1;
        }
        final Date _tmpEndTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Date _tmp_3 = DealDao_Impl.getConverters(dao).millisToDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpEndTime = _tmp_3;
        }
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final float _tmpGlobalMinAmount;
        final String _tmpRecurrence;
        _tmpRecurrence = _cursor.getString(_cursorIndexOfRecurrence);
        // Read with getFloat and no null check, unlike the date columns.
        _tmpGlobalMinAmount = _cursor.getFloat(_cursorIndexOfGlobalMinAmount);
        final String _tmpRepeat;
        _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpAchievedTime;
        _tmpAchievedTime = _cursor.getString(_cursorIndexOfAchievedTime);
        final float _tmpAchievedAmount;
        _tmpAchievedAmount = _cursor.getFloat(_cursorIndexOfAchievedAmount);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _tmpDeal = new DealDO(_tmpId,_tmpName,_tmpStartTime,_tmpEndTime,_tmpLabel,_tmpDescription,_tmpRecurrence,_tmpGlobalMinAmount,_tmpRepeat,_tmpActive,_tmpAchievedTime,_tmpAchievedAmount,_tmpType);
        final ArrayList<BusinessDO> _tmpBusinessesCollection;
        final String _tmpKey_1;
        // Reads the same id column again, as the lookup key into the map that fetchBusinesses
        // filled.
        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        // Rows that share a deal id receive the same list instance.
        _tmpBusinessesCollection = _collectionBusinesses.get(_tmpKey_1);
        _item = new DealWithBusinessesDO(_tmpDeal,_tmpBusinessesCollection);
        _result.add(_item);
      }
      // An empty cursor gives an empty list, and fetchBusinesses then receives an empty map.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
