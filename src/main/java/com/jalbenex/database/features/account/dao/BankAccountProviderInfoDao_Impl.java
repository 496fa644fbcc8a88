/*
 * Writes bank account provider info rows through Room. The constructor builds an insertion
 * adapter, a deletion adapter, an update adapter and two shared statements, and each one gets its
 * statement text from NativeHelper.getString by a numeric key. Insert, insertAll, update, delete
 * and deleteByAccountId each wrap one statement call in a transaction that commits only if that
 * call returns normally. The insert and update adapters bind the same fourteen entity values at
 * positions 1 to 14, so the statement texts, the entity getters and these bind calls have to
 * change together.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

/**
 * Every adapter and shared statement below is created once in the constructor against the same
 * RoomDatabase, so all writes from one instance go to that database.
 */
public final class BankAccountProviderInfoDao_Impl extends BankAccountProviderInfoDao {
    /**
     * Turns the creation date into a Long of milliseconds for position 12 in both the insert and
     * the update bindings.
     */
    public final Converters __converters = new Converters();
    public final RoomDatabase __db;
    /**
     * A shared statement reuses one compiled statement across calls, so a caller must acquire it
     * and later release it, as deleteByAccountId does.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByAccountIdStatement;
    /**
     * Used by update(); its statement takes fifteen values, the entity's fourteen plus the account
     * id again.
     */
    public final EntityDeletionOrUpdateAdapter<BankAccountProviderInfoDO> __updateAdapterOfBankAccountProviderInfoDO;
    /**
     * Used by delete(); it binds the account id alone.
     */
    public final EntityDeletionOrUpdateAdapter<BankAccountProviderInfoDO> deletionAdapterOfBankAccountProviderInfoDO;
    /**
     * Used by insert() and insertAll(), and through getInsertionAdapter by code outside this
     * class.
     */
    public final EntityInsertionAdapter<BankAccountProviderInfoDO> insertionAdapterOfBankAccountProviderInfoDO;

