/*
 * Implements ABTestingKeyValueDao on Room for rows holding a string key and a string value. The
 * constructor builds one adapter per write kind (insert, delete, update) plus a shared statement
 * for clearing the table, each taking its SQL from NativeHelper.getString. The public methods wrap
 * these in transactions. observeAll turns a query into a Flowable that re-runs whenever the
 * ab_testing_kv table changes, and replaceAll runs the inherited base logic inside one transaction
 * so its steps commit or roll back together.
 */
package com.jalbenex.database.features.abtesting.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.abtesting.entity.ABTestingKeyValueDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ABTestingKeyValueDao_Impl extends ABTestingKeyValueDao {
  // ReplaceAllCallable in this package also uses this database and the insertion adapter directly.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ABTestingKeyValueDO> __insertionAdapterOfABTestingKeyValueDO;

  public final EntityDeletionOrUpdateAdapter<ABTestingKeyValueDO> __deletionAdapterOfABTestingKeyValueDO;

  public final EntityDeletionOrUpdateAdapter<ABTestingKeyValueDO> __updateAdapterOfABTestingKeyValueDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ABTestingKeyValueDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABTestingKeyValueDO = new EntityInsertionAdapter<ABTestingKeyValueDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(9268);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ABTestingKeyValueDO entity) {
        // Bind positions follow the placeholder order in the insert SQL: key at 1, value at 2.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
      }
    };
    this.__deletionAdapterOfABTestingKeyValueDO = new EntityDeletionOrUpdateAdapter<ABTestingKeyValueDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(9288);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ABTestingKeyValueDO entity) {
        // Only the key is bound, so deletion matches on the key alone and the stored value plays
        // no part.
        statement.bindString(1, entity.getKey());
      }
    };
    this.__updateAdapterOfABTestingKeyValueDO = new EntityDeletionOrUpdateAdapter<ABTestingKeyValueDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(9282);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ABTestingKeyValueDO entity) {
        // Three positions are bound, and the key fills both 1 and 3, so the update SQL's
        // placeholders must appear in that order.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
        statement.bindString(3, entity.getKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = NativeHelper.getString(9299);
        return query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns are bound and read as plain strings.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends ABTestingKeyValueDO> entity) {
    // Room forbids this blocking call inside a suspending transaction, and the assertion throws in
    // that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order.
      final List<Long> __result = __insertionAdapterOfABTestingKeyValueDO.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and released in the outer finally even when the
    // transaction fails, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ABTestingKeyValueDO>> observeAll() {
    final String _sql = NativeHelper.getString(6396);
    // The query takes zero bind arguments. The statement is held for the Flowable's lifetime and
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing true marks the query as transactional, matching the begin and end pair inside
    // call(). The table list decides which invalidations trigger a re-query.
    return RxRoom.createFlowable(__db, true, new String[]{"ab_testing_kv"}, new Callable<List<ABTestingKeyValueDO>>() {
      @Override
      @NonNull
      public List<ABTestingKeyValueDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up once per run, so a missing column throws before any row
            // is read.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(9202));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // The list is presized to the row count, and an empty table yields an empty list, not
            // null.
            final List<ABTestingKeyValueDO> _result = new ArrayList<ABTestingKeyValueDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ABTestingKeyValueDO _item;
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final String _tmpValue;
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
              _item = new ABTestingKeyValueDO(_tmpKey,_tmpValue);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is read, because it just
            // groups the reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query when the callable is garbage-collected, since the Flowable may
        // re-run the query many times until then.
        _statement.release();
      }
    });
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceAll(final List<ABTestingKeyValueDO> entities) {
    __db.beginTransaction();
    try {
      super.replaceAll(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ABTestingKeyValueDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id from the insertion adapter.
      final long _result = __insertionAdapterOfABTestingKeyValueDO.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ABTestingKeyValueDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update statement for this one entity; a key that matches no row changes
      // nothing.
      __updateAdapterOfABTestingKeyValueDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ABTestingKeyValueDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by key only, through the deletion adapter bound above.
      __deletionAdapterOfABTestingKeyValueDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
