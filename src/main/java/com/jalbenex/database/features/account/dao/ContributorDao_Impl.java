/*
 * Implements ContributorDao over the `contributor` table through Room. The constructor builds
 * insert, delete and update adapters and one shared delete-by-account statement, all bound to the
 * same RoomDatabase. Each write method wraps its work in begin, setTransactionSuccessful and end,
 * so a thrown exception leaves nothing committed. The upsert methods run the superclass logic
 * inside such a transaction. Static accessors hand the private database and insertion adapter to
 * code outside the class.
 */
package com.jalbenex.database.features.account.dao;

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
import com.jalbenex.database.features.account.entity.ContributorDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContributorDao_Impl extends ContributorDao {
  // Every adapter, statement and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Because the SQL is INSERT OR IGNORE, a row that clashes with an existing key is skipped rather
  // than raising an error.
  private final EntityInsertionAdapter<ContributorDO> __insertionAdapterOfContributorDO;

  private final EntityDeletionOrUpdateAdapter<ContributorDO> __deletionAdapterOfContributorDO;

  // OR ABORT makes a constraint violation throw, which aborts the surrounding transaction instead
  // of being skipped.
  private final EntityDeletionOrUpdateAdapter<ContributorDO> __updateAdapterOfContributorDO;

  // One compiled statement is reused across calls; callers must acquire it and release it when
  // done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  public ContributorDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfContributorDO = new EntityInsertionAdapter<ContributorDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order fixes the bind indexes 1 to 15 in bind below;
        // `shared_history_view_limit_date` is filled from getSharedHistoryRevocationDate.
        return "INSERT OR IGNORE INTO `contributor` (`id`,`account_id`,`can_grant_access`,`can_see_balance`,`can_see_history`,`can_spend`,`first_name`,`is_kyc`,`is_meta`,`is_owner`,`last_name`,`picture_url`,`status`,`invite_id`,`shared_history_view_limit_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ContributorDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccountId());
        // Booleans are stored as integers, so a contributor who can grant access gets 1 in column
        // 3 and one who cannot gets 0.
        final int _tmp_1 = entity.getCanGrantAccess() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getCanSeeBalance() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getCanSeeHistory() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getCanSpend() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        // First name, last name, picture URL and status are bound with no null check, so they are
        // expected to be non-null; only invite id and the revocation date map null to SQL NULL.
        statement.bindString(7, entity.getFirstName());
        final int _tmp_5 = entity.isKyc() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.isMeta() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isOwner() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        statement.bindString(11, entity.getLastName());
        statement.bindString(12, entity.getPictureUrl());
        statement.bindString(13, entity.getStatus());
        if (entity.getInviteId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInviteId());
        }
        if (entity.getSharedHistoryRevocationDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSharedHistoryRevocationDate());
        }
      }
    };
    this.__deletionAdapterOfContributorDO = new EntityDeletionOrUpdateAdapter<ContributorDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on the composite key id plus account_id, so the other fields of the
        // entity play no part.
        return "DELETE FROM `contributor` WHERE `id` = ? AND `account_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ContributorDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccountId());
      }
    };
    this.__updateAdapterOfContributorDO = new EntityDeletionOrUpdateAdapter<ContributorDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites the key columns too, and the WHERE clause matches on the entity's
        // own id and account id, so the key stays the same.
        return "UPDATE OR ABORT `contributor` SET `id` = ?,`account_id` = ?,`can_grant_access` = ?,`can_see_balance` = ?,`can_see_history` = ?,`can_spend` = ?,`first_name` = ?,`is_kyc` = ?,`is_meta` = ?,`is_owner` = ?,`last_name` = ?,`picture_url` = ?,`status` = ?,`invite_id` = ?,`shared_history_view_limit_date` = ? WHERE `id` = ? AND `account_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ContributorDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccountId());
        final int _tmp_8 = entity.getCanGrantAccess() ? 1 : 0;
        statement.bindLong(3, _tmp_8);
        final int _tmp_9 = entity.getCanSeeBalance() ? 1 : 0;
        statement.bindLong(4, _tmp_9);
        final int _tmp_10 = entity.getCanSeeHistory() ? 1 : 0;
        statement.bindLong(5, _tmp_10);
        final int _tmp_11 = entity.getCanSpend() ? 1 : 0;
        statement.bindLong(6, _tmp_11);
        statement.bindString(7, entity.getFirstName());
        final int _tmp_12 = entity.isKyc() ? 1 : 0;
        statement.bindLong(8, _tmp_12);
        final int _tmp_13 = entity.isMeta() ? 1 : 0;
        statement.bindLong(9, _tmp_13);
        final int _tmp_14 = entity.isOwner() ? 1 : 0;
        statement.bindLong(10, _tmp_14);
        statement.bindString(11, entity.getLastName());
        statement.bindString(12, entity.getPictureUrl());
        statement.bindString(13, entity.getStatus());
        if (entity.getInviteId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInviteId());
        }
        if (entity.getSharedHistoryRevocationDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSharedHistoryRevocationDate());
        }
        // The WHERE values follow the 15 SET values; an entity with id 5 and account 9 updates the
        // row where id = 5 AND account_id = 9.
        statement.bindLong(16, entity.getId());
        statement.bindLong(17, entity.getAccountId());
      }
    };
    this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every contributor of the given account in one statement.
        final String _query = "DELETE FROM contributor WHERE account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ContributorDO obj) {
    // Rejects this blocking call when it is made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped a clashing row.
      final long _result = __insertionAdapterOfContributorDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ContributorDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per entity in input order, with -1 for each ignored row; all rows commit or
      // none do.
      final List<Long> _result = __insertionAdapterOfContributorDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContributorDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a row that does not exist completes
      // silently.
      __deletionAdapterOfContributorDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContributorDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key matches no row changes nothing and does not throw.
      __updateAdapterOfContributorDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ContributorDO obj) {
    __db.beginTransaction();
    try {
      // Whatever writes super.upsert performs join this transaction, so they commit or roll back
      // together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends ContributorDO> objs) {
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so a failure partway leaves none of it
      // committed.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAccountId(final long accountId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the outer finally releases it
    // even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
    int _argIndex = 1;
    // The shared statement is rebound on every call, so no account id from an earlier call carries
    // over.
    _stmt.bindLong(_argIndex, accountId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAccountId.release(_stmt);
    }
  }

  // Gives code outside this class access to the private database.
  public static RoomDatabase getDatabase(ContributorDao_Impl impl) {
    return impl.__db;
  }

  // Returns the raw adapter type, so callers lose the ContributorDO element type.
  public static EntityInsertionAdapter getInsertionAdapter(ContributorDao_Impl impl) {
    return impl.__insertionAdapterOfContributorDO;
  }

  // No type converters are needed for this DAO, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
