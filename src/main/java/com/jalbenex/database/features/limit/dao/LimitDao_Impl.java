/*
 * Stores and reads rows of limit_table through Room, mapping each row to a LimitDO. The
 * constructor builds one insertion adapter, one deletion adapter, one update adapter and one
 * shared clearing statement, all bound to the same RoomDatabase. The write methods reuse these
 * inside their own begin, mark-successful and end transaction blocks. getLimitByKey and
 * getAllLimits run once on Room's coroutine support, while observeLimits re-runs its query and
 * emits a fresh list whenever Room reports a change to limit_table. All three reads map the same
 * nine columns into the same nine LimitDO constructor arguments that the bind methods write.
 */
package com.jalbenex.database.features.limit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.limit.entity.LimitDO;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import strings.StringTable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LimitDao_Impl extends LimitDao {
  // Public, and InsertLimitsCallable reads it directly to run its own transaction on the same
  // database as this DAO.
  public final RoomDatabase __db;

  // Built once per DAO and shared by insertAll, insert and InsertLimitsCallable.
  public final EntityInsertionAdapter<LimitDO> __insertionAdapterOfLimitDO;

  // Binds only the key as parameter 1, so no other LimitDO field reaches the delete statement.
  public final EntityDeletionOrUpdateAdapter<LimitDO> __deletionAdapterOfLimitDO;

  public final EntityDeletionOrUpdateAdapter<LimitDO> __updateAdapterOfLimitDO;

  // One reusable compiled statement; every acquire must be paired with a release, as clearLimits
  // does in its outer finally.
  public final SharedSQLiteStatement __preparedStmtOfClearLimits;

  public LimitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLimitDO = new EntityInsertionAdapter<LimitDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringTable.get(22563);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LimitDO value) {
        // Parameter positions are fixed as key, current, max, maxType, upgradable, feePercent,
        // feeFlat, minimumFeeAmount, type, and must match the placeholder order of the query text
        // returned above.
        statement.bindString(1, value.getKey());
        // current and max are floats widened to double for binding, and the reads narrow them back
        // with getFloat, so a value such as 1.5f or 0.1f comes back as the same float.
        statement.bindDouble(2, value.getCurrent());
        statement.bindDouble(3, value.getMax());
        statement.bindString(4, value.getMaxType());
        // Only the four nullable fields get a bindNull branch, so a missing fee stays NULL in its
        // column instead of becoming 0. key, maxType and type are bound without a check and must
        // be non-null.
        if (value.isUpgradable() == null) {
          statement.bindNull(5);
        } else {
          // The upgradable value is a String, written with bindString and read back with
          // getString.
          statement.bindString(5, value.isUpgradable());
        }
        if (value.getFeePercent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getFeePercent());
        }
        if (value.getFeeFlat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getFeeFlat());
        }
        if (value.getMinimumFeeAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, value.getMinimumFeeAmount());
        }
        statement.bindString(9, value.getType());
      }
    };
    this.__deletionAdapterOfLimitDO = new EntityDeletionOrUpdateAdapter<LimitDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringTable.get(22573);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LimitDO value) {
        // Parameter 1 is the key; this adapter reads no other field of the row.
        statement.bindString(1, value.getKey());
      }
    };
    this.__updateAdapterOfLimitDO = new EntityDeletionOrUpdateAdapter<LimitDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringTable.get(22481);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LimitDO value) {
        // Parameters 1 to 9 repeat the insertion adapter's order exactly, so a column added there
        // must be added here at the same position.
        statement.bindString(1, value.getKey());
        statement.bindDouble(2, value.getCurrent());
        statement.bindDouble(3, value.getMax());
        statement.bindString(4, value.getMaxType());
        if (value.isUpgradable() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.isUpgradable());
        }
        if (value.getFeePercent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getFeePercent());
        }
        if (value.getFeeFlat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getFeeFlat());
        }
        if (value.getMinimumFeeAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, value.getMinimumFeeAmount());
        }
        statement.bindString(9, value.getType());
        // The key appears twice, at 1 and at 10, so the update query takes ten parameters; moving
        // either position means changing that query text to match.
        statement.bindString(10, value.getKey());
      }
    };
    // Takes no parameters, and clearLimits only runs executeUpdateDelete on it.
    this.__preparedStmtOfClearLimits = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringTable.get(22489);
      }
    };
  }

  // Returns an empty list because every LimitDO field is bound as a string, a double or null, so
  // no type converter is involved.
  @NonNull
  public static List<Class<?>> requiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends LimitDO> items) {
    // Throws if the calling thread is inside a suspending transaction, since this blocking call
    // would otherwise run on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in the order of items; an empty list gives an empty result
      // and commits a transaction with no writes.
      final List<Long> _result = __insertionAdapterOfLimitDO.insertAndReturnIdsList(items);
      // If the insert throws, this line is skipped and endTransaction rolls back every item of the
      // batch together.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLimits() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLimits.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of affected rows returned here is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearLimits.release(_stmt);
    }
  }

  @Override
  public Object getLimitByKey(final String key, final Continuation<? super LimitDO> $completion) {
    final String _sql = StringTable.get(24302);
    // The second argument reserves exactly one bind slot, and Room bind indexes start at 1, so key
    // goes into slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // Lets cancelling the calling coroutine cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true runs the callable on Room's transaction path, matching the explicit begin and
    // end inside it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LimitDO>() {
      @Override
      @NonNull
      public LimitDO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column index is looked up by name once before reading, and
            // getColumnIndexOrThrow throws if any of the nine columns is absent from the result.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(22521));
            final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
            final int _cursorIndexOfMaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "max_type");
            final int _cursorIndexOfUpgradable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upgradable");
            final int _cursorIndexOfFeePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_percent");
            final int _cursorIndexOfFeeFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_flat");
            final int _cursorIndexOfMinimumFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_fee_amount");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final LimitDO _result;
            // Only the first row is read; when nothing matches, the result is null, and the
            // suspend caller receives a null LimitDO.
            if (_cursor.moveToFirst()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              // current and max are read as primitive floats with no null check, so a NULL stored
              // there reads as 0.
              final float _tmpCurrent;
              _tmpCurrent = _cursor.getFloat(_cursorIndexOfCurrent);
              final float _tmpMax;
              _tmpMax = _cursor.getFloat(_cursorIndexOfMax);
              final String _tmpMaxType;
              _tmpMaxType = _cursor.getString(_cursorIndexOfMaxType);
              final String _tmpUpgradable;
              // Each nullable column is checked with isNull first, so NULL becomes null in LimitDO
              // rather than an empty or zero value.
              if (_cursor.isNull(_cursorIndexOfUpgradable)) {
                _tmpUpgradable = null;
              } else {
                _tmpUpgradable = _cursor.getString(_cursorIndexOfUpgradable);
              }
              final Float _tmpFeePercent;
              if (_cursor.isNull(_cursorIndexOfFeePercent)) {
                _tmpFeePercent = null;
              } else {
                _tmpFeePercent = _cursor.getFloat(_cursorIndexOfFeePercent);
              }
              final Float _tmpFeeFlat;
              if (_cursor.isNull(_cursorIndexOfFeeFlat)) {
                _tmpFeeFlat = null;
              } else {
                _tmpFeeFlat = _cursor.getFloat(_cursorIndexOfFeeFlat);
              }
              final Float _tmpMinimumFeeAmount;
              if (_cursor.isNull(_cursorIndexOfMinimumFeeAmount)) {
                _tmpMinimumFeeAmount = null;
              } else {
                _tmpMinimumFeeAmount = _cursor.getFloat(_cursorIndexOfMinimumFeeAmount);
              }
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _result = new LimitDO(_tmpKey,_tmpCurrent,_tmpMax,_tmpMaxType,_tmpUpgradable,_tmpFeePercent,_tmpFeeFlat,_tmpMinimumFeeAmount,_tmpType);
            } else {
              _result = null;
            }
            // Marked successful even when no row matched, so a normal return always commits this
            // read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This one-shot read releases its query right after the cursor closes, unlike
            // observeLimits, which keeps its query across emissions.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllLimits(final Continuation<? super List<LimitDO>> $completion) {
    final String _sql = "SELECT * from limit_table";
    // The query has no placeholders, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LimitDO>>() {
      @Override
      @NonNull
      public List<LimitDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(22517));
            final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
            final int _cursorIndexOfMaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "max_type");
            final int _cursorIndexOfUpgradable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upgradable");
            final int _cursorIndexOfFeePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_percent");
            final int _cursorIndexOfFeeFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_flat");
            final int _cursorIndexOfMinimumFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_fee_amount");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Presized to the row count, so an empty table yields an empty list, never null.
            final List<LimitDO> _result = new ArrayList<LimitDO>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once in cursor
            // order.
            while (_cursor.moveToNext()) {
              final LimitDO _item;
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final float _tmpCurrent;
              _tmpCurrent = _cursor.getFloat(_cursorIndexOfCurrent);
              final float _tmpMax;
              _tmpMax = _cursor.getFloat(_cursorIndexOfMax);
              final String _tmpMaxType;
              _tmpMaxType = _cursor.getString(_cursorIndexOfMaxType);
              final String _tmpUpgradable;
              if (_cursor.isNull(_cursorIndexOfUpgradable)) {
                _tmpUpgradable = null;
              } else {
                _tmpUpgradable = _cursor.getString(_cursorIndexOfUpgradable);
              }
              final Float _tmpFeePercent;
              if (_cursor.isNull(_cursorIndexOfFeePercent)) {
                _tmpFeePercent = null;
              } else {
                _tmpFeePercent = _cursor.getFloat(_cursorIndexOfFeePercent);
              }
              final Float _tmpFeeFlat;
              if (_cursor.isNull(_cursorIndexOfFeeFlat)) {
                _tmpFeeFlat = null;
              } else {
                _tmpFeeFlat = _cursor.getFloat(_cursorIndexOfFeeFlat);
              }
              final Float _tmpMinimumFeeAmount;
              if (_cursor.isNull(_cursorIndexOfMinimumFeeAmount)) {
                _tmpMinimumFeeAmount = null;
              } else {
                _tmpMinimumFeeAmount = _cursor.getFloat(_cursorIndexOfMinimumFeeAmount);
              }
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              // Constructor arguments follow the same nine-column order as the bind methods: key,
              // current, max, maxType, upgradable, feePercent, feeFlat, minimumFeeAmount, type.
              _item = new LimitDO(_tmpKey,_tmpCurrent,_tmpMax,_tmpMaxType,_tmpUpgradable,_tmpFeePercent,_tmpFeeFlat,_tmpMinimumFeeAmount,_tmpType);
              _result.add(_item);
            }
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
    }, $completion);
  }

  @Override
  public Flowable<List<LimitDO>> observeLimits() {
    final String _sql = "SELECT * from limit_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable once on subscription and again each time it reports limit_table as
    // changed, emitting each new list. A write through any method here therefore triggers a fresh
    // emission.
    return RxRoom.createFlowable(__db, true, new String[]{"limit_table"}, new Callable<List<LimitDO>>() {
      @Override
      @NonNull
      public List<LimitDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Same mapping as getAllLimits, repeated on every emission with a fresh cursor.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(22471));
            final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
            final int _cursorIndexOfMaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "max_type");
            final int _cursorIndexOfUpgradable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upgradable");
            final int _cursorIndexOfFeePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_percent");
            final int _cursorIndexOfFeeFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_flat");
            final int _cursorIndexOfMinimumFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_fee_amount");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<LimitDO> _result = new ArrayList<LimitDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LimitDO _item;
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final float _tmpCurrent;
              _tmpCurrent = _cursor.getFloat(_cursorIndexOfCurrent);
              final float _tmpMax;
              _tmpMax = _cursor.getFloat(_cursorIndexOfMax);
              final String _tmpMaxType;
              _tmpMaxType = _cursor.getString(_cursorIndexOfMaxType);
              final String _tmpUpgradable;
              if (_cursor.isNull(_cursorIndexOfUpgradable)) {
                _tmpUpgradable = null;
              } else {
                _tmpUpgradable = _cursor.getString(_cursorIndexOfUpgradable);
              }
              final Float _tmpFeePercent;
              if (_cursor.isNull(_cursorIndexOfFeePercent)) {
                _tmpFeePercent = null;
              } else {
                _tmpFeePercent = _cursor.getFloat(_cursorIndexOfFeePercent);
              }
              final Float _tmpFeeFlat;
              if (_cursor.isNull(_cursorIndexOfFeeFlat)) {
                _tmpFeeFlat = null;
              } else {
                _tmpFeeFlat = _cursor.getFloat(_cursorIndexOfFeeFlat);
              }
              final Float _tmpMinimumFeeAmount;
              if (_cursor.isNull(_cursorIndexOfMinimumFeeAmount)) {
                _tmpMinimumFeeAmount = null;
              } else {
                _tmpMinimumFeeAmount = _cursor.getFloat(_cursorIndexOfMinimumFeeAmount);
              }
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _item = new LimitDO(_tmpKey,_tmpCurrent,_tmpMax,_tmpMaxType,_tmpUpgradable,_tmpFeePercent,_tmpFeeFlat,_tmpMinimumFeeAmount,_tmpType);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here, because the query object must stay usable for the
            // next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is shared by every emission, so it is only released once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the inherited implementation inside one transaction
  @Override
  public void replaceAllLimits(final List<LimitDO> limits) {
    // If the inherited method throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back all of its writes together, so readers never see a partly replaced table.
    __db.beginTransaction();
    try {
      super.replaceAllLimits(limits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LimitDO row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfLimitDO.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LimitDO row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all ten update parameters and runs the statement; its changed-row count is
      // discarded, so the caller cannot tell whether any row was updated.
      __updateAdapterOfLimitDO.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LimitDO row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row's key is bound, so its other fields play no part here, and the deleted-row
      // count is discarded.
      __deletionAdapterOfLimitDO.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
