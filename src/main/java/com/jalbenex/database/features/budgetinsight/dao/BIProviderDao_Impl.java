/*
 * Writes BIProviderDO rows through a RoomDatabase. It uses insert, update and delete adapters plus
 * one shared statement that deletes by bank connect id, all built once in the constructor. Insert
 * and update bind the same seven values in the same order, storing nullable strings as NULL and
 * the two boolean flags as 1 or 0; update then binds the id again at position 8. Every public
 * write blocks and opens its own transaction, which commits only when the statement completes and
 * otherwise rolls back in finally.
 */
package com.jalbenex.database.features.budgetinsight.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.budgetinsight.entity.BIProviderDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class BIProviderDao_Impl extends BIProviderDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BIProviderDO> __insertionAdapterOfBIProviderDO;

  public final EntityDeletionOrUpdateAdapter<BIProviderDO> __deletionAdapterOfBIProviderDO;

  public final EntityDeletionOrUpdateAdapter<BIProviderDO> __updateAdapterOfBIProviderDO;

  /**
   * Pooled statement used by deleteByBankConnectId; each acquire is paired with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByBankConnectId;

  public BIProviderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBIProviderDO = new EntityInsertionAdapter<BIProviderDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(2695);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BIProviderDO entity) {
        // The id is the first value here, unlike in BIFieldDao_Impl where it comes last; the
        // decoded statement's placeholder order must match.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColor());
        }
        if (entity.getAuthMechanism() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthMechanism());
        }
        // The bank connect id has no bindNull branch, unlike name, color and authMechanism, so
        // callers are expected to supply a value.
        statement.bindString(5, entity.getBankConnectId());
        final int _tmp;
        // canKyc is stored as 1 when true and 0 when false, and isLydiaAIS below is stored the
        // same way.
        _tmp = entity.getCanKyc() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isLydiaAIS() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfBIProviderDO = new EntityDeletionOrUpdateAdapter<BIProviderDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(2702);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BIProviderDO entity) {
        // Only the id is bound, so rows are matched by id alone.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBIProviderDO = new EntityDeletionOrUpdateAdapter<BIProviderDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(2708);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BIProviderDO entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColor());
        }
        if (entity.getAuthMechanism() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthMechanism());
        }
        statement.bindString(5, entity.getBankConnectId());
        final int _tmp;
        _tmp = entity.getCanKyc() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isLydiaAIS() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // The id is bound again after all seven column values, which gives eight placeholders in
        // this order.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByBankConnectId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(2720);
      }
    };
  }

  /**
   * Gives code outside this class the same database that the adapters write to.
   */
  public static RoomDatabase getDatabase(BIProviderDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Static accessors used by BIProviderDao_Impl_InsertAll.
   */
  public static EntityInsertionAdapter getInsertAdapter(BIProviderDao_Impl impl) {
    return impl.__insertionAdapterOfBIProviderDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column is a primitive, a String or a boolean.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends BIProviderDO> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per list element, in list order; a failure on any element rolls back the
      // whole batch.
      List<Long> _result = __insertionAdapterOfBIProviderDO.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBankConnectId(final String key) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, so the outer finally releases it on
    // every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBankConnectId.acquire();
    int _argIndex = 1;
    // The key is bound as a string with no null branch, so callers are expected to pass a value.
    _stmt.bindString(_argIndex, key);
    try {
      __db.beginTransaction();
      try {
        // The row count is discarded, so a key that matches no rows removes nothing and raises no
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the pool even when the delete throws.
      __preparedStmtOfDeleteByBankConnectId.release(_stmt);
    }
  }

  @Override
  public long insert(final BIProviderDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for this single insert.
      long _result = __insertionAdapterOfBIProviderDO.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BIProviderDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update is keyed on the id bound last; if no row matches, nothing changes and no error
      // is raised.
      __updateAdapterOfBIProviderDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BIProviderDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row by id; the entity's other fields are ignored.
      __deletionAdapterOfBIProviderDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
