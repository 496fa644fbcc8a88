/*
 * Implements the account_properties dao over a RoomDatabase. Insertion, deletion and update
 * adapters turn entities into bound SQL, a shared statement and a per-call query handle deletes by
 * id, and findById maps one row back into an AccountPropertiesDO. Every write and read runs in its
 * own transaction on __db, so a failure leaves the table unchanged. Static accessors expose the
 * database and the insertion adapter to the Callable classes in this package.
 */
package com.jalbenex.database.features.account.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalbenex.database.config.Converters;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.jalbenex.database.features.account.entity.AccountPropertiesDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountPropertiesDao_Impl extends AccountPropertiesDao {
  // Every adapter, statement and query below shares this database, and all transactions of this
  // dao run on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountPropertiesDO> __insertionAdapterOfAccountPropertiesDO;

  private final EntityDeletionOrUpdateAdapter<AccountPropertiesDO> __deletionAdapterOfAccountPropertiesDO;

  private final EntityDeletionOrUpdateAdapter<AccountPropertiesDO> __updateAdapterOfAccountPropertiesDO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public AccountPropertiesDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfAccountPropertiesDO = new EntityInsertionAdapter<AccountPropertiesDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns a conflicting row into a skipped write instead of an error, so insert
        // reports -1 for it and insertAll carries on with the rest.
        return "INSERT OR IGNORE INTO `account_properties` (`id`,`is_first_opened`,`is_kyc_limit_warned`,`last_balance_seen_for_objective`,`objective_reached`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AccountPropertiesDO entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp_1 = entity.isFirstOpened() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        // This column has three states: null binds NULL, true binds 1 and false binds 0, so
        // findById can return null again.
        final Integer _tmp_2 = entity.isKycLimitWarned() == null ? null : (entity.isKycLimitWarned() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        if (entity.getLastBalanceSeenForObjective() == null) {
          statement.bindNull(4);
        } else {
          // The Float getter widens to a double here, and findById reads the value back with
          // getFloat, so a value such as 0.1f comes back as the same float.
          statement.bindDouble(4, entity.getLastBalanceSeenForObjective());
        }
        final int _tmp_3 = entity.getObjectiveReached() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
      }
    };
    // Deletes by primary key only; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfAccountPropertiesDO = new EntityDeletionOrUpdateAdapter<AccountPropertiesDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `account_properties` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AccountPropertiesDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAccountPropertiesDO = new EntityDeletionOrUpdateAdapter<AccountPropertiesDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT undoes this statement and throws on a constraint conflict. An id with no row
        // simply updates nothing.
        return "UPDATE OR ABORT `account_properties` SET `id` = ?,`is_first_opened` = ?,`is_kyc_limit_warned` = ?,`last_balance_seen_for_objective` = ?,`objective_reached` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AccountPropertiesDO entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp_4 = entity.isFirstOpened() ? 1 : 0;
        statement.bindLong(2, _tmp_4);
        final Integer _tmp_5 = entity.isKycLimitWarned() == null ? null : (entity.isKycLimitWarned() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_5);
        }
        if (entity.getLastBalanceSeenForObjective() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLastBalanceSeenForObjective());
        }
        final int _tmp_6 = entity.getObjectiveReached() ? 1 : 0;
        statement.bindLong(5, _tmp_6);
        // The WHERE id and the SET id both come from getId, so the row is found by the entity's
        // own id.
        statement.bindLong(6, entity.getId());
      }
    };
    // One compiled DELETE, reused across calls through acquire and release.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM account_properties WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AccountPropertiesDO obj) {
    // Blocking dao calls are rejected inside a suspending transaction, and this check makes such a
    // call fail immediately.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfAccountPropertiesDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AccountPropertiesDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity in input order, with -1 wherever a row was ignored. The
      // single transaction means an exception rolls back every insert.
      final List<Long> _result = __insertionAdapterOfAccountPropertiesDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountPropertiesDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's row count is dropped, so deleting an entity that is not stored passes without
      // error.
      __deletionAdapterOfAccountPropertiesDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountPropertiesDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountPropertiesDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final AccountPropertiesDO obj) {
    __db.beginTransaction();
    try {
      // The superclass's upsert runs inside this one transaction, so every statement it issues
      // commits or rolls back together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends AccountPropertiesDO> objs) {
    __db.beginTransaction();
    try {
      // The same wrapping applies to a list: one transaction covers every entity, so one failure
      // undoes the whole batch.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the single matching row or null. The nested finally blocks always close the cursor,
  // release the query and end the transaction.
  @Override
  public AccountPropertiesDO findById(final long id) {
    final String _sql = "SELECT * FROM account_properties WHERE id = ?";
    // Borrowed from Room's query pool with one argument slot, and handed back by release in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsFirstOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_opened");
        final int _cursorIndexOfIsKycLimitWarned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_kyc_limit_warned");
        final int _cursorIndexOfLastBalanceSeenForObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "last_balance_seen_for_objective");
        final int _cursorIndexOfObjectiveReached = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_reached");
        final AccountPropertiesDO _result;
        // Only the first row is read; with no match, moveToFirst is false and the result is null.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpIsFirstOpened;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFirstOpened);
          _tmpIsFirstOpened = _tmp_7 != 0;
          final Boolean _tmpIsKycLimitWarned;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsKycLimitWarned)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsKycLimitWarned);
          }
          // Restores the three-state flag: NULL gives null, 0 gives false, and anything else gives
          // true.
          _tmpIsKycLimitWarned = _tmp_8 == null ? null : _tmp_8 != 0;
          final Float _tmpLastBalanceSeenForObjective;
          if (_cursor.isNull(_cursorIndexOfLastBalanceSeenForObjective)) {
            _tmpLastBalanceSeenForObjective = null;
          } else {
            _tmpLastBalanceSeenForObjective = _cursor.getFloat(_cursorIndexOfLastBalanceSeenForObjective);
          }
          final boolean _tmpObjectiveReached;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfObjectiveReached);
          _tmpObjectiveReached = _tmp_9 != 0;
          final AccountPropertiesDO _item = new AccountPropertiesDO(_tmpId, _tmpIsFirstOpened, _tmpIsKycLimitWarned, _tmpLastBalanceSeenForObjective, _tmpObjectiveReached);
          _result = _item;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the cursor closes, which returns the query object to the pool.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the try, and the statement goes back to the shared pool in the outer
    // finally even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Builds its IN list on every call, with one placeholder per id. For example, ids [3, 7] give
  // "id in (?,?)" bound to 3 and 7.
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM account_properties WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which an SQL IN list never matches, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // These static accessors let the Callable classes in this package reach the private fields.
  public static RoomDatabase getDatabase(AccountPropertiesDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(AccountPropertiesDao_Impl impl) {
    return impl.__insertionAdapterOfAccountPropertiesDO;
  }

  // This dao needs no type converter classes from the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
