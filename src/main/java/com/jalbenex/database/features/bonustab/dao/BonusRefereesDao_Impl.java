/*
 * Stores and observes BonusRefereeDO rows through Room's coroutine APIs. Writes go through
 * CoroutinesRoom.execute or RoomDatabaseKt.withTransaction and suspend until they finish. Reads
 * are exposed as a Flow that reruns its query whenever the bonus_referee table changes. The
 * constructor prepares an insertion adapter and a shared clear statement, both with SQL text
 * fetched from NativeHelper.getString. Each row carries a member id, interest text, a double rate
 * and a threshold flag stored as 1 or 0.
 */
package com.jalbenex.database.features.bonustab.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.bonustab.entity.BonusRefereeDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BonusRefereesDao_Impl implements BonusRefereesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BonusRefereeDO> __insertionAdapterOfBonusRefereeDO;

  // Reused across calls to deleteBonusReferees. Each acquire must be paired with a release so the
  // statement is free for the next caller.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public BonusRefereesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBonusRefereeDO = new EntityInsertionAdapter<BonusRefereeDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(12696);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull BonusRefereeDO entity) {
        statement.bindString(1, entity.getMemberId());
        statement.bindString(2, entity.getInterest());
        statement.bindDouble(3, entity.getInterestRate());
        // The flag is written as 1 or 0. observeBonusReferees reads any nonzero value back as
        // true.
        statement.bindLong(4, entity.isAboveThreshold() ? 1L : 0L);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(12687);
      }
    };
  }

  @Override
  public Object replaceBonusReferees(final List<BonusRefereeDO> bonusReferees,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default replaceBonusReferees body inside one suspending Room
    // transaction and passes this DAO to it. Every database call that body makes through this DAO
    // then commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BonusRefereesDao.DefaultImpls.replaceBonusReferees(BonusRefereesDao_Impl.this, bonusReferees, __cont), $completion);
  }

  @Override
  public Object insertBonusReferees(final List<BonusRefereeDO> referees,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction dispatcher. The callable opens and
    // closes the transaction itself, so either all referees are inserted or none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBonusRefereeDO.insert(referees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<BonusRefereeDO>> observeBonusReferees() {
    // The query is acquired with zero bind arguments, so the fetched text must have no
    // placeholders. The statement lives as long as the Flow and is released in finalize.
    final String _sql = NativeHelper.getString(22851);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable each time the bonus_referee table is invalidated and emits a fresh
    // list. The false flag means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bonus_referee"}, new Callable<List<BonusRefereeDO>>() {
      @Override
      @NonNull
      public List<BonusRefereeDO> call() throws Exception {
        // The cursor is closed in finally, even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is absent, so a schema mismatch shows up on
          // the first emission instead of as wrong data.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(12659));
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfIsAboveThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "is_above_threshold");
          // Sized to the row count, so an empty table yields an empty list rather than null.
          final List<BonusRefereeDO> _result = new ArrayList<BonusRefereeDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BonusRefereeDO _item;
            final String _tmpMemberId;
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            final String _tmpInterest;
            _tmpInterest = _cursor.getString(_cursorIndexOfInterest);
            final double _tmpInterestRate;
            _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            final boolean _tmpIsAboveThreshold;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAboveThreshold);
            // Any nonzero integer maps to true. For example, 1 or 2 gives true, and 0 gives false.
            _tmpIsAboveThreshold = _tmp != 0;
            _item = new BonusRefereeDO(_tmpMemberId,_tmpInterest,_tmpInterestRate,_tmpIsAboveThreshold);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query statement is released only when the callable is finalized, because the
        // same statement serves every rerun of the Flow.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteBonusReferees(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally. It is returned even if executeUpdateDelete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the boolean flag is mapped by hand to and from an
    // integer.
    return Collections.emptyList();
  }
}