    public BankAccountProviderInfoDao_Impl(@NonNull RoomDatabase __db2) {
        this.__db = __db2;
        this.insertionAdapterOfBankAccountProviderInfoDO = new EntityInsertionAdapter<BankAccountProviderInfoDO>(__db2) {
            @Override
            @NonNull
            public String createQuery() {
                // The text behind this key must hold fourteen placeholders in the order bind()
                // fills them below.
                return NativeHelper.getString(7694);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull BankAccountProviderInfoDO value) {
                // Position 1 takes the account id as a primitive long, so it is never bound as
                // NULL.
                statement.bindLong(1, value.getAccountId());
                // Each optional text value binds NULL explicitly when absent rather than passing
                // null to bindString; positions 2 to 11 and 13 follow this pattern.
                if (value.getCredentialsId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCredentialsId());
                }
                if (value.getProviderName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProviderName());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getBankName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBankName());
                }
                if (value.getBudgetInsightId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBudgetInsightId());
                }
                if (value.getConnectionId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getConnectionId());
                }
                if (value.getConnectionBudgetInsightId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getConnectionBudgetInsightId());
                }
                if (value.getConnectionName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getConnectionName());
                }
                if (value.getBankId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBankId());
                }
                if (value.getBalanceType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getBalanceType());
                }
                // When the converter gives back null, position 12 is set to NULL; otherwise it
                // holds the millisecond count as a long.
                Long _tmp = BankAccountProviderInfoDao_Impl.this.__converters.localDateTimeToMillis(value.getCreationDate());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp.longValue());
                }
                if (value.getErrorType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getErrorType());
                }
                // The flag is stored as 0/1, or NULL when unknown
                Boolean _tmpAbleToTransfer = value.getAbleToTransfer();
                // The inner branches are int literals beside a null, so the whole expression is a
                // boxed Integer and the null case is kept rather than unboxed.
                Integer _tmp2 = _tmpAbleToTransfer == null ? null : _tmpAbleToTransfer.booleanValue() ? 1 : 0;
                if (_tmp2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp2.intValue());
                }
            }
        };
        // Deleting an entity binds only its account id, so two objects with account id 42 but
        // different names bind the same single value.
        this.deletionAdapterOfBankAccountProviderInfoDO = new EntityDeletionOrUpdateAdapter<BankAccountProviderInfoDO>(__db2) {
            @Override
            @NonNull
            public String createQuery() {
                // The text behind this key takes a single placeholder, filled with the account id.
                return NativeHelper.getString(7683);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull BankAccountProviderInfoDO value) {
                statement.bindLong(1, value.getAccountId());
            }
        };
        // Binds the same fourteen values as the insertion adapter, then the account id once more
        // at position 15.
        this.__updateAdapterOfBankAccountProviderInfoDO = new EntityDeletionOrUpdateAdapter<BankAccountProviderInfoDO>(__db2) {
            @Override
            @NonNull
            public String createQuery() {
                // The text behind this key must hold fifteen placeholders, with the account id
                // expected at both 1 and 15.
                return NativeHelper.getString(7749);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull BankAccountProviderInfoDO value) {
                statement.bindLong(1, value.getAccountId());
                if (value.getCredentialsId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCredentialsId());
                }
                if (value.getProviderName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProviderName());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getBankName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBankName());
                }
                if (value.getBudgetInsightId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBudgetInsightId());
                }
                if (value.getConnectionId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getConnectionId());
                }
                if (value.getConnectionBudgetInsightId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getConnectionBudgetInsightId());
                }
                if (value.getConnectionName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getConnectionName());
                }
                if (value.getBankId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBankId());
                }
                if (value.getBalanceType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getBalanceType());
                }
                Long _tmp = BankAccountProviderInfoDao_Impl.this.__converters.localDateTimeToMillis(value.getCreationDate());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp.longValue());
                }
                if (value.getErrorType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getErrorType());
                }
                // The flag is stored as 0/1, or NULL when unknown
                Boolean _tmpAbleToTransfer = value.getAbleToTransfer();
                Integer _tmp2 = _tmpAbleToTransfer == null ? null : _tmpAbleToTransfer.booleanValue() ? 1 : 0;
                if (_tmp2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp2.intValue());
                }
                // Repeats the account id so the last placeholder gets the same value as position
                // 1; for account id 42 both slots hold 42.
                statement.bindLong(15, value.getAccountId());
            }
        };
        this.__preparedStmtOfClearStatement = new SharedSQLiteStatement(__db2) {
            @NonNull
            @Override
            public String createQuery() {
                return NativeHelper.getString(7739);
            }
        };
        this.__preparedStmtOfDeleteByAccountIdStatement = new SharedSQLiteStatement(__db2) {
            @NonNull
            @Override
            public String createQuery() {
                return NativeHelper.getString(7733);
            }
        };
    }

    /**
     * Gives outside code the same Converters instance that the adapters use.
     */
    public static Converters getConverters(BankAccountProviderInfoDao_Impl impl) {
        return impl.__converters;
    }

    /**
     * Used by BankAccountProviderInfoDao_Impl_InsertAll for its f(), H() and k() calls.
     */
    public static RoomDatabase getDatabase(BankAccountProviderInfoDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Returned as a raw type, so the compiler does not check what item type callers pass to it.
     */
    public static EntityInsertionAdapter getInsertionAdapter(BankAccountProviderInfoDao_Impl impl) {
        return impl.insertionAdapterOfBankAccountProviderInfoDO;
    }

    @Override
    public long insert(final BankAccountProviderInfoDO item) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before the transaction begins.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long _result;
        try {
            // Returns the row id from the adapter's insert execution.
            _result = this.insertionAdapterOfBankAccountProviderInfoDO.insertAndReturnId(item);
            // Marked successful only after the insert returns; if the insert throws, this line is
            // skipped and endTransaction rolls the work back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return _result;
    }

    @Override
    public List<Long> insertAll(final List<? extends BankAccountProviderInfoDO> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        List<Long> _result;
        try {
            // All items go in under one transaction, so a failure on any item leaves none of them
            // stored. Ids come back in list order, and an empty list yields an empty list.
            _result = this.insertionAdapterOfBankAccountProviderInfoDO.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return _result;
    }

    @Override
    public void update(final BankAccountProviderInfoDO item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count from handle() is dropped, so updating an entity whose account
            // id matches no row finishes without error.
            this.__updateAdapterOfBankAccountProviderInfoDO.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final BankAccountProviderInfoDO item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // As with update, a delete that matches no row is not reported.
            this.deletionAdapterOfBankAccountProviderInfoDO.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByAccountId(final long accountId) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared statement even when the transaction throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByAccountIdStatement.acquire();
        _stmt.bindLong(1, accountId);
        try {
            this.__db.beginTransaction();
            try {
                // The count of deleted rows is not used; an account id with no rows deletes
                // nothing and the transaction still commits.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Released after the transaction has ended, on both the normal and the failing path.
            this.__preparedStmtOfDeleteByAccountIdStatement.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an immutable empty list.
        return Collections.emptyList();
    }
}
