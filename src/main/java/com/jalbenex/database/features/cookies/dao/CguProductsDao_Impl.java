/*
 * Room DAO implementation for the cgu_products table, whose rows hold a text label and a
 * signed_tcs_at date stored as the Long that Converters produces. Single-row and batch writes go
 * through three prebuilt adapters and one shared DELETE statement, and each runs in its own
 * transaction. upsert, upsertAll and replaceAll run the logic inherited from CguProductsDao inside
 * one transaction. loadAll reads the table on a coroutine and maps each row back into a
 * CguProductsDO. The static accessDb and accessInsertionAdapter let CguProductsDao_Impl_InsertAll
 * run its own batch insert against the same database and adapter.
 */
package com.jalbenex.database.features.cookies.dao;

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
import com.jalbenex.database.features.cookies.entity.CguProductsDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CguProductsDao_Impl extends CguProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CguProductsDO> __insertionAdapterOfCguProductsDO;

  private final EntityDeletionOrUpdateAdapter<CguProductsDO> __deletionAdapterOfCguProductsDO;

  private final EntityDeletionOrUpdateAdapter<CguProductsDO> __updateAdapterOfCguProductsDO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Built here rather than supplied by Room; the insert and update binders and loadAll all convert
  // signed_tcs_at through this one instance.
  private final Converters __converters = new Converters();

  public CguProductsDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfCguProductsDO = new EntityInsertionAdapter<CguProductsDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row that conflicts with a stored one be skipped instead of throwing,
        // and insert then reports -1 for it.
        return "INSERT OR IGNORE INTO `cgu_products` (`label`,`signed_tcs_at`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CguProductsDO entity) {
        statement.bindString(1, entity.getLabel());
        // A date the converter maps to null is stored as SQL NULL at index 2; label is bound with
        // no null check and is expected non-null.
        final Long _tmp_1 = __converters.localDateToMillis(entity.getSignedTcsAt());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfCguProductsDO = new EntityDeletionOrUpdateAdapter<CguProductsDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on label alone, so the signed_tcs_at of the passed object plays no
        // part.
        return "DELETE FROM `cgu_products` WHERE `label` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CguProductsDO entity) {
        statement.bindString(1, entity.getLabel());
      }
    };
    this.__updateAdapterOfCguProductsDO = new EntityDeletionOrUpdateAdapter<CguProductsDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Label is bound at 1 and again at 3 from the same getter, so the SET never changes the
        // label and only signed_tcs_at is rewritten. OR ABORT throws on a constraint conflict,
        // which leaves the enclosing transaction unmarked so it rolls back.
        return "UPDATE OR ABORT `cgu_products` SET `label` = ?,`signed_tcs_at` = ? WHERE `label` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CguProductsDO entity) {
        statement.bindString(1, entity.getLabel());
        final Long _tmp_2 = __converters.localDateToMillis(entity.getSignedTcsAt());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_2);
        }
        statement.bindString(3, entity.getLabel());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Takes no arguments; SharedSQLiteStatement compiles it once and hands the same statement
        // back while it is free, so every user must acquire and then release it.
        final String _query = "DELETE FROM cgu_products";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CguProductsDO obj) {
    // Room's guard that rejects this blocking call when it comes from a coroutine context
    // inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row ID, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfCguProductsDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CguProductsDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One ID per element in list order; for example inserting [a, b] where b conflicts gives
      // [rowIdOfA, -1], and an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfCguProductsDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CguProductsDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a label that is not stored is
      // a silent no-op.
      __deletionAdapterOfCguProductsDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CguProductsDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose label matches no row updates nothing and raises no error.
      __updateAdapterOfCguProductsDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CguProductsDO obj) {
    __db.beginTransaction();
    try {
      // Whatever the inherited upsert writes through this DAO runs inside this transaction; on
      // Android a nested transaction that ends without success makes the outer one roll back as
      // well.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends CguProductsDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<CguProductsDO> products) {
    __db.beginTransaction();
    try {
      // The inherited replaceAll runs entirely inside this one transaction, so its writes are
      // committed together or not at all.
      super.replaceAll(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back to the SharedSQLiteStatement even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // Removes every row; an already empty table is not an error.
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
  public Object loadAll(final Continuation<? super List<CguProductsDO>> $completion) {
    final String _sql = "SELECT * FROM cgu_products";
    // A fresh pooled query is acquired on every loadAll call, so it can be released as soon as
    // this single read finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false keeps the read outside a transaction; the cancellation signal lets cancelling
    // the calling coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CguProductsDO>>() {
      @Override
      @Nullable
      public List<CguProductsDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSignedTcsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_tcs_at");
          // Presized from the row count; an empty table yields an empty list, not null.
          final List<CguProductsDO> _result = new ArrayList<CguProductsDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final org.joda.time.LocalDate _tmpSignedTcsAt;
            final Long _tmp_3;
            // A NULL column reaches millisToLocalDate as null, and whatever that converter returns
            // is what the entity holds.
            if (_cursor.isNull(_cursorIndexOfSignedTcsAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSignedTcsAt);
            }
            _tmpSignedTcsAt = __converters.millisToLocalDate(_tmp_3);
            final CguProductsDO _item = new CguProductsDO(_tmpLabel, _tmpSignedTcsAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to its pool on every path, including a
          // missing-column exception from getColumnIndexOrThrow.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Static accessor that CguProductsDao_Impl_InsertAll uses to reach the private database.
  public static RoomDatabase accessDb(CguProductsDao_Impl impl) {
    return impl.__db;
  }

  // Returns the adapter with a raw type, which lets CguProductsDao_Impl_InsertAll pass its untyped
  // List straight to insert.
  public static EntityInsertionAdapter accessInsertionAdapter(CguProductsDao_Impl impl) {
    return impl.__insertionAdapterOfCguProductsDO;
  }

  // Lists no converter classes for Room to provide; the Converters this class needs comes from its
  // own field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
