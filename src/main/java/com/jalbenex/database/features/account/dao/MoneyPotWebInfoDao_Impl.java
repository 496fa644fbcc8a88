/*
 * Writes money pot web info rows through Room. Insertion, deletion and update adapters plus two
 * shared statements are built once on one database, each with statement text from
 * NativeHelper.getString by a numeric key. Each public write method runs one adapter or statement
 * call inside a transaction that commits only if that call returns normally. Rows are identified
 * by two values, the item id and the account id. The deletion adapter binds these two values
 * alone, and the update adapter appends them after the twelve column values.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

/**
 * All write paths share __db, which the static getDatabase also hands to outside code.
 */
public final class MoneyPotWebInfoDao_Impl extends MoneyPotWebInfoDao {
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __preparedStmtOfClearStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByAccountIdStatement;
    public final EntityDeletionOrUpdateAdapter<MoneyPotWebInfoDO> __updateAdapterOfMoneyPotWebInfoDO;
    public final EntityDeletionOrUpdateAdapter<MoneyPotWebInfoDO> deletionAdapterOfMoneyPotWebInfoDO;
    public final EntityInsertionAdapter<MoneyPotWebInfoDO> insertionAdapterOfMoneyPotWebInfoDO;

    public MoneyPotWebInfoDao_Impl(@NonNull RoomDatabase __db2) {
        this.__db = __db2;
        this.insertionAdapterOfMoneyPotWebInfoDO = new EntityInsertionAdapter<MoneyPotWebInfoDO>(__db2) {
            @Override
            @NonNull
            public String createQuery() {
                // The text behind this key needs twelve placeholders, filled in the order below.
                return NativeHelper.getString(259);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MoneyPotWebInfoDO value) {
                // Positions 1 and 2 take the id and the account id as primitive longs, so neither
                // is ever NULL.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getAccountId());
                if (value.getPictureUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPictureUrl());
                }
                // Description, title and the three URL values at positions 4 and 7 to 10 are bound
                // with no null branch, so these getters must return non-null text.
                statement.bindString(4, value.getDescription());
                // Booleans are stored as integers: showBalance true binds 1 and false binds 0, and
                // showTotal at 6 and enabled at 11 work the same way.
                statement.bindLong(5, value.getShowBalance() ? 1 : 0);
                statement.bindLong(6, value.getShowTotal() ? 1 : 0);
                statement.bindString(7, value.getTitle());
                statement.bindString(8, value.getUrl());
                statement.bindString(9, value.getDashboardUrl());
                statement.bindString(10, value.getShareUrl());
                statement.bindLong(11, value.getEnabled() ? 1 : 0);
                // The collected total is the one nullable number. It binds NULL when absent, and
                // otherwise its floatValue() is passed to bindDouble.
                if (value.getCagnotteTotalCollected() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, value.getCagnotteTotalCollected().floatValue());
                }
            }
        };
        // Deletion binds only the id and the account id, so the other fields of the passed object
        // play no part.
        this.deletionAdapterOfMoneyPotWebInfoDO = new EntityDeletionOrUpdateAdapter<MoneyPotWebInfoDO>(__db2) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(294);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MoneyPotWebInfoDO value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getAccountId());
            }
        };
        // Update binds the same twelve values as insertion, then the id and the account id again
        // at positions 13 and 14.
        this.__updateAdapterOfMoneyPotWebInfoDO = new EntityDeletionOrUpdateAdapter<MoneyPotWebInfoDO>(__db2) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(308);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MoneyPotWebInfoDO value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getAccountId());
                if (value.getPictureUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPictureUrl());
                }
                statement.bindString(4, value.getDescription());
                statement.bindLong(5, value.getShowBalance() ? 1 : 0);
                statement.bindLong(6, value.getShowTotal() ? 1 : 0);
                statement.bindString(7, value.getTitle());
                statement.bindString(8, value.getUrl());
                statement.bindString(9, value.getDashboardUrl());
                statement.bindString(10, value.getShareUrl());
                statement.bindLong(11, value.getEnabled() ? 1 : 0);
                if (value.getCagnotteTotalCollected() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, value.getCagnotteTotalCollected().floatValue());
                }
                // The trailing pair must match positions 1 and 2: an item with id 7 and account id
                // 42 binds 7 at 1 and 13, and 42 at 2 and 14.
                statement.bindLong(13, value.getId());
                statement.bindLong(14, value.getAccountId());
            }
        };
        this.__preparedStmtOfClearStatement = new SharedSQLiteStatement(__db2) {
            @NonNull
            @Override
            public String createQuery() {
                return NativeHelper.getString(278);
            }
        };
        // One placeholder, bound by deleteByAccountId to the account id it receives.
        this.__preparedStmtOfDeleteByAccountIdStatement = new SharedSQLiteStatement(__db2) {
            @NonNull
            @Override
            public String createQuery() {
                return NativeHelper.getString(286);
            }
        };
    }

    /**
     * Used by MoneyPotWebInfoDao_Impl_InsertAll to run its f(), H() and k() sequence.
     */
    public static RoomDatabase getDatabase(MoneyPotWebInfoDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Raw return type, so callers get no compile-time check on the item type.
     */
    public static EntityInsertionAdapter getInsertionAdapter(MoneyPotWebInfoDao_Impl impl) {
        return impl.insertionAdapterOfMoneyPotWebInfoDO;
    }

    @Override
    public long insert(final MoneyPotWebInfoDO item) {
        // Room's check that this blocking call is not inside a suspending transaction, made before
        // the transaction starts.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long _result;
        try {
            _result = this.insertionAdapterOfMoneyPotWebInfoDO.insertAndReturnId(item);
            // Skipped if the insert throws, in which case endTransaction rolls the work back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return _result;
    }

    @Override
    public List<Long> insertAll(final List<? extends MoneyPotWebInfoDO> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        List<Long> _result;
        try {
            // One transaction covers the whole list. Ids return in list order, an empty list gives
            // an empty list, and a failing item leaves none of the items stored.
            _result = this.insertionAdapterOfMoneyPotWebInfoDO.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return _result;
    }

    @Override
    public void update(final MoneyPotWebInfoDO item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count is dropped, so an item that matches no row is updated
            // silently.
            this.__updateAdapterOfMoneyPotWebInfoDO.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final MoneyPotWebInfoDO item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The same holds for delete: no matching row means no error.
            this.deletionAdapterOfMoneyPotWebInfoDO.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByAccountId(final long accountId) {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, whichever way the
        // transaction ends.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByAccountIdStatement.acquire();
        _stmt.bindLong(1, accountId);
        try {
            this.__db.beginTransaction();
            try {
                // An account id with no rows deletes nothing and the transaction still commits.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByAccountIdStatement.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
