/*
 * Implements SpendingsCategoriesDao on a Room database for SpendingsCategoryDO rows made of an id,
 * a title and an emoji. The constructor builds three statement holders on the same database: an
 * insertion adapter, a deletion adapter matched by id, and a shared statement with no arguments.
 * insertCategories and deleteAllCategories are suspend functions that run their write inside a
 * transaction through CoroutinesRoom.execute. observeCategories reads the spendings_categories
 * table into a list and exposes it as a Flow that Room runs again when that table changes. The
 * query text comes from NativeHelper.a, so each bind position here must match the placeholders it
 * returns.
 */
package com.jalbenex.database.features.spendingssummary.dao;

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

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategoryDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SpendingsCategoriesDao_Impl implements SpendingsCategoriesDao {
  /**
   * Every adapter and callable below runs against this database, and each adapter gets it in its
   * constructor.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SpendingsCategoryDO> __insertionAdapterOfSpendingsCategoryDO;

  public final EntityDeletionOrUpdateAdapter<SpendingsCategoryDO> __deletionAdapterOfSpendingsCategoryDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public SpendingsCategoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity per row: id to placeholder 1, title to 2 and emoji to 3, in the order the
    // query from NativeHelper.a(5019) expects.
    this.__insertionAdapterOfSpendingsCategoryDO = new EntityInsertionAdapter<SpendingsCategoryDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(5019);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpendingsCategoryDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getEmoji());
      }
    };
    // Only the id is bound, so an entity passed here is matched by its id alone.
    this.__deletionAdapterOfSpendingsCategoryDO = new EntityDeletionOrUpdateAdapter<SpendingsCategoryDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(5029);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpendingsCategoryDO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // SharedSQLiteStatement reuses one compiled statement while it is free and compiles another
    // only when that one is already acquired.
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(5004);
      }
    };
  }

  // Static accessors used by the standalone callables of this package.
  public static RoomDatabase getDatabase(SpendingsCategoriesDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(SpendingsCategoriesDao_Impl impl) {
    return impl.__insertionAdapterOfSpendingsCategoryDO;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(SpendingsCategoriesDao_Impl impl) {
    return impl.__deletionAdapterOfSpendingsCategoryDO;
  }

  public static SharedSQLiteStatement getDeleteAllStatement(SpendingsCategoriesDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAllCategories;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is bound and read as a plain String.
    return Collections.emptyList();
  }

  @Override
  public Object insertCategories(final List<SpendingsCategoryDO> categories,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor, and the suspended
    // caller resumes with Unit through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
          // skipped and endTransaction rolls back every row written so far.
          __insertionAdapterOfSpendingsCategoryDO.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is handed back even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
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
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SpendingsCategoryDO>> observeCategories() {
    final String _sql = NativeHelper.a(21933);
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means reads are not wrapped in a transaction, and the table array is what Room
    // watches, so a write from insertCategories or deleteAllCategories makes the callable run
    // again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"spendings_categories"}, new Callable<List<SpendingsCategoryDO>>() {
      @Override
      @NonNull
      public List<SpendingsCategoryDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails this emission if a column is missing from the result set.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.a(5052));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          // The capacity is set to the row count, so an empty table yields an empty list, not
          // null.
          final List<SpendingsCategoryDO> _result = new ArrayList<SpendingsCategoryDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(_cursorIndexOfId);
            final String _item_1;
            _item_1 = _cursor.getString(_cursorIndexOfTitle);
            final String _item_2;
            _item_2 = _cursor.getString(_cursorIndexOfEmoji);
            _result.add(new SpendingsCategoryDO(_item, _item_1, _item_2));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Every run of the flow reuses the same _statement, so the pooled query is released only
        // when the callable itself is finalized.
        _statement.release();
      }
    });
  }
}
