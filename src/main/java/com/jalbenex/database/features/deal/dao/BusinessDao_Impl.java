/*
 * Writes BusinessDO rows through Room. The constructor builds one insertion adapter and two
 * delete/update adapters, and each pairs SQL text from NativeHelper.get with a bind method that
 * copies entity fields into numbered parameters. insert, insertAll, update and delete each run a
 * single adapter call inside a transaction on the shared __db, and the transaction commits only if
 * that call returns normally. The static getters hand the database and insertion adapter to code
 * that holds an instance but works outside it.
 */
package com.jalbenex.database.features.deal.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.deal.entity.BusinessDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDao_Impl extends BusinessDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BusinessDO> __insertionAdapterOfBusinessDO;

  public final EntityDeletionOrUpdateAdapter<BusinessDO> __deletionAdapterOfBusinessDO;

  public final EntityDeletionOrUpdateAdapter<BusinessDO> __updateAdapterOfBusinessDO;

  public BusinessDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert binds the eleven BusinessDO fields at positions 1 to 11 in this order, so the query
    // text must list its placeholders in the same order; every value goes in as a string.
    this.__insertionAdapterOfBusinessDO = new EntityInsertionAdapter<BusinessDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(26052);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getPhoneNumber());
        statement.bindString(4, entity.getAddress());
        statement.bindString(5, entity.getCity());
        statement.bindString(6, entity.getDescription());
        statement.bindString(7, entity.getPrice());
        statement.bindString(8, entity.getLatitude());
        statement.bindString(9, entity.getLongitude());
        statement.bindString(10, entity.getOpenHours());
        statement.bindString(11, entity.getDealId());
      }
    };
    // Delete binds nothing but the id at position 1, so the id is the only value the query
    // receives.
    this.__deletionAdapterOfBusinessDO = new EntityDeletionOrUpdateAdapter<BusinessDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(26048);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessDO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update binds the same eleven fields as insert at 1 to 11, then the id a second time at 12,
    // so its query needs twelve placeholders with the id both among the set values and last.
    this.__updateAdapterOfBusinessDO = new EntityDeletionOrUpdateAdapter<BusinessDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(26066);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getPhoneNumber());
        statement.bindString(4, entity.getAddress());
        statement.bindString(5, entity.getCity());
        statement.bindString(6, entity.getDescription());
        statement.bindString(7, entity.getPrice());
        statement.bindString(8, entity.getLatitude());
        statement.bindString(9, entity.getLongitude());
        statement.bindString(10, entity.getOpenHours());
        statement.bindString(11, entity.getDealId());
        statement.bindString(12, entity.getId());
      }
    };
  }

  // These static accessors let BusinessDao_Impl_InsertAll reach the database and the insertion adapter.
  public static RoomDatabase getDb(BusinessDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(BusinessDao_Impl impl) {
    return impl.__insertionAdapterOfBusinessDO;
  }

  @Override
  public List<Long> insertAll(final List<? extends BusinessDO> businesses) {
    // Room rejects a blocking call made from inside a suspending transaction here, before any
    // transaction is opened on this connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per list element in list order; an empty list still opens and commits a
      // transaction and returns an empty list.
      List<Long> _result = __insertionAdapterOfBusinessDO.insertAndReturnIdsList(businesses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so if the adapter throws, the
      // insert is rolled back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final BusinessDO business) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBusinessDO.insertAndReturnId(business);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BusinessDO business) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so a caller cannot tell
      // whether any row was touched.
      __updateAdapterOfBusinessDO.handle(business);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BusinessDO business) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as update: the affected-row count is discarded, and a throw skips
      // setTransactionSuccessful so endTransaction rolls back.
      __deletionAdapterOfBusinessDO.handle(business);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that Room need supply no type converters; every column this DAO binds is a plain
  // string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
