/*
 * Implements the Room DAO for shared money pot accounts. Adapters built once in the constructor
 * handle the writes, and every write and every read runs in its own transaction on the single
 * RoomDatabase. The four read methods share one pattern. A first cursor pass collects account ids
 * into two LongSparseArray maps. The two private fetch methods fill those maps from money_pot_info
 * and contributor by account_id. A second pass builds each account and pairs it with its looked-up
 * relations in a SharedInAppMoneyPotAccountFullDO. The blocking read releases its query at once,
 * while the Single and Flowable reads keep theirs until their Callable is finalized.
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
import com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO;
import com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountDO;
import com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountFullDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SharedInAppMoneyPotAccountDao_Impl extends SharedInAppMoneyPotAccountDao {
  // The single database handle for every statement, transaction and query here; getDatabase hands
  // out this same instance.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE text and binds one entity per row; insert and insertAll only call
  // it inside their own transactions.
  private final EntityInsertionAdapter<SharedInAppMoneyPotAccountDO> __insertionAdapterOfSharedInAppMoneyPotAccountDO;

  // Binds only the id, so delete matches rows by primary key and ignores every other field of the
  // entity passed in.
  private final EntityDeletionOrUpdateAdapter<SharedInAppMoneyPotAccountDO> __deletionAdapterOfSharedInAppMoneyPotAccountDO;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<SharedInAppMoneyPotAccountDO> __updateAdapterOfSharedInAppMoneyPotAccountDO;

  // Pooled statement for deleteById; each call must acquire it and release it exactly once, even
  // when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // One converter instance per dao. It turns creation dates into millisecond longs on write and
  // back into LocalDateTime on read.
  private final Converters __converters = new Converters();

  // No SQL runs here: each adapter only supplies its query text and its binding, and the database
  // is kept for later calls.
  public SharedInAppMoneyPotAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfSharedInAppMoneyPotAccountDO = new EntityInsertionAdapter<SharedInAppMoneyPotAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means an entity whose row conflicts, for example one whose id already exists,
        // is skipped without an error and the stored row stays unchanged. The 13 placeholders take
        // the columns in the listed order.
        return "INSERT OR IGNORE INTO `shared_in_app_money_pot_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`is_pinned`,`creation_date`,`collected_amount`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SharedInAppMoneyPotAccountDO entity) {
        // Bind indexes follow the column list, from 1 for id through 13 for slug. Adding or
        // reordering a column means changing the query text and these indexes together, in both
        // the insert and the update adapter.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // picture_url is the only string column bound as SQL NULL when absent; the other strings
        // are bound as the entity returns them.
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        // Balance is written as a double; the read methods take it back with getFloat.
        statement.bindDouble(4, entity.getBalance());
        statement.bindString(5, entity.getCurrency());
        statement.bindString(6, entity.getEmoji());
        statement.bindString(7, entity.getEmitterId());
        statement.bindString(8, entity.getEmitterType());
        statement.bindLong(9, entity.getOrder());
        // is_pinned is stored as 1 or 0; the reads turn any non-zero value back into true.
        final int _tmp_1 = entity.isPinned() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        // The converter decides the stored value. A null result is stored as SQL NULL, which every
        // read method later rejects with IllegalStateException.
        final Long _tmp_2 = __converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        statement.bindString(12, entity.getCollectedAmount());
        statement.bindString(13, entity.getSlug());
      }
    };
    this.__deletionAdapterOfSharedInAppMoneyPotAccountDO = new EntityDeletionOrUpdateAdapter<SharedInAppMoneyPotAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `shared_in_app_money_pot_account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SharedInAppMoneyPotAccountDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSharedInAppMoneyPotAccountDO = new EntityDeletionOrUpdateAdapter<SharedInAppMoneyPotAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw; the exception
        // leaves update() and its transaction is rolled back.
        return "UPDATE OR ABORT `shared_in_app_money_pot_account` SET `id` = ?,`name` = ?,`picture_url` = ?,`balance` = ?,`currency` = ?,`emoji` = ?,`emitter_id` = ?,`emitter_type` = ?,`order` = ?,`is_pinned` = ?,`creation_date` = ?,`collected_amount` = ?,`slug` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SharedInAppMoneyPotAccountDO entity) {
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
        final int _tmp_3 = entity.isPinned() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final Long _tmp_4 = __converters.localDateTimeToMillis(entity.getCreationDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        statement.bindString(12, entity.getCollectedAmount());
        statement.bindString(13, entity.getSlug());
        // Index 14 fills the WHERE clause with the same id as index 1, so the id column is
        // rewritten with its own value and a row never moves to a new key. An entity whose id has
        // no row updates nothing and raises no error.
        statement.bindLong(14, entity.getId());
      }
    };
    // Shared so that deleteById reuses one prepared statement from the pool instead of preparing a
    // new one on every call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SharedInAppMoneyPotAccountDO obj) {
    // Room's check rejects this blocking call when it is made from inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the entity because its row conflicts.
      final long _result = __insertionAdapterOfSharedInAppMoneyPotAccountDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run. If the insert throws,
      // the success mark is skipped and the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SharedInAppMoneyPotAccountDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per entity, with -1 for each skipped entity: inserting
      // [a, b] where b's id already exists gives [a's new id, -1]. Because there is a single
      // transaction, an exception while inserting b also undoes a.
      final List<Long> _result = __insertionAdapterOfSharedInAppMoneyPotAccountDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SharedInAppMoneyPotAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here; deleting an entity that
      // has no stored row just does nothing.
      __deletionAdapterOfSharedInAppMoneyPotAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SharedInAppMoneyPotAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSharedInAppMoneyPotAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SharedInAppMoneyPotAccountDO obj) {
    // Unlike the other writes there is no suspending-transaction check. The transaction makes
    // every statement the superclass runs for this entity commit or roll back together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends SharedInAppMoneyPotAccountDO> objs) {
    // Same wrapping as upsert, but one transaction spans the whole list, so an exception on any
    // entity rolls back the work done for all the others.
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the try lets the outer finally release this same statement whatever happens
    // inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound at index 1 before the transaction starts.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so deleting an id that has no row returns normally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release comes after endTransaction, so the pooled statement goes back even when the delete
      // or the commit throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Nothing is queried until a subscriber arrives: createSingle defers the Callable, and each
  // subscription runs it again with the same statement.
  @Override
  public Single<List<SharedInAppMoneyPotAccountFullDO>> getAllSingle() {
    final String _sql = "";
    // Acquired with zero arguments and released only in the Callable's finalize, because later
    // subscriptions reuse it after this method has returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<List<SharedInAppMoneyPotAccountFullDO>>() {
      @Override
      @Nullable
      public List<SharedInAppMoneyPotAccountFullDO> call() throws Exception {
        // One transaction covers the main query and both relation fetches, so the accounts and
        // their relations are read from the same database state.
        __db.beginTransaction();
        try {
          // Passing true lets Room copy the cursor into memory when its rows exceed one window, so
          // the two passes below walk a single fixed result set.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each index is looked up by column name before any row is read, and a missing column
            // throws at once, so the query must return all thirteen account columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_amount");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            // Keys are account ids and values start as null placeholders. A LongSparseArray keeps
            // one entry per key, so duplicate ids collapse into a single lookup.
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            while (_cursor.moveToNext()) {
              // A NULL id adds no key, so that row later gets no relations.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts at row 0;
            // without it the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Both fetches must finish before the second pass, because that pass only reads the
            // filled maps and runs no queries.
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            // getCount sizes the list for every row up front.
            final List<SharedInAppMoneyPotAccountFullDO> _result = new ArrayList<SharedInAppMoneyPotAccountFullDO>(_cursor.getCount());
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
              final boolean _tmpIsPinned;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_15 != 0;
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_16;
              // A NULL creation_date becomes a null Long for the converter. If the converter then
              // returns null, the row throws IllegalStateException and the whole read fails and
              // rolls back.
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_16);
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final String _tmpCollectedAmount;
              _tmpCollectedAmount = _cursor.getString(_cursorIndexOfCollectedAmount);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final SharedInAppMoneyPotAccountDO _tmpAccount = new SharedInAppMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIsPinned, _tmpCreationDate, _tmpCollectedAmount, _tmpSlug);
              // Looks up the filled map: an account with no money_pot_info row, or a row with a
              // NULL id, gets null here.
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Each full object pairs one account with at most one money pot info and at most one
              // contributor.
              final SharedInAppMoneyPotAccountFullDO _item = new SharedInAppMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo, _tmpCurrentContributor);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Reached only when every row has mapped; an exception skips it, so endTransaction
            // rolls back this read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query only when the Callable is garbage-collected, since the Single
      // may call it again on later subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of one full account with the id bound at index 1. It runs on the calling thread
  // and returns null when the cursor has no rows.
  @Override
  public SharedInAppMoneyPotAccountFullDO getAccountById(final long id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_amount");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
        final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
        // The first pass still walks every row, so relations are fetched for all returned rows
        // even though only the first row is kept.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
        final SharedInAppMoneyPotAccountFullDO _result;
        // moveToFirst picks row 0 once both passes and fetches are done; any further rows are
        // ignored.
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
          final boolean _tmpIsPinned;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsPinned);
          _tmpIsPinned = _tmp_17 != 0;
          final org.joda.time.LocalDateTime _tmpCreationDate;
          final Long _tmp_18;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          // A NULL creation date throws here rather than giving null, so a null result always
          // means the cursor was empty, never a bad row.
          _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_18);
          if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final String _tmpCollectedAmount;
          _tmpCollectedAmount = _cursor.getString(_cursorIndexOfCollectedAmount);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final SharedInAppMoneyPotAccountDO _tmpAccount = new SharedInAppMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIsPinned, _tmpCreationDate, _tmpCollectedAmount, _tmpSlug);
          MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
          }
          ContributorDO _tmpCurrentContributor = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
          }
          final SharedInAppMoneyPotAccountFullDO _item = new SharedInAppMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo, _tmpCurrentContributor);
          _result = _item;
        } else {
          // With no row, null is returned and the transaction is still marked successful.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the cursor closes, because this call never runs the query again.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the full account list on subscription and again whenever Room reports a change to any of
  // the three listed tables; each emission is a fresh list built by the Callable.
  @Override
  public Flowable<List<SharedInAppMoneyPotAccountFullDO>> observeAccounts() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Both relation tables are listed, so a change only to money_pot_info or contributor still
    // triggers a re-run. The true flag asks Room to run the Callable as a transaction query.
    return RxRoom.createFlowable(__db, true, new String[] {"shared_in_app_money_pot_account", "money_pot_info", "contributor"}, new Callable<List<SharedInAppMoneyPotAccountFullDO>>() {
      @Override
      @Nullable
      public List<SharedInAppMoneyPotAccountFullDO> call() throws Exception {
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
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_amount");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            // With no rows the list stays empty and is still emitted, so subscribers always get a
            // non-null value.
            final List<SharedInAppMoneyPotAccountFullDO> _result = new ArrayList<SharedInAppMoneyPotAccountFullDO>(_cursor.getCount());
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
              final boolean _tmpIsPinned;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_19 != 0;
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_20;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_20);
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final String _tmpCollectedAmount;
              _tmpCollectedAmount = _cursor.getString(_cursorIndexOfCollectedAmount);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final SharedInAppMoneyPotAccountDO _tmpAccount = new SharedInAppMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIsPinned, _tmpCreationDate, _tmpCollectedAmount, _tmpSlug);
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              final SharedInAppMoneyPotAccountFullDO _item = new SharedInAppMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo, _tmpCurrentContributor);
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

      // Same release-on-finalize rule as getAllSingle, because every re-run of this Flowable
      // shares this one statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound once here, so every emission of this Flowable re-runs the query with that same
  // id; observing another id needs a new call.
  @Override
  public Flowable<List<SharedInAppMoneyPotAccountFullDO>> observeAccountsById(final long id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches the same three tables as observeAccounts, so a write to any account or relation
    // re-runs this query too, even when the result for this id is unchanged.
    return RxRoom.createFlowable(__db, true, new String[] {"shared_in_app_money_pot_account", "money_pot_info", "contributor"}, new Callable<List<SharedInAppMoneyPotAccountFullDO>>() {
      @Override
      @Nullable
      public List<SharedInAppMoneyPotAccountFullDO> call() throws Exception {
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
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_amount");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            final List<SharedInAppMoneyPotAccountFullDO> _result = new ArrayList<SharedInAppMoneyPotAccountFullDO>(_cursor.getCount());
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
              final boolean _tmpIsPinned;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_21 != 0;
              final org.joda.time.LocalDateTime _tmpCreationDate;
              final Long _tmp_22;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_22);
              if (_tmpCreationDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              }
              final String _tmpCollectedAmount;
              _tmpCollectedAmount = _cursor.getString(_cursorIndexOfCollectedAmount);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final SharedInAppMoneyPotAccountDO _tmpAccount = new SharedInAppMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIsPinned, _tmpCreationDate, _tmpCollectedAmount, _tmpSlug);
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              final SharedInAppMoneyPotAccountFullDO _item = new SharedInAppMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo, _tmpCurrentContributor);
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

  // Static accessors give code that holds only a dao reference the private database and insertion
  // adapter, which is enough to repeat the begin, insert, mark, end sequence used by insertAll.
  public static RoomDatabase getDatabase(SharedInAppMoneyPotAccountDao_Impl impl) {
    return impl.__db;
  }

  // The raw return type drops the entity type, so callers can pass lists without a compile-time
  // element check.
  public static EntityInsertionAdapter getInsertionAdapter(SharedInAppMoneyPotAccountDao_Impl impl) {
    return impl.__insertionAdapterOfSharedInAppMoneyPotAccountDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of _map with the money_pot_info row whose account_id equals it, and leaves keys
  // without a match at null. It opens no transaction of its own and relies on the caller's.
  private void __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(@NonNull final LongSparseArray<MoneyPotWebInfoDO> _map) {
    // Returns early when there is nothing to look up, so no IN () query is built without
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit, recursiveFetchLongSparseArray splits the keys into
    // smaller maps, calls this method on each, and copies the filled values back, so each query
    // stays within the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the twelve money_pot_info columns that the MoneyPotWebInfoDO constructor below
    // needs, filtered to the collected account ids.
    _stringBuilder.append("SELECT `id`,`account_id`,`picture_url`,`description`,`show_balance`,`show_total`,`title`,`url`,`dashboard_url`,`share_url`,`enabled`,`cagnotte_total_collected` FROM `money_pot_info` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders adds one ? per key: three keys give IN (?,?,?) and an _argCount of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keyAt order, which LongSparseArray keeps ascending: keys 7, 3, 9 bind 3,
    // 7, 9 at indexes 1, 2, 3. Order does not matter to IN; only the count must match the
    // placeholders.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no cursor copy, since this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an account_id column no row can be matched, so the method returns with every value
      // still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups use getColumnIndex, which gives -1 for an absent column instead of throwing.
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
        // Rows whose account id is not a key of the map are skipped.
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
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfShowBalance);
          _tmpShowBalance = _tmp_5 != 0;
          final boolean _tmpShowTotal;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfShowTotal);
          _tmpShowTotal = _tmp_6 != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpDashboardUrl;
          _tmpDashboardUrl = _cursor.getString(_cursorIndexOfDashboardUrl);
          final String _tmpShareUrl;
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
          final boolean _tmpEnabled;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_7 != 0;
          // cagnotte_total_collected may be NULL, and then it stays a null Float instead of being
          // read as 0.
          final Float _tmpCagnotteTotalCollected;
          if (_cursor.isNull(_cursorIndexOfCagnotteTotalCollected)) {
            _tmpCagnotteTotalCollected = null;
          } else {
            _tmpCagnotteTotalCollected = _cursor.getFloat(_cursorIndexOfCagnotteTotalCollected);
          }
          final MoneyPotWebInfoDO _item = new MoneyPotWebInfoDO(_tmpId, _tmpAccountId, _tmpPictureUrl, _tmpDescription, _tmpShowBalance, _tmpShowTotal, _tmpTitle, _tmpUrl, _tmpDashboardUrl, _tmpShareUrl, _tmpEnabled, _tmpCagnotteTotalCollected);
          // put replaces any earlier value, so when several rows share an account_id the last one
          // read is kept: rows for account 5 read as id 10 then id 11 leave id 11.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return for a missing key column.
      _cursor.close();
    }
  }

  // Same lookup as the money pot fetch, run on the contributor table: each account id key receives
  // at most one ContributorDO, and keys without a contributor row stay null.
  private void __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(@NonNull final LongSparseArray<ContributorDO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the fifteen contributor columns that the ContributorDO constructor below needs,
    // filtered to the collected account ids.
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
      // The shared_history_view_limit_date column feeds _tmpSharedHistoryRevocationDate, the last
      // constructor argument, and may be NULL.
      final int _cursorIndexOfSharedHistoryRevocationDate = CursorUtil.getColumnIndex(_cursor, "shared_history_view_limit_date");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final boolean _tmpCanGrantAccess;
          final int _tmp_8;
          // The seven flag columns are integers where any non-zero value reads as true: 0 gives
          // false, while 1 or 2 give true.
          _tmp_8 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_8 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_9 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_10 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_11 != 0;
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final boolean _tmpIsKyc;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsKyc);
          _tmpIsKyc = _tmp_12 != 0;
          final boolean _tmpIsMeta;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsMeta);
          _tmpIsMeta = _tmp_13 != 0;
          final boolean _tmpIsOwner;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp_14 != 0;
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpPictureUrl;
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpInviteId;
          // invite_id is nullable; a NULL stays null instead of being read as a string.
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
          // Overwrites the same way as the money pot fetch. If an account has several contributor
          // rows, only the last one read is attached, so a full object never carries more than one
          // contributor.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
