/*
 * Implements the legacy mandate DAO on a Room database. It maps each MandateLegacyDO to seven
 * bound columns and back. The constructor builds insert, delete and update adapters plus a shared
 * clear statement, each taking its SQL from NativeHelper by numeric key. insertAll, deleteAll,
 * delete, insert and update check that no suspending transaction is active and then wrap their
 * statement in a begin, mark successful and end sequence. replaceAll wraps the inherited
 * implementation in one transaction, and observeAll returns a Flow that re-queries whenever
 * mandate_legacy_table changes.
 */
package com.jalbenex.database.features.mandate.dao;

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

import com.jalbenex.database.features.mandate.entity.MandateLegacyDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MandateLegacyDao_Impl extends MandateLegacyDao {
  // Database that every adapter, shared statement and transaction in this class uses.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MandateLegacyDO> __insertionAdapterOfMandateLegacyDO;

  public final EntityDeletionOrUpdateAdapter<MandateLegacyDO> __deletionAdapterOfMandateLegacyDO;

  public final EntityDeletionOrUpdateAdapter<MandateLegacyDO> __updateAdapterOfMandateLegacyDO;

  // One compiled statement shared by deleteAll; acquire and release must always be paired.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public MandateLegacyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMandateLegacyDO = new EntityInsertionAdapter<MandateLegacyDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL comes from NativeHelper by key, and its seven parameters must match the
        // positions bound below.
        return NativeHelper.getString(23422);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MandateLegacyDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // The merchant logo URL is the only field with a null branch: null is stored with bindNull
        // and observeAll reads it back as null. The other strings are bound with bindString
        // directly.
        if (entity.getMerchantLogoUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMerchantLogoUrl());
        }
        statement.bindLong(4, entity.getLydiaAccountId());
        statement.bindString(5, entity.getState());
        statement.bindString(6, entity.getAccountName());
        statement.bindString(7, entity.getAccountIban());
      }
    };
    this.__deletionAdapterOfMandateLegacyDO = new EntityDeletionOrUpdateAdapter<MandateLegacyDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(23413);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MandateLegacyDO entity) {
        // Only the id is bound, so the delete matches on id regardless of the other fields.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMandateLegacyDO = new EntityDeletionOrUpdateAdapter<MandateLegacyDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(23408);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MandateLegacyDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getMerchantLogoUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMerchantLogoUrl());
        }
        statement.bindLong(4, entity.getLydiaAccountId());
        statement.bindString(5, entity.getState());
        statement.bindString(6, entity.getAccountName());
        statement.bindString(7, entity.getAccountIban());
        // Position 8 repeats the id after the seven column values, which all follow the insert
        // adapter's order.
        statement.bindString(8, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(23404);
      }
    };
  }

  @NonNull
  public static List<java.lang.Class<?>> getRequiredConverters() {
    // Empty because every field binds directly as a string, a long or null.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends MandateLegacyDO> list) {
    // Room's check that this blocking call is not made while a suspending transaction is active.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // One transaction covers the whole list: a failing element rolls back every row, and the
      // result holds one row id per element, in input order.
      final List<Long> _result = this.__insertionAdapterOfMandateLegacyDO.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Flow<List<MandateLegacyDO>> observeAll() {
    // A query with no parameters, so it is acquired with a bind count of 0.
    final String _sql = NativeHelper.getString(11123);
    // Acquired once and reused on every emission; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each change reported on mandate_legacy_table re-runs the Callable and emits a new list;
    // false means no transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "mandate_legacy_table"}, new Callable<List<MandateLegacyDO>>() {
      @Override
      @NonNull
      public List<MandateLegacyDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per run; a missing column throws rather than
          // misreading.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(23391));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMerchantLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_logo_url");
          final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfAccountIban = CursorUtil.getColumnIndexOrThrow(_cursor, "account_iban");
          // Presized to the row count; an empty table gives an empty list.
          final List<MandateLegacyDO> _result = new ArrayList<MandateLegacyDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MandateLegacyDO _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMerchantLogoUrl;
            // The isNull check keeps a stored NULL logo URL as a Java null instead of going
            // through getString.
            if (_cursor.isNull(_cursorIndexOfMerchantLogoUrl)) {
              _tmpMerchantLogoUrl = null;
            } else {
              _tmpMerchantLogoUrl = _cursor.getString(_cursorIndexOfMerchantLogoUrl);
            }
            final int _tmpLydiaAccountId;
            _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            final String _tmpAccountIban;
            _tmpAccountIban = _cursor.getString(_cursorIndexOfAccountIban);
            // The argument order must match the MandateLegacyDO constructor: id, name, logo URL,
            // account id, state, account name, account IBAN.
            _item = new MandateLegacyDO(_tmpUid,_tmpName,_tmpMerchantLogoUrl,_tmpLydiaAccountId,_tmpState,_tmpAccountName,_tmpAccountIban);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the shared query back to Room when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAll(final List<MandateLegacyDO> mandates) {
    this.__db.beginTransaction();
    try {
      // The inherited replaceAll runs inside this single transaction, so its steps commit or roll
      // back together.
      super.replaceAll(mandates);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final MandateLegacyDO mandate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter binds only the object's id, so that id alone selects the row to delete.
      this.__deletionAdapterOfMandateLegacyDO.handle(mandate);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insert(final MandateLegacyDO mandate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfMandateLegacyDO.insertAndReturnId(mandate);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final MandateLegacyDO mandate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfMandateLegacyDO.handle(mandate);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
