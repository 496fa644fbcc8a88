/*
 * Stores and reads beneficiary IBAN records through Room. The constructor prepares an insertion
 * adapter, a delete adapter, an update adapter and two shared statements, all taking their SQL
 * from NativeHelper.decode. Each write method runs inside its own transaction and commits only
 * when the call returns. The read methods map every cursor row to a BeneficiaryIbanDO by column
 * name, with the three flags stored as 1 or 0 integers. getAll and getByIban read once;
 * observeByIban and observeAll return a Flow that requeries whenever beneficiary_iban changes.
 * replaceAll wraps the inherited implementation in one outer transaction, reaching it through
 * callSuperSaveAll and superSaveAll.
 */
package com.jalbenex.database.features.iban.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.iban.entity.BeneficiaryIbanDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class BeneficiaryIbanDao_Impl extends BeneficiaryIbanDao {
    /**
     * Every adapter, shared statement and query here uses this database, and both observing flows
     * read through it.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<BeneficiaryIbanDO> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<BeneficiaryIbanDO> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<BeneficiaryIbanDO> updateAdapter;
    /**
     * Shared statement with one parameter, used only by deleteById. Acquiring and releasing it
     * around each call lets it be reused instead of rebuilt.
     */
    public final SharedSQLiteStatement deleteByIbanStatement;
    /**
     * Shared statement with no parameters, used only by deleteAll.
     */
    public final SharedSQLiteStatement clearAllStatement;

    /**
     * Builds every adapter and shared statement once per DAO instance, so repeated writes reuse
     * the same objects.
     */
    public BeneficiaryIbanDao_Impl(@NonNull RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<BeneficiaryIbanDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(12388);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull BeneficiaryIbanDO entity) {
                // Nine parameters in column order: id and iban id as strings, the owner flag as 1
                // or 0, then label, name, iban and bic, then the favorite and sanctioned flags as
                // 1 or 0. bindString rejects null, so every string getter must return a value.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getIbanId());
                final int _tmp;
                _tmp = entity.isOwner() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindString(4, entity.getLabel());
                statement.bindString(5, entity.getName());
                statement.bindString(6, entity.getIban());
                statement.bindString(7, entity.getBic());
                final int _tmp_1;
                _tmp_1 = entity.isFavorite() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2;
                _tmp_2 = entity.isSanctioned() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BeneficiaryIbanDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(12430);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull BeneficiaryIbanDO entity) {
                // Only the string id is bound, so none of the entity's other fields affect the
                // delete.
                statement.bindString(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BeneficiaryIbanDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(12424);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull BeneficiaryIbanDO entity) {
                // The first nine bindings match the insert adapter, and the id is bound again at
                // position 10. The decoded update query must therefore take ten parameters, and
                // both id bindings must change together if the columns change.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getIbanId());
                final int _tmp;
                _tmp = entity.isOwner() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindString(4, entity.getLabel());
                statement.bindString(5, entity.getName());
                statement.bindString(6, entity.getIban());
                statement.bindString(7, entity.getBic());
                final int _tmp_1;
                _tmp_1 = entity.isFavorite() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2;
                _tmp_2 = entity.isSanctioned() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                statement.bindString(10, entity.getId());
            }
        };
        this.deleteByIbanStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(12420);
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(12411);
            }
        };
    }

    /**
     * Static accessor that returns the database field and does nothing else.
     */
    public static RoomDatabase getDatabase(BeneficiaryIbanDao_Impl impl) {
        return impl.db;
    }

    /**
     * Static accessor that returns the insertion adapter as a raw EntityInsertionAdapter, without
     * its type argument.
     */
    public static EntityInsertionAdapter getInsertionAdapter(BeneficiaryIbanDao_Impl impl) {
        return impl.insertAdapter;
    }

    /**
     * Static bridge so that the replaceAll override can reach the parent class implementation through
     * superSaveAll.
     */
    public static void callSuperSaveAll(BeneficiaryIbanDao_Impl impl, List list) {
        impl.superSaveAll(list);
    }

    /**
     * Returns an empty list because the three booleans are converted to 1 or 0 inline, so no
     * registered type converter is needed.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(List<? extends BeneficiaryIbanDO> beneficiaryIbans) {
        // Fails fast if a coroutine-based transaction is active, because this blocking method
        // starts its own transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one row id per entity, in the order of the input list. An empty input list
            // gives an empty result and still commits.
            final List<Long> result = this.insertAdapter.insertAndReturnIdsList(beneficiaryIbans);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * The argument fills the single parameter of deleteByIbanStatement. The statement is acquired
     * before the transaction starts, so the outer finally releases it even if beginTransaction or
     * the delete throws.
     */
    @Override
    public void deleteById(String iban) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIbanStatement.acquire();
        _stmt.bindString(1, iban);
        try {
            this.db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed, and that count is
                // discarded. A call that removes no rows therefore returns normally.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteByIbanStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Uses the same nesting as deleteById (acquire, then transaction, then release in an outer
        // finally) but binds nothing.
        final SupportSQLiteStatement _stmt = this.clearAllStatement.acquire();
        try {
            this.db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.clearAllStatement.release(_stmt);
        }
    }

    @Override
    public List<BeneficiaryIbanDO> getAll() {
        // The query text comes from NativeHelper.decode and is acquired with zero arguments, so it
        // must contain no placeholders.
        final String _sql = NativeHelper.decode(18972);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Runs on the calling thread, without a transaction and without a cancellation signal.
        // Passing false means the cursor is used as returned, not copied into memory first.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns are found by name, not by position, so the column order of the query does
            // not matter. A missing column makes getColumnIndexOrThrow throw before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIbanId = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_id");
            final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owner");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfIsSanctioned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sanctioned");
            // getCount sizes the list up front. A query with no rows gives an empty list, never
            // null.
            final List<BeneficiaryIbanDO> _result = new ArrayList<BeneficiaryIbanDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpIbanId;
                _tmpIbanId = _cursor.getString(_cursorIndexOfIbanId);
                final boolean _tmpIsOwner;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
                // Any non-zero stored value reads as true: 1 and, for example, 5 both give true,
                // and only 0 gives false.
                _tmpIsOwner = _tmp != 0;
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpIban;
                _tmpIban = _cursor.getString(_cursorIndexOfIban);
                final String _tmpBic;
                _tmpBic = _cursor.getString(_cursorIndexOfBic);
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_1 != 0;
                final boolean _tmpIsSanctioned;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSanctioned);
                _tmpIsSanctioned = _tmp_2 != 0;
                final BeneficiaryIbanDO _item;
                // The nine values are passed in the same order the adapters bind them: id, iban
                // id, owner, label, name, iban, bic, favorite, sanctioned.
                _item = new BeneficiaryIbanDO(_tmpId,_tmpIbanId,_tmpIsOwner,_tmpLabel,_tmpName,_tmpIban,_tmpBic,_tmpIsFavorite,_tmpIsSanctioned);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup or row
            // read throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BeneficiaryIbanDO> getByIban(String iban) {
        // Exact equality on the iban column. Every matching row is returned, so the list can be
        // empty or hold more than one entry.
        final String _sql = "SELECT * from beneficiary_iban WHERE iban = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Parameter positions start at 1. bindString rejects null, so the iban passed in must not
        // be null.
        _statement.bindString(_argIndex, iban);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIbanId = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_id");
            final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owner");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfIsSanctioned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sanctioned");
            final List<BeneficiaryIbanDO> _result = new ArrayList<BeneficiaryIbanDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpIbanId;
                _tmpIbanId = _cursor.getString(_cursorIndexOfIbanId);
                final boolean _tmpIsOwner;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
                _tmpIsOwner = _tmp != 0;
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpIban;
                _tmpIban = _cursor.getString(_cursorIndexOfIban);
                final String _tmpBic;
                _tmpBic = _cursor.getString(_cursorIndexOfBic);
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_1 != 0;
                final boolean _tmpIsSanctioned;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSanctioned);
                _tmpIsSanctioned = _tmp_2 != 0;
                final BeneficiaryIbanDO _item;
                _item = new BeneficiaryIbanDO(_tmpId,_tmpIbanId,_tmpIsOwner,_tmpLabel,_tmpName,_tmpIban,_tmpBic,_tmpIsFavorite,_tmpIsSanctioned);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<BeneficiaryIbanDO>> observeByIban(String iban) {
        final String _sql = "SELECT * from beneficiary_iban WHERE iban = ?";
        // The query is acquired and bound once, outside the Callable, and the same bound query
        // serves every time the flow re-runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, iban);
        // createFlow re-runs the Callable and emits a fresh list each time Room reports the
        // beneficiary_iban table as changed. The false argument means each read does not run
        // inside a transaction.
        return CoroutinesRoom.createFlow(this.db, false, new String[] {"beneficiary_iban"}, new Callable<List<BeneficiaryIbanDO>>() {
            @Override
            @NonNull
            public List<BeneficiaryIbanDO> call() throws Exception {
                // Each emission opens a new cursor on the shared query and closes it in the
                // finally below. The query itself stays acquired between emissions.
                final Cursor _cursor = DBUtil.query(BeneficiaryIbanDao_Impl.this.db, _statement, false, null);
                try {
                    // The column name for this index comes from NativeHelper.decode, and the index
                    // supplies the first constructor argument.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.decode(12354));
                    final int _cursorIndexOfIbanId = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_id");
                    final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owner");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
                    final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfIsSanctioned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sanctioned");
                    final List<BeneficiaryIbanDO> _result = new ArrayList<BeneficiaryIbanDO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIbanId;
                        _tmpIbanId = _cursor.getString(_cursorIndexOfIbanId);
                        final boolean _tmpIsOwner;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
                        _tmpIsOwner = _tmp != 0;
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpIban;
                        _tmpIban = _cursor.getString(_cursorIndexOfIban);
                        final String _tmpBic;
                        _tmpBic = _cursor.getString(_cursorIndexOfBic);
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final boolean _tmpIsSanctioned;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSanctioned);
                        _tmpIsSanctioned = _tmp_2 != 0;
                        final BeneficiaryIbanDO _item;
                        _item = new BeneficiaryIbanDO(_tmpId,_tmpIbanId,_tmpIsOwner,_tmpLabel,_tmpName,_tmpIban,_tmpBic,_tmpIsFavorite,_tmpIsSanctioned);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. Releasing the query at this point would
                    // leave the next re-run with nothing to read.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query is released only when the Callable is finalized, which ties its
                // lifetime to the flow rather than to any single emission.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<BeneficiaryIbanDO>> observeAll() {
        final String _sql = "SELECT * from beneficiary_iban";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // No arguments are bound, so each change to beneficiary_iban makes the flow emit the whole
        // table again.
        return CoroutinesRoom.createFlow(this.db, false, new String[] {"beneficiary_iban"}, new Callable<List<BeneficiaryIbanDO>>() {
            @Override
            @NonNull
            public List<BeneficiaryIbanDO> call() throws Exception {
                final Cursor _cursor = DBUtil.query(BeneficiaryIbanDao_Impl.this.db, _statement, false, null);
                try {
                    // The column name for this index comes from NativeHelper.decode, and the index
                    // supplies the first constructor argument.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.decode(12361));
                    final int _cursorIndexOfIbanId = CursorUtil.getColumnIndexOrThrow(_cursor, "iban_id");
                    final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owner");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
                    final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfIsSanctioned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sanctioned");
                    final List<BeneficiaryIbanDO> _result = new ArrayList<BeneficiaryIbanDO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIbanId;
                        _tmpIbanId = _cursor.getString(_cursorIndexOfIbanId);
                        final boolean _tmpIsOwner;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
                        _tmpIsOwner = _tmp != 0;
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpIban;
                        _tmpIban = _cursor.getString(_cursorIndexOfIban);
                        final String _tmpBic;
                        _tmpBic = _cursor.getString(_cursorIndexOfBic);
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final boolean _tmpIsSanctioned;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSanctioned);
                        _tmpIsSanctioned = _tmp_2 != 0;
                        final BeneficiaryIbanDO _item;
                        _item = new BeneficiaryIbanDO(_tmpId,_tmpIbanId,_tmpIsOwner,_tmpLabel,_tmpName,_tmpIban,_tmpBic,_tmpIsFavorite,_tmpIsSanctioned);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Runs the inherited implementation inside a single transaction.
    @Override
    public void replaceAll(List<BeneficiaryIbanDO> list) {
        // If the inherited code writes through this DAO's own transactional methods, their
        // transactions nest inside this one. On Android SQLite, a nested transaction that ends
        // without success makes the whole outer transaction roll back.
        this.db.beginTransaction();
        try {
            // If the parent replaceAll throws, the transaction is never marked successful, so every
            // write it made rolls back together.
            callSuperSaveAll(this, list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public long insert(BeneficiaryIbanDO beneficiaryIban) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row. That number is separate from the
            // entity's string id, which is bound at position 1.
            final long result = this.insertAdapter.insertAndReturnId(beneficiaryIban);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(BeneficiaryIbanDO beneficiaryIban) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The affected-row count from handle is dropped, so an update that changes nothing
            // returns normally.
            this.updateAdapter.handle(beneficiaryIban);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(BeneficiaryIbanDO beneficiaryIban) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The affected-row count from handle is dropped, so a delete that removes nothing
            // returns normally.
            this.deleteAdapter.handle(beneficiaryIban);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Private target of callSuperSaveAll. It calls the parent replaceAll directly, so the
     * transactional override above is not entered a second time.
     */
    private void superSaveAll(List list) {
        // super is bound statically to the parent class, so this calls the parent's own replaceAll
        // body. Any overridable DAO methods that body calls still dispatch to this class and run
        // through its transactional implementations.
        super.replaceAll(list);
    }

}
