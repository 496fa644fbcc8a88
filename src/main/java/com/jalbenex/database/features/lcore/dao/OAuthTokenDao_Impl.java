/*
 * Implements the OAuth token DAO on Room. The constructor builds three reusable statements over
 * the oauth_token table: insert, delete and update. Each write method runs its adapter inside its
 * own transaction, so a failure rolls the change back. The upsert methods delegate to the
 * superclass inside one transaction, so its steps commit together. getToken reads back a single
 * token row, and static accessors hand the database and insertion adapter to
 * OAuthTokenDao_Impl_InsertAll.
 */
package com.jalbenex.database.features.lcore.dao;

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
import com.jalbenex.database.features.lcore.entity.OAuthTokenDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OAuthTokenDao_Impl extends OAuthTokenDao {
  // Shared by every adapter and query; every transaction in this class begins and ends on this
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OAuthTokenDO> __insertionAdapterOfOAuthTokenDO;

  private final EntityDeletionOrUpdateAdapter<OAuthTokenDO> __deletionAdapterOfOAuthTokenDO;

  private final EntityDeletionOrUpdateAdapter<OAuthTokenDO> __updateAdapterOfOAuthTokenDO;

  public OAuthTokenDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    // INSERT OR IGNORE skips a row that would break a uniqueness or NOT NULL constraint instead of
    // raising an error.
    this.__insertionAdapterOfOAuthTokenDO = new EntityInsertionAdapter<OAuthTokenDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `oauth_token` (`access_token`,`expires_in`,`refresh_token`,`date`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OAuthTokenDO entity) {
        // Placeholders are 1-based and follow the column list: access_token, expires_in,
        // refresh_token, date, id. The three nullable fields bind NULL when absent, while date and
        // id are primitives and are always bound.
        if (entity.getAccessToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAccessToken());
        }
        if (entity.getExpiresIn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExpiresIn());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        statement.bindLong(4, entity.getDate());
        statement.bindLong(5, entity.getId());
      }
    };
    // Deletes by id only, so the other fields of the passed token are ignored, and a token with no
    // matching id deletes nothing.
    this.__deletionAdapterOfOAuthTokenDO = new EntityDeletionOrUpdateAdapter<OAuthTokenDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `oauth_token` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OAuthTokenDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // UPDATE OR ABORT throws on a constraint violation, which skips setTransactionSuccessful in
    // update and rolls the change back.
    this.__updateAdapterOfOAuthTokenDO = new EntityDeletionOrUpdateAdapter<OAuthTokenDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `oauth_token` SET `access_token` = ?,`expires_in` = ?,`refresh_token` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OAuthTokenDO entity) {
        if (entity.getAccessToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAccessToken());
        }
        if (entity.getExpiresIn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExpiresIn());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        statement.bindLong(4, entity.getDate());
        statement.bindLong(5, entity.getId());
        // The id is bound twice, once for SET and once for WHERE, so the row is found by its own
        // id and keeps that id.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Rejects this blocking call when it is made from inside a suspending Room transaction, then
  // inserts one row in its own transaction.
  @Override
  public long insert(final OAuthTokenDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOAuthTokenDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends OAuthTokenDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as obj, and the whole list commits or rolls back together.
      final List<Long> _result = __insertionAdapterOfOAuthTokenDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OAuthTokenDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOAuthTokenDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OAuthTokenDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOAuthTokenDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other writes, this makes no suspending-transaction check; whatever the superclass
  // does runs inside this one transaction and commits together.
  @Override
  public void upsert(final OAuthTokenDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends OAuthTokenDO> objs) {
    // Uses the same wrapping as upsert: one transaction covers the whole list, so an exception
    // escaping the superclass rolls back every change it made.
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OAuthTokenDO getToken() {
    // The query has no LIMIT or ORDER BY; only the first row the cursor returns is mapped, and an
    // empty table yields null.
    final String _sql = "SELECT * FROM oauth_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction, unlike the writes. false means Room makes no in-memory copy of
    // the cursor, and null means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws IllegalArgumentException before any
      // row is read.
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final OAuthTokenDO _result;
      if (_cursor.moveToFirst()) {
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final Integer _tmpExpiresIn;
        if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
          _tmpExpiresIn = null;
        } else {
          // expires_in is read into an Integer, so NULL stays null rather than becoming 0.
          _tmpExpiresIn = _cursor.getInt(_cursorIndexOfExpiresIn);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final OAuthTokenDO _item = new OAuthTokenDO(_tmpAccessToken, _tmpExpiresIn, _tmpRefreshToken, _tmpDate, _tmpId);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally returns the pooled statement even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Static so the InsertAll callable can reach the private database from outside the instance.
  public static RoomDatabase getDatabase(OAuthTokenDao_Impl impl) {
    return impl.__db;
  }

  // Returns the INSERT OR IGNORE adapter as a raw type, so callers get unchecked calls.
  public static EntityInsertionAdapter getInsertAdapter(OAuthTokenDao_Impl impl) {
    return impl.__insertionAdapterOfOAuthTokenDO;
  }

  // This DAO declares no type converters as required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
