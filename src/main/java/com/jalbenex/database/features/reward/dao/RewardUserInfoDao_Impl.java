/*
 * Implements the reward_user_info DAO on a Room database. Three adapters built once in the
 * constructor hold the INSERT OR IGNORE, DELETE-by-id and UPDATE OR ABORT statements and bind an
 * entity's fields to them, and each write method wraps its adapter call in its own transaction.
 * observeUserInfo turns a full-table SELECT into a Flowable that re-queries whenever
 * reward_user_info changes, mapping opt_in_date back through the same Converters used when
 * writing. Static accessors expose the database and insert adapter to the InsertAll callable in
 * this package.
 */
package com.jalbenex.database.features.reward.dao;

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
import com.jalbenex.database.features.reward.entity.RewardUserInfoDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardUserInfoDao_Impl extends RewardUserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RewardUserInfoDO> __insertionAdapterOfRewardUserInfoDO;

  private final EntityDeletionOrUpdateAdapter<RewardUserInfoDO> __deletionAdapterOfRewardUserInfoDO;

  private final EntityDeletionOrUpdateAdapter<RewardUserInfoDO> __updateAdapterOfRewardUserInfoDO;

  // Both bind methods and the row mapper in observeUserInfo use this instance for the opt_in_date
  // column.
  private final Converters __converters = new Converters();

  public RewardUserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfRewardUserInfoDO = new EntityInsertionAdapter<RewardUserInfoDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 4 follow the column list order. With OR IGNORE, a row whose id already
        // exists is skipped rather than replaced.
        return "INSERT OR IGNORE INTO `reward_user_info` (`id`,`active`,`total_amount`,`opt_in_date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardUserInfoDO entity) {
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. observeUserInfo reads
        // any nonzero value back as true.
        final int _tmp_1 = entity.isActivated() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        statement.bindDouble(3, entity.getTotalAmount());
        // The date becomes epoch milliseconds through the converter. When the converter yields
        // null, the column is bound to SQL NULL instead of a number.
        final Long _tmp_2 = __converters.localDateToMillis(entity.getOptInDate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfRewardUserInfoDO = new EntityDeletionOrUpdateAdapter<RewardUserInfoDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `reward_user_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardUserInfoDO entity) {
        // Only the primary key is bound, so the entity's other fields play no part in which row is
        // deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRewardUserInfoDO = new EntityDeletionOrUpdateAdapter<RewardUserInfoDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Index 5 repeats the id for the WHERE clause, so the row with this entity's id gets every
        // column overwritten. OR ABORT makes a constraint violation stop the statement and throw.
        return "UPDATE OR ABORT `reward_user_info` SET `id` = ?,`active` = ?,`total_amount` = ?,`opt_in_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardUserInfoDO entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp_3 = entity.isActivated() ? 1 : 0;
        statement.bindLong(2, _tmp_3);
        statement.bindDouble(3, entity.getTotalAmount());
        final Long _tmp_4 = __converters.localDateToMillis(entity.getOptInDate());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public long insert(final RewardUserInfoDO obj) {
    // This is Room's guard against a blocking call made inside a suspending transaction. The
    // begin, commit and end steps that follow make the single insert atomic.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row because its id was already
      // taken.
      final long _result = __insertionAdapterOfRewardUserInfoDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RewardUserInfoDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // There is one id per input element, in input order. For example, three entities where only
      // the second id already exists give a list of rowid, -1 and rowid.
      final List<Long> _result = __insertionAdapterOfRewardUserInfoDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RewardUserInfoDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no matching row deletes nothing and raises no error.
      __deletionAdapterOfRewardUserInfoDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RewardUserInfoDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so updating an id that is not stored is
      // silent.
      __updateAdapterOfRewardUserInfoDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RewardUserInfoDO obj) {
    __db.beginTransaction();
    try {
      // Whatever the superclass does runs inside this transaction. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every statement it
      // issued.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends RewardUserInfoDO> objs) {
    __db.beginTransaction();
    try {
      // This works the same as upsert: the whole list is committed or rolled back together.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RewardUserInfoDO>> observeUserInfo() {
    final String _sql = "SELECT * FROM reward_user_info";
    // The query takes zero bind arguments. The same pooled query object serves every re-run of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // false means the query runs without its own transaction. The table array is what Room
    // watches, so any committed write to reward_user_info makes the Flowable run call() again and
    // emit a fresh list.
    return RxRoom.createFlowable(__db, false, new String[] {"reward_user_info"}, new Callable<List<RewardUserInfoDO>>() {
      @Override
      @Nullable
      public List<RewardUserInfoDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfOptInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_in_date");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<RewardUserInfoDO> _result = new ArrayList<RewardUserInfoDO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActivated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActivated);
            // For example, a stored 1 becomes true, and 0 becomes false.
            _tmpIsActivated = _tmp_5 != 0;
            final float _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
            final org.joda.time.LocalDate _tmpOptInDate;
            final Long _tmp_6;
            // A NULL date reaches the converter as null instead of being read as 0 milliseconds.
            if (_cursor.isNull(_cursorIndexOfOptInDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfOptInDate);
            }
            _tmpOptInDate = __converters.millisToLocalDate(_tmp_6);
            final RewardUserInfoDO _item = new RewardUserInfoDO(_tmpId, _tmpIsActivated, _tmpTotalAmount, _tmpOptInDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup above throws
          // because a column is missing.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable itself is collected, because the Flowable
        // may call it many times.
        _statement.release();
      }
    });
  }

  public static RoomDatabase getDatabase(RewardUserInfoDao_Impl impl) {
    // This is static so the same-package InsertAll callable can reach the private database field.
    // A null impl throws NullPointerException here.
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(RewardUserInfoDao_Impl impl) {
    // Returns the raw-typed INSERT OR IGNORE adapter. Callers pass it lists without a compile-time
    // element type check.
    return impl.__insertionAdapterOfRewardUserInfoDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Always returns an empty list. The Converters used above is created directly by this class.
    return Collections.emptyList();
  }
}
