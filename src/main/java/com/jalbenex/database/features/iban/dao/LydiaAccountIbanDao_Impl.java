/*
 * Maps LydiaAccountIbanDO objects to rows of the lydia_account_iban table, covering writes,
 * one-off reads and observed reads. The constructor builds insert, delete and update adapters plus
 * a shared delete-all statement, and the query methods read through the same RoomDatabase. Each
 * write runs in its own transaction. The four read methods turn cursor rows into objects by
 * looking up columns by name. observeByIban and observeAll return Flows that re-run their query
 * whenever lydia_account_iban changes, and replaceAll runs the base class's logic inside a single
 * transaction.
 */
package com.jalbenex.database.features.iban.dao;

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

import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class LydiaAccountIbanDao_Impl extends LydiaAccountIbanDao {
  /**
   * Every adapter, statement and query in this class shares this database. The write methods
   * commit or roll back the transactions they open on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LydiaAccountIbanDO> __insertionAdapterOfLydiaAccountIbanDO;

  public final EntityDeletionOrUpdateAdapter<LydiaAccountIbanDO> __deletionAdapterOfLydiaAccountIbanDO;

  public final EntityDeletionOrUpdateAdapter<LydiaAccountIbanDO> __updateAdapterOfLydiaAccountIbanDO;

  /**
   * A parameterless statement, compiled once and lent out through acquire and release in
   * deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LydiaAccountIbanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Building the adapters runs no SQL; each one only stores its query text and its binding rules
    // until a write method calls it.
    this.__insertionAdapterOfLydiaAccountIbanDO = new EntityInsertionAdapter<LydiaAccountIbanDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(20610);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaAccountIbanDO entity) {
        // Nine placeholders are bound in the order id, account id, IBAN, BIC, name, label, legacy
        // IBAN, active flag, creation context. The insert SQL from NativeHelper.a must name its
        // columns in that same order.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getLydiaAccountId());
        statement.bindString(3, entity.getIban());
        statement.bindString(4, entity.getBic());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getLabel());
        // legacyIban is the only field checked for null, so it alone gets an explicit bindNull.
        // The other bindString calls expect non-null values.
        if (entity.getLegacyIban() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLegacyIban());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getCreationContext());
      }
    };
    this.__deletionAdapterOfLydiaAccountIbanDO = new EntityDeletionOrUpdateAdapter<LydiaAccountIbanDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(20634);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaAccountIbanDO entity) {
        // Deletion matches on id only; every other field of the entity passed to delete is
        // ignored.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfLydiaAccountIbanDO = new EntityDeletionOrUpdateAdapter<LydiaAccountIbanDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(20624);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaAccountIbanDO entity) {
        // Slots one to nine repeat the insert binding and slot ten binds the id again. Every
        // column is overwritten on the row whose id matches, and an entity whose id is absent
        // updates nothing.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getLydiaAccountId());
        statement.bindString(3, entity.getIban());
        statement.bindString(4, entity.getBic());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getLabel());
        if (entity.getLegacyIban() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLegacyIban());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getCreationContext());
        statement.bindString(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.a(20651);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every field maps directly to a String, a long or a 0/1
    // integer, so no converter is needed.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends LydiaAccountIbanDO> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in input order. Success is marked only after every insert
      // returns, so one failing insert rolls back the whole list.
      final List<Long> _result = __insertionAdapterOfLydiaAccountIbanDO.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back for reuse even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The statement takes no arguments, so nothing passed by the caller limits which rows it
        // removes.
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
  public List<LydiaAccountIbanDO> getAll() {
    // The query text comes from NativeHelper.a and is acquired with zero bind arguments.
    final String _sql = NativeHelper.a(22640);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the caller's thread and returns a cursor that the finally
    // block below must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the result does not matter. If any named
      // column is missing, getColumnIndexOrThrow throws before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
      final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
      final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLegacyIban = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_iban");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfCreationContext = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_context");
      // The list is sized to the cursor's row count. When no rows come back, the loop never runs
      // and an empty list is returned, never null.
      final List<LydiaAccountIbanDO> _result = new ArrayList<LydiaAccountIbanDO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LydiaAccountIbanDO _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpLydiaAccountId;
        _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
        final String _tmpIban;
        _tmpIban = _cursor.getString(_cursorIndexOfIban);
        final String _tmpBic;
        _tmpBic = _cursor.getString(_cursorIndexOfBic);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLegacyIban;
        // A stored NULL is checked explicitly and mapped to a Java null, which matches the
        // bindNull used when writing.
        if (_cursor.isNull(_cursorIndexOfLegacyIban)) {
          _tmpLegacyIban = null;
        } else {
          _tmpLegacyIban = _cursor.getString(_cursorIndexOfLegacyIban);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any non-zero stored value reads back as active. For example, 1 or 2 gives true and 0
        // gives false.
        _tmpIsActive = _tmp != 0;
        final String _tmpCreationContext;
        _tmpCreationContext = _cursor.getString(_cursorIndexOfCreationContext);
        // The arguments follow LydiaAccountIbanDO's constructor order: id, account id, IBAN, BIC,
        // name, label, legacy IBAN, active flag, creation context.
        _item = new LydiaAccountIbanDO(_tmpId,_tmpLydiaAccountId,_tmpIban,_tmpBic,_tmpName,_tmpLabel,_tmpLegacyIban,_tmpIsActive,_tmpCreationContext);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even when a
      // column lookup or a row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LydiaAccountIbanDO> getByIban(final String iban) {
    // The single placeholder is the IBAN, bound at index 1. The result is a list, which is empty
    // when no row has that IBAN.
    final String _sql = "SELECT * from lydia_account_iban WHERE iban = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, iban);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
      final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
      final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLegacyIban = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_iban");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfCreationContext = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_context");
      final List<LydiaAccountIbanDO> _result = new ArrayList<LydiaAccountIbanDO>(_cursor.getCount());
      // Rows are converted exactly as in getAll, including the null check on legacy_iban and the
      // non-zero test on is_active.
      while (_cursor.moveToNext()) {
        final LydiaAccountIbanDO _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpLydiaAccountId;
        _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
        final String _tmpIban;
        _tmpIban = _cursor.getString(_cursorIndexOfIban);
        final String _tmpBic;
        _tmpBic = _cursor.getString(_cursorIndexOfBic);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpLegacyIban;
        if (_cursor.isNull(_cursorIndexOfLegacyIban)) {
          _tmpLegacyIban = null;
        } else {
          _tmpLegacyIban = _cursor.getString(_cursorIndexOfLegacyIban);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpCreationContext;
        _tmpCreationContext = _cursor.getString(_cursorIndexOfCreationContext);
        _item = new LydiaAccountIbanDO(_tmpId,_tmpLydiaAccountId,_tmpIban,_tmpBic,_tmpName,_tmpLabel,_tmpLegacyIban,_tmpIsActive,_tmpCreationContext);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<LydiaAccountIbanDO>> observeByIban(final String iban) {
    final String _sql = "SELECT * from lydia_account_iban WHERE iban = ?";
    // The statement is acquired and bound once, outside the Callable, so every re-run of the Flow
    // queries with the same IBAN.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, iban);
    // createFlow runs the Callable when the Flow is first collected, and again each time a change
    // to lydia_account_iban is reported. The false argument means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lydia_account_iban"}, new Callable<List<LydiaAccountIbanDO>>() {
      @Override
      @NonNull
      public List<LydiaAccountIbanDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name of the id column comes from NativeHelper.a, while the other columns use
          // literal names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.a(20557));
          final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
          final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
          final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLegacyIban = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_iban");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfCreationContext = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_context");
          final List<LydiaAccountIbanDO> _result = new ArrayList<LydiaAccountIbanDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LydiaAccountIbanDO _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpLydiaAccountId;
            _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
            final String _tmpIban;
            _tmpIban = _cursor.getString(_cursorIndexOfIban);
            final String _tmpBic;
            _tmpBic = _cursor.getString(_cursorIndexOfBic);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpLegacyIban;
            if (_cursor.isNull(_cursorIndexOfLegacyIban)) {
              _tmpLegacyIban = null;
            } else {
              _tmpLegacyIban = _cursor.getString(_cursorIndexOfLegacyIban);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpCreationContext;
            _tmpCreationContext = _cursor.getString(_cursorIndexOfCreationContext);
            _item = new LydiaAccountIbanDO(_tmpId,_tmpLydiaAccountId,_tmpIban,_tmpBic,_tmpName,_tmpLabel,_tmpLegacyIban,_tmpIsActive,_tmpCreationContext);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement must stay usable because later
          // runs of the same Callable query with it again.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, because until then the
      // Flow may re-run the query at any time.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LydiaAccountIbanDO>> observeAll() {
    // Observes the whole table with no arguments, so acquire reserves no bind slots.
    final String _sql = "SELECT * from lydia_account_iban";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same invalidation rule as observeByIban applies: any change to lydia_account_iban
    // triggers a fresh full read and a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lydia_account_iban"}, new Callable<List<LydiaAccountIbanDO>>() {
      @Override
      @NonNull
      public List<LydiaAccountIbanDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in observeByIban, only the id column name comes from NativeHelper.a.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.a(20563));
          final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
          final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
          final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLegacyIban = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_iban");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfCreationContext = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_context");
          final List<LydiaAccountIbanDO> _result = new ArrayList<LydiaAccountIbanDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LydiaAccountIbanDO _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpLydiaAccountId;
            _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
            final String _tmpIban;
            _tmpIban = _cursor.getString(_cursorIndexOfIban);
            final String _tmpBic;
            _tmpBic = _cursor.getString(_cursorIndexOfBic);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpLegacyIban;
            if (_cursor.isNull(_cursorIndexOfLegacyIban)) {
              _tmpLegacyIban = null;
            } else {
              _tmpLegacyIban = _cursor.getString(_cursorIndexOfLegacyIban);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpCreationContext;
            _tmpCreationContext = _cursor.getString(_cursorIndexOfCreationContext);
            _item = new LydiaAccountIbanDO(_tmpId,_tmpLydiaAccountId,_tmpIban,_tmpBic,_tmpName,_tmpLabel,_tmpLegacyIban,_tmpIsActive,_tmpCreationContext);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in observeByIban: the statement outlives
      // every single run of the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAll(final List<LydiaAccountIbanDO> entities) {
    // Wraps the inherited replaceAll in one transaction, so the writes it makes on this database
    // either commit together or all roll back if it throws.
    __db.beginTransaction();
    try {
      super.replaceAll(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LydiaAccountIbanDO iban) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id reported by the insert is returned only after the transaction is marked
      // successful.
      final long _result = __insertionAdapterOfLydiaAccountIbanDO.insertAndReturnId(iban);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LydiaAccountIbanDO iban) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle applies the update for this one entity. An id with no matching row leaves the table
      // unchanged and raises no error.
      __updateAdapterOfLydiaAccountIbanDO.handle(iban);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LydiaAccountIbanDO iban) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches. If none exists, the call still commits and returns
      // normally.
      __deletionAdapterOfLydiaAccountIbanDO.handle(iban);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
