/*
 * Stores, deletes and lists CvvDO rows, each an id and a value, through Room, and every operation
 * is a suspend function. Each method passes a Callable and the caller's Continuation to
 * CoroutinesRoom.execute. Writes pass true as the transaction flag and also open their own
 * transaction inside the Callable, so a failing write is rolled back. The two delete statements
 * are shared objects that are acquired and released around each call. getAll binds no arguments
 * and builds a list from every row the query returns.
 */
package com.jalbenex.database.features.cvv.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.cvv.entity.CvvDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CvvDao_Impl implements CvvDao {
  // The database that the adapter, both shared statements and every Callable below use.
  public final RoomDatabase __db;

  // Used by insert. Its SQL comes from key 10259 and must take id first and value second.
  public final EntityInsertionAdapter<CvvDO> __insertionAdapterOfCvvDO;

  // Used by deleteById, which binds its id argument at 1.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByValue;

  // Used by deleteAll. The statement binds no parameters.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CvvDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCvvDO = new EntityInsertionAdapter<CvvDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(10259);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CvvDO entity) {
        statement.bindString(1, entity.getId());
        // bindString does not accept null, so both id and value must be non-null.
        statement.bindString(2, entity.getValue());
      }
    };
    this.__preparedStmtOfDeleteByValue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(10252);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(10245);
      }
    };
  }

  // Accessors used from the generated callables
  public static RoomDatabase getDatabase(CvvDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(CvvDao_Impl impl) {
    return impl.__insertionAdapterOfCvvDO;
  }

  public static SharedSQLiteStatement getDeleteByValueStatement(CvvDao_Impl impl) {
    return impl.__preparedStmtOfDeleteByValue;
  }

  public static SharedSQLiteStatement getDeleteAllStatement(CvvDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  @Override
  public Object insert(final CvvDO cvv, final Continuation<? super Unit> continuation) {
    // true tells Room to run the Callable in a transaction context on its executor instead of the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert returns nothing, so the new row id is dropped.
          __insertionAdapterOfCvvDO.insert(cvv);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired inside the Callable, so the shared statement is held only while the executor
        // runs the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByValue.acquire();
        _stmt.bindString(1, id);
        try {
          __db.beginTransaction();
          try {
            // The count is discarded, so an unknown id deletes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the statement is returned even when the
          // delete throws.
          __preparedStmtOfDeleteByValue.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row the SQL from key 10245 selects, and an empty table is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<CvvDO>> continuation) {
    final String _sql = NativeHelper.get(12904);
    // Zero bound arguments, so the SQL from key 12904 must have no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This lets Room abort the running query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CvvDO>>() {
      @Override
      @NonNull
      public List<CvvDO> call() throws Exception {
        // false runs the query without a transaction, unlike the writes above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(10108));
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized to the row count. An empty table returns an empty list, never null.
          final List<CvvDO> _result = new ArrayList<CvvDO>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
          while (_cursor.moveToNext()) {
            final CvvDO _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new CvvDO(_tmpId,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released here because it runs only once, unlike a flow query that is
          // reused across emissions.
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
