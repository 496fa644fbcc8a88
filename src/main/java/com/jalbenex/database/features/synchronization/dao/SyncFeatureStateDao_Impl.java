/*
 * Reads and writes sync-state rows identified by a feature name, each holding a last sync date and
 * a last remote update date. The dates cross the database boundary as nullable Long values, made
 * by Converters.localDateTimeToMillis and turned back by millisToLocalDateTime, and a null value
 * is stored as SQL NULL. insert, update, delete and insertAll block the calling thread, and each
 * runs in its own transaction. getSyncFeatureState and the two date updaters suspend and run on
 * Room's coroutine executor. The adapters and shared statements built in the constructor are
 * reused across calls.
 */
package com.jalbenex.database.features.synchronization.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.strings.NativeHelper;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.synchronization.entity.SyncFeatureStateDO;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.LocalDateTime;

public final class SyncFeatureStateDao_Impl extends SyncFeatureStateDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SyncFeatureStateDO> __insertionAdapterOfSyncFeatureStateDO;

  /**
   * Deletion and update use the same adapter type, but each has its own SQL and its own bind
   * method.
   */
  public final EntityDeletionOrUpdateAdapter<SyncFeatureStateDO> __deletionAdapterOfSyncFeatureStateDO;

  public final EntityDeletionOrUpdateAdapter<SyncFeatureStateDO> __updateAdapterOfSyncFeatureStateDO;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRemoteDate;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncDate;

  /**
   * One converter instance serves every adapter and query in this class.
   */
  public final Converters __converters = new Converters();

  public SyncFeatureStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncFeatureStateDO = new EntityInsertionAdapter<SyncFeatureStateDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three placeholders follow: the feature name, then the two dates, each bound as a Long,
        // or as NULL when the converter returns null.
        return NativeHelper.decode(9673);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SyncFeatureStateDO entity) {
        statement.bindString(1, entity.getFeatureName());
        final Long _tmp;
        _tmp = __converters.localDateTimeToMillis(entity.getLastSyncDate());
        // bindLong cannot take a null, so a missing date is bound explicitly as NULL.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.localDateTimeToMillis(entity.getLastRemoteUpdateDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfSyncFeatureStateDO = new EntityDeletionOrUpdateAdapter<SyncFeatureStateDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the feature name is bound, so the entity's dates play no part in deletion.
        return NativeHelper.decode(9760);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SyncFeatureStateDO entity) {
        statement.bindString(1, entity.getFeatureName());
      }
    };
    this.__updateAdapterOfSyncFeatureStateDO = new EntityDeletionOrUpdateAdapter<SyncFeatureStateDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(9749);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SyncFeatureStateDO entity) {
        statement.bindString(1, entity.getFeatureName());
        final Long _tmp;
        _tmp = __converters.localDateTimeToMillis(entity.getLastSyncDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.localDateTimeToMillis(entity.getLastRemoteUpdateDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // The feature name is bound a second time, as parameter 4, after the three column values.
        statement.bindString(4, entity.getFeatureName());
      }
    };
    this.__preparedStmtOfUpdateRemoteDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(9770);
      }
    };
    this.__preparedStmtOfUpdateSyncDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(9765);
      }
    };
  }

  @Override
  public long insert(final SyncFeatureStateDO state) {
    // Throws if called from inside a suspending Room transaction, because these methods block the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id from insertAndReturnId. The transaction commits only if
      // setTransactionSuccessful is reached; otherwise endTransaction rolls it back.
      final long _result = __insertionAdapterOfSyncFeatureStateDO.insertAndReturnId(state);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SyncFeatureStateDO state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns an affected-row count, which this void method discards.
      __updateAdapterOfSyncFeatureStateDO.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SyncFeatureStateDO state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncFeatureStateDO.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SyncFeatureStateDO> state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the inserts share one transaction, so a failure partway rolls back the whole list. The
      // ids come back one per element, in list order.
      final List<Long> _result = __insertionAdapterOfSyncFeatureStateDO.insertAndReturnIdsList(state);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getSyncFeatureState(final String featureName,
      final Continuation<? super SyncFeatureStateDO> $completion) {
    final String _sql = NativeHelper.decode(21661);
    // The query has one placeholder, which is filled with featureName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, featureName);
    // Cancelling the calling coroutine triggers this signal, which aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncFeatureStateDO>() {
      @Override
      @Nullable
      public SyncFeatureStateDO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.decode(9741));
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfLastRemoteUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_remote_update_date");
          final SyncFeatureStateDO _result;
          // Only the first row is read, and an empty result gives the caller null.
          if (_cursor.moveToFirst()) {
            final String _tmpFeatureName;
            _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
            final Long _tmp;
            // isNull is checked first because Android's SQLite cursor returns 0 from getLong on a
            // NULL column, and that 0 would reach the converter as a value instead of as null.
            if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastSyncDate);
            }
            final LocalDateTime _tmpLastSyncDate;
            _tmpLastSyncDate = __converters.millisToLocalDateTime(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastRemoteUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastRemoteUpdateDate);
            }
            final LocalDateTime _tmpLastRemoteUpdateDate;
            _tmpLastRemoteUpdateDate = __converters.millisToLocalDateTime(_tmp_1);
            _result = new SyncFeatureStateDO(_tmpFeatureName,_tmpLastSyncDate,_tmpLastRemoteUpdateDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so it is released as soon as the cursor is closed, unlike
          // the query behind a flow.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastRemoteUpdateDate(final String featureName, final LocalDateTime date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The converted date fills placeholder 1 and featureName fills placeholder 2; a null date
        // is bound as NULL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteDate.acquire();
        final Long _tmp;
        _tmp = __converters.localDateTimeToMillis(date);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        _stmt.bindString(2, featureName);
        // The outer finally returns the shared statement even if executeUpdateDelete or the commit
        // throws, so a failed call never keeps it.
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
          __preparedStmtOfUpdateRemoteDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastSyncDate(final String featureName, final LocalDateTime date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Works the same way as updateLastRemoteUpdateDate, but through its own shared statement:
        // the date goes to placeholder 1 and the feature name to placeholder 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncDate.acquire();
        final Long _tmp;
        _tmp = __converters.localDateTimeToMillis(date);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        _stmt.bindString(2, featureName);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // The update is committed only when execution reaches this line; if it throws first,
            // endTransaction rolls the update back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSyncDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
