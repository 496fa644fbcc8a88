/*
 * Implements the spendings-config DAO on a Room database. The constructor builds two insertion
 * adapters and a shared delete statement once, and writes reuse them. Reads load each config row
 * together with its account and category links. They make two passes over one cursor: the first
 * gathers config ids into per-relation LongSparseArrays, the relation helpers fill those arrays
 * with one batched IN query per table, and the second pass assembles SpendingsConfigFullDO
 * objects. Suspending methods hand Callables to CoroutinesRoom, and static accessors expose the
 * database and adapters to InsertConfigsCallable.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigAccountDO;
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigCategoryDO;
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigDO;
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigFullDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SpendingsConfigDao_Impl implements SpendingsConfigDao {
    /**
     * Database that every statement, cursor and transaction here runs against; getDatabase also
     * hands it to InsertConfigsCallable.
     */
    public final RoomDatabase __db;

    /**
     * Adapter used by insertConfig to write one row and return its row id; also exposed through
     * getInsertAdapter.
     */
    public final EntityInsertionAdapter<SpendingsConfigDO> __insertionAdapterOfSpendingsConfigDO;

    /**
     * Second adapter with the same six bindings but its own SQL text; InsertConfigsCallable
     * reaches it through getReplaceAdapter for list inserts.
     */
    public final EntityInsertionAdapter<SpendingsConfigDO> __insertionAdapterOfSpendingsConfigDO_1;

    /**
     * Reusable delete statement with one positional argument, bound to the config id in
     * deleteByConfigId.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConfigId;

    /**
     * Creates the two adapters and the delete statement once; each holds the database and is
     * shared by every call on this DAO instance.
     */
    public SpendingsConfigDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpendingsConfigDO = new EntityInsertionAdapter<SpendingsConfigDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.a(10449);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SpendingsConfigDO entity) {
                // Bind order must match the placeholder order of the adapter's SQL: 1 id, 2
                // interval, 3 to 5 the flags, 6 display name.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getInterval());
                // Booleans are stored as integers, true as 1 and false as 0; the read paths turn
                // any non-zero value back into true.
                final int _tmp = entity.getSelectAllAccounts() ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1 = entity.getSelectAllCategories() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                final int _tmp_2 = entity.getIncludeRecurring() ? 1 : 0;
                statement.bindLong(5, _tmp_2);
                statement.bindString(6, entity.getDisplayName());
            }
        };
        this.__insertionAdapterOfSpendingsConfigDO_1 = new EntityInsertionAdapter<SpendingsConfigDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.a(10442);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SpendingsConfigDO entity) {
                // Same six bindings as the first adapter, so a field change to SpendingsConfigDO
                // must be made in both bind methods.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getInterval());
                final int _tmp = entity.getSelectAllAccounts() ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1 = entity.getSelectAllCategories() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                final int _tmp_2 = entity.getIncludeRecurring() ? 1 : 0;
                statement.bindLong(5, _tmp_2);
                statement.bindString(6, entity.getDisplayName());
            }
        };
        this.__preparedStmtOfDeleteByConfigId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.a(10434);
            }
        };
    }

    /**
     * Static accessors let InsertConfigsCallable, a separate class, run against this DAO's
     * database and prepared statements.
     */
    public static RoomDatabase getDatabase(SpendingsConfigDao_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter<SpendingsConfigDO> getInsertAdapter(SpendingsConfigDao_Impl impl) {
        return impl.__insertionAdapterOfSpendingsConfigDO;
    }

    public static EntityInsertionAdapter<SpendingsConfigDO> getReplaceAdapter(SpendingsConfigDao_Impl impl) {
        return impl.__insertionAdapterOfSpendingsConfigDO_1;
    }

    public static SharedSQLiteStatement getDeleteStatement(SpendingsConfigDao_Impl impl) {
        return impl.__preparedStmtOfDeleteByConfigId;
    }

    /**
     * Lets code outside this class fill a LongSparseArray keyed by config id with that config's
     * account links, using the same batched query as the reads below.
     */
    public static void fetchAccountRelations(SpendingsConfigDao_Impl impl,
            LongSparseArray<ArrayList<SpendingsConfigAccountDO>> map) {
        impl.__fetchRelationshipspendingsConfigAccountAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigAccountDO(map);
    }

    /**
     * Category counterpart of fetchAccountRelations; the map's lists must already exist for
     * matches to be added.
     */
    public static void fetchCategoryRelations(SpendingsConfigDao_Impl impl,
            LongSparseArray<ArrayList<SpendingsConfigCategoryDO>> map) {
        impl.__fetchRelationshipspendingsConfigCategoriesAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigCategoryDO(map);
    }

    @Override
    public Object insertConfig(final SpendingsConfigDO config,
            final Continuation<? super Long> $completion) {
        // The explicit begin and end below wrap the insert, so the row is committed only when
        // insertAndReturnId returns without throwing.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter returns the row id of the inserted row, which becomes the
                    // suspend result.
                    final Long _result = __insertionAdapterOfSpendingsConfigDO.insertAndReturnId(config);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByConfigId(final int configId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it goes back for reuse even if beginTransaction or the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConfigId.acquire();
                // configId is widened to long to fill the statement's single placeholder.
                _stmt.bindLong(1, configId);
                try {
                    __db.beginTransaction();
                    try {
                        // Deletes however many rows match; zero matches is not an error and still
                        // commits.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteByConfigId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllConfigs(final Continuation<? super List<SpendingsConfigFullDO>> $completion) {
        // Fixed query with no arguments, so acquire reserves zero bind slots.
        final String _sql = "SELECT * FROM spendings_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets CoroutinesRoom abort the running query if the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SpendingsConfigFullDO>>() {
            @Override
            @NonNull
            public List<SpendingsConfigFullDO> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // The id column's name comes from NativeHelper.a; if any listed column is
                    // absent, getColumnIndexOrThrow throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.a(10683));
                    final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
                    final int _cursorIndexOfSelectAll = CursorUtil.getColumnIndexOrThrow(_cursor, "select_all");
                    final int _cursorIndexOfSelectAllCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "select_all_categories");
                    final int _cursorIndexOfIncludeRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "include_recurring");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    // Both maps are keyed by config id and filled in place by the relation
                    // helpers.
                    final LongSparseArray<ArrayList<SpendingsConfigAccountDO>> _collectionItemAccounts = new LongSparseArray<ArrayList<SpendingsConfigAccountDO>>();
                    final LongSparseArray<ArrayList<SpendingsConfigCategoryDO>> _collectionItemCategories = new LongSparseArray<ArrayList<SpendingsConfigCategoryDO>>();
                    // First pass seeds an empty list for each distinct id, so every config later
                    // gets a non-null, possibly empty, collection; containsKey keeps a repeated id
                    // from replacing its list.
                    while (_cursor.moveToNext()) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        if (!_collectionItemAccounts.containsKey(_tmpKey)) {
                            _collectionItemAccounts.put(_tmpKey, new ArrayList<SpendingsConfigAccountDO>());
                        }
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        if (!_collectionItemCategories.containsKey(_tmpKey_1)) {
                            _collectionItemCategories.put(_tmpKey_1, new ArrayList<SpendingsConfigCategoryDO>());
                        }
                    }
                    // Rewinds to before the first row so the second loop's moveToNext starts again
                    // at row 0.
                    _cursor.moveToPosition(-1);
                    // Each helper runs one IN query for all collected ids instead of one per
                    // config. Example: ids 1 and 2 with account rows (1,10) and (1,11) leave
                    // config 1 with accounts 10 and 11 and config 2 with an empty list.
                    __fetchRelationshipspendingsConfigAccountAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigAccountDO(_collectionItemAccounts);
                    __fetchRelationshipspendingsConfigCategoriesAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigCategoryDO(_collectionItemCategories);
                    // Capacity is the row count, since the second pass adds exactly one item per
                    // cursor row.
                    final List<SpendingsConfigFullDO> _result = new ArrayList<SpendingsConfigFullDO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpendingsConfigDO _tmpSpendingsConfig;
                        final int _tmpId;
                        // The id is read as int for the entity but as long for the map lookups
                        // below; both reads use the same column.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpInterval;
                        _tmpInterval = _cursor.getString(_cursorIndexOfInterval);
                        final boolean _tmpSelectAll;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelectAll);
                        // Any non-zero integer counts as true, matching the 1/0 encoding used by
                        // the adapters.
                        _tmpSelectAll = _tmp != 0;
                        final boolean _tmpSelectAllCategories;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSelectAllCategories);
                        _tmpSelectAllCategories = _tmp_1 != 0;
                        final boolean _tmpIncludeRecurring;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeRecurring);
                        _tmpIncludeRecurring = _tmp_2 != 0;
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        _tmpSpendingsConfig = new SpendingsConfigDO(_tmpId, _tmpInterval, _tmpSelectAll, _tmpSelectAllCategories, _tmpIncludeRecurring, _tmpDisplayName);
                        final ArrayList<SpendingsConfigAccountDO> _tmpAccountsCollection;
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                        // The lookup finds a list for every row, because the first pass inserted
                        // each id.
                        _tmpAccountsCollection = _collectionItemAccounts.get(_tmpKey_2);
                        final ArrayList<SpendingsConfigCategoryDO> _tmpCategoriesCollection;
                        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                        _tmpCategoriesCollection = _collectionItemCategories.get(_tmpKey_3);
                        final SpendingsConfigFullDO _item = new SpendingsConfigFullDO(_tmpSpendingsConfig, _tmpAccountsCollection, _tmpCategoriesCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor and one-shot query are both released here, because this query runs
                    // only once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<SpendingsConfigFullDO>> observeConfigs() {
        // Query text comes from NativeHelper.a and takes no arguments.
        final String _sql = NativeHelper.a(4225);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flow re-runs the Callable whenever any of these three tables is invalidated, so
        // changes to configs or to their account or category links emit a fresh list.
        return CoroutinesRoom.createFlow(__db, false, new String[] {
                "spendings_config_account", "spendings_config_categories", "spendings_config"
        }, new Callable<List<SpendingsConfigFullDO>>() {
            @Override
            @NonNull
            public List<SpendingsConfigFullDO> call() throws Exception {
                // Each emission repeats the two-pass assembly used by getAllConfigs against a
                // fresh cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.a(10461));
                    final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
                    final int _cursorIndexOfSelectAll = CursorUtil.getColumnIndexOrThrow(_cursor, "select_all");
                    final int _cursorIndexOfSelectAllCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "select_all_categories");
                    final int _cursorIndexOfIncludeRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "include_recurring");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final LongSparseArray<ArrayList<SpendingsConfigAccountDO>> _collectionItemAccounts = new LongSparseArray<ArrayList<SpendingsConfigAccountDO>>();
                    final LongSparseArray<ArrayList<SpendingsConfigCategoryDO>> _collectionItemCategories = new LongSparseArray<ArrayList<SpendingsConfigCategoryDO>>();
                    // Same seeding rule as getAllConfigs: one empty list per distinct id, so no
                    // config gets a null collection.
                    while (_cursor.moveToNext()) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        if (!_collectionItemAccounts.containsKey(_tmpKey)) {
                            _collectionItemAccounts.put(_tmpKey, new ArrayList<SpendingsConfigAccountDO>());
                        }
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        if (!_collectionItemCategories.containsKey(_tmpKey_1)) {
                            _collectionItemCategories.put(_tmpKey_1, new ArrayList<SpendingsConfigCategoryDO>());
                        }
                    }
                    // Rewinds before the relation fetches so the build loop below starts at the
                    // first row.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipspendingsConfigAccountAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigAccountDO(_collectionItemAccounts);
                    __fetchRelationshipspendingsConfigCategoriesAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigCategoryDO(_collectionItemCategories);
                    final List<SpendingsConfigFullDO> _result = new ArrayList<SpendingsConfigFullDO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpendingsConfigDO _tmpSpendingsConfig;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpInterval;
                        _tmpInterval = _cursor.getString(_cursorIndexOfInterval);
                        final boolean _tmpSelectAll;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelectAll);
                        _tmpSelectAll = _tmp != 0;
                        final boolean _tmpSelectAllCategories;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSelectAllCategories);
                        _tmpSelectAllCategories = _tmp_1 != 0;
                        final boolean _tmpIncludeRecurring;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeRecurring);
                        _tmpIncludeRecurring = _tmp_2 != 0;
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        _tmpSpendingsConfig = new SpendingsConfigDO(_tmpId, _tmpInterval, _tmpSelectAll, _tmpSelectAllCategories, _tmpIncludeRecurring, _tmpDisplayName);
                        final ArrayList<SpendingsConfigAccountDO> _tmpAccountsCollection;
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                        _tmpAccountsCollection = _collectionItemAccounts.get(_tmpKey_2);
                        final ArrayList<SpendingsConfigCategoryDO> _tmpCategoriesCollection;
                        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                        _tmpCategoriesCollection = _collectionItemCategories.get(_tmpKey_3);
                        final SpendingsConfigFullDO _item = new SpendingsConfigFullDO(_tmpSpendingsConfig, _tmpAccountsCollection, _tmpCategoriesCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per emission; the statement stays alive because
                    // each re-run reuses it.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query only when the Callable is finalized by the garbage collector,
                // after the Flow no longer holds it.
                _statement.release();
            }
        });
    }

    public final void __fetchRelationshipspendingsConfigAccountAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigAccountDO(@NonNull final LongSparseArray<ArrayList<SpendingsConfigAccountDO>> _map) {
        // With no ids there is nothing to look up, so no query is issued and the map stays
        // unchanged.
        if (_map.isEmpty()) {
            return;
        }
        // Above 999 keys, RelationUtil splits the map into smaller chunks and feeds each back into
        // this method, so every IN list stays within 999 bound arguments.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipspendingsConfigAccountAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigAccountDO(map);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Builds one query with a placeholder per key. Example: keys {3, 7} give IN (?,?) with 3
        // bound to argument 1 and 7 to argument 2.
        _stringBuilder.append("SELECT `spendings_config_id`,`account_id` FROM `spendings_config_account` WHERE `spendings_config_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in keyAt order starting at argument 1, because SQLite arguments are
        // 1-based.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the key column is absent the method returns, leaving every list as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spendings_config_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed indices 0 and 1 follow the column order of the SELECT built above.
            final int _cursorIndexOfSpendingsConfigId = 0;
            final int _cursorIndexOfAccountId = 1;
            while (_cursor.moveToNext()) {
                // Rows whose config id has no entry in the map are skipped; matches are appended,
                // so a config with several links gets several items.
                final ArrayList<SpendingsConfigAccountDO> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final SpendingsConfigAccountDO _item_1;
                    final int _tmpSpendingsConfigId;
                    _tmpSpendingsConfigId = _cursor.getInt(_cursorIndexOfSpendingsConfigId);
                    final long _tmpAccountId;
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                    _item_1 = new SpendingsConfigAccountDO(_tmpSpendingsConfigId, _tmpAccountId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public final void __fetchRelationshipspendingsConfigCategoriesAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigCategoryDO(
            @NonNull final LongSparseArray<ArrayList<SpendingsConfigCategoryDO>> _map) {
        // Mirrors the account helper, including the empty check and 999-key chunking, but reads
        // spendings_config_categories.
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipspendingsConfigCategoriesAscomLydiaDatabaseFeaturesSpendingssummaryEntitySpendingsConfigCategoryDO(map);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder per key, bound below in keyAt order from argument 1.
        _stringBuilder.append("SELECT `spendings_config_id`,`category_id` FROM `spendings_config_categories` WHERE `spendings_config_id` IN (");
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
            // Without the key column the method returns, leaving the category lists as they were.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spendings_config_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfSpendingsConfigId = 0;
            final int _cursorIndexOfCategoryId = 1;
            while (_cursor.moveToNext()) {
                final ArrayList<SpendingsConfigCategoryDO> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final SpendingsConfigCategoryDO _item_1;
                    final int _tmpSpendingsConfigId;
                    _tmpSpendingsConfigId = _cursor.getInt(_cursorIndexOfSpendingsConfigId);
                    final String _tmpCategoryId;
                    // Category ids are read as strings, unlike the long account ids.
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    _item_1 = new SpendingsConfigCategoryDO(_tmpSpendingsConfigId, _tmpCategoryId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: every column maps to an int, long, String or
        // integer-encoded boolean.
        return Collections.emptyList();
    }
}
