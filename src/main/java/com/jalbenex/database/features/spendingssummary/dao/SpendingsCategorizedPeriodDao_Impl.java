/*
 * Implements SpendingsCategorizedPeriodDao for SpendingsCategorizedPeriodDO rows that combine an
 * id, a period key, an amount, a category id and a spendings config id. The constructor prepares
 * an insertion adapter, a deletion adapter matched by id, and a shared statement that takes one
 * config id argument. insertCategorizedPeriods and deleteByConfigId are suspend functions that run
 * their writes in a Room transaction through CoroutinesRoom.execute. The statement text comes from
 * NativeHelper.a, so each bind position must match the placeholders in the query it returns.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpendingsCategorizedPeriodDao_Impl implements SpendingsCategorizedPeriodDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SpendingsCategorizedPeriodDO> __insertionAdapterOfSpendingsCategorizedPeriodDO;

  public final EntityDeletionOrUpdateAdapter<SpendingsCategorizedPeriodDO> __deletionAdapterOfSpendingsCategorizedPeriodDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPeriods;

  public SpendingsCategorizedPeriodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds five values per entity: id and config id with bindLong, period key and category id
    // with bindString, and amount with bindDouble. Positions 1 to 5 must follow the placeholder
    // order of the query from NativeHelper.a(10155).
    this.__insertionAdapterOfSpendingsCategorizedPeriodDO = new EntityInsertionAdapter<SpendingsCategorizedPeriodDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(10155);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpendingsCategorizedPeriodDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getPeriodKey());
        statement.bindDouble(3, entity.getAmount());
        statement.bindString(4, entity.getCategoryId());
        statement.bindLong(5, entity.getSpendingsConfigId());
      }
    };
    // Only the id is bound, so deleting an entity matches it by id alone.
    this.__deletionAdapterOfSpendingsCategorizedPeriodDO = new EntityDeletionOrUpdateAdapter<SpendingsCategorizedPeriodDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(10149);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpendingsCategorizedPeriodDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // This statement has one placeholder, which deleteByConfigId fills before each run.
    this.__preparedStmtOfDeleteAllPeriods = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(10143);
      }
    };
  }

  // Static accessors used by the standalone callables of this package.
  public static RoomDatabase getDatabase(SpendingsCategorizedPeriodDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(SpendingsCategorizedPeriodDao_Impl impl) {
    return impl.__insertionAdapterOfSpendingsCategorizedPeriodDO;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(SpendingsCategorizedPeriodDao_Impl impl) {
    return impl.__deletionAdapterOfSpendingsCategorizedPeriodDO;
  }

  public static SharedSQLiteStatement getDeleteStatement(SpendingsCategorizedPeriodDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAllPeriods;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCategorizedPeriods(final List<SpendingsCategorizedPeriodDO> periods,
      final Continuation<? super Unit> $completion) {
    // All periods are written in one transaction on Room's transaction executor, so if any row
    // fails, none of the list is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSpendingsCategorizedPeriodDO.insert(periods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByConfigId(final int configId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPeriods.acquire();
        // configId fills placeholder 1 of the shared statement before it runs.
        _stmt.bindLong(1, configId);
        try {
          __db.beginTransaction();
          try {
            // The affected row count that executeUpdateDelete returns is discarded, so a config id
            // that matches no rows simply completes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the shared statement is handed back even
          // when the transaction or the delete throws.
          __preparedStmtOfDeleteAllPeriods.release(_stmt);
        }
      }
    }, $completion);
  }
}
