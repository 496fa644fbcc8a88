/*
 * Writes BIFieldDO rows through a RoomDatabase, using adapters and shared statements that the
 * constructor prepares once. The insert and update adapters bind the same seven values in the same
 * order. They turn nullable strings into SQL NULL and use one shared Converters instance to store
 * the values map as a single string; update then binds the id once more. Each public write blocks
 * and runs in its own transaction, which commits only if the statement completes and otherwise
 * rolls back in finally.
 */
package com.jalbenex.database.features.budgetinsight.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.budgetinsight.entity.BIFieldDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class BIFieldDao_Impl extends BIFieldDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BIFieldDO> __insertionAdapterOfBIFieldDO;

  public final EntityDeletionOrUpdateAdapter<BIFieldDO> __deletionAdapterOfBIFieldDO;

  /**
   * One Converters instance shared by both bind methods and exposed through getConverters, so
   * conversion is the same on every path.
   */
  public final Converters __converters = new Converters();

  public final EntityDeletionOrUpdateAdapter<BIFieldDO> __updateAdapterOfBIFieldDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled statement that deleteByProviderId acquires and releases; each acquire must be paired
   * with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BIFieldDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBIFieldDO = new EntityInsertionAdapter<BIFieldDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(16956);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BIFieldDO entity) {
        // Each nullable text column is bound as NULL when its getter returns null, so positions 1
        // to 4 are filled on every call.
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        if (entity.getRegex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegex());
        }
        final String _tmp;
        // When stringMapToString returns null, the column is stored as NULL.
        _tmp = __converters.stringMapToString(entity.getValues());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // The provider id and the row id are primitives and need no null check; the row id comes
        // last, at position 7.
        statement.bindLong(6, entity.getBiProviderId());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__deletionAdapterOfBIFieldDO = new EntityDeletionOrUpdateAdapter<BIFieldDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(16930);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BIFieldDO entity) {
        // Only the id is bound, so the entity's other fields do not affect which row is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBIFieldDO = new EntityDeletionOrUpdateAdapter<BIFieldDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(16941);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BIFieldDO entity) {
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        if (entity.getRegex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegex());
        }
        final String _tmp;
        // Uses the same map conversion as the insert adapter, so both paths store identical text
        // for equal maps.
        _tmp = __converters.stringMapToString(entity.getValues());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, entity.getBiProviderId());
        statement.bindLong(7, entity.getId());
        // The id is bound a second time after the seven column values, so the decoded statement
        // must expose eight placeholders in this order.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(16975);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(16982);
      }
    };
  }

  /**
   * Static accessors used by BIFieldDao_Impl_InsertAll to reach the database and the insertion adapter.
   */
  public static Converters getConverters(BIFieldDao_Impl impl) {
    return impl.__converters;
  }

  public static RoomDatabase getDatabase(BIFieldDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(BIFieldDao_Impl impl) {
    return impl.__insertionAdapterOfBIFieldDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends BIFieldDO> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per list element, in list order; any failure skips setTransactionSuccessful
      // and rolls back the whole batch.
      List<Long> _result = __insertionAdapterOfBIFieldDO.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProviderId(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from its pool before the transaction starts, and the outer finally
    // returns it even if beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The given id is the only argument, at position 1.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count that executeUpdateDelete returns is discarded, so an id with no
        // rows deletes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement so the next call can reuse it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public long insert(final BIFieldDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for this single insert.
      long _result = __insertionAdapterOfBIFieldDO.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BIFieldDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row leaves the table unchanged and raises no error.
      __updateAdapterOfBIFieldDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BIFieldDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id only, and the count of removed rows is dropped.
      __deletionAdapterOfBIFieldDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
