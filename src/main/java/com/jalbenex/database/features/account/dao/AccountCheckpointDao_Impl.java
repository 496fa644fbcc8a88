/*
 * Stores and reads account checkpoint rows through Room on the given RoomDatabase. The constructor
 * builds one statement holder for each kind of write. Each write method opens its own transaction,
 * runs one holder, marks success and ends the transaction in a finally block, so a thrown
 * exception rolls the write back. Statement texts come from NativeHelper.getString by numeric key,
 * so the bind positions below must stay in step with the placeholders in those texts.
 * observeByAccountId returns a Flow that re-runs its query whenever the DUO_ACCOUNT_CHECKPOINT
 * table changes, and updateCheckpoint is the suspending form of update.
 */
package com.jalbenex.database.features.account.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.account.entity.AccountCheckpointDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AccountCheckpointDao_Impl extends AccountCheckpointDao {
  /**
   * Every adapter and shared statement below is built on this database, and every transaction in
   * this class begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert and insertAll.
   */
  public final EntityInsertionAdapter<AccountCheckpointDO> __insertionAdapterOfAccountCheckpointDO;

  /**
   * Binds the same six columns in the same order as the adapter above; only its statement text
   * differs.
   */
  public final EntityInsertionAdapter<AccountCheckpointDO> __insertionAdapterOfAccountCheckpointDO_1;

  public final EntityDeletionOrUpdateAdapter<AccountCheckpointDO> __deletionAdapterOfAccountCheckpointDO;

  public final EntityDeletionOrUpdateAdapter<AccountCheckpointDO> __updateAdapterOfAccountCheckpointDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountCheckpointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountCheckpointDO = new EntityInsertionAdapter<AccountCheckpointDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21586);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountCheckpointDO entity) {
        // Booleans are stored as 1 or 0, and the read path in observeByAccountId maps any non-zero
        // value back to true.
        statement.bindLong(1, entity.getCompleted() ? 1L : 0L);
        statement.bindLong(2, entity.isVisible() ? 1L : 0L);
        statement.bindString(3, entity.getType());
        statement.bindLong(4, entity.getAccountId());
        // Ordered card type is the only nullable column, so it is bound as SQL NULL rather than
        // passed to bindString.
        if (entity.getOrderedCardType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrderedCardType());
        }
        statement.bindLong(6, entity.getOrder());
      }
    };
    this.__insertionAdapterOfAccountCheckpointDO_1 = new EntityInsertionAdapter<AccountCheckpointDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21592);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountCheckpointDO entity) {
        statement.bindLong(1, entity.getCompleted() ? 1L : 0L);
        statement.bindLong(2, entity.isVisible() ? 1L : 0L);
        statement.bindString(3, entity.getType());
        statement.bindLong(4, entity.getAccountId());
        if (entity.getOrderedCardType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrderedCardType());
        }
        statement.bindLong(6, entity.getOrder());
      }
    };
    this.__deletionAdapterOfAccountCheckpointDO = new EntityDeletionOrUpdateAdapter<AccountCheckpointDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21570);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountCheckpointDO entity) {
        // A delete needs only the two key values, type and account id, and ignores the other
        // fields, so a stale copy of the entity still deletes the matching row.
        statement.bindString(1, entity.getType());
        statement.bindLong(2, entity.getAccountId());
      }
    };
    this.__updateAdapterOfAccountCheckpointDO = new EntityDeletionOrUpdateAdapter<AccountCheckpointDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21578);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountCheckpointDO entity) {
        // Positions 1 to 6 carry the new values in the same order as the insert adapters, and
        // positions 7 and 8 repeat type and account id to pick the row. Both sets come from the
        // entity's current values, so changing type or account id on the entity targets a
        // different row rather than renaming one.
        statement.bindLong(1, entity.getCompleted() ? 1L : 0L);
        statement.bindLong(2, entity.isVisible() ? 1L : 0L);
        statement.bindString(3, entity.getType());
        statement.bindLong(4, entity.getAccountId());
        if (entity.getOrderedCardType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrderedCardType());
        }
        statement.bindLong(6, entity.getOrder());
        statement.bindString(7, entity.getType());
        statement.bindLong(8, entity.getAccountId());
      }
    };
    this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21579);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21616);
      }
    };
  }

  /**
   * Returns the same objects that the instance methods use, so callers share this instance's
   * transactions and cached statements.
   */
  public static RoomDatabase getDatabase(AccountCheckpointDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(AccountCheckpointDao_Impl impl) {
    return impl.__insertionAdapterOfAccountCheckpointDO;
  }

  public static EntityInsertionAdapter getInsertOrReplaceAdapter(AccountCheckpointDao_Impl impl) {
    return impl.__insertionAdapterOfAccountCheckpointDO_1;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(AccountCheckpointDao_Impl impl) {
    return impl.__updateAdapterOfAccountCheckpointDO;
  }

  public static SharedSQLiteStatement getDeleteAllStatement(AccountCheckpointDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  /**
   * The list is empty because every column maps directly to a long, int, boolean or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends AccountCheckpointDO> checkpoints) {
    // Throws if the calling thread is inside a suspending transaction, because this blocking call
    // would otherwise interleave with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in list order. An empty list gives an empty result
      // and still commits an empty transaction.
      final List<Long> _result = __insertionAdapterOfAccountCheckpointDO.insertAndReturnIdsList(checkpoints);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAccountId(final long accountId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out a shared compiled statement. It must be handed back with release in the
    // outer finally, even when the delete throws, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAccountId.release(_stmt);
    }
  }

  @Override
  public Flow<List<AccountCheckpointDO>> observeByAccountId(final long accountId) {
    // The query takes a single argument, the account id, bound at position 1.
    final String _sql = NativeHelper.getString(5390);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The true flag runs each query inside a transaction. The table array names what the Flow
    // watches: any write to DUO_ACCOUNT_CHECKPOINT, including writes made through this class,
    // triggers a fresh query and a newly emitted list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DUO_ACCOUNT_CHECKPOINT"}, new Callable<List<AccountCheckpointDO>>() {
      @Override
      @NonNull
      public List<AccountCheckpointDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getColumnIndexOrThrow throws if the result lacks a column, so the query text and the
            // entity's columns must stay in step. The completed column's name is also read from
            // NativeHelper.
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(12133));
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfOrderedCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered_card_type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            // The list is sized from the row count, so an account with no checkpoints emits an
            // empty list, never null.
            final List<AccountCheckpointDO> _result = new ArrayList<AccountCheckpointDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountCheckpointDO _item;
              final boolean _tmpCompleted;
              _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted) != 0;
              final boolean _tmpVisible;
              _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpOrderedCardType;
              if (_cursor.isNull(_cursorIndexOfOrderedCardType)) {
                _tmpOrderedCardType = null;
              } else {
                _tmpOrderedCardType = _cursor.getString(_cursorIndexOfOrderedCardType);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              // The constructor argument order matches the insert bind order: completed, visible,
              // type, account id, ordered card type, order.
              _item = new AccountCheckpointDO(_tmpCompleted,_tmpVisible,_tmpType,_tmpAccountId,_tmpOrderedCardType,_tmpOrder);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query goes back to Room only when the callable is collected, because the Flow
      // may re-run the same bound statement many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAll(final List<AccountCheckpointDO> checkpoints) {
    // Wraps the base class's replaceAll in one transaction, so its steps commit together or not at
    // all, and an exception in any step rolls back all of them.
    __db.beginTransaction();
    try {
      super.replaceAll(checkpoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateCheckpoint(final AccountCheckpointDO checkpoint,
      final Continuation<? super Unit> continuation) {
    // Suspends the caller and runs the update on Room's executor, with true marking the work as
    // transactional. Following the Kotlin continuation convention, the returned Object is either
    // Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAccountCheckpointDO.handle(checkpoint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public long insert(final AccountCheckpointDO checkpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row.
      final long _result = __insertionAdapterOfAccountCheckpointDO.insertAndReturnId(checkpoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountCheckpointDO checkpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds through the update adapter and executes it. An entity whose type and account
      // id match no row changes nothing and raises no error.
      __updateAdapterOfAccountCheckpointDO.handle(checkpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountCheckpointDO checkpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccountCheckpointDO.handle(checkpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
