/*
 * Maps SubAccountDO objects to rows of sub_account through Room, and every write runs between
 * beginTransaction, setTransactionSuccessful and endTransaction. Reads build SubAccountFullDO
 * objects in two passes over one cursor. The first pass collects account ids as keys in five
 * LongSparseArrays. The private relation helpers then fill those maps with batched IN queries on
 * contributor, money_pot_info, account_properties and lydia_account_iban. The second pass builds
 * each account and attaches its relations. The same read logic is offered blocking, as RxJava
 * Single and Flowable, and as a paging source, and one Converters instance serves all of them.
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
import androidx.paging.PagingSource;
import com.jalbenex.database.features.account.entity.AccountPropertiesDO;
import com.jalbenex.database.features.account.entity.ContributorDO;
import com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO;
import com.jalbenex.database.features.account.entity.SubAccountDO;
import com.jalbenex.database.features.account.entity.SubAccountFullDO;
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO;

/**
 * Every adapter and shared statement is created once in the constructor, bound to the single
 * RoomDatabase passed in, and reused for the life of the instance. No method keeps state of its
 * own between calls apart from those reusable statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubAccountDao_Impl extends SubAccountDao {
  // Every method runs on this database. Each write, and each read that issues more than one query,
  // is wrapped in a transaction on it.
  private final RoomDatabase __db;

  // The INSERT OR IGNORE statement skips any row that hits a constraint conflict instead of
  // throwing. For a skipped row the adapter's insertAndReturnId yields -1 rather than a row id.
  private final EntityInsertionAdapter<SubAccountDO> __insertionAdapterOfSubAccountDO;

  // Deletes by primary key only, so the only value taken from the passed entity is getId().
  private final EntityDeletionOrUpdateAdapter<SubAccountDO> __deletionAdapterOfSubAccountDO;

  // Rewrites all seventeen columns of the row whose id matches. OR ABORT makes a constraint
  // conflict throw and undo that statement.
  private final EntityDeletionOrUpdateAdapter<SubAccountDO> __updateAdapterOfSubAccountDO;

  // This reusable compiled statement is acquired, bound, executed and released by setArchivedDate.
  // The release happens in a finally block so the statement is always handed back.
  private final SharedSQLiteStatement __preparedStmtOfSetArchivedDate;

  // Used only by deleteAll, which binds nothing and executes the statement as an update or delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used only by getAllCompletable. It is acquired and released on every subscription, not once
  // per call of the method.
  private final SharedSQLiteStatement __preparedStmtOfGetAllCompletable;

  // This single instance converts LocalDateTime values to and from Long both in the adapters' bind
  // methods and in every row read below. getRequiredConverters can therefore return nothing.
  private final Converters __converters = new Converters();

  // Only creates the adapter and statement objects. Each SQL text returned by a createQuery is
  // compiled later, when its statement is first acquired.
  public SubAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    // Backs insert and insertAll. Both get their row ids from this adapter.
    this.__insertionAdapterOfSubAccountDO = new EntityInsertionAdapter<SubAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seventeen placeholders follow the column list one for one. A column added here needs
        // a bind line at the matching index in bind() below, and every index after it must shift.
        return "INSERT OR IGNORE INTO `sub_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`creation_date`,`display_balance`,`display_image`,`display_history`,`account_type`,`objective_amount`,`archived_date`,`is_archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one entity into the placeholders by index. Nullable values are tested first and
      // bound as SQL NULL, because bindString does not take null and unboxing a null Long or
      // Integer would throw.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SubAccountDO entity) {
        // The values bound directly from here on are treated as never null. A null String here
        // would fail in bindString rather than store NULL.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        // The balance is bound as a double but read back everywhere with getFloat. A stored value
        // therefore comes back at float precision.
        statement.bindDouble(4, entity.getBalance());
        statement.bindString(5, entity.getCurrency());
        statement.bindString(6, entity.getEmoji());
        statement.bindString(7, entity.getEmitterId());
        statement.bindString(8, entity.getEmitterType());
        statement.bindLong(9, entity.getOrder());
        // The converter gives a Long or null. Null becomes SQL NULL in column 10, yet every read
        // in this class throws IllegalStateException on a NULL creation_date.
        final Long _tmp_1 = __converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The reads below turn any
        // non-zero integer back into true.
        final int _tmp_2 = entity.getDisplayBalance() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getDisplayImage() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getDisplayHistory() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        if (entity.getAccountType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAccountType());
        }
        // objective_amount is an Integer that may be null. A present value is widened to long for
        // bindLong.
        if (entity.getObjectiveAmount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getObjectiveAmount());
        }
        // Unlike creation_date, a null archived date is accepted on read as well, and the entity
        // gets a null date.
        final Long _tmp_5 = __converters.localDateTimeToMillis(entity.getArchivedDate());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_5);
        }
        final int _tmp_6 = entity.isArchived() ? 1 : 0;
        statement.bindLong(17, _tmp_6);
      }
    };
    // Backs delete(). handle() binds the entity and runs the DELETE for it.
    this.__deletionAdapterOfSubAccountDO = new EntityDeletionOrUpdateAdapter<SubAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sub_account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SubAccountDO entity) {
        // The only placeholder is the WHERE id, so every other field of the entity is ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    // Backs update(). The SET list covers the same columns as the insert.
    this.__updateAdapterOfSubAccountDO = new EntityDeletionOrUpdateAdapter<SubAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 17 set the columns and placeholder 18 is the WHERE id. Both take
        // getId(), so the key is written back to the value it already has.
        return "UPDATE OR ABORT `sub_account` SET `id` = ?,`name` = ?,`picture_url` = ?,`balance` = ?,`currency` = ?,`emoji` = ?,`emitter_id` = ?,`emitter_type` = ?,`order` = ?,`creation_date` = ?,`display_balance` = ?,`display_image` = ?,`display_history` = ?,`account_type` = ?,`objective_amount` = ?,`archived_date` = ?,`is_archived` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 17 repeat the insertion adapter's bind one for one. A change to either method
      // must be copied to the other or the columns will shift.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SubAccountDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        statement.bindDouble(4, entity.getBalance());
        statement.bindString(5, entity.getCurrency());
        statement.bindString(6, entity.getEmoji());
        statement.bindString(7, entity.getEmitterId());
        statement.bindString(8, entity.getEmitterType());
        statement.bindLong(9, entity.getOrder());
        final Long _tmp_7 = __converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp_7 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_7);
        }
        final int _tmp_8 = entity.getDisplayBalance() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = entity.getDisplayImage() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
        final int _tmp_10 = entity.getDisplayHistory() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        if (entity.getAccountType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAccountType());
        }
        if (entity.getObjectiveAmount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getObjectiveAmount());
        }
        final Long _tmp_11 = __converters.localDateTimeToMillis(entity.getArchivedDate());
        if (_tmp_11 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_11);
        }
        final int _tmp_12 = entity.isArchived() ? 1 : 0;
        statement.bindLong(17, _tmp_12);
        // Index 18 feeds the WHERE clause. An entity whose id matches no row changes nothing and
        // raises no error.
        statement.bindLong(18, entity.getId());
      }
    };
    // Backs setArchivedDate, which binds two arguments: the id at index 1 and the timestamp at
    // index 2.
    this.__preparedStmtOfSetArchivedDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "";
        return _query;
      }
    };
    this.__preparedStmtOfGetAllCompletable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction and returns the id reported by the adapter, which is
  // -1 when OR IGNORE skipped the row.
  @Override
  public long insert(final SubAccountDO obj) {
    // Fails straight away when the calling thread is inside a suspending Room transaction, where a
    // blocking call like this one is not allowed. The blocking methods below start with the same
    // check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only when this call returns. If it throws, the finally
      // block ends the transaction without that mark and the insert is rolled back.
      final long _result = __insertionAdapterOfSubAccountDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns ids in input order, with -1 at each
  // position OR IGNORE skipped. An empty list gives an empty result.
  @Override
  public List<Long> insertAll(final List<? extends SubAccountDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If an entity fails part-way through, the transaction ends without being marked successful,
      // so rows inserted earlier in the same call are rolled back too.
      final List<Long> _result = __insertionAdapterOfSubAccountDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with obj's id. The affected-row count from handle() is discarded, so deleting
  // a row that is not there does nothing and reports nothing.
  @Override
  public void delete(final SubAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row matching obj's id. If none matches, nothing changes and no error is raised,
  // because the count from handle() is not checked.
  @Override
  public void update(final SubAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds only a transaction around the superclass's upsert. Everything that method reads or writes
  // is committed together, or rolled back together when it throws.
  @Override
  public void upsert(final SubAccountDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like upsert: the superclass does the work, and this wrapper makes the whole list one commit.
  // An exception on any entity undoes the ones before it.
  @Override
  public void upsertAll(final List<? extends SubAccountDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever the superclass's replaceAll removes and inserts becomes visible at the single commit.
  // A failure part-way leaves the table as it was before the call.
  @Override
  public void replaceAll(final List<SubAccountDO> list) {
    __db.beginTransaction();
    try {
      super.replaceAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds id at index 1 and timestamp at index 2, with a null timestamp bound as SQL NULL. Returns
  // the row count that executeUpdateDelete reports.
  @Override
  public int setArchivedDate(final long id, final Long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the outer finally. It goes back to
    // its owner even when beginTransaction or the execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetArchivedDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (timestamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, timestamp);
    }
    try {
      __db.beginTransaction();
      try {
        // The count is taken before setTransactionSuccessful. An exception here skips both the
        // mark and the return, and the update is rolled back.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetArchivedDate.release(_stmt);
    }
  }

  // Returns a Single that runs the query on every subscription and emits the int in column 0 of
  // the first row. A missing row, or a NULL in that column, makes the Single fail with
  // EmptyResultSetException instead.
  @Override
  public Single<Integer> countAllSingle() {
    final String _sql = "";
    // The query is acquired here, not in call(), and released only in finalize(). One bound
    // statement therefore serves every subscription until the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // moveToFirst is false for an empty cursor. The result then stays null and is turned
            // into EmptyResultSetException below.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              // A NULL is kept as null, not read as 0. It then takes the same error path as a
              // missing row.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            // Throwing before setTransactionSuccessful means the transaction ends unmarked, and
            // the Single delivers this exception as its error.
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

      // Releasing in finalize ties the pooled query's lifetime to the Callable, not to a single
      // call, so call() can run repeatedly.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Executes the shared statement once, with no bound arguments, inside its own transaction. The
  // affected-row count is dropped.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
      // This is in the outer finally, so the statement is returned even when the transaction could
      // not begin.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Builds a Completable lazily. Nothing touches the database until it is subscribed, and each
  // subscription runs the full acquire, execute, release cycle on the shared statement again.
  @Override
  public Completable getAllCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfGetAllCompletable.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            // Success completes the Completable. An exception rolls back, releases the statement
            // and becomes the Completable's error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfGetAllCompletable.release(_stmt);
        }
      }
    });
  }

  // Returns a Single that, on each subscription, reads all matching accounts with their five
  // relations inside one transaction, so the main query and the relation queries see the same
  // data.
  @Override
  public Single<List<SubAccountFullDO>> getAllSingle() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<List<SubAccountFullDO>>() {
      @Override
      @Nullable
      public List<SubAccountFullDO> call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy the cursor into memory when needed. The cursor is walked
          // twice, with other queries run between the two passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // A missing column throws here. The relation helpers instead use getColumnIndex and
            // return quietly when their key column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfObjectiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_amount");
            final int _cursorIndexOfArchivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archived_date");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
            // All five maps are keyed by sub_account id. The contributor-list map holds an empty
            // list per key, and the other four hold null placeholders that the helpers overwrite
            // with found rows.
            final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            final LongSparseArray<AccountPropertiesDO> _collectionProperties = new LongSparseArray<AccountPropertiesDO>();
            final LongSparseArray<LydiaAccountIbanDO> _collectionIban = new LongSparseArray<LydiaAccountIbanDO>();
            // The first pass only registers keys. A row with a NULL id adds no key, and in the
            // second pass it gets an empty contributor list and null for the single relations.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
                // The containsKey test keeps an existing list when the same id appears on more
                // than one row, so those rows share one list and no contributors are lost.
                if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
                  _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionProperties.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // Rewinds to before the first row, so the second while(moveToNext) loop starts again
            // from row 0. Without it, that loop would find the cursor exhausted and build nothing.
            _cursor.moveToPosition(-1);
            // Each helper runs its IN query, in batches when there are many keys, and fills its
            // map in place. This must happen after the key pass and before the build pass.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(_collectionProperties);
            __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(_collectionIban);
            // Sized to the row count because each cursor row yields exactly one SubAccountFullDO.
            final List<SubAccountFullDO> _result = new ArrayList<SubAccountFullDO>(_cursor.getCount());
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
              final float _tmpBalance;
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpEmoji;
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final String _tmpEmitterType;
              _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_34;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_34 = null;
              } else {
                _tmp_34 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              // A NULL creation_date, or one the converter maps to null, throws. That fails the
              // whole read, so the Single errors and the transaction ends unmarked.
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_34);
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final boolean _tmpDisplayBalance;
              final int _tmp_35;
              _tmp_35 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              // An int becomes a boolean by testing for non-zero. For example, 1 gives true and 0
              // gives false, matching how the adapters wrote it.
              _tmpDisplayBalance = _tmp_35 != 0;
              final boolean _tmpDisplayImage;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_36 != 0;
              final boolean _tmpDisplayHistory;
              final int _tmp_37;
              _tmp_37 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_37 != 0;
              final String _tmpAccountType;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmpAccountType = null;
              } else {
                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              }
              final Integer _tmpObjectiveAmount;
              if (_cursor.isNull(_cursorIndexOfObjectiveAmount)) {
                _tmpObjectiveAmount = null;
              } else {
                _tmpObjectiveAmount = _cursor.getInt(_cursorIndexOfObjectiveAmount);
              }
              final org.joda.time.LocalDateTime _tmpArchivedDate;
              final Long _tmp_38;
              if (_cursor.isNull(_cursorIndexOfArchivedDate)) {
                _tmp_38 = null;
              } else {
                _tmp_38 = _cursor.getLong(_cursorIndexOfArchivedDate);
              }
              // The archived date may be null, and no check follows, unlike the creation date.
              _tmpArchivedDate = __converters.millisToLocalDateTime(_tmp_38);
              final boolean _tmpIsArchived;
              final int _tmp_39;
              _tmp_39 = _cursor.getInt(_cursorIndexOfIsArchived);
              _tmpIsArchived = _tmp_39 != 0;
              // The arguments follow the same column order as the insert, from id through
              // is_archived.
              final SubAccountDO _tmpAccount = new SubAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpCreationDate, _tmpDisplayBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpAccountType, _tmpObjectiveAmount, _tmpArchivedDate, _tmpIsArchived);
              ArrayList<ContributorDO> _tmpContributorsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Swaps a missing list for a fresh empty one, so every SubAccountFullDO gets a
              // non-null contributor list even for a NULL id.
              if (_tmpContributorsCollection == null) {
                _tmpContributorsCollection = new ArrayList<ContributorDO>();
              }
              // This value is whatever the single-contributor helper last stored for the id: the
              // last matching contributor row it read, or null when the account has none.
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              AccountPropertiesDO _tmpProperties = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpProperties = _collectionProperties.get(_cursor.getLong(_cursorIndexOfId));
              }
              LydiaAccountIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              final SubAccountFullDO _item = new SubAccountFullDO(_tmpAccount, _tmpContributorsCollection, _tmpCurrentContributor, _tmpMoneyPotWebInfo, _tmpProperties, _tmpIban);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // The cursor is closed in the inner finally, and then the transaction ends. Both
            // happen on the error paths as well.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same lifetime rule as in countAllSingle: the query stays bound for resubscription until
      // this object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a PagingSource that pages the query with LIMIT and OFFSET. The five table names make
  // it invalidate when any of those tables changes, so the pager reloads with fresh data.
  @Override
  public PagingSource<Integer, SubAccountFullDO> getAllPaged() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return new LimitOffsetPagingSource<SubAccountFullDO>(_statement, __db, "sub_account", "contributor", "money_pot_info", "account_properties", "lydia_account_iban") {
      // Called once per loaded page with that page's cursor. It repeats the two-pass logic of
      // getAllSingle, so the relation IN queries cover only the ids on the page.
      @Override
      @NonNull
      protected List<SubAccountFullDO> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
        final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "emoji");
        final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(cursor, "emitter_id");
        final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(cursor, "emitter_type");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
        final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(cursor, "display_balance");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(cursor, "display_image");
        final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(cursor, "display_history");
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
        final int _cursorIndexOfObjectiveAmount = CursorUtil.getColumnIndexOrThrow(cursor, "objective_amount");
        final int _cursorIndexOfArchivedDate = CursorUtil.getColumnIndexOrThrow(cursor, "archived_date");
        final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "is_archived");
        final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
        final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
        final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
        final LongSparseArray<AccountPropertiesDO> _collectionProperties = new LongSparseArray<AccountPropertiesDO>();
        final LongSparseArray<LydiaAccountIbanDO> _collectionIban = new LongSparseArray<LydiaAccountIbanDO>();
        while (cursor.moveToNext()) {
          if (!cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_contributors = cursor.getLong(_cursorIndexOfId);
            if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
              _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
            }
          }
          if (!cursor.isNull(_cursorIndexOfId)) {
            _collectionCurrentContributor.put(cursor.getLong(_cursorIndexOfId), null);
          }
          if (!cursor.isNull(_cursorIndexOfId)) {
            _collectionMoneyPotWebInfo.put(cursor.getLong(_cursorIndexOfId), null);
          }
          if (!cursor.isNull(_cursorIndexOfId)) {
            _collectionProperties.put(cursor.getLong(_cursorIndexOfId), null);
          }
          if (!cursor.isNull(_cursorIndexOfId)) {
            _collectionIban.put(cursor.getLong(_cursorIndexOfId), null);
          }
        }
        // The rewind is needed here too: the key pass has already consumed the page cursor before
        // the build loop starts.
        cursor.moveToPosition(-1);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
        __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(_collectionProperties);
        __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(_collectionIban);
        final List<SubAccountFullDO> _result = new ArrayList<SubAccountFullDO>(cursor.getCount());
        while (cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPictureUrl;
          if (cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = cursor.getString(_cursorIndexOfPictureUrl);
          }
          final float _tmpBalance;
          _tmpBalance = cursor.getFloat(_cursorIndexOfBalance);
          final String _tmpCurrency;
          _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
          final String _tmpEmoji;
          _tmpEmoji = cursor.getString(_cursorIndexOfEmoji);
          final String _tmpEmitterId;
          _tmpEmitterId = cursor.getString(_cursorIndexOfEmitterId);
          final String _tmpEmitterType;
          _tmpEmitterType = cursor.getString(_cursorIndexOfEmitterType);
          final int _tmpOrder;
          _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
          final org.joda.time.LocalDateTime _tmpCreationDate;
          final Long _tmp_40;
          if (cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_40 = null;
          } else {
            _tmp_40 = cursor.getLong(_cursorIndexOfCreationDate);
          }
          _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_40);
          if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final boolean _tmpDisplayBalance;
          final int _tmp_41;
          _tmp_41 = cursor.getInt(_cursorIndexOfDisplayBalance);
          _tmpDisplayBalance = _tmp_41 != 0;
          final boolean _tmpDisplayImage;
          final int _tmp_42;
          _tmp_42 = cursor.getInt(_cursorIndexOfDisplayImage);
          _tmpDisplayImage = _tmp_42 != 0;
          final boolean _tmpDisplayHistory;
          final int _tmp_43;
          _tmp_43 = cursor.getInt(_cursorIndexOfDisplayHistory);
          _tmpDisplayHistory = _tmp_43 != 0;
          final String _tmpAccountType;
          if (cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = cursor.getString(_cursorIndexOfAccountType);
          }
          final Integer _tmpObjectiveAmount;
          if (cursor.isNull(_cursorIndexOfObjectiveAmount)) {
            _tmpObjectiveAmount = null;
          } else {
            _tmpObjectiveAmount = cursor.getInt(_cursorIndexOfObjectiveAmount);
          }
          final org.joda.time.LocalDateTime _tmpArchivedDate;
          final Long _tmp_44;
          if (cursor.isNull(_cursorIndexOfArchivedDate)) {
            _tmp_44 = null;
          } else {
            _tmp_44 = cursor.getLong(_cursorIndexOfArchivedDate);
          }
          _tmpArchivedDate = __converters.millisToLocalDateTime(_tmp_44);
          final boolean _tmpIsArchived;
          final int _tmp_45;
          _tmp_45 = cursor.getInt(_cursorIndexOfIsArchived);
          _tmpIsArchived = _tmp_45 != 0;
          final SubAccountDO _tmpAccount = new SubAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpCreationDate, _tmpDisplayBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpAccountType, _tmpObjectiveAmount, _tmpArchivedDate, _tmpIsArchived);
          ArrayList<ContributorDO> _tmpContributorsCollection = null;
          if (!cursor.isNull(_cursorIndexOfId)) {
            _tmpContributorsCollection = _collectionContributors.get(cursor.getLong(_cursorIndexOfId));
          }
          // Even for a NULL id, the contributor list is an empty list and never null.
          if (_tmpContributorsCollection == null) {
            _tmpContributorsCollection = new ArrayList<ContributorDO>();
          }
          ContributorDO _tmpCurrentContributor = null;
          if (!cursor.isNull(_cursorIndexOfId)) {
            _tmpCurrentContributor = _collectionCurrentContributor.get(cursor.getLong(_cursorIndexOfId));
          }
          MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
          if (!cursor.isNull(_cursorIndexOfId)) {
            _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(cursor.getLong(_cursorIndexOfId));
          }
          AccountPropertiesDO _tmpProperties = null;
          if (!cursor.isNull(_cursorIndexOfId)) {
            _tmpProperties = _collectionProperties.get(cursor.getLong(_cursorIndexOfId));
          }
          LydiaAccountIbanDO _tmpIban = null;
          if (!cursor.isNull(_cursorIndexOfId)) {
            _tmpIban = _collectionIban.get(cursor.getLong(_cursorIndexOfId));
          }
          final SubAccountFullDO _item = new SubAccountFullDO(_tmpAccount, _tmpContributorsCollection, _tmpCurrentContributor, _tmpMoneyPotWebInfo, _tmpProperties, _tmpIban);
          _result.add(_item);
        }
        // An empty page simply gives an empty list. Unlike getAllSingle, this method has no
        // EmptyResultSetException path.
        return _result;
      }
    };
  }

  // Binds accountId as the only argument and returns the first matching account with its
  // relations, or null when nothing matches. Everything runs blocking, on the calling thread, in
  // one transaction.
  @Override
  public SubAccountFullDO getAccountByStringId(final String accountId) {
    final String _sql = "";
    // The query is acquired with one argument slot, which the bind below fills at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true again lets DBUtil copy the cursor. The relation pass still walks every returned row,
      // not just the first.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
        final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
        final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
        final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
        final int _cursorIndexOfObjectiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_amount");
        final int _cursorIndexOfArchivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archived_date");
        final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
        final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
        final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
        final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
        final LongSparseArray<AccountPropertiesDO> _collectionProperties = new LongSparseArray<AccountPropertiesDO>();
        final LongSparseArray<LydiaAccountIbanDO> _collectionIban = new LongSparseArray<LydiaAccountIbanDO>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
              _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionProperties.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
          }
        }
        // Rewinds after the key pass. moveToFirst below would reposition the cursor by itself, but
        // the rewind keeps the cursor state consistent with the list-returning methods.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
        __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(_collectionProperties);
        __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(_collectionIban);
        final SubAccountFullDO _result;
        // Only the first row becomes the result. Any further rows are ignored, although their ids
        // were still sent to the relation queries.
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
          final float _tmpBalance;
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final String _tmpEmoji;
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          final String _tmpEmitterId;
          _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
          final String _tmpEmitterType;
          _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final org.joda.time.LocalDateTime _tmpCreationDate;
          final Long _tmp_46;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_46 = null;
          } else {
            _tmp_46 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_46);
          if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final boolean _tmpDisplayBalance;
          final int _tmp_47;
          _tmp_47 = _cursor.getInt(_cursorIndexOfDisplayBalance);
          _tmpDisplayBalance = _tmp_47 != 0;
          final boolean _tmpDisplayImage;
          final int _tmp_48;
          _tmp_48 = _cursor.getInt(_cursorIndexOfDisplayImage);
          _tmpDisplayImage = _tmp_48 != 0;
          final boolean _tmpDisplayHistory;
          final int _tmp_49;
          _tmp_49 = _cursor.getInt(_cursorIndexOfDisplayHistory);
          _tmpDisplayHistory = _tmp_49 != 0;
          final String _tmpAccountType;
          if (_cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          }
          final Integer _tmpObjectiveAmount;
          if (_cursor.isNull(_cursorIndexOfObjectiveAmount)) {
            _tmpObjectiveAmount = null;
          } else {
            _tmpObjectiveAmount = _cursor.getInt(_cursorIndexOfObjectiveAmount);
          }
          final org.joda.time.LocalDateTime _tmpArchivedDate;
          final Long _tmp_50;
          if (_cursor.isNull(_cursorIndexOfArchivedDate)) {
            _tmp_50 = null;
          } else {
            _tmp_50 = _cursor.getLong(_cursorIndexOfArchivedDate);
          }
          _tmpArchivedDate = __converters.millisToLocalDateTime(_tmp_50);
          final boolean _tmpIsArchived;
          final int _tmp_51;
          _tmp_51 = _cursor.getInt(_cursorIndexOfIsArchived);
          _tmpIsArchived = _tmp_51 != 0;
          final SubAccountDO _tmpAccount = new SubAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpCreationDate, _tmpDisplayBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpAccountType, _tmpObjectiveAmount, _tmpArchivedDate, _tmpIsArchived);
          ArrayList<ContributorDO> _tmpContributorsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
          }
          if (_tmpContributorsCollection == null) {
            _tmpContributorsCollection = new ArrayList<ContributorDO>();
          }
          ContributorDO _tmpCurrentContributor = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
          }
          MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
          }
          AccountPropertiesDO _tmpProperties = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpProperties = _collectionProperties.get(_cursor.getLong(_cursorIndexOfId));
          }
          LydiaAccountIbanDO _tmpIban = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
          }
          final SubAccountFullDO _item = new SubAccountFullDO(_tmpAccount, _tmpContributorsCollection, _tmpCurrentContributor, _tmpMoneyPotWebInfo, _tmpProperties, _tmpIban);
          _result = _item;
        } else {
          // No row means a null return, not an exception, unlike the Single methods.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released right here, unlike the Rx methods, because
        // nothing runs this query again after the method returns.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same as getAccountByStringId but binds a long id. It returns the first matching
  // account with relations, or null when no row matches.
  @Override
  public SubAccountFullDO getAccountById(final long id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the transaction starts. Binding only fills the pooled query and
    // touches no database state.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
        final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
        final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
        final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
        final int _cursorIndexOfObjectiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_amount");
        final int _cursorIndexOfArchivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archived_date");
        final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
        final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
        final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
        final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
        final LongSparseArray<AccountPropertiesDO> _collectionProperties = new LongSparseArray<AccountPropertiesDO>();
        final LongSparseArray<LydiaAccountIbanDO> _collectionIban = new LongSparseArray<LydiaAccountIbanDO>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
              _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionProperties.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
        __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(_collectionProperties);
        __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(_collectionIban);
        final SubAccountFullDO _result;
        // If the cursor is empty, the result is null. Otherwise only the first row is mapped, as
        // in getAccountByStringId.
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
          final float _tmpBalance;
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final String _tmpEmoji;
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          final String _tmpEmitterId;
          _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
          final String _tmpEmitterType;
          _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final org.joda.time.LocalDateTime _tmpCreationDate;
          final Long _tmp_52;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_52 = null;
          } else {
            _tmp_52 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_52);
          if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final boolean _tmpDisplayBalance;
          final int _tmp_53;
          _tmp_53 = _cursor.getInt(_cursorIndexOfDisplayBalance);
          _tmpDisplayBalance = _tmp_53 != 0;
          final boolean _tmpDisplayImage;
          final int _tmp_54;
          _tmp_54 = _cursor.getInt(_cursorIndexOfDisplayImage);
          _tmpDisplayImage = _tmp_54 != 0;
          final boolean _tmpDisplayHistory;
          final int _tmp_55;
          _tmp_55 = _cursor.getInt(_cursorIndexOfDisplayHistory);
          _tmpDisplayHistory = _tmp_55 != 0;
          final String _tmpAccountType;
          if (_cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          }
          final Integer _tmpObjectiveAmount;
          if (_cursor.isNull(_cursorIndexOfObjectiveAmount)) {
            _tmpObjectiveAmount = null;
          } else {
            _tmpObjectiveAmount = _cursor.getInt(_cursorIndexOfObjectiveAmount);
          }
          final org.joda.time.LocalDateTime _tmpArchivedDate;
          final Long _tmp_56;
          if (_cursor.isNull(_cursorIndexOfArchivedDate)) {
            _tmp_56 = null;
          } else {
            _tmp_56 = _cursor.getLong(_cursorIndexOfArchivedDate);
          }
          _tmpArchivedDate = __converters.millisToLocalDateTime(_tmp_56);
          final boolean _tmpIsArchived;
          final int _tmp_57;
          _tmp_57 = _cursor.getInt(_cursorIndexOfIsArchived);
          _tmpIsArchived = _tmp_57 != 0;
          final SubAccountDO _tmpAccount = new SubAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpCreationDate, _tmpDisplayBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpAccountType, _tmpObjectiveAmount, _tmpArchivedDate, _tmpIsArchived);
          ArrayList<ContributorDO> _tmpContributorsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
          }
          if (_tmpContributorsCollection == null) {
            _tmpContributorsCollection = new ArrayList<ContributorDO>();
          }
          ContributorDO _tmpCurrentContributor = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
          }
          MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
          }
          AccountPropertiesDO _tmpProperties = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpProperties = _collectionProperties.get(_cursor.getLong(_cursorIndexOfId));
          }
          LydiaAccountIbanDO _tmpIban = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
          }
          final SubAccountFullDO _item = new SubAccountFullDO(_tmpAccount, _tmpContributorsCollection, _tmpCurrentContributor, _tmpMoneyPotWebInfo, _tmpProperties, _tmpIban);
          _result = _item;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The pooled query is released once this single use is over, so the object must not be
        // touched after returning.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flowable that emits the full list when subscribed and again whenever any of the five
  // listed tables is written. The true argument tells RxRoom to run each query in a transaction.
  @Override
  public Flowable<List<SubAccountFullDO>> observeAccounts() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The table array should name every table read here, main or relation. A table left out would
    // not trigger a re-emission when it changes.
    return RxRoom.createFlowable(__db, true, new String[] {"sub_account", "contributor", "money_pot_info", "account_properties", "lydia_account_iban"}, new Callable<List<SubAccountFullDO>>() {
      @Override
      @Nullable
      public List<SubAccountFullDO> call() throws Exception {
        // This transaction holds the account query and all five relation queries, so each emission
        // reflects one consistent state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfObjectiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_amount");
            final int _cursorIndexOfArchivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archived_date");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
            final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            final LongSparseArray<AccountPropertiesDO> _collectionProperties = new LongSparseArray<AccountPropertiesDO>();
            final LongSparseArray<LydiaAccountIbanDO> _collectionIban = new LongSparseArray<LydiaAccountIbanDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
                  _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionProperties.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // The cursor must be rewound before the build pass on every emission, because each
            // call() opens a fresh cursor and the key pass consumes it.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(_collectionProperties);
            __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(_collectionIban);
            final List<SubAccountFullDO> _result = new ArrayList<SubAccountFullDO>(_cursor.getCount());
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
              final float _tmpBalance;
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpEmoji;
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final String _tmpEmitterType;
              _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_58;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_58 = null;
              } else {
                _tmp_58 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_58);
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final boolean _tmpDisplayBalance;
              final int _tmp_59;
              _tmp_59 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_59 != 0;
              final boolean _tmpDisplayImage;
              final int _tmp_60;
              _tmp_60 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_60 != 0;
              final boolean _tmpDisplayHistory;
              final int _tmp_61;
              _tmp_61 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_61 != 0;
              final String _tmpAccountType;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmpAccountType = null;
              } else {
                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              }
              final Integer _tmpObjectiveAmount;
              if (_cursor.isNull(_cursorIndexOfObjectiveAmount)) {
                _tmpObjectiveAmount = null;
              } else {
                _tmpObjectiveAmount = _cursor.getInt(_cursorIndexOfObjectiveAmount);
              }
              final org.joda.time.LocalDateTime _tmpArchivedDate;
              final Long _tmp_62;
              if (_cursor.isNull(_cursorIndexOfArchivedDate)) {
                _tmp_62 = null;
              } else {
                _tmp_62 = _cursor.getLong(_cursorIndexOfArchivedDate);
              }
              _tmpArchivedDate = __converters.millisToLocalDateTime(_tmp_62);
              final boolean _tmpIsArchived;
              final int _tmp_63;
              _tmp_63 = _cursor.getInt(_cursorIndexOfIsArchived);
              _tmpIsArchived = _tmp_63 != 0;
              final SubAccountDO _tmpAccount = new SubAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpCreationDate, _tmpDisplayBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpAccountType, _tmpObjectiveAmount, _tmpArchivedDate, _tmpIsArchived);
              ArrayList<ContributorDO> _tmpContributorsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
              }
              if (_tmpContributorsCollection == null) {
                _tmpContributorsCollection = new ArrayList<ContributorDO>();
              }
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              AccountPropertiesDO _tmpProperties = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpProperties = _collectionProperties.get(_cursor.getLong(_cursorIndexOfId));
              }
              LydiaAccountIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              final SubAccountFullDO _item = new SubAccountFullDO(_tmpAccount, _tmpContributorsCollection, _tmpCurrentContributor, _tmpMoneyPotWebInfo, _tmpProperties, _tmpIban);
              _result.add(_item);
            }
            // There is no empty-result check: when no rows match, the Flowable emits an empty list
            // instead of failing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound across all re-queries triggered by table changes and is released
      // only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like observeAccounts, but id is bound once at index 1 when the Flowable is built. Every
  // re-emission reuses that id, so a different id needs a new Flowable.
  @Override
  public Flowable<List<SubAccountFullDO>> observeAccountsById(final long id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The same five tables trigger re-queries, so a change to another account's rows also re-runs
    // this query and re-emits.
    return RxRoom.createFlowable(__db, true, new String[] {"sub_account", "contributor", "money_pot_info", "account_properties", "lydia_account_iban"}, new Callable<List<SubAccountFullDO>>() {
      @Override
      @Nullable
      public List<SubAccountFullDO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfObjectiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "objective_amount");
            final int _cursorIndexOfArchivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archived_date");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
            final LongSparseArray<ArrayList<ContributorDO>> _collectionContributors = new LongSparseArray<ArrayList<ContributorDO>>();
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            final LongSparseArray<AccountPropertiesDO> _collectionProperties = new LongSparseArray<AccountPropertiesDO>();
            final LongSparseArray<LydiaAccountIbanDO> _collectionIban = new LongSparseArray<LydiaAccountIbanDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_contributors = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionContributors.containsKey(_tmpKey_contributors)) {
                  _collectionContributors.put(_tmpKey_contributors, new ArrayList<ContributorDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionProperties.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(_collectionContributors);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(_collectionProperties);
            __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(_collectionIban);
            // One item per row. A single id can still yield several items if the query returns
            // several rows.
            final List<SubAccountFullDO> _result = new ArrayList<SubAccountFullDO>(_cursor.getCount());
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
              final float _tmpBalance;
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpEmoji;
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final String _tmpEmitterType;
              _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_64;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_64 = null;
              } else {
                _tmp_64 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_64);
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final boolean _tmpDisplayBalance;
              final int _tmp_65;
              _tmp_65 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_65 != 0;
              final boolean _tmpDisplayImage;
              final int _tmp_66;
              _tmp_66 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_66 != 0;
              final boolean _tmpDisplayHistory;
              final int _tmp_67;
              _tmp_67 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_67 != 0;
              final String _tmpAccountType;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmpAccountType = null;
              } else {
                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
              }
              final Integer _tmpObjectiveAmount;
              if (_cursor.isNull(_cursorIndexOfObjectiveAmount)) {
                _tmpObjectiveAmount = null;
              } else {
                _tmpObjectiveAmount = _cursor.getInt(_cursorIndexOfObjectiveAmount);
              }
              final org.joda.time.LocalDateTime _tmpArchivedDate;
              final Long _tmp_68;
              if (_cursor.isNull(_cursorIndexOfArchivedDate)) {
                _tmp_68 = null;
              } else {
                _tmp_68 = _cursor.getLong(_cursorIndexOfArchivedDate);
              }
              _tmpArchivedDate = __converters.millisToLocalDateTime(_tmp_68);
              final boolean _tmpIsArchived;
              final int _tmp_69;
              _tmp_69 = _cursor.getInt(_cursorIndexOfIsArchived);
              _tmpIsArchived = _tmp_69 != 0;
              final SubAccountDO _tmpAccount = new SubAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpCreationDate, _tmpDisplayBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpAccountType, _tmpObjectiveAmount, _tmpArchivedDate, _tmpIsArchived);
              ArrayList<ContributorDO> _tmpContributorsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpContributorsCollection = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
              }
              if (_tmpContributorsCollection == null) {
                _tmpContributorsCollection = new ArrayList<ContributorDO>();
              }
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              AccountPropertiesDO _tmpProperties = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpProperties = _collectionProperties.get(_cursor.getLong(_cursorIndexOfId));
              }
              LydiaAccountIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              final SubAccountFullDO _item = new SubAccountFullDO(_tmpAccount, _tmpContributorsCollection, _tmpCurrentContributor, _tmpMoneyPotWebInfo, _tmpProperties, _tmpIban);
              _result.add(_item);
            }
            // Empty results come out as an empty list, the same as in observeAccounts.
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

  // Returns the int in column 0 of the first row, or 0 when the cursor has no row, all in one
  // blocking transaction.
  @Override
  public int countById(final long id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false: the single value is read once, so DBUtil has no reason to copy the cursor.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          // An empty cursor yields 0 and not an exception, unlike countAllSingle.
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen before the
        // transaction ends in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Gives callers outside the instance the private database, so they can open transactions on the
  // same database the DAO uses.
  public static RoomDatabase getDatabase(SubAccountDao_Impl impl) {
    return impl.__db;
  }

  // Exposes the private insertion adapter as a raw type. Its insert statement is the same INSERT
  // OR IGNORE used by insert and insertAll.
  public static EntityInsertionAdapter getInsertAdapter(SubAccountDao_Impl impl) {
    return impl.__insertionAdapterOfSubAccountDO;
  }

  // Returns an empty list because the Converters instance is created directly in a field, not
  // supplied through the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each key's list in _map every contributor row whose account_id equals that key, in the
  // order the cursor returns them. Keys without contributors keep the empty list the caller
  // created.
  private void __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(@NonNull final LongSparseArray<ArrayList<ContributorDO>> _map) {
    // Returning early on an empty map avoids building a query with an empty IN list. It happens
    // when the main cursor had no rows or only NULL ids.
    if (_map.isEmpty()) {
      return;
    }
    // With more keys than one statement may bind, RelationUtil splits the map into smaller maps
    // and calls this method on each. For example, a map one key over the limit is fetched in two
    // calls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true marks the values as collections, so the results of each batch are copied back into
      // this map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDOList(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account_id`,`can_grant_access`,`can_see_balance`,`can_see_history`,`can_spend`,`first_name`,`is_kyc`,`is_meta`,`is_owner`,`last_name`,`picture_url`,`status`,`invite_id`,`shared_history_view_limit_date` FROM `contributor` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    // One question mark per key, comma-separated. For example, keys 3, 8 and 9 produce IN (?,?,?),
    // with 3, 8 and 9 bound at indexes 1 to 3 in the map's key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments, so the count is one per key and has to match the placeholders appended
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This opens no transaction of its own. It runs inside whichever transaction the calling read
    // method opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing. Returning then leaves every list
      // empty, and the cursor is still closed by the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are not checked for -1. The key column is the only one whose absence is
      // handled.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row's account_id was not one of the requested keys, so the row is
        // skipped.
        final ArrayList<ContributorDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final boolean _tmpCanGrantAccess;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_13 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_14 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_15 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_16 != 0;
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final boolean _tmpIsKyc;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsKyc);
          _tmpIsKyc = _tmp_17 != 0;
          final boolean _tmpIsMeta;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsMeta);
          _tmpIsMeta = _tmp_18 != 0;
          final boolean _tmpIsOwner;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp_19 != 0;
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpPictureUrl;
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpInviteId;
          // invite_id is the only nullable text column read here; the other strings are read
          // directly.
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
          final ContributorDO _item = new ContributorDO(_tmpId, _tmpAccountId, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpIsKyc, _tmpIsMeta, _tmpIsOwner, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpInviteId, _tmpSharedHistoryRevocationDate);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the same contributor query as the list version, but each matching row replaces the map's
  // value. For example, rows A then B for account 7 leave B at key 7, and accounts without rows
  // keep null.
  private void __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(@NonNull final LongSparseArray<ContributorDO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches large maps the same way as the list version, but passes false because each value is
    // a single object.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account_id`,`can_grant_access`,`can_see_balance`,`can_see_history`,`can_spend`,`first_name`,`is_kyc`,`is_meta`,`is_owner`,`last_name`,`picture_url`,`status`,`invite_id`,`shared_history_view_limit_date` FROM `contributor` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is the presence test here because every value starts as null, so a get()
        // result could not tell a requested key from an unknown one.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final boolean _tmpCanGrantAccess;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_20 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_21 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_22 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_23;
          _tmp_23 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_23 != 0;
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final boolean _tmpIsKyc;
          final int _tmp_24;
          _tmp_24 = _cursor.getInt(_cursorIndexOfIsKyc);
          _tmpIsKyc = _tmp_24 != 0;
          final boolean _tmpIsMeta;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfIsMeta);
          _tmpIsMeta = _tmp_25 != 0;
          final boolean _tmpIsOwner;
          final int _tmp_26;
          _tmp_26 = _cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp_26 != 0;
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpPictureUrl;
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpInviteId;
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
          final ContributorDO _item = new ContributorDO(_tmpId, _tmpAccountId, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpIsKyc, _tmpIsMeta, _tmpIsOwner, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpInviteId, _tmpSharedHistoryRevocationDate);
          // Overwrites any earlier contributor stored for the key, so the value left at the end
          // depends on the cursor's row order.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Stores one money_pot_info row per account id, matched on account_id. When an account has
  // several rows, the last one read wins, and accounts with none keep null.
  private void __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(@NonNull final LongSparseArray<MoneyPotWebInfoDO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on account_id, the same key the sub_account id is matched against below.
    _stringBuilder.append("SELECT `id`,`account_id`,`picture_url`,`description`,`show_balance`,`show_total`,`title`,`url`,`dashboard_url`,`share_url`,`enabled`,`cagnotte_total_collected` FROM `money_pot_info` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If account_id is missing from the cursor, the method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "account_id");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndex(_cursor, "picture_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfShowBalance = CursorUtil.getColumnIndex(_cursor, "show_balance");
      final int _cursorIndexOfShowTotal = CursorUtil.getColumnIndex(_cursor, "show_total");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfDashboardUrl = CursorUtil.getColumnIndex(_cursor, "dashboard_url");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndex(_cursor, "share_url");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "enabled");
      final int _cursorIndexOfCagnotteTotalCollected = CursorUtil.getColumnIndex(_cursor, "cagnotte_total_collected");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpShowBalance;
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfShowBalance);
          _tmpShowBalance = _tmp_27 != 0;
          final boolean _tmpShowTotal;
          final int _tmp_28;
          _tmp_28 = _cursor.getInt(_cursorIndexOfShowTotal);
          _tmpShowTotal = _tmp_28 != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpDashboardUrl;
          _tmpDashboardUrl = _cursor.getString(_cursorIndexOfDashboardUrl);
          final String _tmpShareUrl;
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
          final boolean _tmpEnabled;
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_29 != 0;
          // The collected total is a nullable Float, so NULL stays null instead of becoming 0.
          final Float _tmpCagnotteTotalCollected;
          if (_cursor.isNull(_cursorIndexOfCagnotteTotalCollected)) {
            _tmpCagnotteTotalCollected = null;
          } else {
            _tmpCagnotteTotalCollected = _cursor.getFloat(_cursorIndexOfCagnotteTotalCollected);
          }
          final MoneyPotWebInfoDO _item = new MoneyPotWebInfoDO(_tmpId, _tmpAccountId, _tmpPictureUrl, _tmpDescription, _tmpShowBalance, _tmpShowTotal, _tmpTitle, _tmpUrl, _tmpDashboardUrl, _tmpShareUrl, _tmpEnabled, _tmpCagnotteTotalCollected);
          // The put replaces the null placeholder the caller stored for this account.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Looks up account_properties rows whose own id equals the sub_account id, so a properties row
  // belongs to the account with the same id. At most one row per key is expected, and the last one
  // read wins.
  private void __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(@NonNull final LongSparseArray<AccountPropertiesDO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipaccountpropertiesAscomjalbenexdatabasefeaturesaccountentityAccountPropertiesDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The match is on account_properties.id, not on a separate account column as in the other
    // relations.
    _stringBuilder.append("SELECT `id`,`is_first_opened`,`is_kyc_limit_warned`,`last_balance_seen_for_objective`,`objective_reached` FROM `account_properties` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key and the entity's own id come from the same column here, which is why the index is
      // looked up twice under one name.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsFirstOpened = CursorUtil.getColumnIndex(_cursor, "is_first_opened");
      final int _cursorIndexOfIsKycLimitWarned = CursorUtil.getColumnIndex(_cursor, "is_kyc_limit_warned");
      final int _cursorIndexOfLastBalanceSeenForObjective = CursorUtil.getColumnIndex(_cursor, "last_balance_seen_for_objective");
      final int _cursorIndexOfObjectiveReached = CursorUtil.getColumnIndex(_cursor, "objective_reached");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpIsFirstOpened;
          final int _tmp_30;
          _tmp_30 = _cursor.getInt(_cursorIndexOfIsFirstOpened);
          _tmpIsFirstOpened = _tmp_30 != 0;
          // A three-state flag: NULL stays null, 0 becomes false, and any other integer becomes
          // true.
          final Boolean _tmpIsKycLimitWarned;
          final Integer _tmp_31;
          if (_cursor.isNull(_cursorIndexOfIsKycLimitWarned)) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _cursor.getInt(_cursorIndexOfIsKycLimitWarned);
          }
          _tmpIsKycLimitWarned = _tmp_31 == null ? null : _tmp_31 != 0;
          // This nullable Float keeps a NULL as null, not 0.
          final Float _tmpLastBalanceSeenForObjective;
          if (_cursor.isNull(_cursorIndexOfLastBalanceSeenForObjective)) {
            _tmpLastBalanceSeenForObjective = null;
          } else {
            _tmpLastBalanceSeenForObjective = _cursor.getFloat(_cursorIndexOfLastBalanceSeenForObjective);
          }
          final boolean _tmpObjectiveReached;
          final int _tmp_32;
          _tmp_32 = _cursor.getInt(_cursorIndexOfObjectiveReached);
          _tmpObjectiveReached = _tmp_32 != 0;
          final AccountPropertiesDO _item = new AccountPropertiesDO(_tmpId, _tmpIsFirstOpened, _tmpIsKycLimitWarned, _tmpLastBalanceSeenForObjective, _tmpObjectiveReached);
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Stores one lydia_account_iban row per account, matched on lydia_account_id against the
  // sub_account id. The last matching row wins, and accounts with none keep null.
  private void __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(@NonNull final LongSparseArray<LydiaAccountIbanDO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiplydiaaccountibanAscomjalbenexdatabasefeaturesibanentityLydiaAccountIbanDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter column is lydia_account_id, and the same column is read below as the key that
    // selects the map entry.
    _stringBuilder.append("SELECT `id`,`lydia_account_id`,`iban`,`bic`,`name`,`label`,`legacy_iban`,`is_active`,`creation_context` FROM `lydia_account_iban` WHERE `lydia_account_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, no IBAN is attached to any account and the method returns
      // after closing the cursor in finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lydia_account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndex(_cursor, "lydia_account_id");
      final int _cursorIndexOfIban = CursorUtil.getColumnIndex(_cursor, "iban");
      final int _cursorIndexOfBic = CursorUtil.getColumnIndex(_cursor, "bic");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
      final int _cursorIndexOfLegacyIban = CursorUtil.getColumnIndex(_cursor, "legacy_iban");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "is_active");
      final int _cursorIndexOfCreationContext = CursorUtil.getColumnIndex(_cursor, "creation_context");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          // This relation's own id is read as text, unlike the numeric ids of the other related
          // tables.
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpLydiaAccountId;
          _tmpLydiaAccountId = _cursor.getInt(_cursorIndexOfLydiaAccountId);
          final String _tmpIban;
          _tmpIban = _cursor.getString(_cursorIndexOfIban);
          final String _tmpBic;
          _tmpBic = _cursor.getString(_cursorIndexOfBic);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpLegacyIban;
          if (_cursor.isNull(_cursorIndexOfLegacyIban)) {
            _tmpLegacyIban = null;
          } else {
            _tmpLegacyIban = _cursor.getString(_cursorIndexOfLegacyIban);
          }
          final boolean _tmpIsActive;
          final int _tmp_33;
          _tmp_33 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_33 != 0;
          final String _tmpCreationContext;
          _tmpCreationContext = _cursor.getString(_cursorIndexOfCreationContext);
          final LydiaAccountIbanDO _item = new LydiaAccountIbanDO(_tmpId, _tmpLydiaAccountId, _tmpIban, _tmpBic, _tmpName, _tmpLabel, _tmpLegacyIban, _tmpIsActive, _tmpCreationContext);
          // Replaces the null placeholder for this account, or the IBAN stored from an earlier row
          // with the same key.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
