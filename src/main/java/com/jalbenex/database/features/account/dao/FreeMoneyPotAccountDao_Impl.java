/*
 * Stores and reads free money pot account rows for Room, and joins each account with its
 * money_pot_info row. Writes go through three adapters and one shared statement built once in the
 * constructor, and each write is wrapped in its own transaction on the shared database. Every read
 * maps a cursor in two passes. The first pass collects account ids into a LongSparseArray, the
 * relation helper at the end fills that array from money_pot_info with an IN query, and the second
 * pass builds each account and looks up its info by id. Reads hold one transaction around both
 * queries, so accounts and their info come from one database state.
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
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountDO;
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountFullDO;
import com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so code added here gets no
 * such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FreeMoneyPotAccountDao_Impl extends FreeMoneyPotAccountDao {
  // Shared by every adapter, statement and query in this class; every transaction below begins and
  // ends on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll; its SQL skips a row whose
  // insert hits a conflict instead of failing.
  private final EntityInsertionAdapter<FreeMoneyPotAccountDO> __insertionAdapterOfFreeMoneyPotAccountDO;

  // Deletes by id only, so the other fields of the passed object do not affect which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<FreeMoneyPotAccountDO> __deletionAdapterOfFreeMoneyPotAccountDO;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<FreeMoneyPotAccountDO> __updateAdapterOfFreeMoneyPotAccountDO;

  // Holds the table-wide DELETE; deleteAll must release every statement it acquires so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters and statements bind to this database, so the DAO only works against the database
  // it was built with.
  public FreeMoneyPotAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    // Each adapter pairs an SQL string with a bind method that Room calls once per entity, on a
    // statement compiled from that string.
    this.__insertionAdapterOfFreeMoneyPotAccountDO = new EntityInsertionAdapter<FreeMoneyPotAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eleven placeholders match bind indexes 1 to 11 below in this column order, so adding
        // a column means changing both; `order` is quoted because ORDER is an SQL keyword. With OR
        // IGNORE, a row whose insert would break a constraint is skipped without an error.
        return "INSERT OR IGNORE INTO `free_money_pot_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`iban_cashout_fee`,`lydia_cashout_fee`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FreeMoneyPotAccountDO entity) {
        // Only picture_url gets a null check; the other text columns are bound directly, so their
        // getters are expected to return non-null values.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        // balance and both fees are bound with bindDouble but read back with getFloat in the
        // queries below, so they round-trip at float precision.
        statement.bindDouble(4, entity.getBalance());
        statement.bindString(5, entity.getCurrency());
        statement.bindString(6, entity.getEmoji());
        statement.bindString(7, entity.getEmitterId());
        statement.bindString(8, entity.getEmitterType());
        statement.bindLong(9, entity.getOrder());
        statement.bindDouble(10, entity.getIbanCashoutFee());
        statement.bindDouble(11, entity.getLydiaCashoutFee());
      }
    };
    this.__deletionAdapterOfFreeMoneyPotAccountDO = new EntityDeletionOrUpdateAdapter<FreeMoneyPotAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the entity's id is bound; if no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `free_money_pot_account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FreeMoneyPotAccountDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFreeMoneyPotAccountDO = new EntityDeletionOrUpdateAdapter<FreeMoneyPotAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders: the first eleven set the columns and the twelfth, in the WHERE
        // clause, is the same id again, so the row keeps its id. With OR ABORT, a constraint
        // failure aborts the statement and the exception reaches update's caller.
        return "UPDATE OR ABORT `free_money_pot_account` SET `id` = ?,`name` = ?,`picture_url` = ?,`balance` = ?,`currency` = ?,`emoji` = ?,`emitter_id` = ?,`emitter_type` = ?,`order` = ?,`iban_cashout_fee` = ?,`lydia_cashout_fee` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FreeMoneyPotAccountDO entity) {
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
        statement.bindDouble(10, entity.getIbanCashoutFee());
        statement.bindDouble(11, entity.getLydiaCashoutFee());
        // Index 12 repeats the id for the WHERE clause; an entity with id 7 runs SET id = 7, …
        // WHERE id = 7.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every account row is removed; money_pot_info is not touched
        // here.
        final String _query = "DELETE FROM free_money_pot_account";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId. Because of OR IGNORE, an insert skipped on a
  // conflict does not throw, and Android's SQLite reports -1 for it.
  @Override
  public long insert(final FreeMoneyPotAccountDO obj) {
    // Guards against being called from inside a coroutine-based Room transaction, where this
    // blocking call is rejected.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFreeMoneyPotAccountDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input element, in input order. All rows are inserted in one transaction, so
  // a failure partway through rolls back the earlier rows; skipped rows get -1 as in insert.
  @Override
  public List<Long> insertAll(final List<? extends FreeMoneyPotAccountDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFreeMoneyPotAccountDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FreeMoneyPotAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity, and the affected row count is discarded.
      __deletionAdapterOfFreeMoneyPotAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FreeMoneyPotAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      __updateAdapterOfFreeMoneyPotAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other writes, this has no assertNotSuspendingTransaction check. Whatever the
  // parent's upsert runs happens inside this one transaction, so its steps commit together, or all
  // roll back if it throws.
  @Override
  public void upsert(final FreeMoneyPotAccountDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends FreeMoneyPotAccountDO> objs) {
    __db.beginTransaction();
    try {
      // The whole batch runs inside one transaction, so a failure on any element undoes the writes
      // for the earlier ones.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even if beginTransaction or the delete throws.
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

  // The query runs only when the Single is subscribed, not when this method returns, and each
  // subscription runs it again. An empty table yields an empty list.
  @Override
  public Single<List<FreeMoneyPotAccountFullDO>> getAllFull() {
    final String _sql = "SELECT * FROM free_money_pot_account";
    // Zero argument slots, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<List<FreeMoneyPotAccountFullDO>>() {
      @Override
      @Nullable
      public List<FreeMoneyPotAccountFullDO> call() throws Exception {
        // Starting the transaction before both queries keeps the account rows and the
        // money_pot_info rows joined to them from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
            // change that is not reflected in this mapping fails here rather than reading the
            // wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfIbanCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_cashout_fee");
            final int _cursorIndexOfLydiaCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_cashout_fee");
            // Keys are account ids. Values start as null and are replaced by the relation helper
            // wherever a money_pot_info row has that account_id.
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            // This first pass only gathers ids; duplicate ids collapse into one key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // Rewinds to before the first row so the second pass's moveToNext starts at row 0
            // again; without it the mapping loop would find the cursor exhausted and return an
            // empty list.
            _cursor.moveToPosition(-1);
            // Runs the second query inside the same transaction and fills the array before any
            // account object is built.
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            // Sized to the row count, because each row becomes exactly one item.
            final List<FreeMoneyPotAccountFullDO> _result = new ArrayList<FreeMoneyPotAccountFullDO>(_cursor.getCount());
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
              final float _tmpIbanCashoutFee;
              _tmpIbanCashoutFee = _cursor.getFloat(_cursorIndexOfIbanCashoutFee);
              final float _tmpLydiaCashoutFee;
              _tmpLydiaCashoutFee = _cursor.getFloat(_cursorIndexOfLydiaCashoutFee);
              // The constructor takes the columns in the same order in which the insert adapter
              // binds them.
              final FreeMoneyPotAccountDO _tmpAccount = new FreeMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIbanCashoutFee, _tmpLydiaCashoutFee);
              // Stays null when an account has no money_pot_info row. For ids 1 and 2 where only 2
              // has info, item 1 gets null and item 2 gets its info.
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              final FreeMoneyPotAccountFullDO _item = new FreeMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Marked successful only after every row is mapped; an exception during mapping leaves
            // the transaction unsuccessful when it ends.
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
        // The query object is released when this Callable is garbage collected, not after call(),
        // because each new subscription runs call() again with the same query.
        _statement.release();
      }
    });
  }

  // Emits a list now, and again each time Room reports a change to free_money_pot_account or
  // money_pot_info, so an edit to either table re-runs the whole two-query mapping.
  @Override
  public Flowable<List<FreeMoneyPotAccountFullDO>> observeAllFull() {
    final String _sql = "SELECT * FROM free_money_pot_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The boolean makes each run happen in a transaction. The table list must name every table
    // read here, or changes to a missing table will not trigger a new emission.
    return RxRoom.createFlowable(__db, true, new String[] {"free_money_pot_account", "money_pot_info"}, new Callable<List<FreeMoneyPotAccountFullDO>>() {
      @Override
      @Nullable
      public List<FreeMoneyPotAccountFullDO> call() throws Exception {
        // Each re-run opens its own transaction, so the two queries see one state even when writes
        // happen between emissions.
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
            final int _cursorIndexOfIbanCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_cashout_fee");
            final int _cursorIndexOfLydiaCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_cashout_fee");
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            final List<FreeMoneyPotAccountFullDO> _result = new ArrayList<FreeMoneyPotAccountFullDO>(_cursor.getCount());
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
              final float _tmpIbanCashoutFee;
              _tmpIbanCashoutFee = _cursor.getFloat(_cursorIndexOfIbanCashoutFee);
              final float _tmpLydiaCashoutFee;
              _tmpLydiaCashoutFee = _cursor.getFloat(_cursorIndexOfLydiaCashoutFee);
              final FreeMoneyPotAccountDO _tmpAccount = new FreeMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIbanCashoutFee, _tmpLydiaCashoutFee);
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              final FreeMoneyPotAccountFullDO _item = new FreeMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo);
              _result.add(_item);
            }
            // There is no emptiness check, so an empty table emits an empty list.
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
        // Released only when the Callable is collected, because every invalidation re-runs call()
        // with this same query.
        _statement.release();
      }
    });
  }

  // Runs synchronously on the calling thread and returns null when no row has this id.
  @Override
  public FreeMoneyPotAccountFullDO findFullById(final long id) {
    final String _sql = "SELECT * FROM free_money_pot_account WHERE id = ?";
    // Acquired with one argument slot for the id, which is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the account query and the relation query.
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
        final int _cursorIndexOfIbanCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_cashout_fee");
        final int _cursorIndexOfLydiaCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_cashout_fee");
        // Filled from every returned row, although only the first row is mapped below.
        final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
          }
        }
        // Rewinds so that moveToFirst below reads the first row again after the id pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
        final FreeMoneyPotAccountFullDO _result;
        // Only the first row becomes the result; any further rows with the same id are ignored.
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
          final float _tmpIbanCashoutFee;
          _tmpIbanCashoutFee = _cursor.getFloat(_cursorIndexOfIbanCashoutFee);
          final float _tmpLydiaCashoutFee;
          _tmpLydiaCashoutFee = _cursor.getFloat(_cursorIndexOfLydiaCashoutFee);
          final FreeMoneyPotAccountDO _tmpAccount = new FreeMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIbanCashoutFee, _tmpLydiaCashoutFee);
          MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
          }
          final FreeMoneyPotAccountFullDO _item = new FreeMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo);
          _result = _item;
        } else {
          // No matching row gives null rather than an exception.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike in the Rx methods, the query is released right after its one use, because it is
        // never run again.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a list rather than a single object. It is empty while no row has this id and is
  // re-emitted whenever either table changes, so a deletion shows up as an empty list.
  @Override
  public Flowable<List<FreeMoneyPotAccountFullDO>> observeFullById(final long id) {
    final String _sql = "SELECT * FROM free_money_pot_account WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id is bound once before the Flowable is built, so every re-run queries the same id.
    return RxRoom.createFlowable(__db, true, new String[] {"free_money_pot_account", "money_pot_info"}, new Callable<List<FreeMoneyPotAccountFullDO>>() {
      @Override
      @Nullable
      public List<FreeMoneyPotAccountFullDO> call() throws Exception {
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
            final int _cursorIndexOfIbanCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_cashout_fee");
            final int _cursorIndexOfLydiaCashoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_cashout_fee");
            final LongSparseArray<MoneyPotWebInfoDO> _collectionMoneyPotWebInfo = new LongSparseArray<MoneyPotWebInfoDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionMoneyPotWebInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(_collectionMoneyPotWebInfo);
            final List<FreeMoneyPotAccountFullDO> _result = new ArrayList<FreeMoneyPotAccountFullDO>(_cursor.getCount());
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
              final float _tmpIbanCashoutFee;
              _tmpIbanCashoutFee = _cursor.getFloat(_cursorIndexOfIbanCashoutFee);
              final float _tmpLydiaCashoutFee;
              _tmpLydiaCashoutFee = _cursor.getFloat(_cursorIndexOfLydiaCashoutFee);
              final FreeMoneyPotAccountDO _tmpAccount = new FreeMoneyPotAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpIbanCashoutFee, _tmpLydiaCashoutFee);
              MoneyPotWebInfoDO _tmpMoneyPotWebInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMoneyPotWebInfo = _collectionMoneyPotWebInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              final FreeMoneyPotAccountFullDO _item = new FreeMoneyPotAccountFullDO(_tmpAccount, _tmpMoneyPotWebInfo);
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
        // Release waits until the Callable is collected, because re-runs keep using the bound id.
        _statement.release();
      }
    });
  }

  // Static accessors hand the private database and insertion adapter to code outside the instance,
  // such as a Callable that holds the DAO. getInsertionAdapter returns a raw type, so its callers
  // lose the element type check.
  public static RoomDatabase getDatabase(FreeMoneyPotAccountDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(FreeMoneyPotAccountDao_Impl impl) {
    return impl.__insertionAdapterOfFreeMoneyPotAccountDO;
  }

  // Empty because every column here maps to a plain SQLite type and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Takes a map whose keys are account ids and whose values are all null, and replaces each value
  // with the money_pot_info row that has that account_id; keys with no such row stay null. It
  // starts no transaction of its own, so callers run it inside theirs.
  private void __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(@NonNull final LongSparseArray<MoneyPotWebInfoDO> _map) {
    // With no ids there is nothing to look up, so no IN query with an empty list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // Room's bind parameter limit is 999, so a larger map is split into chunks and this method
    // runs once per chunk. For example, 2,500 ids become queries of 999, 999 and 502, and the
    // results end up in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipmoneypotinfoAscomjalbenexdatabasefeaturesaccountentityMoneyPotWebInfoDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account_id`,`picture_url`,`description`,`show_balance`,`show_total`,`title`,`url`,`dashboard_url`,`share_url`,`enabled`,`cagnotte_total_collected` FROM `money_pot_info` WHERE `account_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated ? per key; 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the array's sorted key order at indexes 1 to n, matching the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is closed in the finally below, even on the early return.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      // If the result has no account_id column, no row can be matched, so every value stays null.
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
      // Rows come back in no guaranteed order; each one is matched back to its account by
      // account_id.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose account_id is not one of the requested keys are skipped.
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
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfShowBalance);
          // Booleans are stored as integers: 0 reads as false and any other value reads as true.
          _tmpShowBalance = _tmp_1 != 0;
          final boolean _tmpShowTotal;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowTotal);
          _tmpShowTotal = _tmp_2 != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpDashboardUrl;
          _tmpDashboardUrl = _cursor.getString(_cursorIndexOfDashboardUrl);
          final String _tmpShareUrl;
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
          final boolean _tmpEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_3 != 0;
          // Boxed Float so that a NULL total stays null instead of becoming 0.
          final Float _tmpCagnotteTotalCollected;
          if (_cursor.isNull(_cursorIndexOfCagnotteTotalCollected)) {
            _tmpCagnotteTotalCollected = null;
          } else {
            _tmpCagnotteTotalCollected = _cursor.getFloat(_cursorIndexOfCagnotteTotalCollected);
          }
          final MoneyPotWebInfoDO _item = new MoneyPotWebInfoDO(_tmpId, _tmpAccountId, _tmpPictureUrl, _tmpDescription, _tmpShowBalance, _tmpShowTotal, _tmpTitle, _tmpUrl, _tmpDashboardUrl, _tmpShareUrl, _tmpEnabled, _tmpCagnotteTotalCollected);
          // If several money_pot_info rows share an account_id, each put overwrites the previous
          // one, so the last row read wins.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
