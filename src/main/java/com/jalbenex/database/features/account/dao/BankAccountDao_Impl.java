/*
 * Implements the bank_account dao over a RoomDatabase. Writes go through insertion, deletion and
 * update adapters or a shared DELETE, each inside its own transaction. Reads load bank accounts
 * and then fill three single-valued relations (contributor, provider info, default IBAN) keyed by
 * account id, using one batched IN query per relation. Provider info in turn loads its
 * pis_bank_provider list by bank id. The same two-pass row mapping serves blocking lookups, a
 * Single, and Flowables that query again whenever a table they read changes.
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
import com.jalbenex.database.features.account.entity.BankAccountDO;
import com.jalbenex.database.features.account.entity.BankAccountFullDO;
import com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO;
import com.jalbenex.database.features.account.entity.BankAccountProviderInfoFullDO;
import com.jalbenex.database.features.account.entity.ContributorDO;
import com.jalbenex.database.features.bankconnect.entity.PisBankProviderDO;
import com.jalbenex.database.features.iban.entity.DefaultIbanDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankAccountDao_Impl extends BankAccountDao {
  // Every adapter, shared statement, relation fetch and transaction in this dao uses this one
  // database.
  private final RoomDatabase __db;

  // Writes the 13 bank_account columns with OR IGNORE. It is used by insert, by insertAll, and
  // through getInsertAdapter by the package's Callables.
  private final EntityInsertionAdapter<BankAccountDO> __insertionAdapterOfBankAccountDO;

  // Matches rows by id alone, so only the id of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter<BankAccountDO> __deletionAdapterOfBankAccountDO;

  // Rewrites all 13 columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<BankAccountDO> __updateAdapterOfBankAccountDO;

  // Compiled for deleteAll and reused on every call; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One Converters instance per dao. The provider info fetch uses it to turn stored creation_date
  // millis into a LocalDateTime.
  private final Converters __converters = new Converters();

  // Builds the four write helpers against the same database the constructor receives, so they all
  // share its connection and transactions.
  public BankAccountDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfBankAccountDO = new EntityInsertionAdapter<BankAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The columns and placeholders line up in order, 13 of each. order is back-quoted because
        // it is an SQL keyword. OR IGNORE turns a conflicting row into a skipped write rather than
        // an error.
        return "INSERT OR IGNORE INTO `bank_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`display_balance`,`display_image`,`date_updated`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BankAccountDO entity) {
        statement.bindLong(1, entity.getId());
        // name, currency, emoji, both emitter fields, date_updated and type go straight to
        // bindString. Only picture_url has a branch that binds NULL.
        statement.bindString(2, entity.getName());
        if (entity.getPictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPictureUrl());
        }
        // The float balance widens to a double for binding, and the readers below get it back with
        // getFloat, so it returns as the same float.
        statement.bindDouble(4, entity.getBalance());
        statement.bindString(5, entity.getCurrency());
        statement.bindString(6, entity.getEmoji());
        statement.bindString(7, entity.getEmitterId());
        statement.bindString(8, entity.getEmitterType());
        statement.bindLong(9, entity.getOrder());
        // Booleans are stored as 1 or 0, and the readers treat any non-zero value as true.
        final int _tmp_1 = entity.getDisplayBalance() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getDisplayImage() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        statement.bindString(12, entity.getDateUpdated());
        statement.bindString(13, entity.getType());
      }
    };
    this.__deletionAdapterOfBankAccountDO = new EntityDeletionOrUpdateAdapter<BankAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bank_account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BankAccountDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBankAccountDO = new EntityDeletionOrUpdateAdapter<BankAccountDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undoes this statement; an id with no row
        // updates nothing.
        return "UPDATE OR ABORT `bank_account` SET `id` = ?,`name` = ?,`picture_url` = ?,`balance` = ?,`currency` = ?,`emoji` = ?,`emitter_id` = ?,`emitter_type` = ?,`order` = ?,`display_balance` = ?,`display_image` = ?,`date_updated` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BankAccountDO entity) {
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
        final int _tmp_3 = entity.getDisplayBalance() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.getDisplayImage() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        statement.bindString(12, entity.getDateUpdated());
        statement.bindString(13, entity.getType());
        // Slot 14 is the WHERE id, bound from the same getId as slot 1, so the update finds the
        // row by the entity's own id.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bank_account";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BankAccountDO obj) {
    // Blocking dao calls are rejected inside a suspending transaction, and this check makes such a
    // call fail immediately.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfBankAccountDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends BankAccountDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity in input order, with -1 for each ignored row. One transaction
      // covers the batch, so an exception rolls it all back.
      final List<Long> _result = __insertionAdapterOfBankAccountDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BankAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle returns is dropped, so deleting a row that is not stored passes
      // silently.
      __deletionAdapterOfBankAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BankAccountDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for the entity's id. If it throws, setTransactionSuccessful is skipped and
      // the transaction rolls back.
      __updateAdapterOfBankAccountDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final BankAccountDO obj) {
    __db.beginTransaction();
    try {
      // Whatever the superclass upsert does runs inside this one transaction and commits or rolls
      // back as a unit.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends BankAccountDO> objs) {
    __db.beginTransaction();
    try {
      // The list form works the same way: a failure on any entity rolls back the whole batch.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is borrowed before the try and handed back in the outer finally, even when
    // the delete or the commit throws.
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

  // Returns a Single that runs the full read when subscribed: all bank accounts, each joined with
  // its contributor, provider info and default IBAN. An empty table yields an empty list, not an
  // error.
  @Override
  public Single<List<BankAccountFullDO>> getAllFull() {
    final String _sql = "SELECT * FROM bank_account";
    // The query is built once per getAllFull call with no arguments, and every subscription to the
    // returned Single shares it. It stays acquired until the Callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Each subscription runs call again, so it reads the current rows rather than a cached result.
    return RxRoom.createSingle(new Callable<List<BankAccountFullDO>>() {
      @Override
      @Nullable
      public List<BankAccountFullDO> call() throws Exception {
        // The accounts query and the three relation queries run in one transaction, so they all
        // see the same state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Resolved by name before either loop; a missing column throws here rather than
            // letting a wrong index be read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Each map is keyed by account id and starts with null values. Each fetch helper
            // replaces a null with the related row it finds, and keys with no related row stay
            // null.
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            final LongSparseArray<BankAccountProviderInfoFullDO> _collectionBankAccountFullProviderInfo = new LongSparseArray<BankAccountProviderInfoFullDO>();
            final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
            // The first pass only collects ids, so each relation is loaded with one IN query
            // instead of one query per account.
            while (_cursor.moveToNext()) {
              // Only non-null ids become keys, and each of the three maps gets the same set of
              // keys.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionBankAccountFullProviderInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // For example, accounts 5 and 9 give keys {5, 9}. The contributor query binds 5 and 9,
            // and if only account 5 has a contributor, account 9 keeps null.
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            __fetchRelationshipbankaccountproviderinfoAscomjalbenexdatabasefeaturesaccountentityBankAccountProviderInfoFullDO(_collectionBankAccountFullProviderInfo);
            __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
            // Sized from the row count, so the list has room for one entry per account without
            // growing.
            final List<BankAccountFullDO> _result = new ArrayList<BankAccountFullDO>(_cursor.getCount());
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
              // Read as a float, matching how the adapters bound it.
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
              final boolean _tmpDisplayBalance;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_14 != 0;
              final boolean _tmpDisplayImage;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_15 != 0;
              final String _tmpDateUpdated;
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              // The plain account row is built first; the relations are attached to it in the full
              // object below.
              final BankAccountDO _tmpAccount = new BankAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpDisplayBalance, _tmpDisplayImage, _tmpDateUpdated, _tmpType);
              // Each relation is looked up by the row's id. A key left null by its fetch gives a
              // null relation in the full object.
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              BankAccountProviderInfoFullDO _tmpBankAccountFullProviderInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpBankAccountFullProviderInfo = _collectionBankAccountFullProviderInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              DefaultIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Combines the account with its three relations, any of which may be null.
              final BankAccountFullDO _item = new BankAccountFullDO(_tmpAccount, _tmpCurrentContributor, _tmpBankAccountFullProviderInfo, _tmpIban);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // The transaction only reads, but it still has to be marked successful before
            // endTransaction, or it ends in a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query only when the Callable is garbage collected, because a later
      // subscription may still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flowable that emits the full account list at once, and again after every committed
  // change to a table it reads.
  @Override
  public Flowable<List<BankAccountFullDO>> observeAllFull() {
    final String _sql = "SELECT * FROM bank_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The table list includes pis_bank_provider, which is read only inside the provider info
    // fetch, so a change to a provider also triggers a new query. The list must name every table
    // the relation fetches touch, or their changes would not trigger an update.
    return RxRoom.createFlowable(__db, true, new String[] {"bank_account", "contributor", "bank_account_provider_info", "pis_bank_provider", "default_iban"}, new Callable<List<BankAccountFullDO>>() {
      @Override
      @Nullable
      public List<BankAccountFullDO> call() throws Exception {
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
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            final LongSparseArray<BankAccountProviderInfoFullDO> _collectionBankAccountFullProviderInfo = new LongSparseArray<BankAccountProviderInfoFullDO>();
            final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionBankAccountFullProviderInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            __fetchRelationshipbankaccountproviderinfoAscomjalbenexdatabasefeaturesaccountentityBankAccountProviderInfoFullDO(_collectionBankAccountFullProviderInfo);
            __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
            final List<BankAccountFullDO> _result = new ArrayList<BankAccountFullDO>(_cursor.getCount());
            // Rows map exactly as in getAllFull; an empty table emits an empty list.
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
              final boolean _tmpDisplayBalance;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_16 != 0;
              final boolean _tmpDisplayImage;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_17 != 0;
              final String _tmpDateUpdated;
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final BankAccountDO _tmpAccount = new BankAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpDisplayBalance, _tmpDisplayImage, _tmpDateUpdated, _tmpType);
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              BankAccountProviderInfoFullDO _tmpBankAccountFullProviderInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpBankAccountFullProviderInfo = _collectionBankAccountFullProviderInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              DefaultIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              final BankAccountFullDO _item = new BankAccountFullDO(_tmpAccount, _tmpCurrentContributor, _tmpBankAccountFullProviderInfo, _tmpIban);
              _result.add(_item);
            }
            // The commit here does not trigger this Flowable again, because the transaction wrote
            // nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // As with the Single, the query lives as long as the Callable the Flowable holds, and is
      // released only when that Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one account by numeric id, together with its three relations, or null when
  // no row matches.
  @Override
  public BankAccountFullDO findFullById(final long id) {
    final String _sql = "SELECT * FROM bank_account WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A blocking call, so it is rejected inside a suspending transaction, as in the write methods.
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
        final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
        final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
        final LongSparseArray<BankAccountProviderInfoFullDO> _collectionBankAccountFullProviderInfo = new LongSparseArray<BankAccountProviderInfoFullDO>();
        final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
        // The key pass still walks the cursor. With no match the maps stay empty, and every fetch
        // helper returns without running a query.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionBankAccountFullProviderInfo.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
          }
        }
        // Rewinds after the key pass, although moveToFirst below would reposition the cursor
        // anyway.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
        __fetchRelationshipbankaccountproviderinfoAscomjalbenexdatabasefeaturesaccountentityBankAccountProviderInfoFullDO(_collectionBankAccountFullProviderInfo);
        __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
        final BankAccountFullDO _result;
        // Only the first row is mapped; with none, moveToFirst is false and the result is null.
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
          final boolean _tmpDisplayBalance;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayBalance);
          _tmpDisplayBalance = _tmp_18 != 0;
          final boolean _tmpDisplayImage;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfDisplayImage);
          _tmpDisplayImage = _tmp_19 != 0;
          final String _tmpDateUpdated;
          _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final BankAccountDO _tmpAccount = new BankAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpDisplayBalance, _tmpDisplayImage, _tmpDateUpdated, _tmpType);
          ContributorDO _tmpCurrentContributor = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
          }
          BankAccountProviderInfoFullDO _tmpBankAccountFullProviderInfo = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpBankAccountFullProviderInfo = _collectionBankAccountFullProviderInfo.get(_cursor.getLong(_cursorIndexOfId));
          }
          DefaultIbanDO _tmpIban = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
          }
          // The same assembly as in the list readers, but the single item becomes the result.
          final BankAccountFullDO _item = new BankAccountFullDO(_tmpAccount, _tmpCurrentContributor, _tmpBankAccountFullProviderInfo, _tmpIban);
          _result = _item;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after use here, because, unlike in the Rx methods, nothing runs this
        // query again.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Watches one account by numeric id. It emits a list rather than a nullable item, because an
  // RxJava Flowable cannot emit null. The list is empty while no row has that id and otherwise
  // holds the matching rows.
  @Override
  public Flowable<List<BankAccountFullDO>> observeFullByAccountId(final long id) {
    final String _sql = "SELECT * FROM bank_account WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, when the method is called; every later query this Flowable runs reuses this id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, true, new String[] {"bank_account", "contributor", "bank_account_provider_info", "pis_bank_provider", "default_iban"}, new Callable<List<BankAccountFullDO>>() {
      @Override
      @Nullable
      public List<BankAccountFullDO> call() throws Exception {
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
            final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
            final LongSparseArray<BankAccountProviderInfoFullDO> _collectionBankAccountFullProviderInfo = new LongSparseArray<BankAccountProviderInfoFullDO>();
            final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionBankAccountFullProviderInfo.put(_cursor.getLong(_cursorIndexOfId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
            __fetchRelationshipbankaccountproviderinfoAscomjalbenexdatabasefeaturesaccountentityBankAccountProviderInfoFullDO(_collectionBankAccountFullProviderInfo);
            __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
            final List<BankAccountFullDO> _result = new ArrayList<BankAccountFullDO>(_cursor.getCount());
            // Each matching row becomes one list element, mapped as in getAllFull.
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
              final boolean _tmpDisplayBalance;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfDisplayBalance);
              _tmpDisplayBalance = _tmp_20 != 0;
              final boolean _tmpDisplayImage;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfDisplayImage);
              _tmpDisplayImage = _tmp_21 != 0;
              final String _tmpDateUpdated;
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final BankAccountDO _tmpAccount = new BankAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpDisplayBalance, _tmpDisplayImage, _tmpDateUpdated, _tmpType);
              ContributorDO _tmpCurrentContributor = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
              }
              BankAccountProviderInfoFullDO _tmpBankAccountFullProviderInfo = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpBankAccountFullProviderInfo = _collectionBankAccountFullProviderInfo.get(_cursor.getLong(_cursorIndexOfId));
              }
              DefaultIbanDO _tmpIban = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
              }
              final BankAccountFullDO _item = new BankAccountFullDO(_tmpAccount, _tmpCurrentContributor, _tmpBankAccountFullProviderInfo, _tmpIban);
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
        // Freed only with the Callable, because the Flowable may keep running this bound query for
        // as long as it is subscribed.
        _statement.release();
      }
    });
  }

  // Looks up by the text emitter_id column rather than the numeric id, and returns null when
  // nothing matches.
  @Override
  public BankAccountFullDO findFullByStringId(final String id) {
    final String _sql = "SELECT * FROM bank_account WHERE emitter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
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
        final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
        final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final LongSparseArray<ContributorDO> _collectionCurrentContributor = new LongSparseArray<ContributorDO>();
        final LongSparseArray<BankAccountProviderInfoFullDO> _collectionBankAccountFullProviderInfo = new LongSparseArray<BankAccountProviderInfoFullDO>();
        final LongSparseArray<DefaultIbanDO> _collectionIban = new LongSparseArray<DefaultIbanDO>();
        // The key pass collects every matching row's id, so all matches have their relations
        // fetched, although only the first is mapped below.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionCurrentContributor.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionBankAccountFullProviderInfo.put(_cursor.getLong(_cursorIndexOfId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionIban.put(_cursor.getLong(_cursorIndexOfId), null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(_collectionCurrentContributor);
        __fetchRelationshipbankaccountproviderinfoAscomjalbenexdatabasefeaturesaccountentityBankAccountProviderInfoFullDO(_collectionBankAccountFullProviderInfo);
        __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(_collectionIban);
        final BankAccountFullDO _result;
        // The query has no ORDER BY. If several rows share an emitter id, the one mapped is
        // whichever row SQLite returns first.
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
          final boolean _tmpDisplayBalance;
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(_cursorIndexOfDisplayBalance);
          _tmpDisplayBalance = _tmp_22 != 0;
          final boolean _tmpDisplayImage;
          final int _tmp_23;
          _tmp_23 = _cursor.getInt(_cursorIndexOfDisplayImage);
          _tmpDisplayImage = _tmp_23 != 0;
          final String _tmpDateUpdated;
          _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final BankAccountDO _tmpAccount = new BankAccountDO(_tmpId, _tmpName, _tmpPictureUrl, _tmpBalance, _tmpCurrency, _tmpEmoji, _tmpEmitterId, _tmpEmitterType, _tmpOrder, _tmpDisplayBalance, _tmpDisplayImage, _tmpDateUpdated, _tmpType);
          ContributorDO _tmpCurrentContributor = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCurrentContributor = _collectionCurrentContributor.get(_cursor.getLong(_cursorIndexOfId));
          }
          BankAccountProviderInfoFullDO _tmpBankAccountFullProviderInfo = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpBankAccountFullProviderInfo = _collectionBankAccountFullProviderInfo.get(_cursor.getLong(_cursorIndexOfId));
          }
          DefaultIbanDO _tmpIban = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpIban = _collectionIban.get(_cursor.getLong(_cursorIndexOfId));
          }
          final BankAccountFullDO _item = new BankAccountFullDO(_tmpAccount, _tmpCurrentContributor, _tmpBankAccountFullProviderInfo, _tmpIban);
          _result = _item;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the cursor closes, on both the found and the not-found path.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // These accessors give the package's Callable classes the private database and insertion
  // adapter.
  public static RoomDatabase getDatabase(BankAccountDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(BankAccountDao_Impl impl) {
    return impl.__insertionAdapterOfBankAccountDO;
  }

  // Lists no converter classes. The Converters this dao uses is created as its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: for each account id key, it stores the contributor row whose account_id
  // matches and leaves null where there is none.
  private void __fetchRelationshipcontributorAscomjalbenexdatabasefeaturesaccountentityContributorDO(@NonNull final LongSparseArray<ContributorDO> _map) {
    // With nothing to look up, no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind limit, MAX_BIND_PARAMETER_CNT, RelationUtil splits the keys into smaller
    // maps, calls this method on each, and copies the results back; false marks a single-valued
    // relation.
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
    // There is one argument per key: 3 keys give IN (?,?,?) with 3 bound values.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the sparse array's keys in ascending order, binding each as a long into the next
    // slot.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without a transaction of its own, because every caller in this dao already holds one
    // open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex gives -1 for an absent column. Without the key column no row can be
      // matched, so the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups are lenient, unlike the getColumnIndexOrThrow calls of the main query.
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
        // Rows whose account_id was not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final boolean _tmpCanGrantAccess;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanGrantAccess);
          _tmpCanGrantAccess = _tmp_5 != 0;
          final boolean _tmpCanSeeBalance;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCanSeeBalance);
          _tmpCanSeeBalance = _tmp_6 != 0;
          final boolean _tmpCanSeeHistory;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanSeeHistory);
          _tmpCanSeeHistory = _tmp_7 != 0;
          final boolean _tmpCanSpend;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfCanSpend);
          _tmpCanSpend = _tmp_8 != 0;
          final String _tmpFirstName;
          // first_name, last_name, picture_url and status are read without a NULL check. Only
          // invite_id and the history date column are treated as nullable.
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final boolean _tmpIsKyc;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsKyc);
          _tmpIsKyc = _tmp_9 != 0;
          final boolean _tmpIsMeta;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsMeta);
          _tmpIsMeta = _tmp_10 != 0;
          final boolean _tmpIsOwner;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp_11 != 0;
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
          // The value from shared_history_view_limit_date is passed to the entity in the slot the
          // local variable's name refers to.
          if (_cursor.isNull(_cursorIndexOfSharedHistoryRevocationDate)) {
            _tmpSharedHistoryRevocationDate = null;
          } else {
            _tmpSharedHistoryRevocationDate = _cursor.getString(_cursorIndexOfSharedHistoryRevocationDate);
          }
          final ContributorDO _item = new ContributorDO(_tmpId, _tmpAccountId, _tmpCanGrantAccess, _tmpCanSeeBalance, _tmpCanSeeHistory, _tmpCanSpend, _tmpFirstName, _tmpIsKyc, _tmpIsMeta, _tmpIsOwner, _tmpLastName, _tmpPictureUrl, _tmpStatus, _tmpInviteId, _tmpSharedHistoryRevocationDate);
          // put replaces any earlier value for the same account, so when one account has several
          // contributor rows, the last one read is kept.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  // Fills _map with each account's provider info together with the pis_bank_provider rows for its
  // bank_id. The nested fetch runs between a key pass and a building pass over the same cursor.
  private void __fetchRelationshipbankaccountproviderinfoAscomjalbenexdatabasefeaturesaccountentityBankAccountProviderInfoFullDO(@NonNull final LongSparseArray<BankAccountProviderInfoFullDO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split exactly as for contributors once the key count passes the bind limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipbankaccountproviderinfoAscomjalbenexdatabasefeaturesaccountentityBankAccountProviderInfoFullDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`credentials_id`,`provider_name`,`name`,`bank_name`,`budget_insight_id`,`connection_id`,`connection_budget_insight_id`,`connection_name`,`bank_id`,`balance_type`,`creation_date`,`error_type`,`able_to_transfer` FROM `bank_account_provider_info` WHERE `account_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "account_id");
      final int _cursorIndexOfCredentialsId = CursorUtil.getColumnIndex(_cursor, "credentials_id");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndex(_cursor, "provider_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndex(_cursor, "bank_name");
      final int _cursorIndexOfBudgetInsightId = CursorUtil.getColumnIndex(_cursor, "budget_insight_id");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(_cursor, "connection_id");
      final int _cursorIndexOfConnectionBudgetInsightId = CursorUtil.getColumnIndex(_cursor, "connection_budget_insight_id");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndex(_cursor, "connection_name");
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndex(_cursor, "bank_id");
      final int _cursorIndexOfBalanceType = CursorUtil.getColumnIndex(_cursor, "balance_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndex(_cursor, "creation_date");
      final int _cursorIndexOfErrorType = CursorUtil.getColumnIndex(_cursor, "error_type");
      final int _cursorIndexOfAbleToTransfer = CursorUtil.getColumnIndex(_cursor, "able_to_transfer");
      // Maps each distinct non-null bank_id to an empty list for the nested fetch to fill. Bank
      // ids are strings, hence an ArrayMap rather than a LongSparseArray.
      final ArrayMap<String, ArrayList<PisBankProviderDO>> _collectionPisBankProviders = new ArrayMap<String, ArrayList<PisBankProviderDO>>();
      while (_cursor.moveToNext()) {
        final String _tmpRelationKey;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmpRelationKey = null;
        } else {
          _tmpRelationKey = _cursor.getString(_cursorIndexOfBankId);
        }
        // Null bank ids are skipped, and a bank id shared by several accounts gets one entry. For
        // example, bank ids [B, B, null] yield the single key B.
        if (_tmpRelationKey != null && !_collectionPisBankProviders.containsKey(_tmpRelationKey)) {
          _collectionPisBankProviders.put(_tmpRelationKey, new ArrayList<PisBankProviderDO>());
        }
      }
      // Rewinds so the building pass reads again from the first row.
      _cursor.moveToPosition(-1);
      // Must run before the building pass, which hands out the lists this call fills.
      __fetchRelationshippisbankproviderAscomjalbenexdatabasefeaturesbankconnectentityPisBankProviderDOList(_collectionPisBankProviders);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for account ids that were not requested are skipped, as in the contributor fetch.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final String _tmpCredentialsId;
          // Every provider info column except account_id is nullable and goes through an isNull
          // check.
          if (_cursor.isNull(_cursorIndexOfCredentialsId)) {
            _tmpCredentialsId = null;
          } else {
            _tmpCredentialsId = _cursor.getString(_cursorIndexOfCredentialsId);
          }
          final String _tmpProviderName;
          if (_cursor.isNull(_cursorIndexOfProviderName)) {
            _tmpProviderName = null;
          } else {
            _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpBankName;
          if (_cursor.isNull(_cursorIndexOfBankName)) {
            _tmpBankName = null;
          } else {
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
          }
          final String _tmpBudgetInsightId;
          if (_cursor.isNull(_cursorIndexOfBudgetInsightId)) {
            _tmpBudgetInsightId = null;
          } else {
            _tmpBudgetInsightId = _cursor.getString(_cursorIndexOfBudgetInsightId);
          }
          final String _tmpConnectionId;
          if (_cursor.isNull(_cursorIndexOfConnectionId)) {
            _tmpConnectionId = null;
          } else {
            _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
          }
          final String _tmpConnectionBudgetInsightId;
          if (_cursor.isNull(_cursorIndexOfConnectionBudgetInsightId)) {
            _tmpConnectionBudgetInsightId = null;
          } else {
            _tmpConnectionBudgetInsightId = _cursor.getString(_cursorIndexOfConnectionBudgetInsightId);
          }
          final String _tmpConnectionName;
          if (_cursor.isNull(_cursorIndexOfConnectionName)) {
            _tmpConnectionName = null;
          } else {
            _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
          }
          final String _tmpBankId;
          if (_cursor.isNull(_cursorIndexOfBankId)) {
            _tmpBankId = null;
          } else {
            _tmpBankId = _cursor.getString(_cursorIndexOfBankId);
          }
          final String _tmpBalanceType;
          if (_cursor.isNull(_cursorIndexOfBalanceType)) {
            _tmpBalanceType = null;
          } else {
            _tmpBalanceType = _cursor.getString(_cursorIndexOfBalanceType);
          }
          final org.joda.time.LocalDateTime _tmpCreationDate;
          final Long _tmp_12;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          // creation_date is read as a nullable Long and converted by
          // __converters.millisToLocalDateTime into the LocalDateTime the entity holds.
          _tmpCreationDate = __converters.millisToLocalDateTime(_tmp_12);
          final String _tmpErrorType;
          if (_cursor.isNull(_cursorIndexOfErrorType)) {
            _tmpErrorType = null;
          } else {
            _tmpErrorType = _cursor.getString(_cursorIndexOfErrorType);
          }
          final Boolean _tmpAbleToTransfer;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfAbleToTransfer)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfAbleToTransfer);
          }
          // NULL stays null; otherwise 0 is false and any other value is true.
          _tmpAbleToTransfer = _tmp_13 == null ? null : _tmp_13 != 0;
          final BankAccountProviderInfoDO _item_ent = new BankAccountProviderInfoDO(_tmpAccountId, _tmpCredentialsId, _tmpProviderName, _tmpName, _tmpBankName, _tmpBudgetInsightId, _tmpConnectionId, _tmpConnectionBudgetInsightId, _tmpConnectionName, _tmpBankId, _tmpBalanceType, _tmpCreationDate, _tmpErrorType, _tmpAbleToTransfer);
          // A NULL bank_id gives a null list. A bank id with no provider rows gives the empty list
          // created above, not null.
          ArrayList<PisBankProviderDO> _tmpPisBankProvidersCollection = null;
          if (!_cursor.isNull(_cursorIndexOfBankId)) {
            _tmpPisBankProvidersCollection = _collectionPisBankProviders.get(_cursor.getString(_cursorIndexOfBankId));
          }
          // The entity and its provider list are wrapped together. A later row for the same
          // account replaces an earlier one, because put overwrites.
          final BankAccountProviderInfoFullDO _item = new BankAccountProviderInfoFullDO(_item_ent, _tmpPisBankProvidersCollection);
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the pis_bank_provider rows whose id equals its key. Unlike the
  // single-valued fetches it appends, so one key can collect several rows.
  private void __fetchRelationshippisbankproviderAscomjalbenexdatabasefeaturesbankconnectentityPisBankProviderDOList(@NonNull final ArrayMap<String, ArrayList<PisBankProviderDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits oversized key sets like the other fetches; true marks a list-valued relation for
    // RelationUtil.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshippisbankproviderAscomjalbenexdatabasefeaturesbankconnectentityPisBankProviderDOList(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`market`,`name` FROM `pis_bank_provider` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound as strings, one per placeholder, in the key set's iteration order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs inside the transaction that the outer read holds open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column no row can be placed, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfMarket = CursorUtil.getColumnIndex(_cursor, "market");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns null when the row's id was not requested, and such a row is skipped.
        final ArrayList<PisBankProviderDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpMarket;
          _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final PisBankProviderDO _item = new PisBankProviderDO(_tmpId, _tmpMarket, _tmpName);
          // The row is appended rather than put, so several provider rows with the same id all
          // land in that bank's list, in cursor order.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      // Closed on every path, including the early return when the id column is missing.
      _cursor.close();
    }
  }

  // Fills _map with the default_iban row for each account id and leaves null for accounts without
  // one.
  private void __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(@NonNull final LongSparseArray<DefaultIbanDO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits the keys as the contributor fetch does once they pass Room's bind limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipdefaultibanAscomjalbenexdatabasefeaturesibanentityDefaultIbanDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The entity's name comes from the iban_name column.
    _stringBuilder.append("SELECT `id`,`account_id`,`iban`,`bic`,`iban_name`,`label` FROM `default_iban` WHERE `account_id` IN (");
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
      // If the account_id column is absent, the method returns with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "account_id");
      final int _cursorIndexOfIban = CursorUtil.getColumnIndex(_cursor, "iban");
      final int _cursorIndexOfBic = CursorUtil.getColumnIndex(_cursor, "bic");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "iban_name");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          // All six IBAN columns are read without NULL checks.
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final String _tmpIban;
          _tmpIban = _cursor.getString(_cursorIndexOfIban);
          final String _tmpBic;
          _tmpBic = _cursor.getString(_cursorIndexOfBic);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final DefaultIbanDO _item = new DefaultIbanDO(_tmpId, _tmpAccountId, _tmpIban, _tmpBic, _tmpName, _tmpLabel);
          // As with contributors, a later row for the same account replaces an earlier one.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }
}
