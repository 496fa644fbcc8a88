/*
 * Stores, reads and removes CountryDO rows through Room for the abstract CountryDao. The
 * constructor builds four statement helpers tied to the given database, and each one fetches its
 * SQL text from NativeHelper by a numeric key. Each blocking write wraps one helper call in its
 * own transaction, which commits only if setTransactionSuccessful is reached before
 * endTransaction. The shared converters instance turns country tags into a single string column
 * when binding and back into a list when reading. loadAll runs as a suspending query, and
 * replaceAll reaches the base class logic through static and private bridges so that logic runs
 * inside one transaction.
 */
package com.jalbenex.database.features.country.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.country.entity.CountryDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CountryDao_Impl extends CountryDao {
  /**
   * Database that runs every statement and transaction in this class. The Callable in loadAll
   * reads it, and getDatabase exposes it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CountryDO> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<CountryDO> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<CountryDO> updateAdapter;

  /**
   * One Converters instance per DAO. The insert and update binders share it, and loadAll's row
   * mapping reaches it through getConverters.
   */
  public final Converters converters = new Converters();

  /**
   * Reusable statement that clears the table. Each acquire must be paired with a release so the
   * same compiled statement can be handed out again.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    // Fills placeholders 1 to 5 in the order iso, prefix, flag URL, name, tags, so the insert SQL
    // must list its columns in exactly that order.
    this.insertionAdapter = new EntityInsertionAdapter<CountryDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(7679);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryDO entity) {
        statement.bindString(1, entity.getIso());
        statement.bindString(2, entity.getPrefix());
        statement.bindString(3, entity.getFlagURL());
        statement.bindString(4, entity.getName());
        // Tags are kept in one string column. When the converter returns null, the column gets SQL
        // NULL.
        final String _tmp = converters.listToString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    // The delete statement takes a single placeholder filled from the entity's iso, so the
    // entity's other fields have no effect on which row goes.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CountryDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(7686);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryDO entity) {
        statement.bindString(1, entity.getIso());
      }
    };
    // Binds the same five values as the insertion adapter, then the iso again at position 6. The
    // update statement therefore needs six placeholders, and the sixth is filled from the same
    // getIso as the first.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CountryDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(7703);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryDO entity) {
        statement.bindString(1, entity.getIso());
        statement.bindString(2, entity.getPrefix());
        statement.bindString(3, entity.getFlagURL());
        statement.bindString(4, entity.getName());
        final String _tmp = converters.listToString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, entity.getIso());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(7714);
      }
    };
  }

  /**
   * These static bridges let the anonymous Callable in loadAll, and other callers holding an
   * instance, reach the converters and database.
   */
  public static Converters getConverters(CountryDao_Impl impl) {
    return impl.converters;
  }

  public static RoomDatabase getDatabase(CountryDao_Impl impl) {
    return impl.database;
  }

  /**
   * These static accessors are what CountryDao_Impl_InsertAll uses to reach the database and the insertion
   * adapter.
   */
  public static EntityInsertionAdapter getInsertionAdapter(CountryDao_Impl impl) {
    return impl.insertionAdapter;
  }

  /**
   * Lets replaceAll reach the base class implementation through the private super$replaceAll
   * bridge.
   */
  public static void callSuperReplaceAll(CountryDao_Impl impl, List list) {
    impl.super$replaceAll(list);
  }

  @Override
  public List<Long> insertAll(final List<? extends CountryDO> entities) {
    // Throws when a suspending Room transaction is active on this thread, so this blocking
    // transaction cannot mix with it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per entity, in list order; an empty list yields an empty list. If any
      // single insert throws, setTransactionSuccessful is skipped, and endTransaction rolls back
      // every insert made in this call.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Object loadAll(final Continuation<? super List<CountryDO>> p0) {
    // Takes no bind arguments. The Callable's finally releases it, so the query object serves
    // exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeHelper.get(25364), 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true makes CoroutinesRoom run the Callable inside a transaction. The cancellation
    // signal lets a cancelled coroutine abort the running query.
    boolean _tmp = true;
    return CoroutinesRoom.execute(database, _tmp, _cancellationSignal, new Callable<List<CountryDO>>(
        ) {
      @Override
      @NonNull
      public List<CountryDO> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Column positions are resolved once before the loop. getColumnIndexOrThrow fails at
            // once if the result lacks any expected column.
            final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(7888));
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfFlagURL = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            // Sized to the row count. An empty table gives an empty list, never null.
            final List<CountryDO> _result = new ArrayList<CountryDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CountryDO _item;
              final String _tmpIso;
              _tmpIso = _cursor.getString(_cursorIndexOfIso);
              final String _tmpPrefix;
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              final String _tmpFlagURL;
              _tmpFlagURL = _cursor.getString(_cursorIndexOfFlagURL);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmp_1;
              // A NULL tags cell reaches the converter as null. The entity needs a non-null list,
              // so if the converter returns null for that input, the whole load fails with the
              // exception below.
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTags);
              }
              final List<String> _tmpTags;
              _tmpTags = getConverters(CountryDao_Impl.this).stringToList(_tmp_1);
              if (_tmpTags == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              }
              _item = new CountryDO(_tmpIso,_tmpPrefix,_tmpFlagURL,_tmpName,_tmpTags);
              _result.add(_item);
            }
            // Reached only after every row is mapped. An exception while mapping leaves the
            // transaction unmarked, and endTransaction then rolls it back.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, p0);
  }

  @Override
  public void replaceAll(final List<CountryDO> list) {
    // Runs the base class implementation inside a single transaction
    database.beginTransaction();
    try {
      // Any writes the base method makes through this DAO join the open transaction. If the base
      // method throws, setTransactionSuccessful is skipped and those writes roll back together.
      callSuperReplaceAll(this, list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final CountryDO entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id of the newly inserted row.
      final long _result = insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final CountryDO entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the update for this one entity and does not pass back the affected row count.
      // An entity whose iso matches no row therefore changes nothing and raises no error.
      updateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final CountryDO entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes the row matched by this entity's iso. If no row matches, nothing changes and no
      // error is raised.
      deletionAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void super$replaceAll(List p0) {
    super.replaceAll(p0);
  }
}
