/*
 * Stores pending accounts and reads them back with their contributors through Room. The
 * constructor builds three entity adapters and a shared statement, and each write method wraps one
 * adapter or statement call in a transaction on __db. Each read method runs its query in a
 * transaction and collects the distinct account ids in a first cursor pass. The private
 * relationship fetcher then loads the matching contributor rows with one IN query, and a second
 * pass pairs every PendingAccountDO with its list. The Single and Flowable variants defer this
 * work to subscription, and the Flowables re-run it when pending_account or contributor changes.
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
import com.jalbenex.database.features.account.entity.PendingAccountDO;
import com.jalbenex.database.features.account.entity.PendingAccountFullDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingAccountDao_Impl extends PendingAccountDao {
  // All transactions here are opened on this database, and the adapters and the shared statement
  // were built against the same instance.
  private final RoomDatabase __db;

  // Compiles its INSERT OR IGNORE statement and rebinds it for each entity. A row that would break
  // a uniqueness or other constraint is skipped silently rather than replaced or reported as an
  // error.
  private final EntityInsertionAdapter<PendingAccountDO> __insertionAdapterOfPendingAccountDO;

  // Matches only on id, so the other fields of the entity passed in are never read.
  private final EntityDeletionOrUpdateAdapter<PendingAccountDO> __deletionAdapterOfPendingAccountDO;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<PendingAccountDO> __updateAdapterOfPendingAccountDO;

  // Reusable statement behind deleteAll. Callers must pair each acquire with a release so the
  // compiled statement goes back to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The database is stored first, since every adapter and statement created below is tied to it.
  public PendingAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfPendingAccountDO = new EntityInsertionAdapter<PendingAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the placeholder order that bind() follows: 1 is id, 2 is name, 3
        // is picture_url, and so on through 14 for order.
        return "INSERT OR IGNORE INTO `pending_account` (`id`,`name`,`picture_url`,`can_grant_access`,`can_see_balance`,`can_see_history`,`can_spend`,`first_name`,`last_name`,`lydia_account_id`,`member_id_receiver`,`member_id_sender`,`invitation_popup_shown`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PendingAccountDO entity) {
        statement.bindLong(1, entity.getId());
        // name and the text columns at indexes 8 to 12 go through bindString, so the entity must
        // hold non-null values for them. picture_url at index 3 is the only text column with a
        // NULL path.
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        // Booleans are stored as integers, with true bound as 1 and false as 0. The read paths
        // below turn any nonzero value back into true.
        final int _tmp_1 = entity.getCanGrantAccess() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getCanSeeBalance() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getCanSeeHistory() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getCanSpend() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindString(8, entity.getFirstName());
        statement.bindString(9, entity.getLastName());
        statement.bindString(10, entity.getLydiaAccountId());
        statement.bindString(11, entity.getMemberIdReceiver());
        statement.bindString(12, entity.getMemberIdSender());
        final int _tmp_5 = entity.getInvitationPopupShown() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        // order is an int widened to a long for binding, so it reads back unchanged with getInt.
        statement.bindLong(14, entity.getOrder());
      }
    };
    this.__deletionAdapterOfPendingAccountDO = new EntityDeletionOrUpdateAdapter<PendingAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pending_account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PendingAccountDO entity) {
        // Only id is bound, so deleting an entity whose id has no row changes nothing and raises
        // no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPendingAccountDO = new EntityDeletionOrUpdateAdapter<PendingAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen placeholders: fourteen SET values in the same order as the insert, plus the id
        // in the WHERE clause. OR ABORT makes a constraint violation stop the statement and throw,
        // unlike the insert, which ignores it.
        return "UPDATE OR ABORT `pending_account` SET `id` = ?,`name` = ?,`picture_url` = ?,`can_grant_access` = ?,`can_see_balance` = ?,`can_see_history` = ?,`can_spend` = ?,`first_name` = ?,`last_name` = ?,`lydia_account_id` = ?,`member_id_receiver` = ?,`member_id_sender` = ?,`invitation_popup_shown` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PendingAccountDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        final int _tmp_6 = entity.getCanGrantAccess() ? 1 : 0;
        statement.bindLong(4, _tmp_6);
        final int _tmp_7 = entity.getCanSeeBalance() ? 1 : 0;
        statement.bindLong(5, _tmp_7);
        final int _tmp_8 = entity.getCanSeeHistory() ? 1 : 0;
        statement.bindLong(6, _tmp_8);
        final int _tmp_9 = entity.getCanSpend() ? 1 : 0;
        statement.bindLong(7, _tmp_9);
        statement.bindString(8, entity.getFirstName());
        statement.bindString(9, entity.getLastName());
        statement.bindString(10, entity.getLydiaAccountId());
        statement.bindString(11, entity.getMemberIdReceiver());
        statement.bindString(12, entity.getMemberIdSender());
        final int _tmp_10 = entity.getInvitationPopupShown() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        statement.bindLong(14, entity.getOrder());
        // The id is bound again for the WHERE clause. Because it is the same value as index 1, an
        // update can change every column but cannot move a row to a new id.
        statement.bindLong(15, entity.getId());
      }
    };
    // Shared statement for deleteAll; the text it runs comes from createQuery below.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PendingAccountDO obj) {
    // Throws when called from a coroutine context that came from a suspending transaction while
    // this thread does not hold that transaction, so this blocking call cannot slip outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips the row, Room reports -1 instead.
      final long _result = __insertionAdapterOfPendingAccountDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, and without the success mark above the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends PendingAccountDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPendingAccountDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PendingAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() counts the deleted rows, but that count is dropped, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOfPendingAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PendingAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped, and an entity with no stored row leaves
      // the table unchanged.
      __updateAdapterOfPendingAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final PendingAccountDO obj) {
    // Opens an outer transaction around the inherited upsert. Any transactions its calls begin
    // nest inside this one, so all of its writes commit or roll back together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends PendingAccountDO> objs) {
    // Like upsert, but the single transaction spans the whole list, so one failing entity rolls
    // back the writes for every entity in objs.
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
    // The statement is acquired before the transaction and released in the outer finally. It
    // returns to the pool even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // The number of removed rows that executeUpdateDelete returns is not used.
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
  public Single<List<PendingAccountFullDO>> getAllSingle() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<List<PendingAccountFullDO>>() {
      @Override
      @Nullable
      public List<PendingAccountFullDO> call() throws Exception {
        // The transaction lets the account query and the contributor query below read one
        // consistent state of both tables.
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the cursor into memory when needed, so both passes below
          // read the same rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails with an exception if the query result lacks any of these
            // fourteen columns, rather than reading a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfCanGrantAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "can_grant_access");
            final int _cursorIndexOfCanSeeBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_balance");
            final int _cursorIndexOfCanSeeHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_history");
            final int _cursorIndexOfCanSpend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_spend");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
            final int _cursorIndexOfMemberIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_receiver");
            final int _cursorIndexOfMemberIdSender = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_sender");
            final int _cursorIndexOfInvitationPopupShown = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_popup_shown");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            // Maps each account id to the contributor list that will be attached to it, with keys
            // held as primitive longs.
            final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
            // First pass: one empty list per distinct non-null id. Duplicate ids share a single
            // list, so two rows with id 5 would both receive the same contributors.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
                  _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
                }
              }
            }
            // Rewinds to before the first row so the second pass's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Must run after the first pass has filled the keys and before the second pass reads
            // the lists. It loads contributors for all ids at once, inside this same transaction.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
            // Sized to the row count, since each row yields exactly one item.
            final List<PendingAccountFullDO> _result = new ArrayList<PendingAccountFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPictureUrl;
              // picture_url is the only account column read with a NULL check; the other text
              // columns are read directly.
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final boolean _tmpCanGrantAccess;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
              // Any nonzero stored value counts as true, so 2 would also read as true.
              _tmpCanGrantAccess = _tmp_18 != 0;
              final boolean _tmpCanSeeBalance;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
              _tmpCanSeeBalance = _tmp_19 != 0;
              final boolean _tmpCanSeeHistory;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
              _tmpCanSeeHistory = _tmp_20 != 0;
              final boolean _tmpCanSpend;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfCanSpend);
              _tmpCanSpend = _tmp_21 != 0;
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpLydiaAccountId;
              _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
              final String _tmpMemberIdReceiver;
              _tmpMemberIdReceiver = _cursor.getString(_cursorIndexOfMemberIdReceiver);
              final String _tmpMemberIdSender;
              _tmpMemberIdSender = _cursor.getString(_cursorIndexOfMemberIdSender);
              final boolean _tmpInvitationPopupShown;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfInvitationPopupShown);
              _tmpInvitationPopupShown = _tmp_22 != 0;
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              // Arguments follow the same column order that the insert binds.
              final PendingAccountDO _tmpAccount = new PendingAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpLastName, _tmpLydiaAccountId, _tmpMemberIdReceiver, _tmpMemberIdSender, _tmpInvitationPopupShown, _tmpOrder);
              ArrayList<ContributorDO> _tmpContributorsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Gets the list the fetcher filled for this id. An account without contributors
                // still gets the empty list created in the first pass.
                _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Covers a NULL id, which never became a key, so no result item ever holds a null
              // list.
              if (_tmpContributorsCollection == null) {
                _tmpContributorsCollection = new ArrayList<ContributorDO>();
              }
              final PendingAccountFullDO _item = new PendingAccountFullDO(_tmpAccount, _tmpContributorsCollection);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Marked successful even though nothing was written, so endTransaction commits the
            // read transaction instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is released only when this Callable is garbage-collected, because a later
      // subscription may still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PendingAccountFullDO> getAllAccounts() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Same guard as the write methods, because this read also opens a blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
        final int _cursorIndexOfCanGrantAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "can_grant_access");
        final int _cursorIndexOfCanSeeBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_balance");
        final int _cursorIndexOfCanSeeHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_history");
        final int _cursorIndexOfCanSpend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_spend");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
        final int _cursorIndexOfMemberIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_receiver");
        final int _cursorIndexOfMemberIdSender = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_sender");
        final int _cursorIndexOfInvitationPopupShown = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_popup_shown");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
              _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
            }
          }
        }
        // The rewind is needed here too, or the second pass would start past the last row and
        // return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
        final List<PendingAccountFullDO> _result = new ArrayList<PendingAccountFullDO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final boolean _tmpCanGrantAccess;
          final int _tmp_23;
          _tmp_23 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_23 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_24;
          _tmp_24 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_24 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_25 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_26;
          _tmp_26 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_26 != 0;
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpLydiaAccountId;
          _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
          final String _tmpMemberIdReceiver;
          _tmpMemberIdReceiver = _cursor.getString(_cursorIndexOfMemberIdReceiver);
          final String _tmpMemberIdSender;
          _tmpMemberIdSender = _cursor.getString(_cursorIndexOfMemberIdSender);
          final boolean _tmpInvitationPopupShown;
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfInvitationPopupShown);
          _tmpInvitationPopupShown = _tmp_27 != 0;
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final PendingAccountDO _tmpAccount = new PendingAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpLastName, _tmpLydiaAccountId, _tmpMemberIdReceiver, _tmpMemberIdSender, _tmpInvitationPopupShown, _tmpOrder);
          ArrayList<ContributorDO> _tmpContributorsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
          }
          if (_tmpContributorsCollection == null) {
            _tmpContributorsCollection = new ArrayList<ContributorDO>();
          }
          final PendingAccountFullDO _item = new PendingAccountFullDO(_tmpAccount, _tmpContributorsCollection);
          _result.add(_item);
        }
        // The commit mark comes after the whole list is built, so an exception while reading any
        // row rolls back and propagates.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the Rx versions, the query is released right after use, since no later call
        // reuses this instance.
        _statement.release();
      }
    } finally {
      // Ends the transaction even when the query or the contributor fetch throws.
      __db.endTransaction();
    }
  }

  @Override
  public PendingAccountFullDO getAccountById(final long id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the query's only argument, bound at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
        final int _cursorIndexOfCanGrantAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "can_grant_access");
        final int _cursorIndexOfCanSeeBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_balance");
        final int _cursorIndexOfCanSeeHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_history");
        final int _cursorIndexOfCanSpend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_spend");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
        final int _cursorIndexOfMemberIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_receiver");
        final int _cursorIndexOfMemberIdSender = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_sender");
        final int _cursorIndexOfInvitationPopupShown = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_popup_shown");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
              _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // With no rows the map is empty, and the fetcher returns without querying.
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
        final PendingAccountFullDO _result;
        // moveToFirst jumps straight to row 0, so only the first row is built and later rows are
        // ignored, although their contributors were still fetched.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final boolean _tmpCanGrantAccess;
          final int _tmp_28;
          _tmp_28 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_28 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_29 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_30;
          _tmp_30 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_30 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_31;
          _tmp_31 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_31 != 0;
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpLydiaAccountId;
          _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
          final String _tmpMemberIdReceiver;
          _tmpMemberIdReceiver = _cursor.getString(_cursorIndexOfMemberIdReceiver);
          final String _tmpMemberIdSender;
          _tmpMemberIdSender = _cursor.getString(_cursorIndexOfMemberIdSender);
          final boolean _tmpInvitationPopupShown;
          final int _tmp_32;
          _tmp_32 = _cursor.getInt(_cursorIndexOfInvitationPopupShown);
          _tmpInvitationPopupShown = _tmp_32 != 0;
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final PendingAccountDO _tmpAccount = new PendingAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpLastName, _tmpLydiaAccountId, _tmpMemberIdReceiver, _tmpMemberIdSender, _tmpInvitationPopupShown, _tmpOrder);
          ArrayList<ContributorDO> _tmpContributorsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
          }
          if (_tmpContributorsCollection == null) {
            _tmpContributorsCollection = new ArrayList<ContributorDO>();
          }
          final PendingAccountFullDO _item = new PendingAccountFullDO(_tmpAccount, _tmpContributorsCollection);
          _result = _item;
        } else {
          // A missing account is signalled with null, not an exception.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<PendingAccountFullDO>> observeAccounts() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The true argument asks Room to run each query in a transaction. contributor is listed
    // because the relationship fetch reads it; without it, contributor changes would not trigger a
    // new emission.
    return RxRoom.createFlowable(__db, true, new String[] {"pending_account", "contributor"}, new Callable<List<PendingAccountFullDO>>() {
      @Override
      @Nullable
      public List<PendingAccountFullDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfCanGrantAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "can_grant_access");
            final int _cursorIndexOfCanSeeBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_balance");
            final int _cursorIndexOfCanSeeHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_history");
            final int _cursorIndexOfCanSpend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_spend");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
            final int _cursorIndexOfMemberIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_receiver");
            final int _cursorIndexOfMemberIdSender = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_sender");
            final int _cursorIndexOfInvitationPopupShown = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_popup_shown");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
                  _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Contributors are reloaded on every run, so an emission always reflects both tables
            // at the same moment.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
            final List<PendingAccountFullDO> _result = new ArrayList<PendingAccountFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final boolean _tmpCanGrantAccess;
              final int _tmp_33;
              _tmp_33 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
              _tmpCanGrantAccess = _tmp_33 != 0;
              final boolean _tmpCanSeeBalance;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
              _tmpCanSeeBalance = _tmp_34 != 0;
              final boolean _tmpCanSeeHistory;
              final int _tmp_35;
              _tmp_35 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
              _tmpCanSeeHistory = _tmp_35 != 0;
              final boolean _tmpCanSpend;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfCanSpend);
              _tmpCanSpend = _tmp_36 != 0;
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpLydiaAccountId;
              _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
              final String _tmpMemberIdReceiver;
              _tmpMemberIdReceiver = _cursor.getString(_cursorIndexOfMemberIdReceiver);
              final String _tmpMemberIdSender;
              _tmpMemberIdSender = _cursor.getString(_cursorIndexOfMemberIdSender);
              final boolean _tmpInvitationPopupShown;
              final int _tmp_37;
              _tmp_37 = _cursor.getInt(_cursorIndexOfInvitationPopupShown);
              _tmpInvitationPopupShown = _tmp_37 != 0;
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final PendingAccountDO _tmpAccount = new PendingAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpLastName, _tmpLydiaAccountId, _tmpMemberIdReceiver, _tmpMemberIdSender, _tmpInvitationPopupShown, _tmpOrder);
              ArrayList<ContributorDO> _tmpContributorsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
              }
              if (_tmpContributorsCollection == null) {
                _tmpContributorsCollection = new ArrayList<ContributorDO>();
              }
              final PendingAccountFullDO _item = new PendingAccountFullDO(_tmpAccount, _tmpContributorsCollection);
              _result.add(_item);
            }
            // Each emission is a fresh list, and lists from earlier emissions are not reused or
            // modified.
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
  public Flowable<List<PendingAccountFullDO>> observeAccountsById(final long id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, true, new String[] {"pending_account", "contributor"}, new Callable<List<PendingAccountFullDO>>() {
      @Override
      @Nullable
      public List<PendingAccountFullDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfCanGrantAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "can_grant_access");
            final int _cursorIndexOfCanSeeBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_balance");
            final int _cursorIndexOfCanSeeHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "can_see_history");
            final int _cursorIndexOfCanSpend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_spend");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
            final int _cursorIndexOfMemberIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_receiver");
            final int _cursorIndexOfMemberIdSender = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id_sender");
            final int _cursorIndexOfInvitationPopupShown = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_popup_shown");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
                  _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            // The id column still drives the contributor lookup, so a result with several rows
            // gets every row's contributors.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
            final List<PendingAccountFullDO> _result = new ArrayList<PendingAccountFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final boolean _tmpCanGrantAccess;
              final int _tmp_38;
              _tmp_38 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
              _tmpCanGrantAccess = _tmp_38 != 0;
              final boolean _tmpCanSeeBalance;
              final int _tmp_39;
              _tmp_39 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
              _tmpCanSeeBalance = _tmp_39 != 0;
              final boolean _tmpCanSeeHistory;
              final int _tmp_40;
              _tmp_40 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
              _tmpCanSeeHistory = _tmp_40 != 0;
              final boolean _tmpCanSpend;
              final int _tmp_41;
              _tmp_41 = _cursor.getInt(_cursorIndexOfCanSpend);
              _tmpCanSpend = _tmp_41 != 0;
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpLydiaAccountId;
              _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
              final String _tmpMemberIdReceiver;
              _tmpMemberIdReceiver = _cursor.getString(_cursorIndexOfMemberIdReceiver);
              final String _tmpMemberIdSender;
              _tmpMemberIdSender = _cursor.getString(_cursorIndexOfMemberIdSender);
              final boolean _tmpInvitationPopupShown;
              final int _tmp_42;
              _tmp_42 = _cursor.getInt(_cursorIndexOfInvitationPopupShown);
              _tmpInvitationPopupShown = _tmp_42 != 0;
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final PendingAccountDO _tmpAccount = new PendingAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpLastName, _tmpLydiaAccountId, _tmpMemberIdReceiver, _tmpMemberIdSender, _tmpInvitationPopupShown, _tmpOrder);
              ArrayList<ContributorDO> _tmpContributorsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
              }
              if (_tmpContributorsCollection == null) {
                _tmpContributorsCollection = new ArrayList<ContributorDO>();
              }
              final PendingAccountFullDO _item = new PendingAccountFullDO(_tmpAccount, _tmpContributorsCollection);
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
        _statement.release();
      }
    });
  }

  // Static accessor that lets code outside the instance open transactions on this DAO's database.
  public static RoomDatabase getDatabase(PendingAccountDao_Impl impl) {
    return impl.__db;
  }

  // Returned as a raw EntityInsertionAdapter, so callers lose the compile-time check on the
  // element type they insert.
  public static EntityInsertionAdapter getInsertionAdapter(PendingAccountDao_Impl impl) {
    return impl.__insertionAdapterOfPendingAccountDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map in place with the contributor rows whose account_id equals its key,
  // and returns nothing.
  private void __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(@NonNull final LongSparseArray<ArrayList<ContributorDO>> _map) {
    // With no keys there would be no placeholders, so the IN query is skipped entirely.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters at RoomDatabase.MAX_BIND_PARAMETER_CNT, which is 999. Larger
    // maps are split into chunks of at most that size, each passed back into this method, with the
    // results copied into _map. For example, 2,000 keys run as chunks of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account_id`,`can_grant_access`,`can_see_balance`,`can_see_history`,`can_spend`,`first_name`,`is_kyc`,`is_meta`,`is_owner`,`last_name`,`picture_url`,`status`,`invite_id`,`shared_history_view_limit_date` FROM `contributor` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas; with three keys the query ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others, which matches the placeholder count above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys from argument 1 onward in the array's index order, which LongSparseArray keeps
    // ascending.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No cursor copy is requested, because the result is read in a single forward pass. Every
    // caller already holds a transaction around this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column. Without account_id no row can be matched,
      // so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "account_id");
      final int _cursorIndexOfCanGrantAccess = CursorUtil.getColumnIndex(_cursor, "can_grant_access");
      final int _cursorIndexOfCanSeeBalance = CursorUtil.getColumnIndex(_cursor, "can_see_balance");
      final int _cursorIndexOfCanSeeHistory = CursorUtil.getColumnIndex(_cursor, "can_see_history");
      final int _cursorIndexOfCanSpend = CursorUtil.getColumnIndex(_cursor, "can_spend");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfIsKyc = CursorUtil.getColumnIndex(_cursor, "is_kyc");
      final int _cursorIndexOfIsMeta = CursorUtil.getColumnIndex(_cursor, "is_meta");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndex(_cursor, "is_owner");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndex(_cursor, "picture_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfInviteId = CursorUtil.getColumnIndex(_cursor, "invite_id");
      final int _cursorIndexOfSharedHistoryRevocationDate = CursorUtil.getColumnIndex(_cursor, "shared_history_view_limit_date");
      // Rows are appended in cursor order, so each list follows the order in which the query
      // returns contributors.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A key that is not in _map gives null, and that row is skipped.
        final ArrayList<ContributorDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final boolean _tmpCanGrantAccess;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_11 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_12 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_13 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_14 != 0;
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final boolean _tmpIsKyc;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsKyc);
          _tmpIsKyc = _tmp_15 != 0;
          final boolean _tmpIsMeta;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsMeta);
          _tmpIsMeta = _tmp_16 != 0;
          final boolean _tmpIsOwner;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp_17 != 0;
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpPictureUrl;
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpInviteId;
          // invite_id and shared_history_view_limit_date are the only contributor columns read
          // with a NULL check.
          if (_cursor.isNull(_cursorIndexOfInviteId)) {
            _tmpInviteId = null;
          } else {
            _tmpInviteId = _cursor.getString(_cursorIndexOfInviteId);
          }
          final String _tmpSharedHistoryRevocationDate;
          if (_cursor.isNull(_cursorIndexOfSharedHistoryRevocationDate)) {
            _tmpSharedHistoryRevocationDate = null;
          } else {
            _tmpSharedHistoryRevocationDate = _cursor.getString(_cursorIndexOfSharedHistoryRevocationDate);
          }
          // The shared_history_view_limit_date value is passed as the last constructor argument.
          final ContributorDO _item = new ContributorDO(_tmpId, _tmpAccountId, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpIsKyc, _tmpIsMeta, _tmpIsOwner, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpInviteId, _tmpSharedHistoryRevocationDate);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      // Closed on every path, including the early return when account_id is missing.
      _cursor.close();
    }
  }
}
