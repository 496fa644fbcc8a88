/*
 * Persists and reads SumeriaPlusSavingsCollectedDO rows on a RoomDatabase through three statement
 * adapters that the constructor builds once and every call then shares. The writes (insert,
 * insertAll, update and delete) each open their own transaction, which commits only after the
 * adapter call returns; if the call throws, endTransaction in finally rolls it back. findCollected
 * maps the first row of its query straight away. observeCollected wraps the same row mapping in a
 * Flow that runs again whenever the table changes. Both readers yield null when there is no row,
 * and every method blocks the calling thread.
 */
package com.jalbenex.database.features.budgetcenter.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SumeriaPlusSavingsCollectedDao_Impl extends SumeriaPlusSavingsCollectedDao {
  /**
   * Database that every adapter and query runs against; getDatabase also hands it out.
   */
  public final RoomDatabase __db;

  /**
   * Built once per instance and reused by insert, insertAll and callers of getInsertAdapter.
   */
  public final EntityInsertionAdapter<SumeriaPlusSavingsCollectedDO> __insertionAdapterOfSumeriaPlusSavingsCollectedDO;

  public final EntityDeletionOrUpdateAdapter<SumeriaPlusSavingsCollectedDO> __deletionAdapterOfSumeriaPlusSavingsCollectedDO;

  public final EntityDeletionOrUpdateAdapter<SumeriaPlusSavingsCollectedDO> __updateAdapterOfSumeriaPlusSavingsCollectedDO;

  public SumeriaPlusSavingsCollectedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSumeriaPlusSavingsCollectedDO = new EntityInsertionAdapter<SumeriaPlusSavingsCollectedDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement text comes from NativeHelper.decode with a fixed key, and the bind method
        // below fills its four placeholders by position.
        return NativeHelper.decode(14700);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SumeriaPlusSavingsCollectedDO entity) {
        statement.bindLong(1, entity.getId());
        // Both amounts are stored as strings and have no bindNull branch, so the entity is
        // expected to supply values for them.
        statement.bindString(2, entity.getLastSeenCollectedAmount());
        statement.bindString(3, entity.getCurrentCollectedAmount());
        // The flag is stored as an integer, true as 1 and false as 0; the readers turn any nonzero
        // value back into true.
        statement.bindLong(4, entity.isCurrentCollectedAmountAnimationPlayed() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfSumeriaPlusSavingsCollectedDO = new EntityDeletionOrUpdateAdapter<SumeriaPlusSavingsCollectedDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(14690);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SumeriaPlusSavingsCollectedDO entity) {
        // Only the id is bound, so rows are matched by id alone and the entity's other fields have
        // no effect.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSumeriaPlusSavingsCollectedDO = new EntityDeletionOrUpdateAdapter<SumeriaPlusSavingsCollectedDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.decode(14686);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SumeriaPlusSavingsCollectedDO entity) {
        // The id is bound first along with the new values and again at position 5, so the decoded
        // statement must number its placeholders in this order.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getLastSeenCollectedAmount());
        statement.bindString(3, entity.getCurrentCollectedAmount());
        statement.bindLong(4, entity.isCurrentCollectedAmountAnimationPlayed() ? 1L : 0L);
        statement.bindLong(5, entity.getId());
      }
    };
  }

  /**
   * Static accessors used by SumeriaPlusSavingsCollectedDao_Impl_InsertAll to reach the database and the
   * insertion adapter.
   */
  public static RoomDatabase getDatabase(SumeriaPlusSavingsCollectedDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(SumeriaPlusSavingsCollectedDao_Impl impl) {
    return impl.__insertionAdapterOfSumeriaPlusSavingsCollectedDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps straight to an int, a String or a boolean.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends SumeriaPlusSavingsCollectedDO> list) {
    // Throws if called from inside a suspending transaction on this thread, because this method
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order.
      List<Long> _result = __insertionAdapterOfSumeriaPlusSavingsCollectedDO.insertAndReturnIdsList(list);
      // Reached only when every insert has succeeded; an exception skips this line, so
      // endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SumeriaPlusSavingsCollectedDO findCollected() {
    final String _sql = NativeHelper.decode(7637);
    // Takes zero bind arguments; the pooled query object is released in finally once the row has
    // been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments run the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema mismatch shows up here
      // rather than as a wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastSeenCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_collected_amount");
      final int _cursorIndexOfCurrentCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_collected_amount");
      final int _cursorIndexOfIsCurrentCollectedAmountAnimationPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_collected_amount_animation_played");
      final SumeriaPlusSavingsCollectedDO _result;
      // Only the first row is mapped and any further rows are ignored; an empty result makes the
      // method return null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLastSeenCollectedAmount;
        _tmpLastSeenCollectedAmount = _cursor.getString(_cursorIndexOfLastSeenCollectedAmount);
        final String _tmpCurrentCollectedAmount;
        _tmpCurrentCollectedAmount = _cursor.getString(_cursorIndexOfCurrentCollectedAmount);
        final boolean _tmpIsCurrentCollectedAmountAnimationPlayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCollectedAmountAnimationPlayed);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpIsCurrentCollectedAmountAnimationPlayed = _tmp != 0;
        _result = new SumeriaPlusSavingsCollectedDO(_tmpId,_tmpLastSeenCollectedAmount,_tmpCurrentCollectedAmount,_tmpIsCurrentCollectedAmountAnimationPlayed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<SumeriaPlusSavingsCollectedDO> observeCollected() {
    // Here the text is a literal that reads at most one row from sumeria_plus_savings_collected.
    final String _sql = "SELECT * from sumeria_plus_savings_collected LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call again each time the named table is invalidated, so collectors get a freshly
    // mapped value after changes to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sumeria_plus_savings_collected"}, new Callable<SumeriaPlusSavingsCollectedDO>() {
      @Override
      @Nullable
      public SumeriaPlusSavingsCollectedDO call() throws Exception {
        // A new cursor is opened on each run and closed in finally, while the statement itself is
        // kept for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.decode(14701));
          final int _cursorIndexOfLastSeenCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_collected_amount");
          final int _cursorIndexOfCurrentCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_collected_amount");
          final int _cursorIndexOfIsCurrentCollectedAmountAnimationPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_collected_amount_animation_played");
          final SumeriaPlusSavingsCollectedDO _result;
          // An empty table emits null and does not end the flow.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastSeenCollectedAmount;
            _tmpLastSeenCollectedAmount = _cursor.getString(_cursorIndexOfLastSeenCollectedAmount);
            final String _tmpCurrentCollectedAmount;
            _tmpCurrentCollectedAmount = _cursor.getString(_cursorIndexOfCurrentCollectedAmount);
            final boolean _tmpIsCurrentCollectedAmountAnimationPlayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCollectedAmountAnimationPlayed);
            _tmpIsCurrentCollectedAmountAnimationPlayed = _tmp != 0;
            _result = new SumeriaPlusSavingsCollectedDO(_tmpId,_tmpLastSeenCollectedAmount,_tmpCurrentCollectedAmount,_tmpIsCurrentCollectedAmountAnimationPlayed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the Callable is finalized, because every re-run
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final SumeriaPlusSavingsCollectedDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows that handle returns is dropped, so deleting an absent row passes
      // silently.
      __deletionAdapterOfSumeriaPlusSavingsCollectedDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SumeriaPlusSavingsCollectedDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for this single insert.
      long _result = __insertionAdapterOfSumeriaPlusSavingsCollectedDO.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SumeriaPlusSavingsCollectedDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so an update whose id matches no row passes
      // silently.
      __updateAdapterOfSumeriaPlusSavingsCollectedDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
