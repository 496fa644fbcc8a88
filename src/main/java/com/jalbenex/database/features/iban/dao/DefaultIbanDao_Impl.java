/*
 * Reads and writes DefaultIbanDO rows through a Room database. The constructor builds an insert
 * adapter, a delete adapter, an update adapter and a shared delete-by-account statement, all tied
 * to the same RoomDatabase. Each public method wraps a single call to one of these in its own
 * transaction. The SQL text for every statement comes from NativeHelper.a, so the bind methods
 * here set the only order in which values reach their placeholders. Every method first asserts
 * that it is not being called inside a suspending transaction.
 */
package com.jalbenex.database.features.iban.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.iban.entity.DefaultIbanDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class DefaultIbanDao_Impl extends DefaultIbanDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DefaultIbanDO> __insertionAdapterOfDefaultIbanDO;

  public final EntityDeletionOrUpdateAdapter<DefaultIbanDO> __deletionAdapterOfDefaultIbanDO;

  public final EntityDeletionOrUpdateAdapter<DefaultIbanDO> __updateAdapterOfDefaultIbanDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  /**
   * The adapters only store their SQL and binding rules here; no statement runs until a write
   * method uses one of them.
   */
  public DefaultIbanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDefaultIbanDO = new EntityInsertionAdapter<DefaultIbanDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(21595);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DefaultIbanDO entity) {
        // Six placeholders are bound in the order id, account id, IBAN, BIC, name, label. The
        // insert SQL must list its columns in the same order, or values land in the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindString(3, entity.getIban());
        statement.bindString(4, entity.getBic());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getLabel());
      }
    };
    this.__deletionAdapterOfDefaultIbanDO = new EntityDeletionOrUpdateAdapter<DefaultIbanDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(21591);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DefaultIbanDO entity) {
        // Only the id is bound, so deletion matches rows by id alone and ignores every other field
        // of the entity.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDefaultIbanDO = new EntityDeletionOrUpdateAdapter<DefaultIbanDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(21583);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DefaultIbanDO entity) {
        // Slots one to six repeat the insert binding and slot seven binds the id again. Every
        // column is overwritten on the row whose current id matches.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindString(3, entity.getIban());
        statement.bindString(4, entity.getBic());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getLabel());
        statement.bindString(7, entity.getId());
      }
    };
    // One compiled statement is reused across calls; deleteByAccountId borrows it with acquire and
    // returns it with release.
    this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(21572);
      }
    };
  }

  /**
   * Returns an empty list because every bound field is a String or a long, so no type converter is
   * required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends DefaultIbanDO> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in input order. The transaction is marked successful only after
      // every insert returns, so one failing insert rolls back the whole list.
      final List<Long> _result = __insertionAdapterOfDefaultIbanDO.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAccountId(final long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
    int _argIndex = 1;
    // The account id is the statement's only parameter, at index 1.
    _stmt.bindLong(_argIndex, accountId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the shared statement goes back for reuse even
      // when the delete or the commit throws.
      __preparedStmtOfDeleteByAccountId.release(_stmt);
    }
  }

  @Override
  public long insert(final DefaultIbanDO iban) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is committed only after the insert returns its row id.
      final long _result = __insertionAdapterOfDefaultIbanDO.insertAndReturnId(iban);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DefaultIbanDO iban) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle applies the update for this one entity. An id with no matching row leaves the table
      // unchanged and raises no error.
      __updateAdapterOfDefaultIbanDO.handle(iban);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DefaultIbanDO iban) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches. If no such row exists, the call still commits and
      // returns normally.
      __deletionAdapterOfDefaultIbanDO.handle(iban);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
