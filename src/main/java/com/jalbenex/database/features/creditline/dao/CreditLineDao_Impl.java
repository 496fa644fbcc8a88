/*
 * Stores and reads credit line rows identified by member id and type through one RoomDatabase. The
 * constructor builds insert, update and delete adapters plus one shared delete statement, each
 * taking its SQL from NativeHelper; every write method runs them inside its own transaction. Two
 * reads map a row into a CreditLineDO: a Single that errors when nothing matches, and a Flowable
 * that re-runs when the credit_line table changes and yields null for no match. Static accessors
 * let the replace-all callable reach the database and insert adapter, and let replaceAll reach the
 * base class body.
 */
package com.jalbenex.database.features.creditline.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.creditline.entity.CreditLineDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CreditLineDao_Impl extends CreditLineDao {
  /**
   * Shared by every adapter, statement and query below; each write method opens and closes its own
   * transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Binds eight values in this order: member id, status, available credit balance, balance,
   * created at, updated at, type, approved amount.
   */
  public final EntityInsertionAdapter<CreditLineDO> __insertionAdapterOfCreditLineDO;

  /**
   * Identifies a row by member id and type alone; the entity's other fields are ignored on delete.
   */
  public final EntityDeletionOrUpdateAdapter<CreditLineDO> __deletionAdapterOfCreditLineDO;

  /**
   * Binds the eight column values, then member id and type again at positions 9 and 10 as the row
   * key.
   */
  public final EntityDeletionOrUpdateAdapter<CreditLineDO> __updateAdapterOfCreditLineDO;

  /**
   * Takes member id at position 1 and type at 2. It is taken and returned once per
   * deleteByMemberIdAndType call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByMemberAndType;

  public CreditLineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditLineDO = new EntityInsertionAdapter<CreditLineDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(22313);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CreditLineDO value) {
        // Positions 1 to 8 must match the column order of the SQL this adapter returns; reordering
        // the binds would put values in the wrong columns.
        stmt.bindString(1, value.getMemberId());
        stmt.bindString(2, value.getStatus());
        stmt.bindDouble(3, value.getAvailableCreditBalance());
        stmt.bindDouble(4, value.getBalance());
        // Only created at, updated at and approved amount are null-checked, and they become SQL
        // NULL.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        stmt.bindString(7, value.getType());
        if (value.getApprovedAmount() == null) {
          stmt.bindNull(8);
        } else {
          // The Integer amount is unboxed and widened to long, e.g. 5000 is bound as 5000L.
          stmt.bindLong(8, value.getApprovedAmount());
        }
      }
    };
    this.__deletionAdapterOfCreditLineDO = new EntityDeletionOrUpdateAdapter<CreditLineDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21731);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CreditLineDO value) {
        // Deleting an entity removes the row with these two values, whatever its other fields
        // hold.
        stmt.bindString(1, value.getMemberId());
        stmt.bindString(2, value.getType());
      }
    };
    this.__updateAdapterOfCreditLineDO = new EntityDeletionOrUpdateAdapter<CreditLineDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21738);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CreditLineDO value) {
        stmt.bindString(1, value.getMemberId());
        stmt.bindString(2, value.getStatus());
        stmt.bindDouble(3, value.getAvailableCreditBalance());
        stmt.bindDouble(4, value.getBalance());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        stmt.bindString(7, value.getType());
        if (value.getApprovedAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getApprovedAmount());
        }
        // The key comes from the same entity as the new values, so changing member id or type
        // makes update target the row with the new key, not the one it was loaded from; with no
        // match nothing changes.
        stmt.bindString(9, value.getMemberId());
        stmt.bindString(10, value.getType());
      }
    };
    this.__preparedStmtOfDeleteByMemberAndType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21707);
      }
    };
  }

  // Accessors used by the generated callables of this DAO.
  public static RoomDatabase getDatabase(CreditLineDao_Impl impl) {
    return impl.__db;
  }

  /**
   * This is the same adapter insertAll and insert use, returned as a raw type for the callables.
   */
  public static EntityInsertionAdapter getInsertionAdapter(CreditLineDao_Impl impl) {
    return impl.__insertionAdapterOfCreditLineDO;
  }

  /**
   * Needed because replaceAll is overridden here: calling impl.replaceAll would re-enter the
   * override, while this route reaches the base class body through the private bridge.
   */
  public static void callSuperReplaceByMemberAndType(CreditLineDao_Impl impl, String memberId, String type, List creditLines) {
    impl.superReplaceByMemberAndType(memberId, type, creditLines);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends CreditLineDO> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfCreditLineDO.insertAndReturnIdsList(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByMemberIdAndType(final String memberId, final String type) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls and released in the outer finally, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMemberAndType.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, memberId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, type);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByMemberAndType.release(_stmt);
    }
  }

  /**
   * Arguments are bound once when the Single is built; each subscription runs the query again with
   * them, outside any transaction.
   */
  @Override
  public Single<CreditLineDO> getByMemberIdAndType(final String memberId, final String type) {
    final String _sql = NativeHelper.getString(22650);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    // An EmptyResultSetException thrown by the callable becomes the Single's error.
    return RxRoom.createSingle(new Callable<CreditLineDO>() {
      @Override
      @Nullable
      public CreditLineDO call() throws Exception {
        final Cursor _cursor = DBUtil.query(CreditLineDao_Impl.this.__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of the stored SQL does not matter.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(21702));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAvailableCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credit_balance");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfApprovedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_amount");
          final CreditLineDO _result;
          if (_cursor.moveToFirst()) {
            final String _tmpMemberId;
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            // Read with getFloat although written with bindDouble, so values come back at float
            // precision, e.g. a stored 1234567.89 reads as 1234567.875.
            final float _tmpAvailableCreditBalance;
            _tmpAvailableCreditBalance = _cursor.getFloat(_cursorIndexOfAvailableCreditBalance);
            final float _tmpBalance;
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Integer _tmpApprovedAmount;
            // NULL stays null rather than becoming 0, matching the null check on insert.
            if (_cursor.isNull(_cursorIndexOfApprovedAmount)) {
              _tmpApprovedAmount = null;
            } else {
              _tmpApprovedAmount = _cursor.getInt(_cursorIndexOfApprovedAmount);
            }
            _result = new CreditLineDO(_tmpMemberId, _tmpStatus, _tmpAvailableCreditBalance, _tmpBalance, _tmpCreatedAt, _tmpUpdatedAt, _tmpType, _tmpApprovedAmount);
          } else {
            _result = null;
          }
          // No matching row is an error here, since a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query only when the callable is collected, because every subscription
        // reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Unlike getByMemberIdAndType, an empty result returns null here rather than throwing. Each run reads
   * under an f/k bracket, and the callable is tied to the table "credit_line".
   */
  @Override
  public Flowable<CreditLineDO> observeByMemberIdAndType(final String memberId, final String type) {
    final String _sql = "SELECT * FROM credit_line WHERE member_id = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    // Any write to the credit_line table, through this DAO or elsewhere, makes the callable run
    // again and emit the fresh row.
    return RxRoom.createFlowable(this.__db, true, new String[]{"credit_line"}, new Callable<CreditLineDO>() {
      @Override
      @NonNull
      public CreditLineDO call() throws Exception {
        CreditLineDao_Impl.this.__db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(CreditLineDao_Impl.this.__db, _statement, false, null);
          try {
            // Same name-based mapping as getByMemberIdAndType; a change to the columns needs both
            // copies updated.
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(21693));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAvailableCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credit_balance");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfApprovedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_amount");
            final CreditLineDO _result;
            if (_cursor.moveToFirst()) {
              final String _tmpMemberId;
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final float _tmpAvailableCreditBalance;
              _tmpAvailableCreditBalance = _cursor.getFloat(_cursorIndexOfAvailableCreditBalance);
              final float _tmpBalance;
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final Integer _tmpApprovedAmount;
              if (_cursor.isNull(_cursorIndexOfApprovedAmount)) {
                _tmpApprovedAmount = null;
              } else {
                _tmpApprovedAmount = _cursor.getInt(_cursorIndexOfApprovedAmount);
              }
              _result = new CreditLineDO(_tmpMemberId, _tmpStatus, _tmpAvailableCreditBalance, _tmpBalance, _tmpCreatedAt, _tmpUpdatedAt, _tmpType, _tmpApprovedAmount);
            } else {
              _result = null;
            }
            // Reached for an empty result too, so a missing row still ends the transaction as
            // successful and yields null.
            CreditLineDao_Impl.this.__db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          CreditLineDao_Impl.this.__db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAll(final String memberId, final String type, final List<CreditLineDO> creditLines) {
    // Whatever the base replaceAll runs commits or rolls back together; if it throws,
    // endTransaction without the success mark undoes its earlier writes.
    this.__db.beginTransaction();
    try {
      callSuperReplaceByMemberAndType(this, memberId, type, creditLines);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insert(final CreditLineDO entity) {
    // insert, insertAll, update and deleteByMemberIdAndType call e() before f().
    // replaceAll and the replace-all callables do not.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfCreditLineDO.insertAndReturnId(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final CreditLineDO entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle's count of changed rows is dropped, so an entity whose key matches no row passes
      // without error.
      this.__updateAdapterOfCreditLineDO.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final CreditLineDO entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // As with update, a key that matches no row is not reported.
      this.__deletionAdapterOfCreditLineDO.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Private bridge so the static helper can reach the base class replaceAll, which super cannot do
   * from a static context.
   */
  private void superReplaceByMemberAndType(String memberId, String type, List creditLines) {
    super.replaceAll(memberId, type, creditLines);
  }
}
