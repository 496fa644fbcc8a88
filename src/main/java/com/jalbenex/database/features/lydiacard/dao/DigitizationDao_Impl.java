/*
 * Persists digitization records through Room. The constructor builds insert, delete and update
 * adapters plus shared statements, and each one's SQL text is fetched from NativeHelper by a
 * numeric key. Each DAO method wraps one adapter or statement in a transaction. Each write method
 * first asserts it is not inside a suspending transaction, then begins a transaction. It marks the
 * transaction successful only after the work returns and ends it in a finally block, so an
 * exception leaves the transaction unmarked and it is not committed.
 */
package com.jalbenex.database.features.lydiacard.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.lydiacard.entity.DigitizationDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class DigitizationDao_Impl extends DigitizationDao {
  /**
   * Database handle shared by every adapter and statement built below; also handed out through
   * getDb to code outside this class.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DigitizationDO> __insertionAdapterOfDigitizationDO;

  public final EntityDeletionOrUpdateAdapter<DigitizationDO> __deletionAdapterOfDigitizationDO;

  public final EntityDeletionOrUpdateAdapter<DigitizationDO> __updateAdapterOfDigitizationDO;

  public final SharedSQLiteStatement __sharedStatement;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public DigitizationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds seven positional parameters per entity. Positions 1 to 3 always get bindString.
    // Positions 4 to 7 switch to bindNull when their getter returns null, so a missing value is
    // stored as SQL NULL. Example: a null device name with a set device type binds NULL at 4 and
    // the string at 5.
    this.__insertionAdapterOfDigitizationDO = new EntityInsertionAdapter<DigitizationDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(6981);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DigitizationDO entity) {
        statement.bindString(1, entity.getMarqetaCardDigitizationId());
        statement.bindString(2, entity.getCardId());
        statement.bindString(3, entity.getState());
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceName());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeviceType());
        }
        if (entity.getTokenReferenceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTokenReferenceId());
        }
        if (entity.getPanReferenceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPanReferenceId());
        }
      }
    };
    // Binds only the two key values, digitization id at 1 and card id at 2, so the fetched
    // statement must take exactly those two parameters in that order.
    this.__deletionAdapterOfDigitizationDO = new EntityDeletionOrUpdateAdapter<DigitizationDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(6962);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DigitizationDO entity) {
        statement.bindString(1, entity.getMarqetaCardDigitizationId());
        statement.bindString(2, entity.getCardId());
      }
    };
    // Binds the same seven values as the insert adapter at positions 1 to 7, then the two key
    // values again at 8 and 9. The key parameters are therefore always taken from the entity being
    // written.
    this.__updateAdapterOfDigitizationDO = new EntityDeletionOrUpdateAdapter<DigitizationDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(6967);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DigitizationDO entity) {
        statement.bindString(1, entity.getMarqetaCardDigitizationId());
        statement.bindString(2, entity.getCardId());
        statement.bindString(3, entity.getState());
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceName());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeviceType());
        }
        if (entity.getTokenReferenceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTokenReferenceId());
        }
        if (entity.getPanReferenceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPanReferenceId());
        }
        statement.bindString(8, entity.getMarqetaCardDigitizationId());
        statement.bindString(9, entity.getCardId());
      }
    };
    this.__sharedStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(6624);
      }
    };
    // One-parameter statement used by deleteByCardId; acquire and release let Room reuse a cached
    // compiled statement instead of compiling one per call.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = NativeHelper.getString(6632);
        return query;
      }
    };
  }

  // Accessors used by the separate callable classes of this DAO.
  public static RoomDatabase getDb(DigitizationDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Raw-typed accessor so code outside this class can insert through the same adapter.
   */
  public static EntityInsertionAdapter getInsertionAdapter(DigitizationDao_Impl impl) {
    return impl.__insertionAdapterOfDigitizationDO;
  }

  @Override
  public List<Long> insertAll(final List<? extends DigitizationDO> digitizations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDigitizationDO.insertAndReturnIdsList(digitizations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCardId(final String key) {
    __db.assertNotSuspendingTransaction();
    // The card id is bound before the transaction opens. The outer finally returns the statement
    // for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, key);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public long insert(final DigitizationDO digitization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDigitizationDO.insertAndReturnId(digitization);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DigitizationDO digitization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDigitizationDO.handle(digitization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DigitizationDO digitization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDigitizationDO.handle(digitization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
