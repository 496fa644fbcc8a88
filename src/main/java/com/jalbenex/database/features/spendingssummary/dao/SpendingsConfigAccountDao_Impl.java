/*
 * Implements SpendingsConfigAccountDao with blocking Room calls that store links between a
 * spendings config id and an account id. An insertion adapter binds each SpendingsConfigAccountDO
 * as two longs, and a shared one-argument statement serves deleteByConfigId. Both methods first
 * check that they are not inside a suspending transaction, then wrap their write in a transaction.
 * Neither method suspends, so each one blocks the calling thread until its transaction ends.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigAccountDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class SpendingsConfigAccountDao_Impl implements SpendingsConfigAccountDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SpendingsConfigAccountDO> __insertionAdapterOfSpendingsConfigAccountDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllConfigAccounts;

  public SpendingsConfigAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Config id goes to placeholder 1 and account id to placeholder 2, both through bindLong.
    this.__insertionAdapterOfSpendingsConfigAccountDO = new EntityInsertionAdapter<SpendingsConfigAccountDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(22993);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpendingsConfigAccountDO entity) {
        statement.bindLong(1, entity.getSpendingsConfigId());
        statement.bindLong(2, entity.getAccountId());
      }
    };
    this.__preparedStmtOfDeleteAllConfigAccounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(22971);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertConfigAccounts(final List<SpendingsConfigAccountDO> configAccounts) {
    // Rejects calls made from inside a suspending Room transaction, because this method blocks the
    // thread it runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any row rolls back the rows
      // already inserted, and an empty list commits nothing.
      __insertionAdapterOfSpendingsConfigAccountDO.insert(configAccounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByConfigId(final int configId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is acquired here and handed back in the outer finally, even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConfigAccounts.acquire();
    // configId is the statement's only argument.
    _stmt.bindLong(1, configId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllConfigAccounts.release(_stmt);
    }
  }
}
