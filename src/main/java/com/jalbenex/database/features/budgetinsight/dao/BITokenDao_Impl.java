/*
 * Writes and reads the budget_insight_token table. Its seven columns are four nullable counts, a
 * nullable refresh flag, a nullable token string and a long id that delete and update match on.
 * The constructor builds insert, delete and update adapters on the shared RoomDatabase, and their
 * bind steps turn each null into SQL NULL and store the Boolean flag as 1, 0 or NULL. Every write
 * runs in a transaction that is marked successful only after a normal return and is always ended
 * in finally. findToken maps at most the first result row back into a BITokenDO with the reverse
 * conversions.
 */
package com.jalbenex.database.features.budgetinsight.dao;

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
import com.jalbenex.database.features.budgetinsight.entity.BITokenDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BITokenDao_Impl extends BITokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BITokenDO> __insertionAdapterOfBITokenDO;

  private final EntityDeletionOrUpdateAdapter<BITokenDO> __deletionAdapterOfBITokenDO;

  private final EntityDeletionOrUpdateAdapter<BITokenDO> __updateAdapterOfBITokenDO;

  public BITokenDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfBITokenDO = new EntityInsertionAdapter<BITokenDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose key already exists instead of failing, and the insert
        // methods then return -1 for it. id comes last in the column list, so it binds at 7.
        return "INSERT OR IGNORE INTO `budget_insight_token` (`max_number_of_connection`,`max_number_of_transfer`,`number_of_active_connection`,`number_of_transfer`,`refresh_required`,`token`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BITokenDO entity) {
        // A null count binds NULL. Passing the Integer straight to bindLong would unbox it and
        // throw NullPointerException.
        if (entity.getMaxNumberOfConnection() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMaxNumberOfConnection());
        }
        if (entity.getMaxNumberOfTransfer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMaxNumberOfTransfer());
        }
        if (entity.getNumberOfActiveConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumberOfActiveConnection());
        }
        if (entity.getNumberOfTransfer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getNumberOfTransfer());
        }
        // The flag becomes 1 for true, 0 for false and null for null, and binds as 1, 0 or NULL.
        // getRefreshRequired is read twice, so it must return the same value each time.
        final Integer _tmp_1 = entity.getRefreshRequired() == null ? null : (entity.getRefreshRequired() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getToken() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getToken());
        }
        statement.bindLong(7, entity.getId());
      }
    };
    this.__deletionAdapterOfBITokenDO = new EntityDeletionOrUpdateAdapter<BITokenDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so the other six fields of the entity are ignored here.
        return "DELETE FROM `budget_insight_token` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BITokenDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBITokenDO = new EntityDeletionOrUpdateAdapter<BITokenDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all seven columns of the row whose id matches. OR ABORT makes a constraint
        // failure throw out of this statement.
        return "UPDATE OR ABORT `budget_insight_token` SET `max_number_of_connection` = ?,`max_number_of_transfer` = ?,`number_of_active_connection` = ?,`number_of_transfer` = ?,`refresh_required` = ?,`token` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BITokenDO entity) {
        if (entity.getMaxNumberOfConnection() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMaxNumberOfConnection());
        }
        if (entity.getMaxNumberOfTransfer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMaxNumberOfTransfer());
        }
        if (entity.getNumberOfActiveConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumberOfActiveConnection());
        }
        if (entity.getNumberOfTransfer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getNumberOfTransfer());
        }
        // Uses the same 1/0/NULL encoding as the insert adapter, so a stored flag reads back the
        // same through findToken.
        final Integer _tmp_2 = entity.getRefreshRequired() == null ? null : (entity.getRefreshRequired() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        if (entity.getToken() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getToken());
        }
        statement.bindLong(7, entity.getId());
        // 7 and 8 come from the same getter, so id 42 gives SET id = 42 WHERE id = 42, and the key
        // never changes through update.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public long insert(final BITokenDO obj) {
    // Refuses to run on a thread that is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is SQLite's rowid for the new row, or -1 when OR IGNORE skipped it.
      final long _result = __insertionAdapterOfBITokenDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends BITokenDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one entry per element in list order. An empty list gives an empty result and commits
      // an empty transaction.
      final List<Long> _result = __insertionAdapterOfBITokenDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BITokenDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows changed, which is dropped here, so an id with no row
      // deletes nothing and raises no error.
      __deletionAdapterOfBITokenDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BITokenDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id updates nothing without error. A constraint failure throws, skips the success
      // mark and rolls back.
      __updateAdapterOfBITokenDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final BITokenDO obj) {
    __db.beginTransaction();
    try {
      // Writes made by super.upsert join this outer transaction, so an exception that escapes it
      // rolls them all back.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends BITokenDO> objs) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an escaping failure on a later element also
      // undoes the earlier ones.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BITokenDO findToken() {
    final String _sql = "";
    // The statement comes from Room's shared pool with no bind arguments and must go back to it.
    // The finally below releases it after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and unlike the writes, this read runs outside any
    // transaction opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, so a result missing any of these columns throws before
      // any row is read.
      final int _cursorIndexOfMaxNumberOfConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_number_of_connection");
      final int _cursorIndexOfMaxNumberOfTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "max_number_of_transfer");
      final int _cursorIndexOfNumberOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_active_connection");
      final int _cursorIndexOfNumberOfTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_transfer");
      final int _cursorIndexOfRefreshRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_required");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final BITokenDO _result;
      // Only the first row is mapped. Further rows are ignored and an empty result returns null,
      // so callers must handle null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpMaxNumberOfConnection;
        // isNull is checked before getInt, so a NULL count stays null instead of taking whatever
        // getInt gives for NULL.
        if (_cursor.isNull(_cursorIndexOfMaxNumberOfConnection)) {
          _tmpMaxNumberOfConnection = null;
        } else {
          _tmpMaxNumberOfConnection = _cursor.getInt(_cursorIndexOfMaxNumberOfConnection);
        }
        final Integer _tmpMaxNumberOfTransfer;
        if (_cursor.isNull(_cursorIndexOfMaxNumberOfTransfer)) {
          _tmpMaxNumberOfTransfer = null;
        } else {
          _tmpMaxNumberOfTransfer = _cursor.getInt(_cursorIndexOfMaxNumberOfTransfer);
        }
        final Integer _tmpNumberOfActiveConnection;
        if (_cursor.isNull(_cursorIndexOfNumberOfActiveConnection)) {
          _tmpNumberOfActiveConnection = null;
        } else {
          _tmpNumberOfActiveConnection = _cursor.getInt(_cursorIndexOfNumberOfActiveConnection);
        }
        final Integer _tmpNumberOfTransfer;
        if (_cursor.isNull(_cursorIndexOfNumberOfTransfer)) {
          _tmpNumberOfTransfer = null;
        } else {
          _tmpNumberOfTransfer = _cursor.getInt(_cursorIndexOfNumberOfTransfer);
        }
        final Boolean _tmpRefreshRequired;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRefreshRequired)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRefreshRequired);
        }
        // Any non-zero stored value reads as true: 1 and 2 both give true, 0 gives false and NULL
        // gives null.
        _tmpRefreshRequired = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final long _tmpId;
        // id has no null branch on either side: it is always bound with bindLong and read back
        // with getLong.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final BITokenDO _item = new BITokenDO(_tmpMaxNumberOfConnection, _tmpMaxNumberOfTransfer, _tmpNumberOfActiveConnection, _tmpNumberOfTransfer, _tmpRefreshRequired, _tmpToken, _tmpId);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on return and on exception alike, closing the cursor before the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  public static RoomDatabase getDatabase(BITokenDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(BITokenDao_Impl impl) {
    return impl.__insertionAdapterOfBITokenDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter class is listed, because the Boolean flag is converted inline to and from an
    // integer.
    return Collections.emptyList();
  }
}
