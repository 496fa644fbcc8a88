/*
 * Maps CharityDO objects to and from rows of the "charities" table through Room. The constructor
 * builds four reusable statement helpers on the one RoomDatabase: an insertion adapter, a deletion
 * adapter and an update adapter that bind entity fields by position, plus a shared delete-all
 * statement. Each write method wraps its helper in begin, mark-successful and end calls, so a
 * thrown exception rolls the write back. observeAll returns a coroutine Flow that re-runs its
 * query when "charities" changes, and replaceAll runs the parent class's version inside one
 * transaction.
 */
package com.jalbenex.database.features.charity.dao;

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

import com.jalbenex.database.features.charity.entity.CharityDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class CharityDao_Impl extends CharityDao {
  /**
   * All adapters, statements and queries in this class run against this database, and every
   * begin/end transaction pair uses it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CharityDO> __insertionAdapterOfCharityDO;

  public final EntityDeletionOrUpdateAdapter<CharityDO> __deletionAdapterOfCharityDO;

  public final EntityDeletionOrUpdateAdapter<CharityDO> __updateAdapterOfCharityDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CharityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharityDO = new EntityInsertionAdapter<CharityDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(1125);
      }

      // Positions 1 to 10 must line up with the placeholders of the SQL from createQuery. The
      // eight leading fields are bound as non-null values, while updatedAt and updatedBy may be
      // NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CharityDO value) {
        statement.bindString(1, value.getAlias());
        statement.bindString(2, value.getCreatedAt());
        statement.bindString(3, value.getCreatedBy());
        statement.bindString(4, value.getId());
        statement.bindString(5, value.getLogo());
        statement.bindString(6, value.getManualUrl());
        statement.bindString(7, value.getName());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. observeAll reads back
        // any nonzero value as true.
        _tmp = value.getOnline() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUpdatedBy());
        }
      }
    };
    this.__deletionAdapterOfCharityDO = new EntityDeletionOrUpdateAdapter<CharityDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(1133);
      }

      // Only id is bound, so the delete matches on id alone, and the other fields of the passed
      // object have no effect.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CharityDO value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfCharityDO = new EntityDeletionOrUpdateAdapter<CharityDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(1110);
      }

      // The first ten bindings copy the insert adapter's bindings exactly, so the two must be
      // changed together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CharityDO value) {
        statement.bindString(1, value.getAlias());
        statement.bindString(2, value.getCreatedAt());
        statement.bindString(3, value.getCreatedBy());
        statement.bindString(4, value.getId());
        statement.bindString(5, value.getLogo());
        statement.bindString(6, value.getManualUrl());
        statement.bindString(7, value.getName());
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUpdatedBy());
        }
        // The id is bound a second time as the eleventh and last placeholder. Both copies come
        // from the same object, so a charity whose id is "a" is written back to the row whose id
        // is "a".
        statement.bindString(11, value.getId());
      }
    };
    // One compiled statement is reused across calls; deleteAll must acquire it and then release
    // it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(1117);
      }
    };
  }

  // Accessors used by the generated callables.
  public static RoomDatabase accessDb(CharityDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter accessInsertionAdapter(CharityDao_Impl impl) {
    return impl.__insertionAdapterOfCharityDO;
  }

  /**
   * This goes straight to the parent's replaceAll, so it does not get the transaction that the
   * replaceAll override in this class adds.
   */
  public static void callReplaceAll(CharityDao_Impl impl, List list) {
    impl.super$replaceAll(list);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no type converters are used: the only non-string field, online, is
    // converted inline.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends CharityDO> items) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row id per item, in the order of the list.
      final List<Long> _result = __insertionAdapterOfCharityDO.insertAndReturnIdsList(items);
      // The batch is marked successful only after every item has been inserted. If an exception
      // occurs first, endTransaction rolls back the whole batch rather than part of it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the helper even if beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<CharityDO>> observeAll() {
    final String _sql = NativeHelper.getString(2420);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs the callable as a transaction. Listing "charities" makes the flow run the
    // query again and emit after each change to that table that Room tracks.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"charities"}, new Callable<List<CharityDO>>() {
      @Override
      @NonNull
      public List<CharityDO> call() throws Exception {
        // Every row of one emission is read inside a single transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Unlike the literal names below, this column name comes from NativeHelper.
            // getColumnIndexOrThrow throws if the result set lacks a column.
            final int _cursorIndexOfLeadingValue = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(1153));
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfManualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manualUrl");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
            final List<CharityDO> _result = new ArrayList<CharityDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CharityDO _item;
              final String _tmpLeadingValue;
              _tmpLeadingValue = _cursor.getString(_cursorIndexOfLeadingValue);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpCreatedBy;
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpLogo;
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              final String _tmpManualUrl;
              _tmpManualUrl = _cursor.getString(_cursorIndexOfManualUrl);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpOnline;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
              // Any nonzero stored value counts as online. For example, 1 and 2 both give true,
              // and only 0 gives false.
              _tmpOnline = _tmp != 0;
              final String _tmpUpdatedAt;
              // The two updated columns may be NULL, so they are checked before reading; the other
              // columns are read directly.
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                _tmpUpdatedBy = null;
              } else {
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
              }
              // The arguments are passed in the same order as the columns are read above.
              _item = new CharityDO(_tmpLeadingValue,_tmpCreatedAt,_tmpCreatedBy,_tmpId,_tmpLogo,_tmpManualUrl,_tmpName,_tmpOnline,_tmpUpdatedAt,_tmpUpdatedBy);
              _result.add(_item);
            }
            // The transaction only reads, so it is marked successful just so endTransaction closes
            // it normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is discarded. The flow can run the same bound
        // query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAll(final List<CharityDO> items) {
    // Whatever the parent's replaceAll does runs inside this one transaction, and it is committed
    // only if the parent's method returns without throwing.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CharityDO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insertion adapter reports for this one item.
      final long _result = __insertionAdapterOfCharityDO.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CharityDO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's return value is ignored, so an item whose id matches no row changes nothing, and
      // the caller is not told.
      __updateAdapterOfCharityDO.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CharityDO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCharityDO.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This private bridge is what lets the static callReplaceAll reach the parent implementation
   * from outside an instance method.
   */
  private void super$replaceAll(List items) {
    super.replaceAll(items);
  }
}
