/*
 * Implements the mandate DAO on a Room database. It maps each MandateDO to seven bound columns and
 * back. The constructor builds insert, delete and update adapters plus a shared clear statement,
 * each taking its SQL from NativeHelper by numeric key. insertAll, deleteAll, findById, delete,
 * insert and update first check that no suspending transaction is active, then begin, mark
 * successful and end a transaction, so an exception rolls their work back. observeAll instead
 * returns a Flow that re-runs its query whenever mandate_v2 changes.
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

import com.jalbenex.database.features.mandate.entity.MandateDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MandateDao_Impl extends MandateDao {
  // Database that every adapter, shared statement and transaction in this class uses.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll.
  public final EntityInsertionAdapter<MandateDO> __insertionAdapterOfMandateDO;

  public final EntityDeletionOrUpdateAdapter<MandateDO> __deletionAdapterOfMandateDO;

  public final EntityDeletionOrUpdateAdapter<MandateDO> __updateAdapterOfMandateDO;

  // One compiled statement shared by deleteAll; every acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public MandateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMandateDO = new EntityInsertionAdapter<MandateDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL text comes from NativeHelper by key; its seven parameters must line up with the
        // positions bound in bind below.
        return NativeHelper.getString(21967);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MandateDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getLabel());
        statement.bindLong(3, entity.getLydiaAccountId());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true.
        _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getDebtorName());
        statement.bindString(6, entity.getDebtorIban());
        statement.bindString(7, entity.getCreditorName());
      }
    };
    this.__deletionAdapterOfMandateDO = new EntityDeletionOrUpdateAdapter<MandateDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21990);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MandateDO entity) {
        // Only the id is bound, so the delete matches on id and ignores the other fields of the
        // passed object.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMandateDO = new EntityDeletionOrUpdateAdapter<MandateDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21982);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MandateDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getLabel());
        statement.bindLong(3, entity.getLydiaAccountId());
        final int _tmp;
        _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getDebtorName());
        statement.bindString(6, entity.getDebtorIban());
        statement.bindString(7, entity.getCreditorName());
        // Positions 1 to 7 take the new column values in the same order as the insert adapter, and
        // position 8 takes the id a second time after them.
        statement.bindString(8, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(21947);
      }
    };
  }

  @NonNull
  public static List<java.lang.Class<?>> getRequiredConverters() {
    // Empty because every MandateDO field binds directly as a string or an integer.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends MandateDO> list) {
    // Room's check that this blocking call is not made while a suspending transaction is active.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All elements go in under one transaction, so a failure on any of them rolls back the whole
      // batch; the result holds one row id per input element, in input order.
      final List<Long> _result = this.__insertionAdapterOfMandateDO.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without setTransactionSuccessful rolls back, which is what happens when insertion
      // throws.
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is handed back even if the delete or the commit throws.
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
  public MandateDO findById(final String mandateId) {
    // The query takes one parameter, which is bound to mandateId at index 1.
    final String _sql = NativeHelper.getString(20882);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mandateId);
    this.__db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is only marked successful after the cursor has been
    // mapped.
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are resolved by name once before reading; a missing column throws instead
        // of reading the wrong one.
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
        final int _cursorIndexOfDebtorName = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_name");
        final int _cursorIndexOfDebtorIban = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_iban");
        final int _cursorIndexOfCreditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_name");
        final MandateDO _result;
        // Only the first row is used; when nothing matches, the method returns null rather than
        // throwing.
        if (_cursor.moveToFirst()) {
          final String _tmpUid;
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final int _tmpLydiaAccountId;
          _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
          // For example, a stored 1 gives true, a 0 gives false and a 2 also gives true.
          _tmpEnabled = _tmp != 0;
          final String _tmpDebtorName;
          _tmpDebtorName = _cursor.getString(_cursorIndexOfDebtorName);
          final String _tmpDebtorIban;
          _tmpDebtorIban = _cursor.getString(_cursorIndexOfDebtorIban);
          final String _tmpCreditorName;
          _tmpCreditorName = _cursor.getString(_cursorIndexOfCreditorName);
          // The argument order must match the MandateDO constructor: id, label, account id,
          // enabled, debtor name, debtor IBAN, creditor name.
          _result = new MandateDO(_tmpUid,_tmpLabel,_tmpLydiaAccountId,_tmpEnabled,_tmpDebtorName,_tmpDebtorIban,_tmpCreditorName);
        } else {
          _result = null;
        }
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query object goes back to Room only after the cursor is closed, and the transaction
        // ends afterwards in the outer finally.
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Flow<List<MandateDO>> observeAll() {
    final String _sql = "SELECT * from mandate_v2";
    // Acquired once and reused on every re-run of the Flow, which is why it is released in
    // finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the Callable and emits a fresh list each time the mandate_v2 table is
    // reported changed; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "mandate_v2"}, new Callable<List<MandateDO>>() {
      @Override
      @NonNull
      public List<MandateDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(21962));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfDebtorName = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_name");
          final int _cursorIndexOfDebtorIban = CursorUtil.getColumnIndexOrThrow(_cursor, "debtor_iban");
          final int _cursorIndexOfCreditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_name");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<MandateDO> _result = new ArrayList<MandateDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MandateDO _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final int _tmpLydiaAccountId;
            _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpDebtorName;
            _tmpDebtorName = _cursor.getString(_cursorIndexOfDebtorName);
            final String _tmpDebtorIban;
            _tmpDebtorIban = _cursor.getString(_cursorIndexOfDebtorIban);
            final String _tmpCreditorName;
            _tmpCreditorName = _cursor.getString(_cursorIndexOfCreditorName);
            _item = new MandateDO(_tmpUid,_tmpLabel,_tmpLydiaAccountId,_tmpEnabled,_tmpDebtorName,_tmpDebtorIban,_tmpCreditorName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to Room when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAll(final List<MandateDO> mandates) {
    // Whatever the inherited replaceAll does runs in this one transaction, so its steps commit
    // together or are all rolled back on an exception.
    this.__db.beginTransaction();
    try {
      super.replaceAll(mandates);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final MandateDO mandate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter binds only the id, so any object carrying the right id deletes that row.
      this.__deletionAdapterOfMandateDO.handle(mandate);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insert(final MandateDO mandate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the row id reported for the single inserted row.
      final long _result = this.__insertionAdapterOfMandateDO.insertAndReturnId(mandate);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final MandateDO mandate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Updates the row keyed by the id bound in position 8 with the seven values bound before it.
      this.__updateAdapterOfMandateDO.handle(mandate);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
