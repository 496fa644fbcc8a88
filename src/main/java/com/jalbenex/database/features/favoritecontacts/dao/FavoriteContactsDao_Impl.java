/*
 * Persists favorite-contact rows through Room on one shared RoomDatabase. The constructor builds
 * an insert adapter, a delete adapter, an update adapter and a shared clear-all statement, each
 * taking its SQL text from NativeHelper.getString. Each blocking write begins a transaction, runs
 * its statement, marks success and ends the transaction in a finally block, so an exception rolls
 * the write back. getContacts is the read path: it returns a Flow that re-runs its query whenever
 * the favorite_contacts table changes and maps each cursor row to a FavoriteContactDO.
 */
package com.jalbenex.database.features.favoritecontacts.dao;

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

import com.jalbenex.database.features.favoritecontacts.entity.FavoriteContactDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class FavoriteContactsDao_Impl extends FavoriteContactsDao {
  /**
   * Database that every adapter and method here runs against; all the adapters are built from this
   * same instance.
   */
  public final RoomDatabase db;

  public final EntityInsertionAdapter<FavoriteContactDO> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<FavoriteContactDO> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<FavoriteContactDO> updateAdapter;

  /**
   * Clear-all statement kept across calls; clearContacts acquires it and must release it
   * afterwards so the compiled statement can be reused.
   */
  public final SharedSQLiteStatement clearAllStatement;

  public FavoriteContactsDao_Impl(@NonNull final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<FavoriteContactDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(23157);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteContactDO entity) {
        // Binds six parameters in this order: id, weighted score, first name, last name, picture,
        // phone; the SQL for this adapter must take them in that order.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getWeightedScore());
        // First name, last name and phone go through bindString with no null check, so their
        // getters must not return null.
        statement.bindString(3, entity.getFirstName());
        statement.bindString(4, entity.getLastName());
        // The picture is the only optional value: a null getter binds SQL NULL at position 5
        // instead of a string.
        if (entity.getUserPicture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserPicture());
        }
        statement.bindString(6, entity.getPhone());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FavoriteContactDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(23163);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteContactDO entity) {
        // Only the id is bound, so the other fields of the contact cannot affect which row is
        // removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FavoriteContactDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(23170);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteContactDO entity) {
        // Uses the same six bindings as the insert adapter, so a change to the entity's fields
        // must be made in both bind methods.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getWeightedScore());
        statement.bindString(3, entity.getFirstName());
        statement.bindString(4, entity.getLastName());
        if (entity.getUserPicture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserPicture());
        }
        statement.bindString(6, entity.getPhone());
        // The id is bound a second time, as parameter 7, after the six column values.
        statement.bindLong(7, entity.getId());
      }
    };
    this.clearAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(23178);
      }
    };
  }

  // Accessors used by the transaction callables.
  public static RoomDatabase getDatabase(FavoriteContactsDao_Impl impl) {
    return impl.db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(FavoriteContactsDao_Impl impl) {
    return impl.insertionAdapter;
  }

  @Override
  public List<Long> insertAll(final List<? extends FavoriteContactDO> contacts) {
    // Throws if this blocking call runs on a coroutine context inherited from a suspending Room
    // transaction, where it would not join that transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per contact, in input order; an empty list gives an empty result and
      // still commits an empty transaction.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(contacts);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearContacts() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is handed back for reuse even if the delete or the commit throws.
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
  public Flow<List<FavoriteContactDO>> getContacts() {
    final String _sql = NativeHelper.getString(19045);
    // The query takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing true runs each call inside a transaction, and the table-name array ties invalidation
    // to favorite_contacts: a write to that table makes the Flow call the callable again and emit
    // a fresh list.
    return CoroutinesRoom.createFlow(db, true, new String[] {"favorite_contacts"}, new Callable<List<FavoriteContactDO>>() {
      @Override
      @NonNull
      public List<FavoriteContactDO> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Each index lookup throws if the result set lacks that column, so a renamed column
            // must be renamed here too.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(23197));
            final int _cursorIndexOfWeightedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "weighted_score");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfUserPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "user_picture");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            // Sized from the cursor's row count; an empty table yields an empty list, never null.
            final List<FavoriteContactDO> _result = new ArrayList<FavoriteContactDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoriteContactDO _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpWeightedScore;
              _tmpWeightedScore = _cursor.getFloat(_cursorIndexOfWeightedScore);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpUserPicture;
              // The picture column is checked for SQL NULL before reading, matching the null
              // binding on write; the other string columns are read directly.
              if (_cursor.isNull(_cursorIndexOfUserPicture)) {
                _tmpUserPicture = null;
              } else {
                _tmpUserPicture = _cursor.getString(_cursorIndexOfUserPicture);
              }
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _item = new FavoriteContactDO(_tmpId,_tmpWeightedScore,_tmpFirstName,_tmpLastName,_tmpUserPicture,_tmpPhone);
              _result.add(_item);
            }
            // Reached only after every row is mapped; an exception while mapping skips this, and
            // the transaction ends without success.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The Flow may re-run the callable on every change, so the query is not released after each
      // run but only when the callable object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAllContacts(final List<FavoriteContactDO> contacts) {
    // super.replaceAllContacts runs inside this outer transaction, so the DAO calls it makes join
    // it; if it throws, success is never marked and endTransaction rolls them all back together.
    db.beginTransaction();
    try {
      super.replaceAllContacts(contacts);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final FavoriteContactDO contact) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id of the inserted contact.
      final long _result = insertionAdapter.insertAndReturnId(contact);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteContactDO contact) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle's count of changed rows is discarded, so a caller cannot tell whether any row
      // matched.
      updateAdapter.handle(contact);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteContactDO contact) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with update, the affected-row count from handle is dropped.
      deleteAdapter.handle(contact);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; every value bound above is a primitive or a String.
    return Collections.emptyList();
  }
}
