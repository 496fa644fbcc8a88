/*
 * Stores and reads insurance_info rows, each an id and a nullable reference provider, through Room
 * on the given database. The blocking insert, insertAll, update and delete methods each run one
 * adapter inside their own transaction. deleteAll and replace suspend the caller instead, and
 * getAllFlowable emits the full table again whenever Room reports a change to insurance_info. All
 * SQL text is fetched from NativeHelper by numeric key, so the statements themselves are not
 * visible here.
 */
package com.jalbenex.database.features.insurance.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.insurance.entity.InsuranceInfoDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InsuranceDao_Impl extends InsuranceDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<InsuranceInfoDO> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<InsuranceInfoDO> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<InsuranceInfoDO> updateAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public InsuranceDao_Impl(@NonNull final RoomDatabase __db) {
        super();
        this.database = __db;
        // Binds parameter 1 to the id and parameter 2 to the reference provider, so the insert SQL
        // must list its placeholders in that order.
        this.insertAdapter = new EntityInsertionAdapter<InsuranceInfoDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(19499);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                              @NonNull final InsuranceInfoDO entity) {
                statement.bindLong(1, entity.getId());
                // A null provider is bound as SQL NULL, because a String bind cannot carry null.
                if (entity.getReferenceProvider() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getReferenceProvider());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<InsuranceInfoDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(19507);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                              @NonNull final InsuranceInfoDO entity) {
                // Only the id is bound, so a delete matches rows by id alone and ignores the
                // provider value.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<InsuranceInfoDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(19508);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                              @NonNull final InsuranceInfoDO entity) {
                // Parameters 1 and 2 carry the new values and parameter 3 repeats the id to select
                // the row. An item with id 5 therefore rewrites the row whose id is 5.
                statement.bindLong(1, entity.getId());
                if (entity.getReferenceProvider() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getReferenceProvider());
                }
                statement.bindLong(3, entity.getId());
            }
        };
        // The shared statement is compiled once and reused; callers must acquire it and release it
        // afterwards.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.getString(19521);
            }
        };
    }

    // Static accessors used by the callables declared outside this class.
    public static RoomDatabase getDatabase(InsuranceDao_Impl impl) {
        return impl.database;
    }

    public static EntityInsertionAdapter getInsertAdapter(InsuranceDao_Impl impl) {
        return impl.insertAdapter;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(InsuranceDao_Impl impl) {
        return impl.deleteAllStatement;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list because this DAO declares no type converters.
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(final List<? extends InsuranceInfoDO> items) {
        // Refuses to run while this thread is inside a suspending (coroutine) transaction, since a
        // blocking transaction here would conflict with it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one row id per item, in the order the items were given; an empty list
            // inserts nothing and returns an empty list.
            final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // If the insert threw, setTransactionSuccessful was skipped and endTransaction rolls
            // everything back, so a batch is written entirely or not at all.
            this.database.endTransaction();
        }
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable on its transaction executor, so the delete
        // never blocks the coroutine's thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired before the transaction, and the outer finally releases
                // it even when the delete or the commit throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flowable<List<InsuranceInfoDO>> getAllFlowable() {
        final String _sql = NativeHelper.getString(10265);
        // The query takes no bind arguments, hence the count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name tells Room which invalidations trigger a re-query; a write through any of
        // the methods here re-emits the list.
        return RxRoom.createFlowable(database, true, new String[] {"insurance_info"}, new Callable<List<InsuranceInfoDO>>() {
            @Override
            @NonNull
            public List<InsuranceInfoDO> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Column positions are looked up once before the loop, and a missing
                        // column throws instead of reading the wrong field.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(18567));
                        final int _cursorIndexOfReferenceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_provider");
                        // Sizes the list to the row count so it does not grow during the loop.
                        final List<InsuranceInfoDO> _result = new ArrayList<InsuranceInfoDO>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpReferenceProvider;
                            if (_cursor.isNull(_cursorIndexOfReferenceProvider)) {
                                _tmpReferenceProvider = null;
                            } else {
                                _tmpReferenceProvider = _cursor.getString(_cursorIndexOfReferenceProvider);
                            }
                            final InsuranceInfoDO _item = new InsuranceInfoDO(_tmpId, _tmpReferenceProvider);
                            _result.add(_item);
                        }
                        // The transaction only reads, but it must be marked successful so
                        // endTransaction commits instead of rolling back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The pooled query is released only when the callable is garbage-collected, so it
            // stays bound for every re-emission until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object replace(final InsuranceInfoDO item,
                                                      final Continuation<? super Unit> $completion) {
        // Runs the inherited replace inside withTransaction, so all of its database steps commit
        // or roll back together.
        return RoomDatabaseKt.withTransaction(database, (__cont) -> super.replace(item, __cont), $completion);
    }

    @Override
    public long insert(final InsuranceInfoDO item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _result = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final InsuranceInfoDO item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns how many rows were removed, and that count is dropped here; an item
            // with no matching row is not an error.
            this.deleteAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final InsuranceInfoDO item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // As with delete, an item whose id has no row changes nothing and raises nothing.
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
