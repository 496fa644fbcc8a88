/*
 * Stores two-factor login records through Room, using insert, delete and update adapters plus a
 * shared delete-all statement, each with SQL text from NativeHelper.getString. The creation date
 * passes through one Converters instance in both directions: localDateTimeToMillis on each write
 * and millisToLocalDateTime on read. Each blocking method wraps its statement in a transaction
 * that commits only when no exception is thrown. getLatest maps at most one row back to a
 * Login2FADO, or returns null when the query finds none.
 */
package com.jalbenex.database.features.handle2fa.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.handle2fa.entity.Login2FADO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

@SuppressWarnings("unchecked")
public final class Login2FADao_Impl extends Login2FADao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<Login2FADO> insertionAdapter;

  /**
   * Converters instance shared by both write adapters and by getLatest, so a date is read back
   * through the inverse of the conversion that wrote it.
   */
  public final Converters converters = new Converters();

  public final EntityDeletionOrUpdateAdapter<Login2FADO> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<Login2FADO> updateAdapter;

  public final SharedSQLiteStatement clearAllStatement;

  public Login2FADao_Impl(@NonNull final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<Login2FADO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(11609);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Login2FADO entity) {
        // Binds five parameters in this order: id, status, phone, creation date, unique id;
        // status, phone and unique id have no null check and must be set.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getStatus());
        statement.bindString(3, entity.getPhone());
        final Long _tmp;
        // A null from the converter is bound as SQL NULL, but getLatest throws when it reads such
        // a row.
        _tmp = converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindString(5, entity.getUniqueID());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Login2FADO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(11602);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Login2FADO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Login2FADO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(11619);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Login2FADO entity) {
        // Uses the same five bindings as the insert adapter; keep the two in step when fields
        // change.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getStatus());
        statement.bindString(3, entity.getPhone());
        final Long _tmp;
        _tmp = converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindString(5, entity.getUniqueID());
        // The id is bound again, as parameter 6, after the five column values.
        statement.bindLong(6, entity.getId());
      }
    };
    this.clearAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(11615);
      }
    };
  }

  // Accessors used by the transaction callables.
  public static RoomDatabase getDatabase(Login2FADao_Impl impl) {
    return impl.db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(Login2FADao_Impl impl) {
    return impl.insertionAdapter;
  }

  @Override
  public List<Long> insertAll(final List<? extends Login2FADO> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement is handed back for reuse even when the
    // delete throws.
    final SupportSQLiteStatement stmt = clearAllStatement.acquire();
    try {
      db.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      clearAllStatement.release(stmt);
    }
  }

  @Override
  public Login2FADO getLatest() {
    final String _sql = NativeHelper.getString(7538);
    // The query takes no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking read runs on a coroutine context inherited from a suspending Room
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
        final Login2FADO _result;
        // Only the first row is mapped; an empty result leaves _result null, and that null is
        // returned after the transaction commits.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          final LocalDateTime _tmpCreationDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          // A NULL column becomes a null Long before conversion; if the converter then gives null,
          // the read fails with IllegalStateException instead of building a record with no date.
          _tmpCreationDate = converters.millisToLocalDateTime(_tmp);
          if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final String _tmpUniqueID;
          _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
          _result = new Login2FADO(_tmpId,_tmpStatus,_tmpPhone,_tmpCreationDate,_tmpUniqueID);
        } else {
          _result = null;
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This query runs only once, so it is released right after the cursor is closed rather
        // than kept for later runs.
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void replace(final Login2FADO item) {
    db.beginTransaction();
    try {
      // super.replace runs inside this transaction, so its inner DAO calls join it and roll back
      // together if it throws.
      super.replace(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final Login2FADO items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id of the inserted record.
      final long _result = insertionAdapter.insertAndReturnId(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Login2FADO fields) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of changed rows from handle is not passed back to the caller.
      updateAdapter.handle(fields);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Login2FADO fields) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deleteAdapter.handle(fields);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list even though the adapters use Converters; this class creates that
    // instance itself in a field initializer.
    return Collections.emptyList();
  }
}
