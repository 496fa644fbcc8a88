/*
 * Stores, reads and removes 3DS records in the `threeds` table through one RoomDatabase. The
 * constructor builds insertion, deletion and update adapters plus two reusable delete statements,
 * all tied to that database. Blocking write methods wrap an adapter call in a transaction, and the
 * upsert-style methods run superclass logic inside one. observeAll returns a Flow that reruns its
 * query whenever the table is invalidated. The two delete-by-value methods are suspending calls
 * run through CoroutinesRoom. SQLite table names are case-insensitive, so the queries naming
 * ThreeDS act on the same `threeds` table the adapters write.
 */
package com.jalbenex.database.features.member.dao;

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
import com.jalbenex.database.features.member.entity.ThreeDSDO;

/**
 * Implements ThreeDSDao's abstract members. Methods that call assertNotSuspendingTransaction throw
 * if invoked on a thread holding a suspending Room transaction, because they block on the
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreeDSDao_Impl extends ThreeDSDao {
  // Every transaction, adapter and shared statement in this class runs on this one database, so
  // nested beginTransaction calls join the outer transaction.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped rather than
  // throwing, and its returned row id is -1.
  private final EntityInsertionAdapter<ThreeDSDO> __insertionAdapterOfThreeDSDO;

  // Matches rows only on card_authentication_id, so the other fields of the entity passed in have
  // no effect on what is deleted.
  private final EntityDeletionOrUpdateAdapter<ThreeDSDO> __deletionAdapterOfThreeDSDO;

  // Uses UPDATE OR ABORT keyed on card_authentication_id, so a constraint violation aborts the
  // statement and throws instead of being skipped.
  private final EntityDeletionOrUpdateAdapter<ThreeDSDO> __updateAdapterOfThreeDSDO;

  // These shared statements are compiled once and reused. Each caller must acquire a statement and
  // release it when done so that the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCardAuthenticationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  public ThreeDSDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfThreeDSDO = new EntityInsertionAdapter<ThreeDSDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `threeds` (`amount`,`card_authentication_id`,`created_at`,`currency`,`merchant_name`,`threeds_info_id`,`threeds_info_name`,`threeds_info_emitter_id`,`threeds_info_emitter_type`,`threeds_info_last_four`,`threeds_info_state`,`threeds_info_balance`,`timestamp`,`end_three_ds_timestamp`,`parent_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 15 must follow the column order in createQuery. Reordering
      // either one stores values in the wrong columns. Every text column goes through bindString,
      // which the Android framework rejects for null, so each string getter must return non-null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ThreeDSDO entity) {
        statement.bindString(1, entity.getAmount());
        statement.bindString(2, entity.getCardAuthenticationId());
        statement.bindString(3, entity.getCreatedAt());
        statement.bindString(4, entity.getCurrency());
        statement.bindString(5, entity.getMerchantName());
        statement.bindString(6, entity.getThreeDSCardInfoId());
        statement.bindString(7, entity.getThreeDSCardInfoName());
        statement.bindString(8, entity.getThreeDSCardInfoEmitterId());
        statement.bindLong(9, entity.getThreeDSCardInfoEmitterType());
        statement.bindString(10, entity.getThreeDSCardInfoLastFour());
        statement.bindString(11, entity.getThreeDSCardInfoState());
        // The balance is written as a REAL through bindDouble, and the read paths below take it
        // back with getFloat.
        statement.bindDouble(12, entity.getThreeDSCardInfoBalance());
        statement.bindLong(13, entity.getTimestamp());
        statement.bindLong(14, entity.getEndThreeDSTimestamp());
        statement.bindString(15, entity.getParentId());
      }
    };
    this.__deletionAdapterOfThreeDSDO = new EntityDeletionOrUpdateAdapter<ThreeDSDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `threeds` WHERE `card_authentication_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ThreeDSDO entity) {
        statement.bindString(1, entity.getCardAuthenticationId());
      }
    };
    this.__updateAdapterOfThreeDSDO = new EntityDeletionOrUpdateAdapter<ThreeDSDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key column is also rewritten in SET. Because position 16 binds the same getter as
        // position 2, the row keeps its key.
        return "UPDATE OR ABORT `threeds` SET `amount` = ?,`card_authentication_id` = ?,`created_at` = ?,`currency` = ?,`merchant_name` = ?,`threeds_info_id` = ?,`threeds_info_name` = ?,`threeds_info_emitter_id` = ?,`threeds_info_emitter_type` = ?,`threeds_info_last_four` = ?,`threeds_info_state` = ?,`threeds_info_balance` = ?,`timestamp` = ?,`end_three_ds_timestamp` = ?,`parent_id` = ? WHERE `card_authentication_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ThreeDSDO entity) {
        statement.bindString(1, entity.getAmount());
        statement.bindString(2, entity.getCardAuthenticationId());
        statement.bindString(3, entity.getCreatedAt());
        statement.bindString(4, entity.getCurrency());
        statement.bindString(5, entity.getMerchantName());
        statement.bindString(6, entity.getThreeDSCardInfoId());
        statement.bindString(7, entity.getThreeDSCardInfoName());
        statement.bindString(8, entity.getThreeDSCardInfoEmitterId());
        statement.bindLong(9, entity.getThreeDSCardInfoEmitterType());
        statement.bindString(10, entity.getThreeDSCardInfoLastFour());
        statement.bindString(11, entity.getThreeDSCardInfoState());
        statement.bindDouble(12, entity.getThreeDSCardInfoBalance());
        statement.bindLong(13, entity.getTimestamp());
        statement.bindLong(14, entity.getEndThreeDSTimestamp());
        statement.bindString(15, entity.getParentId());
        // Position 16 fills the WHERE clause, so the row that changes is the one whose
        // card_authentication_id equals the entity's current value.
        statement.bindString(16, entity.getCardAuthenticationId());
      }
    };
    this.__preparedStmtOfDeleteByCardAuthenticationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ThreeDS WHERE card_authentication_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ThreeDS WHERE end_three_ds_timestamp < ?";
        return _query;
      }
    };
  }

  // The single insert runs in its own transaction. If insertAndReturnId throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back. A conflicting row returns
  // -1 instead of throwing.
  @Override
  public long insert(final ThreeDSDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfThreeDSDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ThreeDSDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfThreeDSDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ThreeDSDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfThreeDSDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ThreeDSDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfThreeDSDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic in one transaction, so every statement it issues commits or rolls
  // back together. If it calls this class's insert or update, their own transactions nest inside
  // this one. Unlike those methods, this one does not assert against a suspending transaction.
  @Override
  public void upsert(final ThreeDSDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapping as upsert, applied to a whole list, so a failure on any element
  // rolls back the work done for earlier elements.
  @Override
  public void upsertAll(final List<? extends ThreeDSDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction so its reads and writes are applied
  // atomically.
  @Override
  public void saveIfPresent(final ThreeDSDO threeDSDO) {
    __db.beginTransaction();
    try {
      super.saveIfPresent(threeDSDO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ThreeDSDO>> observeAll() {
    final String _sql = "SELECT * FROM ThreeDS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // createFlow watches the "threeds" table: each invalidation of that table reruns the Callable
    // and emits a freshly built list. Passing false means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"threeds"}, new Callable<List<ThreeDSDO>>() {
      @Override
      @Nullable
      public List<ThreeDSDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and getColumnIndexOrThrow throws if the table lacks one, so
          // a renamed column fails here before any row is read.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCardAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_authentication_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
          final int _cursorIndexOfThreeDSCardInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_id");
          final int _cursorIndexOfThreeDSCardInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_name");
          final int _cursorIndexOfThreeDSCardInfoEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_emitter_id");
          final int _cursorIndexOfThreeDSCardInfoEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_emitter_type");
          final int _cursorIndexOfThreeDSCardInfoLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_last_four");
          final int _cursorIndexOfThreeDSCardInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_state");
          final int _cursorIndexOfThreeDSCardInfoBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_balance");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEndThreeDSTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_three_ds_timestamp");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<ThreeDSDO> _result = new ArrayList<ThreeDSDO>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and stops
          // after the last.
          while (_cursor.moveToNext()) {
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final String _tmpCardAuthenticationId;
            _tmpCardAuthenticationId = _cursor.getString(_cursorIndexOfCardAuthenticationId);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final String _tmpMerchantName;
            _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
            final String _tmpThreeDSCardInfoId;
            _tmpThreeDSCardInfoId = _cursor.getString(_cursorIndexOfThreeDSCardInfoId);
            final String _tmpThreeDSCardInfoName;
            _tmpThreeDSCardInfoName = _cursor.getString(_cursorIndexOfThreeDSCardInfoName);
            final String _tmpThreeDSCardInfoEmitterId;
            _tmpThreeDSCardInfoEmitterId = _cursor.getString(_cursorIndexOfThreeDSCardInfoEmitterId);
            final int _tmpThreeDSCardInfoEmitterType;
            _tmpThreeDSCardInfoEmitterType = _cursor.getInt(_cursorIndexOfThreeDSCardInfoEmitterType);
            final String _tmpThreeDSCardInfoLastFour;
            _tmpThreeDSCardInfoLastFour = _cursor.getString(_cursorIndexOfThreeDSCardInfoLastFour);
            final String _tmpThreeDSCardInfoState;
            _tmpThreeDSCardInfoState = _cursor.getString(_cursorIndexOfThreeDSCardInfoState);
            final float _tmpThreeDSCardInfoBalance;
            _tmpThreeDSCardInfoBalance = _cursor.getFloat(_cursorIndexOfThreeDSCardInfoBalance);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpEndThreeDSTimestamp;
            _tmpEndThreeDSTimestamp = _cursor.getLong(_cursorIndexOfEndThreeDSTimestamp);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            // The constructor arguments follow the entity's parameter order, not the cursor's
            // column order. The lookups by name above are what keep the two matched.
            final ThreeDSDO _item = new ThreeDSDO(_tmpAmount, _tmpCardAuthenticationId, _tmpCreatedAt, _tmpCurrency, _tmpMerchantName, _tmpThreeDSCardInfoId, _tmpThreeDSCardInfoName, _tmpThreeDSCardInfoEmitterId, _tmpThreeDSCardInfoEmitterType, _tmpThreeDSCardInfoLastFour, _tmpThreeDSCardInfoState, _tmpThreeDSCardInfoBalance, _tmpTimestamp, _tmpEndThreeDSTimestamp, _tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of the Flow, so it cannot be released after one
      // query. It is returned to the pool only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first matching row, or null when none matches. Any further rows with the same
  // card_authentication_id are ignored.
  @Override
  public ThreeDSDO findByCardAuthenticationId(final String cardAuthenticationId) {
    final String _sql = "SELECT * FROM ThreeDS WHERE card_authentication_id = ?";
    // One bind slot is reserved for the card_authentication_id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cardAuthenticationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCardAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_authentication_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
      final int _cursorIndexOfThreeDSCardInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_id");
      final int _cursorIndexOfThreeDSCardInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_name");
      final int _cursorIndexOfThreeDSCardInfoEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_emitter_id");
      final int _cursorIndexOfThreeDSCardInfoEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_emitter_type");
      final int _cursorIndexOfThreeDSCardInfoLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_last_four");
      final int _cursorIndexOfThreeDSCardInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_state");
      final int _cursorIndexOfThreeDSCardInfoBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "threeds_info_balance");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfEndThreeDSTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_three_ds_timestamp");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final ThreeDSDO _result;
      // moveToFirst returns false on an empty result, which takes the null branch instead of
      // reading columns.
      if (_cursor.moveToFirst()) {
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpCardAuthenticationId;
        _tmpCardAuthenticationId = _cursor.getString(_cursorIndexOfCardAuthenticationId);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpMerchantName;
        _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
        final String _tmpThreeDSCardInfoId;
        _tmpThreeDSCardInfoId = _cursor.getString(_cursorIndexOfThreeDSCardInfoId);
        final String _tmpThreeDSCardInfoName;
        _tmpThreeDSCardInfoName = _cursor.getString(_cursorIndexOfThreeDSCardInfoName);
        final String _tmpThreeDSCardInfoEmitterId;
        _tmpThreeDSCardInfoEmitterId = _cursor.getString(_cursorIndexOfThreeDSCardInfoEmitterId);
        final int _tmpThreeDSCardInfoEmitterType;
        _tmpThreeDSCardInfoEmitterType = _cursor.getInt(_cursorIndexOfThreeDSCardInfoEmitterType);
        final String _tmpThreeDSCardInfoLastFour;
        _tmpThreeDSCardInfoLastFour = _cursor.getString(_cursorIndexOfThreeDSCardInfoLastFour);
        final String _tmpThreeDSCardInfoState;
        _tmpThreeDSCardInfoState = _cursor.getString(_cursorIndexOfThreeDSCardInfoState);
        final float _tmpThreeDSCardInfoBalance;
        _tmpThreeDSCardInfoBalance = _cursor.getFloat(_cursorIndexOfThreeDSCardInfoBalance);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpEndThreeDSTimestamp;
        _tmpEndThreeDSTimestamp = _cursor.getLong(_cursorIndexOfEndThreeDSTimestamp);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final ThreeDSDO _item = new ThreeDSDO(_tmpAmount, _tmpCardAuthenticationId, _tmpCreatedAt, _tmpCurrency, _tmpMerchantName, _tmpThreeDSCardInfoId, _tmpThreeDSCardInfoName, _tmpThreeDSCardInfoEmitterId, _tmpThreeDSCardInfoEmitterType, _tmpThreeDSCardInfoLastFour, _tmpThreeDSCardInfoState, _tmpThreeDSCardInfoBalance, _tmpTimestamp, _tmpEndThreeDSTimestamp, _tmpParentId);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike observeAll, this query runs once, so the statement goes back to the pool right
      // after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Object deleteByCardAuthenticationId(final String cardAuthenticationId, final Continuation<? super Unit> $completion) {
    // CoroutinesRoom.execute suspends the caller and runs the Callable off the calling thread. The
    // true flag runs it in Room's transaction context. The result is Unit because the deleted-row
    // count is not returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken from its pool and bound before the transaction starts. The
        // outer finally returns it even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCardAuthenticationId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, cardAuthenticationId);
        try {
          __db.beginTransaction();
          try {
            // Deletes every row with this card_authentication_id. Zero matches completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCardAuthenticationId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes rows whose end_three_ds_timestamp is strictly less than nowTimestamp. For example,
  // with nowTimestamp 1000, a row ending at 999 is deleted and a row ending at 1000 is kept. The
  // caller's value must use the same units as the stored timestamps.
  @Override
  public Object deleteExpired(final long nowTimestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        int _argIndex = 1;
        // The bound value is kept as a long, so large timestamps are compared without precision
        // loss.
        _stmt.bindLong(_argIndex, nowTimestamp);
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
          // Releasing in the outer finally makes the shared statement available to the next call
          // even if the delete fails.
          __preparedStmtOfDeleteExpired.release(_stmt);
        }
      }
    }, $completion);
  }

  // Static accessors let code outside this class reach the private database and insertion adapter,
  // in the same way the member DAO's insert Callable uses its DAO's accessors.
  public static RoomDatabase getDatabase(ThreeDSDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(ThreeDSDao_Impl impl) {
    return impl.__insertionAdapterOfThreeDSDO;
  }

  // Returns an empty list, so no type converter instances have to be supplied to this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
