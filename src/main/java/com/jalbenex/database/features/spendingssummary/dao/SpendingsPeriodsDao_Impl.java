/*
 * Stores and reads spending periods in a Room database. insertPeriod and deleteByConfigId each run
 * one write inside a transaction on Room's coroutine executor. observePeriods returns a Flow that
 * reruns its query whenever the spendings_period or spendings_categorized_period table changes.
 * Each emitted list pairs every period row with the categorized-period rows that share its key:
 * the distinct keys are collected first, all related rows are loaded by one batched IN query, and
 * only then are the result objects built. The insertion adapter and shared statements are created
 * once in the constructor and reused for every call.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.strings.NativeHelper;

import com.jalbenex.database.features.spendingssummary.entity.PeriodDO;
import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO;
import com.jalbenex.database.features.spendingssummary.entity.SpendingsPeriodFullDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SpendingsPeriodsDao_Impl implements SpendingsPeriodsDao {
  /**
   * Every query and transaction in this class runs against this database, and the adapter and
   * shared statements below are bound to it.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for each insertPeriod call, so the bind order below must match the
   * placeholder order of its SQL.
   */
  public final EntityInsertionAdapter<PeriodDO> __insertionAdapterOfPeriodDO;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Each use acquires the statement and releases it afterwards, so a free statement is reused and
   * a new one is compiled only when it is already in use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConfigId;

  public SpendingsPeriodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriodDO = new EntityInsertionAdapter<PeriodDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL text comes from NativeHelper.decode, and the five values bound in bind fill its
        // placeholders 1 to 5 in order.
        return NativeHelper.decode(6242);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PeriodDO entity) {
        // Placeholders are 1-based: key, date, amount, interval and config id, the same five
        // columns that observePeriods reads back.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getDate());
        statement.bindDouble(3, entity.getAmount());
        statement.bindString(4, entity.getInterval());
        statement.bindLong(5, entity.getSpendingsConfigId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(6236);
      }
    };
    this.__preparedStmtOfDeleteByConfigId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(6238);
      }
    };
  }

  @Override
  public Object insertPeriod(final PeriodDO period, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in a transaction context on Room's executor, and $completion
    // is resumed with Unit once the write finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPeriodDO.insert(period);
          // endTransaction in the finally block commits only if this line was reached; if insert
          // throws, the write is rolled back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByConfigId(final int configId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally hands the statement back even when the delete throws, so the next call
        // can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConfigId.acquire();
        _stmt.bindLong(1, configId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByConfigId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SpendingsPeriodFullDO>> observePeriods() {
    final String _sql = NativeHelper.decode(2677);
    // Takes no arguments. The same query object is reused on every rerun of the flow and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A change to either named table invalidates the flow and reruns call(), so edits to
    // categorized periods also produce a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"spendings_categorized_period",
        "spendings_period"}, new Callable<List<SpendingsPeriodFullDO>>() {
      @Override
      @NonNull
      public List<SpendingsPeriodFullDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails at once if the result lacks one of these columns, rather
          // than reading the wrong positions later.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.decode(6258));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfSpendingsConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "spendings_config_id");
          // Maps each distinct period key to the list that will receive its categorized periods.
          final ArrayMap<String, ArrayList<SpendingsCategorizedPeriodDO>> _collectionCategorizedPeriods = new ArrayMap<String, ArrayList<SpendingsCategorizedPeriodDO>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            // A repeated key keeps its first list, so rows with equal keys share one list. For
            // example, keys a, b, a give two entries and one IN query with two arguments.
            if (!_collectionCategorizedPeriods.containsKey(_tmpKey)) {
              _collectionCategorizedPeriods.put(_tmpKey, new ArrayList<SpendingsCategorizedPeriodDO>());
            }
          }
          // Resets the cursor to before the first row so that the second loop starts again from
          // row zero.
          _cursor.moveToPosition(-1);
          // This must run before the second pass, which only looks the lists up. A key with no
          // categorized rows still maps to an empty list, not to null.
          __fetchRelationshipspendingsCategorizedPeriodAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsCategorizedPeriodDO(_collectionCategorizedPeriods);
          // Sized to the row count because each cursor row yields exactly one result item.
          final List<SpendingsPeriodFullDO> _result = new ArrayList<SpendingsPeriodFullDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpendingsPeriodFullDO _item;
            final PeriodDO _tmp;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final float _tmpAmount;
            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            final String _tmpInterval;
            _tmpInterval = _cursor.getString(_cursorIndexOfInterval);
            final int _tmpSpendingsConfigId;
            _tmpSpendingsConfigId = _cursor.getInt(_cursorIndexOfSpendingsConfigId);
            _tmp = new PeriodDO(_tmpKey_1,_tmpDate,_tmpAmount,_tmpInterval,_tmpSpendingsConfigId);
            final ArrayList<SpendingsCategorizedPeriodDO> _tmpCategorizedPeriodsCollection;
            final String _tmpKey_2;
            // The key is read again for the lookup. Every key was added in the first pass, so get
            // finds an entry here.
            _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
            _tmpCategorizedPeriodsCollection = _collectionCategorizedPeriods.get(_tmpKey_2);
            _item = new SpendingsPeriodFullDO(_tmp,_tmpCategorizedPeriodsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds categorized-period rows to the lists in _map, in place, for every row whose period_key is
   * one of the map's keys. Maps with more than 999 keys are handed to RelationUtil, which calls
   * back into this method with smaller maps, so each IN clause stays within 999 bound parameters.
   */
  public final void __fetchRelationshipspendingsCategorizedPeriodAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsCategorizedPeriodDO(
      @NonNull final ArrayMap<String, ArrayList<SpendingsCategorizedPeriodDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys no query runs at all, and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched recursively in smaller batches
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipspendingsCategorizedPeriodAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsCategorizedPeriodDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`period_key`,`amount`,`category_id`,`spendings_config_id` FROM `spendings_categorized_period` WHERE `period_key` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key. With keys a and b the clause ends IN (?,?) and _argCount is 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound 1-based, in the iteration order of the key set.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "period_key");
      // Without a period_key column no row can be matched, so every list is left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SpendingsCategorizedPeriodDO> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key is not in this map are skipped.
        if (_tmpRelation != null) {
          final SpendingsCategorizedPeriodDO _item_1;
          final long _tmpId;
          // The fixed indexes 0 to 4 follow the column order of the SELECT built above, so
          // changing that column list means changing these reads.
          _tmpId = _cursor.getLong(0);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(1);
          final float _tmpAmount;
          _tmpAmount = _cursor.getFloat(2);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(3);
          final int _tmpSpendingsConfigId;
          _tmpSpendingsConfigId = _cursor.getInt(4);
          _item_1 = new SpendingsCategorizedPeriodDO(_tmpId,_tmpKey_1,_tmpAmount,_tmpCategoryId,_tmpSpendingsConfigId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
