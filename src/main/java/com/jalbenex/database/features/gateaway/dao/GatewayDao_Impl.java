/*
 * Implements the gateway configuration DAO for the gateway_config table over a RoomDatabase. The
 * constructor builds one insertion adapter and separate delete and update adapters. Each turns a
 * GatewaySwitchConfigDO into a bound statement and stores its four flags as 1 or 0. Write methods
 * wrap an adapter call, or the superclass's upsert logic, in a transaction that commits only when
 * no exception escapes. getAllConfigs reads once on a coroutine and frees its query right away.
 * observeAllConfigs returns a Flow that re-runs its query when gateway_config changes and frees
 * the query only on finalize.
 */
package com.jalbenex.database.features.gateaway.dao;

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
import com.jalbenex.database.features.gateaway.entity.GatewaySwitchConfigDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GatewayDao_Impl extends GatewayDao {
  // The database that every adapter and query runs against; each method opens, marks and ends its
  // transaction on this instance.
  private final RoomDatabase __db;

  // Compiles INSERT OR IGNORE, so inserting a config whose id already exists leaves the stored row
  // unchanged and reports -1 instead of throwing.
  private final EntityInsertionAdapter<GatewaySwitchConfigDO> __insertionAdapterOfGatewaySwitchConfigDO;

  private final EntityDeletionOrUpdateAdapter<GatewaySwitchConfigDO> __deletionAdapterOfGatewaySwitchConfigDO;

  // Kept separate from the deletion adapter although both have the same type, because each
  // compiles its own SQL and binds a different set of values.
  private final EntityDeletionOrUpdateAdapter<GatewaySwitchConfigDO> __updateAdapterOfGatewaySwitchConfigDO;

  public GatewayDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfGatewaySwitchConfigDO = new EntityInsertionAdapter<GatewaySwitchConfigDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes the bind indexes below: auth is 1, history 2,
        // is_login_revamp_enabled 3, has_mfp_checks 4 and id 5.
        return "INSERT OR IGNORE INTO `gateway_config` (`auth`,`history`,`is_login_revamp_enabled`,`has_mfp_checks`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GatewaySwitchConfigDO entity) {
        // SQLite has no boolean type, so each flag is written as an integer: a config with auth
        // true and history false binds 1 at index 1 and 0 at index 2.
        final int _tmp_1 = entity.getAuth() ? 1 : 0;
        statement.bindLong(1, _tmp_1);
        final int _tmp_2 = entity.getHistory() ? 1 : 0;
        statement.bindLong(2, _tmp_2);
        final int _tmp_3 = entity.isLoginRevampEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_3);
        final int _tmp_4 = entity.getHasMfpChecks() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfGatewaySwitchConfigDO = new EntityDeletionOrUpdateAdapter<GatewaySwitchConfigDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so only getId() of the passed object matters and its flag values
        // are ignored.
        return "DELETE FROM `gateway_config` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GatewaySwitchConfigDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfGatewaySwitchConfigDO = new EntityDeletionOrUpdateAdapter<GatewaySwitchConfigDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The sixth placeholder is the WHERE id. Both it and the SET id take getId(), so the row
        // keeps its id and only the flags change.
        return "UPDATE OR ABORT `gateway_config` SET `auth` = ?,`history` = ?,`is_login_revamp_enabled` = ?,`has_mfp_checks` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GatewaySwitchConfigDO entity) {
        final int _tmp_5 = entity.getAuth() ? 1 : 0;
        statement.bindLong(1, _tmp_5);
        final int _tmp_6 = entity.getHistory() ? 1 : 0;
        statement.bindLong(2, _tmp_6);
        final int _tmp_7 = entity.isLoginRevampEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_7);
        final int _tmp_8 = entity.getHasMfpChecks() ? 1 : 0;
        statement.bindLong(4, _tmp_8);
        statement.bindLong(5, entity.getId());
        // Binding getId() again here selects the row: for id 7, indexes 5 and 6 both hold 7.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final GatewaySwitchConfigDO obj) {
    // Room's check that this blocking write is not running inside a coroutine's suspending
    // transaction, made before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when INSERT OR IGNORE skips an id that is already present.
      final long _result = __insertionAdapterOfGatewaySwitchConfigDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GatewaySwitchConfigDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in the list's iteration order, with -1 for each ignored
      // element. All inserts share this transaction, so a throw part way through rolls back the
      // earlier ones.
      final List<Long> _result = __insertionAdapterOfGatewaySwitchConfigDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GatewaySwitchConfigDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here; an id with no row
      // deletes nothing and raises no error.
      __deletionAdapterOfGatewaySwitchConfigDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GatewaySwitchConfigDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under UPDATE OR ABORT, a constraint violation throws out of handle and skips
      // setTransactionSuccessful, so endTransaction rolls back. An id with no row updates nothing
      // and raises no error.
      __updateAdapterOfGatewaySwitchConfigDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final GatewaySwitchConfigDO obj) {
    __db.beginTransaction();
    try {
      // Whatever super.upsert writes joins this transaction, so its steps commit together or not
      // at all.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends GatewaySwitchConfigDO> objs) {
    __db.beginTransaction();
    try {
      // The upsert work for the whole list commits as one unit, and one failing element undoes the
      // others.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getAllConfigs(final Continuation<? super List<GatewaySwitchConfigDO>> $completion) {
    final String _sql = "";
    // A query with no bind arguments; it is released in the callable's finally block because the
    // callable runs exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Lets CoroutinesRoom cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction; the callable's list is delivered to
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GatewaySwitchConfigDO>>() {
      @Override
      @Nullable
      public List<GatewaySwitchConfigDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved before any row is read, and getColumnIndexOrThrow throws if the
          // result lacks that column.
          final int _cursorIndexOfAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "auth");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfIsLoginRevampEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login_revamp_enabled");
          final int _cursorIndexOfHasMfpChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mfp_checks");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count so the list need not grow; zero rows give an empty, non-null
          // list.
          final List<GatewaySwitchConfigDO> _result = new ArrayList<GatewaySwitchConfigDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final boolean _tmpAuth;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAuth);
            // Any nonzero integer reads as true, so a stored 2 maps to true and only 0 maps to
            // false.
            _tmpAuth = _tmp_9 != 0;
            final boolean _tmpHistory;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHistory);
            _tmpHistory = _tmp_10 != 0;
            final boolean _tmpIsLoginRevampEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsLoginRevampEnabled);
            _tmpIsLoginRevampEnabled = _tmp_11 != 0;
            final boolean _tmpHasMfpChecks;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfHasMfpChecks);
            _tmpHasMfpChecks = _tmp_12 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final GatewaySwitchConfigDO _item = new GatewaySwitchConfigDO(_tmpAuth, _tmpHistory, _tmpIsLoginRevampEnabled, _tmpHasMfpChecks, _tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, on both the normal path and the exception path.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GatewaySwitchConfigDO>> observeAllConfigs() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The table array tells Room which invalidations re-run the callable, so each change to
    // gateway_config produces a fresh list for collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gateway_config"}, new Callable<List<GatewaySwitchConfigDO>>() {
      @Override
      @Nullable
      public List<GatewaySwitchConfigDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "auth");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfIsLoginRevampEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login_revamp_enabled");
          final int _cursorIndexOfHasMfpChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mfp_checks");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<GatewaySwitchConfigDO> _result = new ArrayList<GatewaySwitchConfigDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final boolean _tmpAuth;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAuth);
            _tmpAuth = _tmp_13 != 0;
            final boolean _tmpHistory;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfHistory);
            _tmpHistory = _tmp_14 != 0;
            final boolean _tmpIsLoginRevampEnabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsLoginRevampEnabled);
            _tmpIsLoginRevampEnabled = _tmp_15 != 0;
            final boolean _tmpHasMfpChecks;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfHasMfpChecks);
            _tmpHasMfpChecks = _tmp_16 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final GatewaySwitchConfigDO _item = new GatewaySwitchConfigDO(_tmpAuth, _tmpHistory, _tmpIsLoginRevampEnabled, _tmpHasMfpChecks, _tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the same statement runs again on every re-run of
          // this callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Static access to the private database field, which GatewayDao_Impl_InsertAll uses to open and
  // close its transaction.
  public static RoomDatabase getDatabase(GatewayDao_Impl impl) {
    return impl.__db;
  }

  // Returned as a raw EntityInsertionAdapter, so callers can pass an untyped List to insert
  // without a cast.
  public static EntityInsertionAdapter getInsertionAdapter(GatewayDao_Impl impl) {
    return impl.__insertionAdapterOfGatewaySwitchConfigDO;
  }

  // Reports no type converters, so the list is always empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
