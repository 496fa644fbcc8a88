/*
 * Stores and reads LastStrongAuthDO rows, each carrying a single long timestamp, in a
 * RoomDatabase. The constructor builds insertion, deletion and update adapters and a shared
 * delete-all statement, each taking its SQL text from NativeHelper.get by numeric key. Every write
 * method runs its adapter or statement inside its own transaction, which commits only if no
 * exception escapes before setTransactionSuccessful. getAll defers its query to an RxJava Single.
 * replaceTimeStamp reaches the base class logic through callSuperReplace and superReplace.
 */
package com.jalbenex.database.features.logout90.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.strings.NativeHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LastStrongAuthDao_Impl extends LastStrongAuthDao {
  /**
   * One database handle, shared by every adapter and statement below and used for all
   * transactions.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LastStrongAuthDO> __insertionAdapterOfLastStrongAuthDO;

  public final EntityDeletionOrUpdateAdapter<LastStrongAuthDO> __deletionAdapterOfLastStrongAuthDO;

  public final EntityDeletionOrUpdateAdapter<LastStrongAuthDO> __updateAdapterOfLastStrongAuthDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LastStrongAuthDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Only one value is written: placeholder 1 of the insert statement gets the entity's
    // timestamp.
    this.__insertionAdapterOfLastStrongAuthDO = new EntityInsertionAdapter<LastStrongAuthDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(8268);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastStrongAuthDO value) {
        statement.bindLong(1, value.getTimestamp());
      }
    };
    // The timestamp is the only value bound, so the delete statement can only match rows by
    // timestamp.
    this.__deletionAdapterOfLastStrongAuthDO = new EntityDeletionOrUpdateAdapter<LastStrongAuthDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(8262);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastStrongAuthDO value) {
        statement.bindLong(1, value.getTimestamp());
      }
    };
    // Both placeholders get the same value: an object holding 5000 binds 5000 at position 1 and at
    // position 2.
    this.__updateAdapterOfLastStrongAuthDO = new EntityDeletionOrUpdateAdapter<LastStrongAuthDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(8280);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastStrongAuthDO value) {
        statement.bindLong(1, value.getTimestamp());
        statement.bindLong(2, value.getTimestamp());
      }
    };
    // Compiled once and reused; deleteAll must pair each acquire with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(8274);
      }
    };
  }

  /**
   * Static bridges for LastStrongAuthDao_Impl_InsertAll, which reaches the database and the insertion
   * adapter only through these.
   */
  public static RoomDatabase getDatabase(final LastStrongAuthDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(final LastStrongAuthDao_Impl impl) {
    return impl.__insertionAdapterOfLastStrongAuthDO;
  }

  /**
   * A static method cannot call super, so this bridge goes through the private superReplace.
   */
  public static void callSuperReplace(final LastStrongAuthDao_Impl impl,
      final LastStrongAuthDO lastStrongAuth) {
    impl.superReplace(lastStrongAuth);
  }

  @Override
  public List<Long> insertAll(final List<? extends LastStrongAuthDO> replaceTimeStampSequence) {
    // Room's check runs before this blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element, in list order, and an empty list for empty input; if any
      // insert throws, endTransaction rolls back the rows already written.
      final List<Long> _result = __insertionAdapterOfLastStrongAuthDO.insertAndReturnIdsList(replaceTimeStampSequence);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back even when beginTransaction or the delete throws.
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
  public Single<List<LastStrongAuthDO>> getAll() {
    final String _sql = NativeHelper.get(26160);
    // The second argument is 0 because the query takes no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs on each subscription, so every subscriber gets a fresh read.
    return RxRoom.createSingle(new Callable<List<LastStrongAuthDO>>() {
      @Override
      @Nullable
      public List<LastStrongAuthDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result set has no column with this name instead of reading a wrong
          // index.
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(7454));
          // Sized from the row count, so the list never needs to grow while the cursor is read.
          final List<LastStrongAuthDO> _result = new ArrayList<LastStrongAuthDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LastStrongAuthDO _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new LastStrongAuthDO(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is collected, not after each call, so
      // repeated subscriptions can reuse it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the base class implementation inside a transaction.
  @Override
  public void replaceTimeStamp(final LastStrongAuthDO lastStrongAuth) {
    // If the base implementation throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back everything it wrote.
    __db.beginTransaction();
    try {
      callSuperReplace(this, lastStrongAuth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LastStrongAuthDO lastStrongAuth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id of the single inserted entity.
      final long _result = __insertionAdapterOfLastStrongAuthDO.insertAndReturnId(lastStrongAuth);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LastStrongAuthDO lastStrongAuth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows from handle is dropped, so an entity with no matching row
      // deletes nothing and raises no error.
      __deletionAdapterOfLastStrongAuthDO.handle(lastStrongAuth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LastStrongAuthDO lastStrongAuth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, an update that matches no row passes silently.
      __updateAdapterOfLastStrongAuthDO.handle(lastStrongAuth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Private, so only callSuperReplace and thus replaceTimeStamp can reach the base implementation.
   */
  private void superReplace(final LastStrongAuthDO lastStrongAuth) {
    super.replaceTimeStamp(lastStrongAuth);
  }

  /**
   * Empty, as the entity's only column is a long and needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
