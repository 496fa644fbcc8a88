/*
 * Stores BankConnectDO rows in bank_connect through Room and reads them back as BankConnectFullDO
 * graphs with their related bi_provider, bi_provider_field, tink_provider and child bank_connect
 * rows. Writes go through three entity adapters and one shared statement, each run in its own
 * transaction on the shared RoomDatabase. Reads run the main query, then walk its cursor once to
 * register every id as the key of an empty list. The relation loaders fill those lists with
 * batched IN queries, and a second walk over the rewound cursor builds the result objects. Child
 * bank connects get their own two provider lists but no children, so nesting stops at one level.
 */
package com.jalbenex.database.features.bankconnect.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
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
import com.jalbenex.database.features.bankconnect.entity.BankConnectDO;
import com.jalbenex.database.features.bankconnect.entity.BankConnectFullDO;
import com.jalbenex.database.features.bankconnect.entity.SubBankConnectFullDO;
import com.jalbenex.database.features.bankconnect.entity.TinkProviderDO;
import com.jalbenex.database.features.budgetinsight.entity.BIFieldDO;
import com.jalbenex.database.features.budgetinsight.entity.BIProviderDO;
import com.jalbenex.database.features.budgetinsight.entity.BIProviderFullDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Every member works against one RoomDatabase, and the adapters and shared statement are created
 * once per instance and reused for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BankConnectDao_Impl extends BankConnectDao {
  // Database that every adapter, statement and query here runs against;
  // BankConnectFullListCallable and InsertAllCallable also reach it through this field.
  public final RoomDatabase database;

  // One Converters instance, used by the relation loaders to turn stored text into a field's
  // values map and a provider's capabilities list.
  public final Converters converters = new Converters();

  // Insert adapter whose statement takes nine parameters in the order bound below; insert,
  // insertAll and InsertAllCallable all write through it.
  public final EntityInsertionAdapter<BankConnectDO> insertionAdapter;

  // Delete adapter that binds only the id at position 1, so no other field of the passed entity
  // reaches the statement.
  public final EntityDeletionOrUpdateAdapter<BankConnectDO> deleteAdapter;

  // Update adapter that binds the nine column values and then the id again as a tenth parameter.
  public final EntityDeletionOrUpdateAdapter<BankConnectDO> updateAdapter;

  // Shared statement with no arguments, executed by clearAll; it is acquired and released around
  // each run so the compiled statement can be reused.
  public final SharedSQLiteStatement clearStatement;

  // Creates the adapters and the shared statement over db; none of them runs SQL until a DAO
  // method uses it.
  public BankConnectDao_Impl(@NonNull final RoomDatabase db) {
    this.database = db;
    this.insertionAdapter = new EntityInsertionAdapter<BankConnectDO>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(24111);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull BankConnectDO entity) {
        // Positions 1 to 9 must follow the placeholder order of the insert SQL; changing either
        // side alone would shift every value into the wrong column.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getNameSearch());
        // Booleans are stored as 1 or 0, matching the reads below that treat any non-zero integer
        // as true.
        statement.bindLong(4, entity.getCanKyc() ? 1L : 0L);
        statement.bindLong(5, entity.getCanReadBeneficiaries() ? 1L : 0L);
        statement.bindLong(6, entity.getPriority());
        statement.bindString(7, entity.getColor());
        // The parent id is the only nullable column bound here; a null parent marks a top-level
        // row, which pagingBankConnects selects with IS NULL.
        if (entity.getParentBankConnectId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getParentBankConnectId());
        }
        statement.bindLong(9, entity.isLydiaAIS() ? 1L : 0L);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BankConnectDO>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(24107);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull BankConnectDO entity) {
        // Only the id is bound, so which row is deleted depends on nothing else in the entity.
        statement.bindString(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BankConnectDO>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(24101);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull BankConnectDO entity) {
        // Positions 1 to 9 repeat the insert binding exactly, so both statements share one column
        // order.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getNameSearch());
        statement.bindLong(4, entity.getCanKyc() ? 1L : 0L);
        statement.bindLong(5, entity.getCanReadBeneficiaries() ? 1L : 0L);
        statement.bindLong(6, entity.getPriority());
        statement.bindString(7, entity.getColor());
        if (entity.getParentBankConnectId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getParentBankConnectId());
        }
        statement.bindLong(9, entity.isLydiaAIS() ? 1L : 0L);
        // The id is bound a second time at position 10, after all column values, so the
        // statement's last placeholder receives it.
        statement.bindString(10, entity.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // The query text comes from NativeHelper.get; clearAll runs it through executeUpdateDelete
        // with no bound arguments.
        return NativeHelper.get(24093);
      }
    };
  }

  // Reports that no type converters have to be supplied from outside, because this class creates
  // its own Converters in the converters field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final BankConnectDO bankConnect) {
    // Throws when this thread is inside a suspending transaction's context, where this blocking
    // call is not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new row; an exception here skips
      // setTransactionSuccessful.
      long _result = insertionAdapter.insertAndReturnId(bankConnect);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; when setTransactionSuccessful has not run, ending the transaction
      // rolls back the write.
      database.endTransaction();
    }
  }

  @Override
  public void update(final BankConnectDO bankConnect) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the entity and executes the update; its affected-row count is discarded, so a
      // missing row is not reported to the caller.
      updateAdapter.handle(bankConnect);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final BankConnectDO bankConnect) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // As in update, the affected-row count from handle is dropped, so deleting an absent id
      // returns normally.
      deleteAdapter.handle(bankConnect);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends BankConnectDO> bankConnects) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows share one transaction, so a single failing insert rolls back the whole list; the
      // returned ids follow the input order.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(bankConnects);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it goes back to the shared slot even when execution or the transaction fails.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<BankConnectFullDO> observeBankConnect(final String bankConnectId) {
    // The query text comes from NativeHelper.get and takes one argument, the bank connect id bound
    // at position 1.
    final String _sql = NativeHelper.get(6070);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bankConnectId);
    // Room runs the callable again whenever any of these four tables changes, so edits to
    // providers, fields or child rows also emit a fresh result; false means the query is not
    // wrapped in a Room transaction.
    return RxRoom.createFlowable(database, false, new String[]{"bi_provider_field","bi_provider","tink_provider","bank_connect"}, new Callable<BankConnectFullDO>() {
      @Override
      @NonNull
      public BankConnectFullDO call() throws Exception {
        // Passing true lets Room hand back a copied cursor; this cursor is walked twice and
        // rewound between the passes.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          // The id column name comes from NativeHelper.get, the others are looked up by literal
          // name; a missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(24163));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "name_for_search");
          final int _cursorIndexOfCanKyc = CursorUtil.getColumnIndexOrThrow(_cursor, "can_kyc");
          final int _cursorIndexOfCanReadBeneficiaries = CursorUtil.getColumnIndexOrThrow(_cursor, "can_read_beneficiaries");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfParentBankConnectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bank_connect_id");
          final int _cursorIndexOfIsLydiaAis = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lydia_ais");
          // One map per relation, keyed by bank connect id; the loaders fill these lists in place,
          // so every key must be registered before they are called.
          final ArrayMap<String, ArrayList<BIProviderFullDO>> _collectionBiProviders = new ArrayMap<String, ArrayList<BIProviderFullDO>>();
          final ArrayMap<String, ArrayList<TinkProviderDO>> _collectionTinkProviders = new ArrayMap<String, ArrayList<TinkProviderDO>>();
          final ArrayMap<String, ArrayList<SubBankConnectFullDO>> _collectionSubBankConnects = new ArrayMap<String, ArrayList<SubBankConnectFullDO>>();
          // First pass: give each row's id an empty list; the containsKey check keeps a repeated
          // id from replacing a list that already exists.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (!_collectionBiProviders.containsKey(_tmpKey)) {
              _collectionBiProviders.put(_tmpKey, new ArrayList<BIProviderFullDO>());
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            if (!_collectionTinkProviders.containsKey(_tmpKey_1)) {
              _collectionTinkProviders.put(_tmpKey_1, new ArrayList<TinkProviderDO>());
            }
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            if (!_collectionSubBankConnects.containsKey(_tmpKey_2)) {
              _collectionSubBankConnects.put(_tmpKey_2, new ArrayList<SubBankConnectFullDO>());
            }
          }
          // Rewinds the cursor after the first pass so the read below starts again at the first
          // row.
          _cursor.moveToPosition(-1);
          // The three loaders are independent: each fills only its own map, and
          // loadSubBankConnects loads the provider lists of the child rows by itself.
          loadBiProviders(_collectionBiProviders);
          loadTinkProviders(_collectionTinkProviders);
          loadSubBankConnects(_collectionSubBankConnects);
          final BankConnectFullDO _result;
          // Only the first row of the cursor becomes the result.
          if (_cursor.moveToFirst()) {
            final BankConnectDO _tmpBankConnectDO;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            final boolean _tmpCanKyc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanKyc);
            // Any non-zero stored value reads as true, the inverse of the 1 or 0 the adapters
            // write.
            _tmpCanKyc = _tmp != 0;
            final boolean _tmpCanReadBeneficiaries;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanReadBeneficiaries);
            _tmpCanReadBeneficiaries = _tmp_1 != 0;
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpParentBankConnectId;
            // A NULL parent id becomes a Java null, which marks a top-level bank connect.
            if (_cursor.isNull(_cursorIndexOfParentBankConnectId)) {
              _tmpParentBankConnectId = null;
            } else {
              _tmpParentBankConnectId = _cursor.getString(_cursorIndexOfParentBankConnectId);
            }
            final boolean _tmpIsLydiaAis;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLydiaAis);
            _tmpIsLydiaAis = _tmp_2 != 0;
            _tmpBankConnectDO = new BankConnectDO(_tmpId,_tmpName,_tmpNameForSearch,_tmpCanKyc,_tmpCanReadBeneficiaries,_tmpPriority,_tmpColor,_tmpParentBankConnectId,_tmpIsLydiaAis);
            final ArrayList<BIProviderFullDO> _tmpBiProvidersCollection;
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            // The first pass created a list for every id in this cursor, so each of these lookups
            // finds one, empty when no related rows exist.
            _tmpBiProvidersCollection = _collectionBiProviders.get(_tmpKey_3);
            final ArrayList<TinkProviderDO> _tmpTinkProvidersCollection;
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
            _tmpTinkProvidersCollection = _collectionTinkProviders.get(_tmpKey_4);
            final ArrayList<SubBankConnectFullDO> _tmpSubBankConnectsCollection;
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
            _tmpSubBankConnectsCollection = _collectionSubBankConnects.get(_tmpKey_5);
            _result = new BankConnectFullDO(_tmpBankConnectDO,_tmpBiProvidersCollection,_tmpTinkProvidersCollection,_tmpSubBankConnectsCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to RoomSQLiteQuery's pool only when the callable is
        // garbage-collected, since the Flowable may run it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, BankConnectFullDO> pagingChildBankConnects(
      final String parentBankConnectId, final String queryText, final boolean canKyc,
      final boolean canReadBeneficiaries, final boolean isLydiaAis) {
    // Each boolean flag is bound twice: when the flag is false, the test ? = 0 passes and leaves
    // that column unfiltered, otherwise the column must equal 1. For example canKyc true binds 1
    // and 1, so 1 = 0 fails and only rows with can_kyc = 1 pass; false binds 0 and 0, so 0 = 0
    // lets every row through. A null queryText likewise turns off the substring match on
    // name_for_search.
    final String _sql = "\n        SELECT * from bank_connect \n        WHERE parent_bank_connect_id =? \n        AND (? IS NULL OR name_for_search LIKE '%'||?||'%' )\n        AND (? = 0 OR can_kyc = ?) \n        AND (? = 0 OR can_read_beneficiaries = ?) \n        AND (? = 0 OR is_lydia_ais = ?)\n        ORDER BY name_for_search\n        ";
    // Nine placeholders: the parent id, queryText twice, then each flag twice, bound in exactly
    // that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentBankConnectId);
    _argIndex = 2;
    // queryText fills positions 2 and 3: the first feeds the IS NULL test, the second the LIKE
    // pattern built as '%' || text || '%'.
    if (queryText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryText);
    }
    _argIndex = 3;
    if (queryText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryText);
    }
    _argIndex = 4;
    final int _tmp;
    // canKyc fills positions 4 and 5; the next two flags fill 6 and 7, then 8 and 9, in the same
    // way.
    _tmp = canKyc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = canKyc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    final int _tmp_2;
    _tmp_2 = canReadBeneficiaries ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 7;
    final int _tmp_3;
    _tmp_3 = canReadBeneficiaries ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 8;
    final int _tmp_4;
    _tmp_4 = isLydiaAis ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 9;
    final int _tmp_5;
    _tmp_5 = isLydiaAis ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and invalidates
    // itself when any of the four listed tables changes; convertRows maps the cursor of one page.
    return new LimitOffsetPagingSource<BankConnectFullDO>(_statement, database, "bi_provider_field", "bi_provider", "tink_provider", "bank_connect") {
      @Override
      @NonNull
      public List<BankConnectFullDO> convertRows(@NonNull final Cursor _cursor) {
        // Again the id column name comes from NativeHelper.get, while the remaining columns are
        // named literally.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(24146));
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "name_for_search");
        final int _cursorIndexOfCanKyc = CursorUtil.getColumnIndexOrThrow(_cursor, "can_kyc");
        final int _cursorIndexOfCanReadBeneficiaries = CursorUtil.getColumnIndexOrThrow(_cursor, "can_read_beneficiaries");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfParentBankConnectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bank_connect_id");
        final int _cursorIndexOfIsLydiaAis = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lydia_ais");
        // The relation maps are built per page, so each page issues batched loader queries for
        // only the ids it holds.
        final ArrayMap<String, ArrayList<BIProviderFullDO>> _collectionBiProviders = new ArrayMap<String, ArrayList<BIProviderFullDO>>();
        final ArrayMap<String, ArrayList<TinkProviderDO>> _collectionTinkProviders = new ArrayMap<String, ArrayList<TinkProviderDO>>();
        final ArrayMap<String, ArrayList<SubBankConnectFullDO>> _collectionSubBankConnects = new ArrayMap<String, ArrayList<SubBankConnectFullDO>>();
        // First pass over the page registers each id with an empty list in all three maps.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionBiProviders.containsKey(_tmpKey)) {
            _collectionBiProviders.put(_tmpKey, new ArrayList<BIProviderFullDO>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionTinkProviders.containsKey(_tmpKey_1)) {
            _collectionTinkProviders.put(_tmpKey_1, new ArrayList<TinkProviderDO>());
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionSubBankConnects.containsKey(_tmpKey_2)) {
            _collectionSubBankConnects.put(_tmpKey_2, new ArrayList<SubBankConnectFullDO>());
          }
        }
        // Required here: the second loop uses moveToNext, which without this rewind would find no
        // rows left and return an empty page.
        _cursor.moveToPosition(-1);
        loadBiProviders(_collectionBiProviders);
        loadTinkProviders(_collectionTinkProviders);
        loadSubBankConnects(_collectionSubBankConnects);
        // Sized from the page's row count, which equals the number of items the loop below adds.
        final List<BankConnectFullDO> _result = new ArrayList<BankConnectFullDO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BankConnectFullDO _item;
          final BankConnectDO _tmpBankConnectDO;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNameForSearch;
          _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
          final boolean _tmpCanKyc;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCanKyc);
          _tmpCanKyc = _tmp_6 != 0;
          final boolean _tmpCanReadBeneficiaries;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanReadBeneficiaries);
          _tmpCanReadBeneficiaries = _tmp_7 != 0;
          final int _tmpPriority;
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          final String _tmpColor;
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
          final String _tmpParentBankConnectId;
          if (_cursor.isNull(_cursorIndexOfParentBankConnectId)) {
            _tmpParentBankConnectId = null;
          } else {
            _tmpParentBankConnectId = _cursor.getString(_cursorIndexOfParentBankConnectId);
          }
          final boolean _tmpIsLydiaAis;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsLydiaAis);
          _tmpIsLydiaAis = _tmp_8 != 0;
          _tmpBankConnectDO = new BankConnectDO(_tmpId,_tmpName,_tmpNameForSearch,_tmpCanKyc,_tmpCanReadBeneficiaries,_tmpPriority,_tmpColor,_tmpParentBankConnectId,_tmpIsLydiaAis);
          final ArrayList<BIProviderFullDO> _tmpBiProvidersCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          // Every id of this page was registered in the first pass, so these lookups always return
          // a list.
          _tmpBiProvidersCollection = _collectionBiProviders.get(_tmpKey_3);
          final ArrayList<TinkProviderDO> _tmpTinkProvidersCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpTinkProvidersCollection = _collectionTinkProviders.get(_tmpKey_4);
          final ArrayList<SubBankConnectFullDO> _tmpSubBankConnectsCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          _tmpSubBankConnectsCollection = _collectionSubBankConnects.get(_tmpKey_5);
          // The three lists are handed over as filled by the loaders; the loaders append to them
          // and nothing here copies them.
          _item = new BankConnectFullDO(_tmpBankConnectDO,_tmpBiProvidersCollection,_tmpTinkProvidersCollection,_tmpSubBankConnectsCollection);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, BankConnectFullDO> pagingBankConnects(final String queryText,
      final boolean canKyc, final boolean canReadBeneficiaries, final boolean isLydiaAis) {
    // Selects top-level rows only, ordered by descending priority and then by name_for_search. The
    // placeholder order differs from pagingChildBankConnects: the three flag pairs come first at
    // positions 1 to 6 and queryText last at 7 and 8, with the same ? = 0 and IS NULL switches.
    final String _sql = "\n        SELECT * from bank_connect \n        WHERE parent_bank_connect_id IS NULL \n        AND (? = 0 OR can_kyc = ?) \n        AND (? = 0 OR can_read_beneficiaries = ?) \n        AND (? = 0 OR is_lydia_ais = ?)\n        AND (? IS NULL OR name_for_search LIKE '%'||?||'%')\n        ORDER BY priority DESC, name_for_search\n        ";
    // Eight placeholders, as there is no parent id parameter for top-level rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    final int _tmp;
    // canKyc fills positions 1 and 2, canReadBeneficiaries 3 and 4, and the last flag 5 and 6.
    _tmp = canKyc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = canKyc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = canReadBeneficiaries ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3;
    _tmp_3 = canReadBeneficiaries ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4;
    _tmp_4 = isLydiaAis ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 6;
    final int _tmp_5;
    _tmp_5 = isLydiaAis ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 7;
    // Position 7 feeds the IS NULL test and position 8 the LIKE pattern, so a null queryText
    // disables the name filter.
    if (queryText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryText);
    }
    _argIndex = 8;
    if (queryText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryText);
    }
    // Invalidated by changes to any of the four tables, including the relation tables read only by
    // the loaders.
    return new LimitOffsetPagingSource<BankConnectFullDO>(_statement, database, "bi_provider_field", "bi_provider", "tink_provider", "bank_connect") {
      @Override
      @NonNull
      public List<BankConnectFullDO> convertRows(@NonNull final Cursor _cursor) {
        // The id column name comes from NativeHelper.get; getColumnIndexOrThrow fails at once if
        // the page cursor lacks any of these columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(24154));
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "name_for_search");
        final int _cursorIndexOfCanKyc = CursorUtil.getColumnIndexOrThrow(_cursor, "can_kyc");
        final int _cursorIndexOfCanReadBeneficiaries = CursorUtil.getColumnIndexOrThrow(_cursor, "can_read_beneficiaries");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfParentBankConnectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bank_connect_id");
        final int _cursorIndexOfIsLydiaAis = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lydia_ais");
        // Per-page relation maps keyed by bank connect id, filled in place by the three loaders.
        final ArrayMap<String, ArrayList<BIProviderFullDO>> _collectionBiProviders = new ArrayMap<String, ArrayList<BIProviderFullDO>>();
        final ArrayMap<String, ArrayList<TinkProviderDO>> _collectionTinkProviders = new ArrayMap<String, ArrayList<TinkProviderDO>>();
        final ArrayMap<String, ArrayList<SubBankConnectFullDO>> _collectionSubBankConnects = new ArrayMap<String, ArrayList<SubBankConnectFullDO>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionBiProviders.containsKey(_tmpKey)) {
            _collectionBiProviders.put(_tmpKey, new ArrayList<BIProviderFullDO>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionTinkProviders.containsKey(_tmpKey_1)) {
            _collectionTinkProviders.put(_tmpKey_1, new ArrayList<TinkProviderDO>());
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionSubBankConnects.containsKey(_tmpKey_2)) {
            _collectionSubBankConnects.put(_tmpKey_2, new ArrayList<SubBankConnectFullDO>());
          }
        }
        // Rewind needed so the building loop below sees every row of the page again.
        _cursor.moveToPosition(-1);
        loadBiProviders(_collectionBiProviders);
        loadTinkProviders(_collectionTinkProviders);
        loadSubBankConnects(_collectionSubBankConnects);
        // Capacity matches the page's row count, one item per row.
        final List<BankConnectFullDO> _result = new ArrayList<BankConnectFullDO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BankConnectFullDO _item;
          final BankConnectDO _tmpBankConnectDO;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNameForSearch;
          _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
          final boolean _tmpCanKyc;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCanKyc);
          _tmpCanKyc = _tmp_6 != 0;
          final boolean _tmpCanReadBeneficiaries;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanReadBeneficiaries);
          _tmpCanReadBeneficiaries = _tmp_7 != 0;
          final int _tmpPriority;
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          final String _tmpColor;
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
          final String _tmpParentBankConnectId;
          if (_cursor.isNull(_cursorIndexOfParentBankConnectId)) {
            _tmpParentBankConnectId = null;
          } else {
            _tmpParentBankConnectId = _cursor.getString(_cursorIndexOfParentBankConnectId);
          }
          final boolean _tmpIsLydiaAis;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsLydiaAis);
          _tmpIsLydiaAis = _tmp_8 != 0;
          _tmpBankConnectDO = new BankConnectDO(_tmpId,_tmpName,_tmpNameForSearch,_tmpCanKyc,_tmpCanReadBeneficiaries,_tmpPriority,_tmpColor,_tmpParentBankConnectId,_tmpIsLydiaAis);
          final ArrayList<BIProviderFullDO> _tmpBiProvidersCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          // Present for every id, because the first pass registered each row of this cursor.
          _tmpBiProvidersCollection = _collectionBiProviders.get(_tmpKey_3);
          final ArrayList<TinkProviderDO> _tmpTinkProvidersCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpTinkProvidersCollection = _collectionTinkProviders.get(_tmpKey_4);
          final ArrayList<SubBankConnectFullDO> _tmpSubBankConnectsCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          _tmpSubBankConnectsCollection = _collectionSubBankConnects.get(_tmpKey_5);
          _item = new BankConnectFullDO(_tmpBankConnectDO,_tmpBiProvidersCollection,_tmpTinkProvidersCollection,_tmpSubBankConnectsCollection);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Fills each list in _map with the bank_connect rows whose parent_bank_connect_id equals that
  // key, each wrapped as a SubBankConnectFullDO with its own BIProviderFullDO and TinkProviderDO
  // lists. Keys without children keep their empty list.
  public final void loadSubBankConnects(
      @NonNull final ArrayMap<String, ArrayList<SubBankConnectFullDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load and no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split by RelationUtil.recursiveFetchArrayMap into smaller maps that
    // each re-enter this method, keeping every IN list within the 999-parameter bound; 2500 keys,
    // for example, become batches of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadSubBankConnects(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so the fixed indexes 0 to 8 below match them; reordering this
    // list means changing those indexes too.
    _stringBuilder.append("SELECT `id`,`name`,`name_for_search`,`can_kyc`,`can_read_beneficiaries`,`priority`,`color`,`parent_bank_connect_id`,`is_lydia_ais` FROM `bank_connect` WHERE `parent_bank_connect_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder, starting at position 1.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true lets Room return a copied cursor; this cursor is walked twice around the nested loader
    // calls.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      // The key column is looked up without throwing; if it is absent the method returns and every
      // list stays empty, with finally still closing the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_bank_connect_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that mirror the SELECT column order above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNameForSearch = 2;
      final int _cursorIndexOfCanKyc = 3;
      final int _cursorIndexOfCanReadBeneficiaries = 4;
      final int _cursorIndexOfPriority = 5;
      final int _cursorIndexOfColor = 6;
      final int _cursorIndexOfParentBankConnectId = 7;
      final int _cursorIndexOfIsLydiaAis = 8;
      // Relation maps for the child rows, keyed by child id; there is no third map for their own
      // children, so nesting stops here.
      final ArrayMap<String, ArrayList<BIProviderFullDO>> _collectionBiProviders = new ArrayMap<String, ArrayList<BIProviderFullDO>>();
      final ArrayMap<String, ArrayList<TinkProviderDO>> _collectionTinkProviders = new ArrayMap<String, ArrayList<TinkProviderDO>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionBiProviders.containsKey(_tmpKey)) {
          _collectionBiProviders.put(_tmpKey, new ArrayList<BIProviderFullDO>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionTinkProviders.containsKey(_tmpKey_1)) {
          _collectionTinkProviders.put(_tmpKey_1, new ArrayList<TinkProviderDO>());
        }
      }
      // Rewinds so the second pass sees every child row again after the two loaders have run.
      _cursor.moveToPosition(-1);
      loadBiProviders(_collectionBiProviders);
      loadTinkProviders(_collectionTinkProviders);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        // Rows with a NULL parent id are skipped, so _map.get never receives null.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_2 != null) {
          // Rows whose parent id is not a key of _map get no list here and are ignored.
          final ArrayList<SubBankConnectFullDO> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final SubBankConnectFullDO _item_1;
            final BankConnectDO _tmpBankConnectDO;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            final boolean _tmpCanKyc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanKyc);
            _tmpCanKyc = _tmp != 0;
            final boolean _tmpCanReadBeneficiaries;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanReadBeneficiaries);
            _tmpCanReadBeneficiaries = _tmp_1 != 0;
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpParentBankConnectId;
            if (_cursor.isNull(_cursorIndexOfParentBankConnectId)) {
              _tmpParentBankConnectId = null;
            } else {
              _tmpParentBankConnectId = _cursor.getString(_cursorIndexOfParentBankConnectId);
            }
            final boolean _tmpIsLydiaAis;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLydiaAis);
            _tmpIsLydiaAis = _tmp_2 != 0;
            _tmpBankConnectDO = new BankConnectDO(_tmpId,_tmpName,_tmpNameForSearch,_tmpCanKyc,_tmpCanReadBeneficiaries,_tmpPriority,_tmpColor,_tmpParentBankConnectId,_tmpIsLydiaAis);
            final ArrayList<BIProviderFullDO> _tmpBiProvidersCollection;
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            // Always found, because the first pass created a list for each child id in this
            // cursor.
            _tmpBiProvidersCollection = _collectionBiProviders.get(_tmpKey_3);
            final ArrayList<TinkProviderDO> _tmpTinkProvidersCollection;
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
            _tmpTinkProvidersCollection = _collectionTinkProviders.get(_tmpKey_4);
            _item_1 = new SubBankConnectFullDO(_tmpBankConnectDO,_tmpBiProvidersCollection,_tmpTinkProvidersCollection);
            // Appends to the caller's list inside _map; results are delivered only through these
            // lists, never returned.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the bi_provider rows whose bank_connect_id equals the key, each
  // paired with its field list from loadBiFields. Keys with no providers keep their empty list.
  public final void loadBiProviders(
      @NonNull final ArrayMap<String, ArrayList<BIProviderFullDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same batching as loadSubBankConnects: above 999 keys the map is split and each part
    // re-enters this method.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadBiProviders(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes indexes 0 to 6 below; id is first and the key column
    // bank_connect_id is at 4.
    _stringBuilder.append("SELECT `id`,`name`,`color`,`auth_mechanism`,`bank_connect_id`,`can_kyc`,`is_lydia_ais` FROM `bi_provider` WHERE `bank_connect_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true allows a copied cursor, since provider rows are walked twice around the loadBiFields
    // call.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      // If the key column is missing, the method returns with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bank_connect_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfAuthMechanism = 3;
      final int _cursorIndexOfBankConnectId = 4;
      final int _cursorIndexOfCanKyc = 5;
      final int _cursorIndexOfIsLydiaAis = 6;
      // Provider ids are numeric, so field lists are keyed by long in a LongSparseArray rather
      // than by string.
      final LongSparseArray<ArrayList<BIFieldDO>> _collectionFields = new LongSparseArray<ArrayList<BIFieldDO>>();
      while (_cursor.moveToNext()) {
        // The provider id is read as a long to key its field list; repeated ids share one list.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionFields.containsKey(_tmpKey)) {
          _collectionFields.put(_tmpKey, new ArrayList<BIFieldDO>());
        }
      }
      // Rewinds so the building loop starts again from the first provider row.
      _cursor.moveToPosition(-1);
      loadBiFields(_collectionFields);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        // bank_connect_id is read without a NULL check, unlike name, color and auth_mechanism
        // below.
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<BIProviderFullDO> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final BIProviderFullDO _item_1;
          final BIProviderDO _tmpBIProviderDO;
          final int _tmpId;
          // Stored as an int in BIProviderDO, while the field lookup below reads the same column
          // again as a long.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpAuthMechanism;
          if (_cursor.isNull(_cursorIndexOfAuthMechanism)) {
            _tmpAuthMechanism = null;
          } else {
            _tmpAuthMechanism = _cursor.getString(_cursorIndexOfAuthMechanism);
          }
          final String _tmpBankConnectId;
          _tmpBankConnectId = _cursor.getString(_cursorIndexOfBankConnectId);
          final boolean _tmpCanKyc;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCanKyc);
          _tmpCanKyc = _tmp != 0;
          final boolean _tmpIsLydiaAis;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLydiaAis);
          _tmpIsLydiaAis = _tmp_1 != 0;
          _tmpBIProviderDO = new BIProviderDO(_tmpId,_tmpName,_tmpColor,_tmpAuthMechanism,_tmpBankConnectId,_tmpCanKyc,_tmpIsLydiaAis);
          final ArrayList<BIFieldDO> _tmpFieldsCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          // Always found, as the first pass put a list in _collectionFields for each provider id.
          _tmpFieldsCollection = _collectionFields.get(_tmpKey_2);
          _item_1 = new BIProviderFullDO(_tmpBIProviderDO,_tmpFieldsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends bi_provider_field rows to the list keyed by their bi_provider_id; more than 999 keys
  // are split through RelationUtil.recursiveFetchLongSparseArray and each part re-enters this
  // method.
  public final void loadBiFields(@NonNull final LongSparseArray<ArrayList<BIFieldDO>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        loadBiFields(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order fixes indexes 0 to 6 below, with the key column bi_provider_id at 5 and id
    // last.
    _stringBuilder.append("SELECT `label`,`type`,`value`,`regex`,`values`,`bi_provider_id`,`id` FROM `bi_provider_field` WHERE `bi_provider_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound by index through keyAt, in LongSparseArray's ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // This cursor is read in a single pass and no copy is requested.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // A missing key column ends the method with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bi_provider_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLabel = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfRegex = 3;
      final int _cursorIndexOfValues = 4;
      final int _cursorIndexOfBiProviderId = 5;
      final int _cursorIndexOfId = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read as a long to match the LongSparseArray keys; a row whose provider id is
        // not a key is skipped.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BIFieldDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BIFieldDO _item_1;
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpRegex;
          if (_cursor.isNull(_cursorIndexOfRegex)) {
            _tmpRegex = null;
          } else {
            _tmpRegex = _cursor.getString(_cursorIndexOfRegex);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfValues)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfValues);
          }
          final Map<String, String> _tmpValues;
          // A NULL values column stays null and never reaches the converter; otherwise
          // stringToMapStringString parses the stored text into a map.
          _tmpValues = _tmp == null ? null : converters.stringToMapStringString(_tmp);
          final int _tmpBiProviderId;
          // bi_provider_id is read again as an int for the entity, next to the long read used as
          // the map key.
          _tmpBiProviderId = _cursor.getInt(_cursorIndexOfBiProviderId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1 = new BIFieldDO(_tmpLabel,_tmpType,_tmpValue,_tmpRegex,_tmpValues,_tmpBiProviderId,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends tink_provider rows to the list of their bank_connect_id; each row becomes one
  // TinkProviderDO with no further relations, so the cursor is read once without requesting a
  // copy.
  public final void loadTinkProviders(
      @NonNull final ArrayMap<String, ArrayList<TinkProviderDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 keys the same way as the other string-keyed loaders.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadTinkProviders(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order fixes indexes 0 to 9 below; the key column bank_connect_id is at 4.
    _stringBuilder.append("SELECT `name`,`display_name`,`can_kyc`,`open_banking`,`bank_connect_id`,`test`,`capabilities`,`app_to_app`,`market`,`is_lydia_ais` FROM `tink_provider` WHERE `bank_connect_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // Returns with every list left empty when the key column is missing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bank_connect_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfDisplayName = 1;
      final int _cursorIndexOfCanKyc = 2;
      final int _cursorIndexOfOpenBanking = 3;
      final int _cursorIndexOfBankConnectId = 4;
      final int _cursorIndexOfTest = 5;
      final int _cursorIndexOfCapabilities = 6;
      final int _cursorIndexOfAppToApp = 7;
      final int _cursorIndexOfMarket = 8;
      final int _cursorIndexOfIsLydiaAis = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read without a NULL check, and a row whose key is absent from _map is skipped
        // by the null test below.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TinkProviderDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TinkProviderDO _item_1;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final boolean _tmpCanKyc;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCanKyc);
          _tmpCanKyc = _tmp != 0;
          final boolean _tmpOpenBanking;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfOpenBanking);
          _tmpOpenBanking = _tmp_1 != 0;
          final String _tmpBankConnectId;
          _tmpBankConnectId = _cursor.getString(_cursorIndexOfBankConnectId);
          final boolean _tmpTest;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTest);
          _tmpTest = _tmp_2 != 0;
          final String _tmp_3;
          // A NULL capabilities column is passed to stringToList as null, unlike the values map in
          // loadBiFields, which skips the converter.
          if (_cursor.isNull(_cursorIndexOfCapabilities)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCapabilities);
          }
          final List<String> _tmpCapabilities;
          _tmpCapabilities = converters.stringToList(_tmp_3);
          // TinkProviderDO needs a non-null list; if the converter yields null the whole load
          // fails with IllegalStateException, and finally still closes the cursor.
          if (_tmpCapabilities == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          final boolean _tmpAppToApp;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppToApp);
          _tmpAppToApp = _tmp_4 != 0;
          final String _tmpMarket;
          _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
          final boolean _tmpIsLydiaAis;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsLydiaAis);
          _tmpIsLydiaAis = _tmp_5 != 0;
          _item_1 = new TinkProviderDO(_tmpName,_tmpDisplayName,_tmpCanKyc,_tmpOpenBanking,_tmpBankConnectId,_tmpTest,_tmpCapabilities,_tmpAppToApp,_tmpMarket,_tmpIsLydiaAis);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
