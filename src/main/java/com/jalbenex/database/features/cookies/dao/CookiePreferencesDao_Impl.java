/*
 * Persists CookiePreferencesDO rows, keyed by member id, through Room. Each of the four consent
 * flags is a nullable Boolean stored as an INTEGER column: null stays NULL, true is stored as 1
 * and false as 0, and on reading any nonzero value becomes true. The constructor builds the
 * insert, delete, update and delete-all helpers once, and each write method wraps its helper in a
 * transaction. findByMemberId reads once on the calling thread, while observeByMemberId returns an
 * RxJava Flowable that queries again whenever "cookie_preferences" changes.
 */
package com.jalbenex.database.features.cookies.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.cookies.entity.CookiePreferencesDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CookiePreferencesDao_Impl extends CookiePreferencesDao {
  /**
   * Every helper, query and transaction in this class uses this one database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CookiePreferencesDO> __insertionAdapterOfCookiePreferencesDO;

  public final EntityDeletionOrUpdateAdapter<CookiePreferencesDO> __deletionAdapterOfCookiePreferencesDO;

  public final EntityDeletionOrUpdateAdapter<CookiePreferencesDO> __updateAdapterOfCookiePreferencesDO;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CookiePreferencesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCookiePreferencesDO = new EntityInsertionAdapter<CookiePreferencesDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(17061);
      }

      // Position 1 takes the member id and positions 2 to 5 take the four flags, and this order
      // must match the placeholders of the insert SQL. For example, navigationData TRUE binds 1 at
      // position 2, and null binds NULL there.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CookiePreferencesDO value) {
        statement.bindString(1, value.getMemberId());
        final Integer _tmp;
        // The null check has to come before the ternary: the ternary unboxes the Boolean, and
        // unboxing a null throws NullPointerException.
        if (value.getNavigationData() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNavigationData() ? 1 : 0;
        }
        // The Integer is checked a second time because bindLong takes a primitive, so NULL has to
        // go through bindNull instead.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCommunicationGeolocationData() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommunicationGeolocationData() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCommunicationDeviceData() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCommunicationDeviceData() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getDataCollectionAmplitude() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDataCollectionAmplitude() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfCookiePreferencesDO = new EntityDeletionOrUpdateAdapter<CookiePreferencesDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(17055);
      }

      // Only the member id is bound, so the delete removes the row whose member_id matches,
      // whatever the flag values on the passed object.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CookiePreferencesDO value) {
        statement.bindString(1, value.getMemberId());
      }
    };
    this.__updateAdapterOfCookiePreferencesDO = new EntityDeletionOrUpdateAdapter<CookiePreferencesDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(17042);
      }

      // Positions 1 to 5 repeat the insert bindings exactly, including the null-to-NULL rule for
      // each flag.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CookiePreferencesDO value) {
        statement.bindString(1, value.getMemberId());
        final Integer _tmp;
        if (value.getNavigationData() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNavigationData() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCommunicationGeolocationData() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommunicationGeolocationData() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCommunicationDeviceData() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCommunicationDeviceData() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getDataCollectionAmplitude() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDataCollectionAmplitude() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        // The member id is bound again as the sixth and last placeholder. Because both copies come
        // from the same object, the row keeps its member id and only its flags change.
        statement.bindString(6, value.getMemberId());
      }
    };
    // A single compiled delete-all statement is shared across calls; deleteAll acquires it and
    // releases it in a finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(17053);
      }
    };
  }

  // Accessors used by the generated callables.
  public static RoomDatabase accessDb(CookiePreferencesDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter accessInsertionAdapter(CookiePreferencesDao_Impl impl) {
    return impl.__insertionAdapterOfCookiePreferencesDO;
  }

  /**
   * This runs the parent's replace directly, so it does not get the transaction that the replace
   * override in this class adds.
   */
  public static void callReplace(CookiePreferencesDao_Impl impl, CookiePreferencesDO item) {
    impl.super$replace(item);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because all Boolean conversions are written inline and no type converters
    // are needed.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends CookiePreferencesDO> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row id per item, in list order. An exception before setTransactionSuccessful
      // rolls back every insert in the batch.
      final List<Long> _result = __insertionAdapterOfCookiePreferencesDO.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the helper even if the transaction fails.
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
  public List<CookiePreferencesDO> findByMemberId(final String memberId) {
    // The SQL text comes from NativeHelper. The 1 passed to acquire is the placeholder count, and
    // it must match that text or binding index 1 fails.
    final String _sql = NativeHelper.getString(11894);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, memberId);
    // The query blocks and runs on the caller's thread without opening a transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These column names are literal, and getColumnIndexOrThrow throws if any one of them is
      // missing from the result set.
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfNavigationData = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_and_communication_navigation_data");
      final int _cursorIndexOfCommunicationGeolocationData = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_geolocation_data");
      final int _cursorIndexOfCommunicationDeviceData = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_device_data");
      final int _cursorIndexOfDataCollectionAmplitude = CursorUtil.getColumnIndexOrThrow(_cursor, "data_collection_amplitude");
      // The list is empty when no row has this member id.
      final List<CookiePreferencesDO> _result = new ArrayList<CookiePreferencesDO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CookiePreferencesDO _item;
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        final Boolean _tmpNavigationData;
        final Integer _tmp;
        // isNull is checked before getInt so that a stored NULL is read back as null rather than
        // as a number. Otherwise an unset flag could not be told apart from false.
        if (_cursor.isNull(_cursorIndexOfNavigationData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNavigationData);
        }
        if (_tmp == null) {
          _tmpNavigationData = null;
        } else {
          // The same nonzero rule as on write applies: for example, 0 gives false and 1 gives
          // true.
          _tmpNavigationData = _tmp != 0;
        }
        final Boolean _tmpCommunicationGeolocationData;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCommunicationGeolocationData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCommunicationGeolocationData);
        }
        if (_tmp_1 == null) {
          _tmpCommunicationGeolocationData = null;
        } else {
          _tmpCommunicationGeolocationData = _tmp_1 != 0;
        }
        final Boolean _tmpCommunicationDeviceData;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunicationDeviceData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCommunicationDeviceData);
        }
        if (_tmp_2 == null) {
          _tmpCommunicationDeviceData = null;
        } else {
          _tmpCommunicationDeviceData = _tmp_2 != 0;
        }
        final Boolean _tmpDataCollectionAmplitude;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDataCollectionAmplitude)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfDataCollectionAmplitude);
        }
        if (_tmp_3 == null) {
          _tmpDataCollectionAmplitude = null;
        } else {
          _tmpDataCollectionAmplitude = _tmp_3 != 0;
        }
        // The arguments follow the constructor's order: member id, then the flags in the order
        // they were bound at positions 2 to 5.
        _item = new CookiePreferencesDO(_tmpMemberId,_tmpNavigationData,_tmpCommunicationGeolocationData,_tmpCommunicationDeviceData,_tmpDataCollectionAmplitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and then the query is released back to Room's pool. Both steps
      // sit in finally, so they also run when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CookiePreferencesDO>> observeByMemberId(final String memberId) {
    // This query asks for all columns of one member's rows, and it is bound once below.
    final String _sql = "SELECT * from cookie_preferences WHERE member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, memberId);
    // The false flag means each run of the callable opens no transaction. Naming
    // "cookie_preferences" makes the Flowable query again and emit after each tracked change to
    // that table.
    return RxRoom.createFlowable(__db, false, new String[]{"cookie_preferences"}, new Callable<List<CookiePreferencesDO>>() {
      @Override
      @NonNull
      public List<CookiePreferencesDO> call() throws Exception {
        // This runs on every emission, and the same bound statement is reused each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Here the member id column name comes from NativeHelper, while findByMemberId uses the
          // literal name.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(17080));
          final int _cursorIndexOfNavigationData = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_and_communication_navigation_data");
          final int _cursorIndexOfCommunicationGeolocationData = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_geolocation_data");
          final int _cursorIndexOfCommunicationDeviceData = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_device_data");
          final int _cursorIndexOfDataCollectionAmplitude = CursorUtil.getColumnIndexOrThrow(_cursor, "data_collection_amplitude");
          final List<CookiePreferencesDO> _result = new ArrayList<CookiePreferencesDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CookiePreferencesDO _item;
            final String _tmpMemberId;
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            final Boolean _tmpNavigationData;
            final Integer _tmp;
            // The same NULL-before-getInt rule as findByMemberId applies, so an unset flag is
            // emitted as null, not false.
            if (_cursor.isNull(_cursorIndexOfNavigationData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNavigationData);
            }
            if (_tmp == null) {
              _tmpNavigationData = null;
            } else {
              _tmpNavigationData = _tmp != 0;
            }
            final Boolean _tmpCommunicationGeolocationData;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunicationGeolocationData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCommunicationGeolocationData);
            }
            if (_tmp_1 == null) {
              _tmpCommunicationGeolocationData = null;
            } else {
              _tmpCommunicationGeolocationData = _tmp_1 != 0;
            }
            final Boolean _tmpCommunicationDeviceData;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCommunicationDeviceData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCommunicationDeviceData);
            }
            if (_tmp_2 == null) {
              _tmpCommunicationDeviceData = null;
            } else {
              _tmpCommunicationDeviceData = _tmp_2 != 0;
            }
            final Boolean _tmpDataCollectionAmplitude;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDataCollectionAmplitude)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDataCollectionAmplitude);
            }
            if (_tmp_3 == null) {
              _tmpDataCollectionAmplitude = null;
            } else {
              _tmpDataCollectionAmplitude = _tmp_3 != 0;
            }
            _item = new CookiePreferencesDO(_tmpMemberId,_tmpNavigationData,_tmpCommunicationGeolocationData,_tmpCommunicationDeviceData,_tmpDataCollectionAmplitude);
            _result.add(_item);
          }
          // One full list is emitted per run; an empty list means the member currently has no row.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when the callable is discarded, because every emission
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void replace(final CookiePreferencesDO item) {
    // The parent's replace runs inside this transaction and is committed only if it returns
    // without throwing; an exception makes endTransaction roll back all of it.
    __db.beginTransaction();
    try {
      super.replace(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CookiePreferencesDO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insertion adapter reports for this one item.
      final long _result = __insertionAdapterOfCookiePreferencesDO.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CookiePreferencesDO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is ignored, so updating a member id that has no row does
      // nothing and reports nothing.
      __updateAdapterOfCookiePreferencesDO.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CookiePreferencesDO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by member id only, and a missing row is skipped without any error.
      __deletionAdapterOfCookiePreferencesDO.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This private bridge lets the static callReplace reach the parent's replace.
   */
  private void super$replace(CookiePreferencesDO item) {
    super.replace(item);
  }
}
