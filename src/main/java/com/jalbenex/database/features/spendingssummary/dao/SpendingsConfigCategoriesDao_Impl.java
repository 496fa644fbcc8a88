/*
 * Implements SpendingsConfigCategoriesDao with blocking Room calls that store links between a
 * spendings config id and a category id. An insertion adapter binds each SpendingsConfigCategoryDO
 * as a long config id and a string category id, and a shared one-argument statement serves
 * deleteByConfigId. Both methods first check that they are not inside a suspending transaction,
 * then wrap their write in a transaction. Neither method suspends, so each one blocks the calling
 * thread until its transaction ends.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigCategoryDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class SpendingsConfigCategoriesDao_Impl implements SpendingsConfigCategoriesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SpendingsConfigCategoryDO> __insertionAdapterOfSpendingsConfigCategoryDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllConfigCategories;

  public SpendingsConfigCategoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Config id is bound at position 1 as a long and category id at position 2 as a string,
    // matching the placeholders of the query from NativeHelper.a(9231).
    this.__insertionAdapterOfSpendingsConfigCategoryDO = new EntityInsertionAdapter<SpendingsConfigCategoryDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(9231);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpendingsConfigCategoryDO entity) {
        statement.bindLong(1, entity.getSpendingsConfigId());
        statement.bindString(2, entity.getCategoryId());
      }
    };
    this.__preparedStmtOfDeleteAllConfigCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(9218);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertConfigCategories(final List<SpendingsConfigCategoryDO> configCategories) {
    // Rejects calls made from inside a suspending Room transaction, because this method blocks the
    // thread it runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any row rolls back the rows
      // already inserted, and an empty list commits nothing.
      __insertionAdapterOfSpendingsConfigCategoryDO.insert(configCategories);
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConfigCategories.acquire();
    _stmt.bindLong(1, configId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded, so a config id with no matching rows is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllConfigCategories.release(_stmt);
    }
  }
}
