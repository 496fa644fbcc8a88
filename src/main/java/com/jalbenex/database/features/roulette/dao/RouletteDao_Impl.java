/*
 * Implements the roulette DAO on a Room database. Adapters built once in the constructor bind a
 * RouletteDO's id, count, card flags and amount to INSERT OR IGNORE, DELETE-by-id and UPDATE OR
 * ABORT statements, and each write runs in its own transaction. observeFullRoulettes emits lists
 * of RouletteFullDO and re-queries whenever roulette or roulette_transaction changes. Each
 * emission takes two passes over the parent cursor around a batched child lookup: collect parent
 * ids into a map of empty lists, fill those lists from roulette_transaction with IN queries, then
 * pair each parent row with its list. Static accessors give same-package code the database and
 * insert adapter.
 */
package com.jalbenex.database.features.roulette.dao;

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
import com.jalbenex.database.features.roulette.entity.RouletteDO;
import com.jalbenex.database.features.roulette.entity.RouletteFullDO;
import com.jalbenex.database.features.roulette.entity.RouletteTransactionDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouletteDao_Impl extends RouletteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouletteDO> __insertionAdapterOfRouletteDO;

  private final EntityDeletionOrUpdateAdapter<RouletteDO> __deletionAdapterOfRouletteDO;

  private final EntityDeletionOrUpdateAdapter<RouletteDO> __updateAdapterOfRouletteDO;

  // A shared compiled statement handed out by acquire and returned by release in clearRoulettes.
  private final SharedSQLiteStatement __preparedStmtOfClearRoulettes;

  public RouletteDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfRouletteDO = new EntityInsertionAdapter<RouletteDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, an existing id leaves the stored row untouched, and insertAndReturnId
        // then returns -1 for that row.
        return "INSERT OR IGNORE INTO `roulette` (`id`,`count_last_month`,`has_active_card`,`has_digitized_card`,`total_amount`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RouletteDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCountLastMonth());
        // Both card flags are stored as 1 for true and 0 for false, because SQLite has no boolean
        // type.
        final int _tmp_1 = entity.getHasActiveCard() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getHasDigitizedCard() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        // total_amount is bound as a double, and observeFullRoulettes reads it back with getFloat.
        statement.bindDouble(5, entity.getTotalAmount());
      }
    };
    this.__deletionAdapterOfRouletteDO = new EntityDeletionOrUpdateAdapter<RouletteDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `roulette` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RouletteDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRouletteDO = new EntityDeletionOrUpdateAdapter<RouletteDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Index 6 repeats the id for the WHERE clause, so position 1 rewrites the key with the
        // same value. A constraint violation aborts the statement and throws.
        return "UPDATE OR ABORT `roulette` SET `id` = ?,`count_last_month` = ?,`has_active_card` = ?,`has_digitized_card` = ?,`total_amount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RouletteDO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCountLastMonth());
        final int _tmp_3 = entity.getHasActiveCard() ? 1 : 0;
        statement.bindLong(3, _tmp_3);
        final int _tmp_4 = entity.getHasDigitizedCard() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        statement.bindDouble(5, entity.getTotalAmount());
        // This fills the WHERE placeholder, the last of the six.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfClearRoulettes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RouletteDO obj) {
    // Room's guard against a blocking write inside a suspending transaction. The transaction steps
    // that follow make the single insert atomic.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the id already existed and OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfRouletteDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RouletteDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 in the place of each skipped duplicate.
      final List<Long> _result = __insertionAdapterOfRouletteDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouletteDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes only by id. A missing id changes nothing and does not throw.
      __deletionAdapterOfRouletteDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouletteDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so updating an absent id is silent.
      __updateAdapterOfRouletteDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RouletteDO obj) {
    __db.beginTransaction();
    try {
      // Any statements the superclass issues share this transaction. If one throws, endTransaction
      // rolls them all back because setTransactionSuccessful was never reached.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends RouletteDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RouletteFullDO>> observeFullRoulettes() {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // true makes the callable run in a transaction. Listing both tables means a committed write to
    // either the parents or their transactions re-runs call() and emits a new list.
    return RxRoom.createFlowable(__db, true, new String[] {"roulette", "roulette_transaction"}, new Callable<List<RouletteFullDO>>() {
      @Override
      @Nullable
      public List<RouletteFullDO> call() throws Exception {
        // One transaction spans the parent query and the child fetch, so both read the same state.
        // It is marked successful only after the whole result list is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCountLastMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "count_last_month");
            final int _cursorIndexOfHasActiveCard = CursorUtil.getColumnIndexOrThrow(_cursor, "has_active_card");
            final int _cursorIndexOfHasDigitizedCard = CursorUtil.getColumnIndexOrThrow(_cursor, "has_digitized_card");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
            // Keys are roulette ids. Every key gets an empty list before any child row is read, so
            // the fetch only appends, and the second pass finds a list for every non-null id.
            final LongSparseArray<ArrayList<RouletteTransactionDO>> _collectionTransactions = new LongSparseArray<ArrayList<RouletteTransactionDO>>();
            while (_cursor.moveToNext()) {
              // NULL ids are left out of the map. Such rows later receive a fresh empty list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_transactions = _cursor.getLong(_cursorIndexOfId);
                // A repeated id keeps its first list. For example, two parent rows with id 7 end
                // up holding the same list object.
                if (!_collectionTransactions.containsKey(_tmpKey_transactions)) {
                  _collectionTransactions.put(_tmpKey_transactions, new ArrayList<RouletteTransactionDO>());
                }
              }
            }
            // Rewinds to before the first row, so moveToNext in the second loop lands on row 0
            // again.
            _cursor.moveToPosition(-1);
            // Every list in the map is filled with its child rows before any RouletteFullDO is
            // built from it.
            __fetchRelationshiproulettetransactionAscomjalbenexdatabasefeaturesrouletteentityRouletteTransactionDOList(_collectionTransactions);
            final List<RouletteFullDO> _result = new ArrayList<RouletteFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpCountLastMonth;
              _tmpCountLastMonth = _cursor.getInt(_cursorIndexOfCountLastMonth);
              final boolean _tmpHasActiveCard;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasActiveCard);
              // Any nonzero value counts as true. For example, 1 gives true and 0 gives false.
              _tmpHasActiveCard = _tmp_5 != 0;
              final boolean _tmpHasDigitizedCard;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasDigitizedCard);
              _tmpHasDigitizedCard = _tmp_6 != 0;
              final float _tmpTotalAmount;
              _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
              final RouletteDO _tmpRoulette = new RouletteDO(_tmpId, _tmpCountLastMonth, _tmpHasActiveCard, _tmpHasDigitizedCard, _tmpTotalAmount);
              ArrayList<RouletteTransactionDO> _tmpTransactionsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // LongSparseArray.get returns null for a key it does not hold.
                _tmpTransactionsCollection = _collectionTransactions.get(_cursor.getLong(_cursorIndexOfId));
              }
              // This covers a NULL id, so RouletteFullDO always receives a list, never null.
              if (_tmpTransactionsCollection == null) {
                _tmpTransactionsCollection = new ArrayList<RouletteTransactionDO>();
              }
              final RouletteFullDO _item = new RouletteFullDO(_tmpRoulette, _tmpTransactionsCollection);
              _result.add(_item);
            }
            // The commit here only closes a read. The finally blocks close the cursor first and
            // then end the transaction.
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
  public void clearRoulettes() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use. The
    // outer finally releases it even when the write or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRoulettes.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRoulettes.release(_stmt);
    }
  }

  @Override
  public void replaceFull(final RouletteFullDO rouletteFullDO) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction, so its writes are committed together or
      // rolled back together if it throws.
      super.replaceFull(rouletteFullDO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static RoomDatabase getDatabase(RouletteDao_Impl impl) {
    // Static so same-package callables can reach the private database. A null impl throws
    // NullPointerException here.
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(RouletteDao_Impl impl) {
    return impl.__insertionAdapterOfRouletteDO;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Always returns an empty list. This class needs no externally supplied converters.
    return Collections.emptyList();
  }

  // Fills the lists already present in _map with the roulette_transaction rows whose roulette_id
  // matches each key. It never adds or removes keys.
  private void __fetchRelationshiproulettetransactionAscomjalbenexdatabasefeaturesrouletteentityRouletteTransactionDOList(@NonNull final LongSparseArray<ArrayList<RouletteTransactionDO>> _map) {
    // Returning here also avoids building an IN clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // When there are more keys than one statement can bind, RelationUtil calls this method again
    // on smaller chunks of the map, so no single IN list passes the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiproulettetransactionAscomjalbenexdatabasefeaturesrouletteentityRouletteTransactionDOList(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`roulette_id`,`amount`,`first_name`,`date_won`,`image_url`,`merchant_name`,`roulette_transaction_type` FROM `roulette_transaction` WHERE `roulette_id` IN (");
    final int _inputSize = _map.size();
    // For example, 3 keys produce IN (?,?,?), and _argCount below is then 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so keyAt walks them in ascending order, and key i is
    // bound at index i + 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query opens no transaction of its own. observeFullRoulettes already holds one around
    // this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // This uses the non-throwing lookup. If roulette_id is absent, the method returns early, the
      // finally still closes the cursor, and every list stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "roulette_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRouletteId = CursorUtil.getColumnIndex(_cursor, "roulette_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfDateWon = CursorUtil.getColumnIndex(_cursor, "date_won");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "image_url");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndex(_cursor, "merchant_name");
      final int _cursorIndexOfRouletteTransactionType = CursorUtil.getColumnIndex(_cursor, "roulette_transaction_type");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose roulette_id is not a key of this map has no list and is skipped.
        final ArrayList<RouletteTransactionDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final long _tmpRouletteId;
          _tmpRouletteId = _cursor.getLong(_cursorIndexOfRouletteId);
          final float _tmpAmount;
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
          final String _tmpFirstName;
          // Nullable text columns are checked first, so SQL NULL stays null instead of being read
          // as a string.
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpDateWon;
          if (_cursor.isNull(_cursorIndexOfDateWon)) {
            _tmpDateWon = null;
          } else {
            _tmpDateWon = _cursor.getString(_cursorIndexOfDateWon);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpMerchantName;
          if (_cursor.isNull(_cursorIndexOfMerchantName)) {
            _tmpMerchantName = null;
          } else {
            _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
          }
          final String _tmpRouletteTransactionType;
          _tmpRouletteTransactionType = _cursor.getString(_cursorIndexOfRouletteTransactionType);
          final RouletteTransactionDO _item = new RouletteTransactionDO(_tmpId, _tmpRouletteId, _tmpAmount, _tmpFirstName, _tmpDateWon, _tmpImageUrl, _tmpMerchantName, _tmpRouletteTransactionType);
          // Rows are appended in cursor order. The query has no ORDER BY, so a roulette's list
          // follows whatever order SQLite returns.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when roulette_id is
      // missing.
      _cursor.close();
    }
  }
}
