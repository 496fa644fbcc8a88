/*
 * Room DAO implementation for the invest_account table that maps InvestAccountDO objects to rows
 * and back. The constructor builds an insertion adapter, a delete adapter, an update adapter and
 * two shared statements, all tied to one RoomDatabase and one Converters instance, which turns
 * Joda LocalDateTime values into nullable Long values. Every write runs inside a transaction that
 * is marked successful only after the statement returns, so a throw rolls it back. The three reads
 * share one query and one row mapping, offered as a blocking list, an RxJava Single, and a
 * Flowable that re-queries whenever the table changes.
 */
package com.jalbenex.database.features.investment.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalbenex.database.config.Converters;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.jalbenex.database.features.investment.entity.InvestAccountDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvestAccountDao_Impl extends InvestAccountDao {
  // Shared by every adapter, statement and query here. All transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InvestAccountDO> __insertionAdapterOfInvestAccountDO;

  private final EntityDeletionOrUpdateAdapter<InvestAccountDO> __deletionAdapterOfInvestAccountDO;

  private final EntityDeletionOrUpdateAdapter<InvestAccountDO> __updateAdapterOfInvestAccountDO;

  // Shared statements are compiled once and reused. acquire hands one out, and release in a
  // finally block gives it back so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearSynced;

  // One Converters per DAO. It turns LocalDateTime into a nullable Long for binding and back again
  // when reading, and a null Long is bound as SQL NULL.
  private final Converters __converters = new Converters();

  // Builds every adapter and shared statement against the given database. The DAO keeps them for
  // its whole life and reuses them across calls.
  public InvestAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfInvestAccountDO = new EntityInsertionAdapter<InvestAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that breaks a constraint, such as a duplicate key, is skipped
        // without error. Backticks around `order` are required because ORDER is an SQL keyword.
        return "INSERT OR IGNORE INTO `invest_account` (`id`,`name`,`balance`,`order`,`is_pending_for_registration`,`registered_at`,`is_up_to_date`,`is_appropriateness_quiz_required`,`last_update_date`,`performance`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final InvestAccountDO entity) {
        // Bind indexes are 1-based and follow the column list in createQuery. Reordering one side
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindDouble(3, entity.getBalance());
        statement.bindLong(4, entity.getOrder());
        // Booleans are stored as 1 or 0, and reads treat any non-zero value as true.
        final int _tmp_1 = entity.isPendingForRegistration() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // A null converted date is bound as SQL NULL; otherwise its Long goes in through bindLong.
        final Long _tmp_2 = __converters.localDateTimeToMillis(entity.getRegisteredAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final int _tmp_3 = entity.isUpToDate() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isAppropriatenessQuizRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final Long _tmp_5 = __converters.localDateTimeToMillis(entity.getLastUpdatedDate());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        statement.bindDouble(10, entity.getPerformance());
      }
    };
    this.__deletionAdapterOfInvestAccountDO = new EntityDeletionOrUpdateAdapter<InvestAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so an entity deletes whichever row shares its id, whatever its
        // other fields hold.
        return "DELETE FROM `invest_account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final InvestAccountDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Used by update. It binds the same ten columns as the insert, plus the id again for the WHERE
    // clause.
    this.__updateAdapterOfInvestAccountDO = new EntityDeletionOrUpdateAdapter<InvestAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint failure aborts the statement and throws, which rolls back
        // the surrounding transaction in update. Every column, id included, is rewritten from the
        // entity.
        return "UPDATE OR ABORT `invest_account` SET `id` = ?,`name` = ?,`balance` = ?,`order` = ?,`is_pending_for_registration` = ?,`registered_at` = ?,`is_up_to_date` = ?,`is_appropriateness_quiz_required` = ?,`last_update_date` = ?,`performance` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final InvestAccountDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindDouble(3, entity.getBalance());
        statement.bindLong(4, entity.getOrder());
        final int _tmp_6 = entity.isPendingForRegistration() ? 1 : 0;
        statement.bindLong(5, _tmp_6);
        final Long _tmp_7 = __converters.localDateTimeToMillis(entity.getRegisteredAt());
        if (_tmp_7 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_7);
        }
        final int _tmp_8 = entity.isUpToDate() ? 1 : 0;
        statement.bindLong(7, _tmp_8);
        final int _tmp_9 = entity.isAppropriatenessQuizRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_9);
        final Long _tmp_10 = __converters.localDateTimeToMillis(entity.getLastUpdatedDate());
        if (_tmp_10 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_10);
        }
        statement.bindDouble(10, entity.getPerformance());
        // Index 11 fills the WHERE clause with the same id as index 1, so the row is found by id
        // and keeps that id. An entity with no matching row changes nothing.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM invest_account";
        return _query;
      }
    };
    this.__preparedStmtOfClearSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row's is_up_to_date is set to the bound value.
        final String _query = "UPDATE invest_account SET is_up_to_date = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final InvestAccountDO obj) {
    // Blocking writes assert that they are not running inside a suspending transaction. Room
    // throws in that case instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a constraint
      // conflict.
      final long _result = __insertionAdapterOfInvestAccountDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends InvestAccountDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as obj, with -1 for each skipped row. For example, if the
      // first of two entities conflicts, the result is -1 followed by the second row's id. A throw
      // on any row rolls back the whole list.
      final List<Long> _result = __insertionAdapterOfInvestAccountDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InvestAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once. A missing row is not an error, and the affected-row count it
      // returns is discarded.
      __deletionAdapterOfInvestAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InvestAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfInvestAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final InvestAccountDO obj) {
    // Everything super.upsert writes happens inside this transaction, so it all commits together
    // or, on a throw, all rolls back together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends InvestAccountDO> objs) {
    // All writes that super makes for the whole list share one transaction, so a failure partway
    // through leaves none of them in place.
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAccount(final InvestAccountDO account) {
    // Same wrapping for super.insertAccount: the success mark is set only if it returns normally.
    __db.beginTransaction();
    try {
      super.insertAccount(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<InvestAccountDO>> getAllSingle() {
    // Sorted ascending by `order`. Rows with equal order come back in no guaranteed sequence.
    final String _sql = "SELECT * FROM invest_account ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The query runs on each subscription, not here. _statement stays acquired and is released in
    // finalize, so the Single can be subscribed to repeatedly.
    return RxRoom.createSingle(new Callable<List<InvestAccountDO>>() {
      @Override
      @Nullable
      public List<InvestAccountDO> call() throws Exception {
        // The read runs inside a transaction so that all rows come from one consistent view of the
        // table. The transaction is marked successful only after every row has been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name because the query uses SELECT *. A renamed or dropped
            // column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfIsPendingForRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_for_registration");
            final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_at");
            final int _cursorIndexOfIsUpToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_up_to_date");
            final int _cursorIndexOfIsAppropriatenessQuizRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_appropriateness_quiz_required");
            final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
            final int _cursorIndexOfPerformance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance");
            // Presized to the row count. An empty table yields an empty list, not an error.
            final List<InvestAccountDO> _result = new ArrayList<InvestAccountDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final float _tmpBalance;
              // balance is read with getFloat, so it comes back at float precision even though it
              // was bound with bindDouble.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final boolean _tmpIsPendingForRegistration;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsPendingForRegistration);
              _tmpIsPendingForRegistration = _tmp_11 != 0;
              final org.joda.time.LocalDateTime _tmpRegisteredAt;
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                _tmp_12 = null;
              } else {
                // getLong is called only after isNull confirms a value, because getLong on NULL
                // would give 0 rather than null.
                _tmp_12 = _cursor.getLong(_cursorIndexOfRegisteredAt);
              }
              _tmpRegisteredAt = __converters.millisToLocalDateTime(_tmp_12);
              final boolean _tmpIsUpToDate;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsUpToDate);
              _tmpIsUpToDate = _tmp_13 != 0;
              final boolean _tmpIsAppropriatenessQuizRequired;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsAppropriatenessQuizRequired);
              _tmpIsAppropriatenessQuizRequired = _tmp_14 != 0;
              final org.joda.time.LocalDateTime _tmpLastUpdatedDate;
              final Long _tmp_15;
              if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
              }
              _tmpLastUpdatedDate = __converters.millisToLocalDateTime(_tmp_15);
              // last_update_date must convert to a non-null date. A NULL there throws, ends the
              // transaction unsuccessful and fails the whole Single, not just this row.
              if (_tmpLastUpdatedDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final float _tmpPerformance;
              _tmpPerformance = _cursor.getFloat(_cursorIndexOfPerformance);
              // Arguments are positional. Three booleans sit side by side, so swapping two of them
              // would still compile.
              final InvestAccountDO _item = new InvestAccountDO(_tmpId, _tmpName, _tmpBalance, _tmpOrder, _tmpIsPendingForRegistration, _tmpRegisteredAt, _tmpIsUpToDate, _tmpIsAppropriatenessQuizRequired, _tmpLastUpdatedDate, _tmpPerformance);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<InvestAccountDO> getAllSync() {
    // Same query and mapping as getAllSingle, but run on the calling thread. The statement is
    // released in the finally block below, so each call acquires its own.
    final String _sql = "SELECT * FROM invest_account ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfIsPendingForRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_for_registration");
        final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_at");
        final int _cursorIndexOfIsUpToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_up_to_date");
        final int _cursorIndexOfIsAppropriatenessQuizRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_appropriateness_quiz_required");
        final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
        final int _cursorIndexOfPerformance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance");
        final List<InvestAccountDO> _result = new ArrayList<InvestAccountDO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final float _tmpBalance;
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final boolean _tmpIsPendingForRegistration;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsPendingForRegistration);
          _tmpIsPendingForRegistration = _tmp_16 != 0;
          final org.joda.time.LocalDateTime _tmpRegisteredAt;
          final Long _tmp_17;
          if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getLong(_cursorIndexOfRegisteredAt);
          }
          _tmpRegisteredAt = __converters.millisToLocalDateTime(_tmp_17);
          final boolean _tmpIsUpToDate;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsUpToDate);
          _tmpIsUpToDate = _tmp_18 != 0;
          final boolean _tmpIsAppropriatenessQuizRequired;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsAppropriatenessQuizRequired);
          _tmpIsAppropriatenessQuizRequired = _tmp_19 != 0;
          final org.joda.time.LocalDateTime _tmpLastUpdatedDate;
          final Long _tmp_20;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
          }
          _tmpLastUpdatedDate = __converters.millisToLocalDateTime(_tmp_20);
          // A NULL last_update_date throws here and aborts the whole list.
          if (_tmpLastUpdatedDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final float _tmpPerformance;
          _tmpPerformance = _cursor.getFloat(_cursorIndexOfPerformance);
          final InvestAccountDO _item = new InvestAccountDO(_tmpId, _tmpName, _tmpBalance, _tmpOrder, _tmpIsPendingForRegistration, _tmpRegisteredAt, _tmpIsUpToDate, _tmpIsAppropriatenessQuizRequired, _tmpLastUpdatedDate, _tmpPerformance);
          _result.add(_item);
        }
        // Marked successful only after the loop, so a throw partway through leaves the read
        // transaction unsuccessful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after use, unlike in the Rx versions, because this query runs exactly
        // once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<InvestAccountDO>> getAllFlowable() {
    final String _sql = "SELECT * FROM invest_account ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // true makes each run happen inside a transaction. The table-name array tells Room which
    // changes re-run the query, so every committed change to invest_account emits a fresh full
    // list.
    return RxRoom.createFlowable(__db, true, new String[] {"invest_account"}, new Callable<List<InvestAccountDO>>() {
      @Override
      @Nullable
      public List<InvestAccountDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfIsPendingForRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_for_registration");
            final int _cursorIndexOfRegisteredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_at");
            final int _cursorIndexOfIsUpToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_up_to_date");
            final int _cursorIndexOfIsAppropriatenessQuizRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_appropriateness_quiz_required");
            final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
            final int _cursorIndexOfPerformance = CursorUtil.getColumnIndexOrThrow(_cursor, "performance");
            final List<InvestAccountDO> _result = new ArrayList<InvestAccountDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final float _tmpBalance;
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final boolean _tmpIsPendingForRegistration;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsPendingForRegistration);
              _tmpIsPendingForRegistration = _tmp_21 != 0;
              final org.joda.time.LocalDateTime _tmpRegisteredAt;
              final Long _tmp_22;
              if (_cursor.isNull(_cursorIndexOfRegisteredAt)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getLong(_cursorIndexOfRegisteredAt);
              }
              _tmpRegisteredAt = __converters.millisToLocalDateTime(_tmp_22);
              final boolean _tmpIsUpToDate;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsUpToDate);
              _tmpIsUpToDate = _tmp_23 != 0;
              final boolean _tmpIsAppropriatenessQuizRequired;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfIsAppropriatenessQuizRequired);
              _tmpIsAppropriatenessQuizRequired = _tmp_24 != 0;
              final org.joda.time.LocalDateTime _tmpLastUpdatedDate;
              final Long _tmp_25;
              if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
              }
              _tmpLastUpdatedDate = __converters.millisToLocalDateTime(_tmp_25);
              // A throw here errors the Flowable, which ends the stream instead of skipping the
              // row.
              if (_tmpLastUpdatedDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final float _tmpPerformance;
              _tmpPerformance = _cursor.getFloat(_cursorIndexOfPerformance);
              final InvestAccountDO _item = new InvestAccountDO(_tmpId, _tmpName, _tmpBalance, _tmpOrder, _tmpIsPendingForRegistration, _tmpRegisteredAt, _tmpIsUpToDate, _tmpIsAppropriatenessQuizRequired, _tmpLastUpdatedDate, _tmpPerformance);
              _result.add(_item);
            }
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
      protected void finalize() {
        // Released only on garbage collection, because the Flowable re-runs the statement after
        // each table change.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally block, so the statement
    // returns to reuse even if beginTransaction itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // Removes every row. An already empty table is not an error.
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
  public void clearSynced(final boolean isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSynced.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0. For example, clearSynced(false) sets is_up_to_date to 0 on
    // every account.
    final int _tmp_26 = isSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_26);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSynced.release(_stmt);
    }
  }

  // These static accessors let Callable helpers in this package reach the private database and
  // insertion adapter, as the InsertAll tasks do with their own DAOs.
  public static RoomDatabase getDatabase(InvestAccountDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(InvestAccountDao_Impl impl) {
    return impl.__insertionAdapterOfInvestAccountDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
