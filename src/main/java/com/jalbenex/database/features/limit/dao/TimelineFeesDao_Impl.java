/*
 * Implements the timeline fees DAO on Room. Timeline rows are keyed by date_start, which is stored
 * as epoch milliseconds through a shared Converters instance. Each read makes two passes over one
 * cursor: the first collects distinct date_start keys into a map of empty lists, a relation query
 * fills those lists from fee_table, and the second builds one TimelineFeesFullDO per row. The
 * blocking read and the Flowable share this logic, and the Flowable re-runs whenever either table
 * changes. Writes wrap an adapter or a superclass method in a transaction.
 */
package com.jalbenex.database.features.limit.dao;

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
import com.jalbenex.database.features.limit.entity.FeeDO;
import com.jalbenex.database.features.limit.entity.TimelineFeesDO;
import com.jalbenex.database.features.limit.entity.TimelineFeesFullDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimelineFeesDao_Impl extends TimelineFeesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TimelineFeesDO> __insertionAdapterOfTimelineFeesDO;

  private final EntityDeletionOrUpdateAdapter<TimelineFeesDO> __deletionAdapterOfTimelineFeesDO;

  private final EntityDeletionOrUpdateAdapter<TimelineFeesDO> __updateAdapterOfTimelineFeesDO;

  // One converter instance is shared by all three adapters and every read, so a given date_start
  // always maps to the same Long.
  private final Converters __converters = new Converters();

  public TimelineFeesDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    // Delete and update match on date_start, so it acts as the row's key; INSERT OR IGNORE skips a
    // row that would break a table constraint instead of failing.
    this.__insertionAdapterOfTimelineFeesDO = new EntityInsertionAdapter<TimelineFeesDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `timeline_fees_table` (`date_start`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TimelineFeesDO entity) {
        // A null from the converter binds NULL; otherwise the millis value binds as an integer.
        final Long _tmp_1 = __converters.localDateTimeToMillis(entity.getDateStart());
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTimelineFeesDO = new EntityDeletionOrUpdateAdapter<TimelineFeesDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by date_start alone, converted the same way as on insert, so a LocalDateTime
        // that converts to different millis matches nothing.
        return "DELETE FROM `timeline_fees_table` WHERE `date_start` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TimelineFeesDO entity) {
        final Long _tmp_2 = __converters.localDateTimeToMillis(entity.getDateStart());
        if (_tmp_2 == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfTimelineFeesDO = new EntityDeletionOrUpdateAdapter<TimelineFeesDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `timeline_fees_table` SET `date_start` = ? WHERE `date_start` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TimelineFeesDO entity) {
        // Both placeholders get the same millis, so the row is found by its date_start and has
        // date_start rewritten with that same value.
        final Long _tmp_3 = __converters.localDateTimeToMillis(entity.getDateStart());
        if (_tmp_3 == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp_3);
        }
        final Long _tmp_4 = __converters.localDateTimeToMillis(entity.getDateStart());
        if (_tmp_4 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_4);
        }
      }
    };
  }

  @Override
  public long insert(final TimelineFeesDO obj) {
    // Each write opens its own transaction; an exception from the adapter skips
    // setTransactionSuccessful and rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTimelineFeesDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TimelineFeesDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in list order, and the batch commits or rolls back as one.
      final List<Long> _result = __insertionAdapterOfTimelineFeesDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TimelineFeesDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTimelineFeesDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TimelineFeesDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTimelineFeesDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final TimelineFeesDO obj) {
    // No suspending-transaction check is made here; the transaction makes whatever the superclass
    // does commit together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends TimelineFeesDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<TimelineFeesFullDO>> observeTimelineFees() {
    final String _sql = "";
    // Acquired once and reused by every emission of the Flowable, so it is released in the
    // callable's finalize rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // true asks RxRoom to run the callable in a transaction; a change to timeline_fees_table or
    // fee_table re-runs it, since both tables feed the result.
    return RxRoom.createFlowable(__db, true, new String[] {"timeline_fees_table", "fee_table"}, new Callable<List<TimelineFeesFullDO>>() {
      @Override
      @Nullable
      public List<TimelineFeesFullDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
            // Keys are date_start values read as text. ArrayMap keeps each distinct key once, so
            // rows with equal date_start share one list.
            final ArrayMap<String, ArrayList<FeeDO>> _collectionFees = new ArrayMap<String, ArrayList<FeeDO>>();
            while (_cursor.moveToNext()) {
              // A row with NULL date_start gets no key and is given no fee list here.
              if (!_cursor.isNull(_cursorIndexOfDateStart)) {
                final String _tmpKey_fees = _cursor.getString(_cursorIndexOfDateStart);
                if (!_collectionFees.containsKey(_tmpKey_fees)) {
                  _collectionFees.put(_tmpKey_fees, new ArrayList<FeeDO>());
                }
              }
            }
            // Rewinds to before the first row; without this the second pass would find the cursor
            // exhausted and return no items.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. Keys with no fee rows keep their empty list, so such a
            // timeline gets an empty list rather than null.
            __fetchRelationshipfeetableAscomjalbenexdatabasefeatureslimitentityFeeDOList(_collectionFees);
            final List<TimelineFeesFullDO> _result = new ArrayList<TimelineFeesFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final org.joda.time.LocalDateTime _tmpDateStart;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDateStart)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfDateStart);
              }
              _tmpDateStart = __converters.millisToLocalDateTime(_tmp_6);
              // A null conversion aborts the whole read; success is never marked, so the
              // transaction rolls back.
              if (_tmpDateStart == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final TimelineFeesDO _tmpTimelineFees = new TimelineFeesDO(_tmpDateStart);
              ArrayList<FeeDO> _tmpFeesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfDateStart)) {
                // Uses the same text key as the first pass. For example, a stored 5000 reads back
                // as "5000" and picks up the list collected for it.
                _tmpFeesCollection = _collectionFees.get(_cursor.getString(_cursorIndexOfDateStart));
              }
              final TimelineFeesFullDO _item = new TimelineFeesFullDO(_tmpTimelineFees, _tmpFeesCollection);
              _result.add(_item);
            }
            // Marked only after every row maps, so the relation query's fees and the timeline rows
            // come from one transaction.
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
        // Runs when the callable is garbage collected and returns the shared statement to Room's
        // pool.
        _statement.release();
      }
    });
  }

  // Blocking twin of observeTimelineFees: it uses the same two-pass mapping, but is called
  // directly and refused inside a suspending transaction.
  @Override
  public List<TimelineFeesFullDO> getTimelineFees() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
        final ArrayMap<String, ArrayList<FeeDO>> _collectionFees = new ArrayMap<String, ArrayList<FeeDO>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfDateStart)) {
            final String _tmpKey_fees = _cursor.getString(_cursorIndexOfDateStart);
            if (!_collectionFees.containsKey(_tmpKey_fees)) {
              _collectionFees.put(_tmpKey_fees, new ArrayList<FeeDO>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfeetableAscomjalbenexdatabasefeatureslimitentityFeeDOList(_collectionFees);
        final List<TimelineFeesFullDO> _result = new ArrayList<TimelineFeesFullDO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final org.joda.time.LocalDateTime _tmpDateStart;
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDateStart)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfDateStart);
          }
          _tmpDateStart = __converters.millisToLocalDateTime(_tmp_7);
          if (_tmpDateStart == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final TimelineFeesDO _tmpTimelineFees = new TimelineFeesDO(_tmpDateStart);
          ArrayList<FeeDO> _tmpFeesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfDateStart)) {
            _tmpFeesCollection = _collectionFees.get(_cursor.getString(_cursorIndexOfDateStart));
          }
          final TimelineFeesFullDO _item = new TimelineFeesFullDO(_tmpTimelineFees, _tmpFeesCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Here the statement is used once, so it is released together with the cursor.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's insert in a transaction, so all the writes it makes commit or roll back
  // together.
  @Override
  public void insertTimelineFees(final TimelineFeesFullDO timelineFees) {
    __db.beginTransaction();
    try {
      super.insertTimelineFees(timelineFees);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static RoomDatabase getDatabase(TimelineFeesDao_Impl impl) {
    return impl.__db;
  }

  // Static accessor that lets a batch callable reach the private insertion adapter; the adapter is
  // returned as a raw type.
  public static EntityInsertionAdapter getInsertionAdapter(TimelineFeesDao_Impl impl) {
    return impl.__insertionAdapterOfTimelineFeesDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the FeeDO rows whose parent_date_start matches that list's key.
  // It mutates the caller's lists and returns nothing.
  private void __fetchRelationshipfeetableAscomjalbenexdatabasefeatureslimitentityFeeDOList(@NonNull final ArrayMap<String, ArrayList<FeeDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query is sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are too many keys for one statement, RelationUtil splits the map into chunks of
    // at most MAX_BIND_PARAMETER_CNT and calls this method on each. With a limit of 999, 2500 keys
    // run as 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipfeetableAscomjalbenexdatabasefeatureslimitentityFeeDOList(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `limit`,`ref_type`,`fees`,`status`,`billing_id`,`parent_date_start`,`date` FROM `fee_table` WHERE `parent_date_start` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind as text in the key set's iteration order, matching the placeholders one to one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs inside the caller's transaction and opens none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Columns are looked up leniently here, unlike in the main query; if parent_date_start is
      // absent, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_date_start");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndex(_cursor, "limit");
      final int _cursorIndexOfRefType = CursorUtil.getColumnIndex(_cursor, "ref_type");
      final int _cursorIndexOfFees = CursorUtil.getColumnIndex(_cursor, "fees");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfBillingId = CursorUtil.getColumnIndex(_cursor, "billing_id");
      final int _cursorIndexOfParentDateStart = CursorUtil.getColumnIndex(_cursor, "parent_date_start");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A fee row whose key text is not in this chunk's map is skipped, so each fee lands only
        // in the list of its own parent.
        final ArrayList<FeeDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpLimit;
          _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
          final String _tmpRefType;
          _tmpRefType = _cursor.getString(_cursorIndexOfRefType);
          final float _tmpFees;
          _tmpFees = _cursor.getFloat(_cursorIndexOfFees);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final int _tmpBillingId;
          _tmpBillingId = _cursor.getInt(_cursorIndexOfBillingId);
          final org.joda.time.LocalDateTime _tmpParentDateStart;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfParentDateStart)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfParentDateStart);
          }
          // The raw key text was used for matching; the same column is also converted to
          // LocalDateTime for the FeeDO itself, and a null result throws.
          _tmpParentDateStart = __converters.millisToLocalDateTime(_tmp_5);
          if (_tmpParentDateStart == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          final FeeDO _item = new FeeDO(_tmpLimit, _tmpRefType, _tmpFees, _tmpStatus, _tmpBillingId, _tmpParentDateStart, _tmpDate);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
