/*
 * Persists BestPracticeUserDO rows through Room. The constructor builds one insertion adapter and
 * two adapters for update and delete, and each adapter fetches its SQL text from
 * NativeHelper.getString and binds entity fields to numbered placeholders. Each of the four write
 * methods runs its adapter inside its own transaction on the shared __db. Each method ends that
 * transaction in a finally block, so a write that throws is rolled back. Static accessors expose
 * the database and the insertion adapter outside the instance.
 */
package com.jalbenex.database.features.bestpractices.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.bestpractices.entity.BestPracticeUserDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BestPracticeUserDao_Impl extends BestPracticeUserDao {
  // Every adapter and write method opens and closes its transactions on this same database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BestPracticeUserDO> __insertionAdapterOfBestPracticeUserDO;

  public final EntityDeletionOrUpdateAdapter<BestPracticeUserDO> __deletionAdapterOfBestPracticeUserDO;

  public final EntityDeletionOrUpdateAdapter<BestPracticeUserDO> __updateAdapterOfBestPracticeUserDO;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public BestPracticeUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBestPracticeUserDO = new EntityInsertionAdapter<BestPracticeUserDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21475);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull BestPracticeUserDO entity) {
        // Text fields go through bindString, which throws on a null value. The bind positions must
        // follow the placeholder order in the fetched query text.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getAvatar());
        statement.bindString(3, entity.getEmail());
        statement.bindString(4, entity.getFirstName());
        statement.bindString(5, entity.getLastName());
        statement.bindString(6, entity.getPhoneNumber());
        statement.bindString(7, entity.getUsername());
      }
    };
    this.__deletionAdapterOfBestPracticeUserDO = new EntityDeletionOrUpdateAdapter<BestPracticeUserDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21481);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull BestPracticeUserDO entity) {
        // Deletion binds only the id, so the fetched query takes one parameter and the entity's
        // other field values play no part.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBestPracticeUserDO = new EntityDeletionOrUpdateAdapter<BestPracticeUserDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21489);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull BestPracticeUserDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getAvatar());
        statement.bindString(3, entity.getEmail());
        statement.bindString(4, entity.getFirstName());
        statement.bindString(5, entity.getLastName());
        statement.bindString(6, entity.getPhoneNumber());
        statement.bindString(7, entity.getUsername());
        // The id is bound a second time, after the seven column values. For example, an entity
        // with id 5 binds 5 at both position 1 and position 8.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21500);
      }
    };
  }

  // Gives callers the same RoomDatabase this DAO writes through.
  public static RoomDatabase getDatabase(BestPracticeUserDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(BestPracticeUserDao_Impl impl) {
    return impl.__insertionAdapterOfBestPracticeUserDO;
  }

  @Override
  public List<Long> insertAll(final List<? extends BestPracticeUserDO> user) {
    // Throws if called from inside a suspending Room transaction. The adapter returns one row id
    // per list element, in list order, and the list is returned only after the transaction is
    // marked successful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBestPracticeUserDO.insertAndReturnIdsList(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final BestPracticeUserDO user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the single inserted entity.
      long _result = __insertionAdapterOfBestPracticeUserDO.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BestPracticeUserDO users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is not passed on to the caller.
      __updateAdapterOfBestPracticeUserDO.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BestPracticeUserDO users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBestPracticeUserDO.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every bound value is a long or a string.
    return Collections.emptyList();
  }
}
