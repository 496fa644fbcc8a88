/*
 * Stores FeeDO rows through Room, converting the LocalDateTime start date to epoch milliseconds
 * with one shared Converters instance. Delete and update identify a row by its limit together with
 * that converted start date. Every method blocks and runs in its own transaction, and
 * deleteFeesBefore binds a date cutoff to a shared statement. All SQL text is fetched from
 * NativeHelper by numeric key.
 */
package com.jalbenex.database.features.limit.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.limit.entity.FeeDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

public final class FeeDao_Impl extends FeeDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<FeeDO> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<FeeDO> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<FeeDO> updateAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement deleteBeforeStatement;

    /**
     * The adapters and deleteFeesBefore all convert dates through this single instance.
     */
    public final Converters converters = new Converters();

    public FeeDao_Impl(@NonNull final RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<FeeDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(14769);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                              @NonNull final FeeDO entity) {
                // Columns 1–5 and 7 are bound with no null check. Only column 6, the converted
                // start date, can be written as NULL.
                statement.bindString(1, entity.getLimit());
                statement.bindString(2, entity.getRefType());
                statement.bindDouble(3, entity.getFees());
                statement.bindString(4, entity.getStatus());
                statement.bindLong(5, entity.getBillingId());
                // The start date is bound as the converter's Long. For example, a date the
                // converter maps to 1000 is bound as 1000, and a null result is bound as NULL.
                final Long _tmp = converters.localDateTimeToMillis(entity.getParentDateStart());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                statement.bindString(7, entity.getDate());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FeeDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(14810);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                              @NonNull final FeeDO entity) {
                // Parameter 1 is the limit and parameter 2 the converted start date, the same two
                // values used by update at 8 and 9.
                statement.bindString(1, entity.getLimit());
                final Long _tmp = converters.localDateTimeToMillis(entity.getParentDateStart());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FeeDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(14805);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                              @NonNull final FeeDO entity) {
                statement.bindString(1, entity.getLimit());
                statement.bindString(2, entity.getRefType());
                statement.bindDouble(3, entity.getFees());
                statement.bindString(4, entity.getStatus());
                statement.bindLong(5, entity.getBillingId());
                final Long _tmp = converters.localDateTimeToMillis(entity.getParentDateStart());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                statement.bindString(7, entity.getDate());
                // Parameters 8 and 9 find the existing row by limit and start date. These are the
                // same values written at 1 and 6, so an update rewrites the other columns but
                // keeps the key.
                statement.bindString(8, entity.getLimit());
                // The start date is converted a second time from the same entity value, so the
                // result matches what was bound at 6.
                final Long _tmp_1 = converters.localDateTimeToMillis(entity.getParentDateStart());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return NativeHelper.getString(14795);
            }
        };
        // Compiled once and shared across calls to deleteFeesBefore; it is acquired and released
        // around each use.
        this.deleteBeforeStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return NativeHelper.getString(14790);
            }
        };
    }

    // Static accessors used by the callables declared outside this class.
    public static Converters getConverters(FeeDao_Impl impl) {
        return impl.converters;
    }

    public static RoomDatabase getDatabase(FeeDao_Impl impl) {
        return impl.database;
    }

    public static EntityInsertionAdapter getInsertAdapter(FeeDao_Impl impl) {
        return impl.insertAdapter;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list because the DAO builds its Converters with new and needs nothing
        // supplied from outside.
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(final List<? extends FeeDO> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteFeesBefore(final LocalDateTime dateTime) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and its cutoff bound before the transaction starts. The
        // finally below releases it whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = this.deleteBeforeStatement.acquire();
        // The cutoff uses the same millisecond conversion as stored start dates, so both sides of
        // the comparison share one scale. A null result is bound as NULL.
        final Long _tmp = converters.localDateTimeToMillis(dateTime);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, _tmp);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteBeforeStatement.release(_stmt);
        }
    }

    @Override
    public long insert(final FeeDO item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of the new row and commits only if the insert did not throw.
            final long _result = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final FeeDO item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of removed rows is discarded, so deleting an entity that has no matching
            // limit and start date does nothing and raises nothing.
            this.deleteAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final FeeDO item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
