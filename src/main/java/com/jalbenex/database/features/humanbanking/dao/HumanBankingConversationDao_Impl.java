/*
 * Room data access implementation for the conversation table. Each write wraps its statement in a
 * transaction that commits only once setTransactionSuccessful is reached. Reads become a Flow that
 * re-queries whenever the conversation table changes. Bind code and cursor mapping convert the
 * entity's LocalDateTime to epoch millis through Converters, and booleans to 1/0 integers. Fixed
 * SQL runs through SharedSQLiteStatement objects that are acquired and released around each call.
 * upsert, upsertAll and replaceAll take their logic from the superclass and only add the
 * transaction.
 */
package com.jalbenex.database.features.humanbanking.dao;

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
import com.jalbenex.database.features.humanbanking.entity.HumanBankingConversationDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HumanBankingConversationDao_Impl extends HumanBankingConversationDao {
  // Owning database on which every method begins and ends its transactions; the static getDatabase
  // exposes it to the InsertAll callable.
  private final RoomDatabase __db;

  // Conflict policy is IGNORE, so a row that breaks a uniqueness constraint leaves the existing
  // row untouched and insertAndReturnId reports -1 for it.
  private final EntityInsertionAdapter<HumanBankingConversationDO> __insertionAdapterOfHumanBankingConversationDO;

  private final EntityDeletionOrUpdateAdapter<HumanBankingConversationDO> __deletionAdapterOfHumanBankingConversationDO;

  // Full-row update keyed on id; ABORT undoes the failing statement when it hits a constraint
  // error.
  private final EntityDeletionOrUpdateAdapter<HumanBankingConversationDO> __updateAdapterOfHumanBankingConversationDO;

  // Compiled once and reused. acquire hands out the cached statement, and release must follow so
  // that later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfSetSeen;

  // Single Converters instance shared by the bind code and the cursor mapping for the
  // LocalDateTime column.
  private final Converters __converters = new Converters();

  public HumanBankingConversationDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfHumanBankingConversationDO = new EntityInsertionAdapter<HumanBankingConversationDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `conversation` (`id`,`subject`,`blurb`,`last_message_created_at`,`seen`,`closed`,`assignee_firstname`,`survey_id`,`survey_uuid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingConversationDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSubject());
        statement.bindString(3, entity.getBlurb());
        // A null millis value is written as SQL NULL, because passing it to bindLong would need
        // unboxing into a primitive long.
        final Long _tmp_1 = __converters.localDateTimeToMillis(entity.getLastMessageCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Booleans are stored as 1 or 0; the read side treats any non-zero value as true.
        final int _tmp_2 = entity.getSeen() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getClosed() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindString(7, entity.getAssigneeFirstname());
        statement.bindLong(8, entity.getSurveyId());
        statement.bindString(9, entity.getSurveyUuid());
      }
    };
    this.__deletionAdapterOfHumanBankingConversationDO = new EntityDeletionOrUpdateAdapter<HumanBankingConversationDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `conversation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingConversationDO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfHumanBankingConversationDO = new EntityDeletionOrUpdateAdapter<HumanBankingConversationDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `conversation` SET `id` = ?,`subject` = ?,`blurb` = ?,`last_message_created_at` = ?,`seen` = ?,`closed` = ?,`assignee_firstname` = ?,`survey_id` = ?,`survey_uuid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HumanBankingConversationDO entity) {
        // Slots 1 to 9 repeat the insertion binding in the same column order, and slot 10 feeds
        // the WHERE clause.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSubject());
        statement.bindString(3, entity.getBlurb());
        final Long _tmp_4 = __converters.localDateTimeToMillis(entity.getLastMessageCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        final int _tmp_5 = entity.getSeen() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        final int _tmp_6 = entity.getClosed() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        statement.bindString(7, entity.getAssigneeFirstname());
        statement.bindLong(8, entity.getSurveyId());
        statement.bindString(9, entity.getSurveyUuid());
        // The WHERE slot takes the entity's current id, so changing an entity's id and calling
        // update looks for the new id and leaves the old row as it was.
        statement.bindString(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM conversation WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSeen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE conversation SET seen=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HumanBankingConversationDO obj) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // New row id, or -1 when the IGNORE policy skipped the row.
      final long _result = __insertionAdapterOfHumanBankingConversationDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends HumanBankingConversationDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input element, in list order, with -1 for any skipped row. An exception on any
      // row rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfHumanBankingConversationDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HumanBankingConversationDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id and runs the DELETE; an id with no matching row deletes nothing
      // and raises no error.
      __deletionAdapterOfHumanBankingConversationDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HumanBankingConversationDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHumanBankingConversationDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final HumanBankingConversationDO obj) {
    __db.beginTransaction();
    try {
      // The upsert logic lives in the superclass. This override only wraps it in one transaction
      // so all of its writes commit or roll back together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends HumanBankingConversationDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back for reuse even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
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
  public Flow<List<HumanBankingConversationDO>> observeRecent(final int limit) {
    // Newest conversations come first. The LIMIT placeholder is bound once here and reused on
    // every re-query.
    final String _sql = "SELECT * FROM conversation ORDER BY last_message_created_at DESC LIMIT ?";
    // Pooled query sized for one argument. It is returned to the pool by finalize below, not after
    // the first run, because each re-query needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // false means the query does not run inside a transaction. The table array names what the Flow
    // watches for invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversation"}, new Callable<List<HumanBankingConversationDO>>() {
      @Override
      @Nullable
      public List<HumanBankingConversationDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run and throw if a column is missing, so
          // a schema mismatch fails here rather than reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
          final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created_at");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfAssigneeFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_firstname");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfSurveyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_uuid");
          // Pre-sized from the row count. An empty table yields an empty list, never null.
          final List<HumanBankingConversationDO> _result = new ArrayList<HumanBankingConversationDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpBlurb;
            _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
            final org.joda.time.LocalDateTime _tmpLastMessageCreatedAt;
            final Long _tmp_7;
            // A NULL column reaches the converter as null. If the converter then yields null, the
            // check below throws and that whole emission fails.
            if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageCreatedAt);
            }
            _tmpLastMessageCreatedAt = __converters.millisToLocalDateTime(_tmp_7);
            if (_tmpLastMessageCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
            }
            final boolean _tmpSeen;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSeen);
            // Any non-zero stored value reads as true; for example, both 1 and 2 give seen = true.
            _tmpSeen = _tmp_8 != 0;
            final boolean _tmpClosed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp_9 != 0;
            final String _tmpAssigneeFirstname;
            _tmpAssigneeFirstname = _cursor.getString(_cursorIndexOfAssigneeFirstname);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyUuid;
            _tmpSurveyUuid = _cursor.getString(_cursorIndexOfSurveyUuid);
            // Columns are read by name, so the table's column order does not matter, but the
            // constructor arguments must follow the entity's parameter order.
            final HumanBankingConversationDO _item = new HumanBankingConversationDO(_tmpId, _tmpSubject, _tmpBlurb, _tmpLastMessageCreatedAt, _tmpSeen, _tmpClosed, _tmpAssigneeFirstname, _tmpSurveyId, _tmpSurveyUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binds the single placeholder. An unknown id deletes no rows and is not an error.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void setSeen(final String id, final boolean value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSeen.acquire();
    int _argIndex = 1;
    // Parameters follow the SQL order, so seen takes slot 1 and id takes slot 2; true is stored as
    // 1 and false as 0.
    final int _tmp_10 = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_10);
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetSeen.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<HumanBankingConversationDO> conversations) {
    // replaceAll's body is in the superclass. Running it inside this transaction makes its writes
    // commit or roll back as one unit.
    __db.beginTransaction();
    try {
      super.replaceAll(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Static accessor that HumanBankingConversationDao_Impl_InsertAll uses to reach the private
  // database field.
  public static RoomDatabase getDatabase(HumanBankingConversationDao_Impl impl) {
    return impl.__db;
  }

  // Raw-typed accessor to the IGNORE insertion adapter, used by the same callable.
  public static EntityInsertionAdapter getInsertionAdapter(HumanBankingConversationDao_Impl impl) {
    return impl.__insertionAdapterOfHumanBankingConversationDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
