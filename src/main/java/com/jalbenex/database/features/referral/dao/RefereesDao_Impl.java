/*
 * Room data access for the referee table. RefereeDO rows are written through an insertion adapter
 * built in the constructor, removed with a shared delete statement, and read back as a Flow that
 * queries again whenever Room reports a change to the referee table. Each write runs through
 * CoroutinesRoom.execute inside its own transaction. replaceReferees wraps the interface's default
 * logic in withTransaction so that all of its steps commit together. The insert, delete and select
 * SQL comes from NativeHelper.decode by numeric id, not from literals.
 */
package com.jalbenex.database.features.referral.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.referral.entity.RefereeDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RefereesDao_Impl implements RefereesDao {
    /**
     * Every statement helper built in the constructor is tied to this database, and all queries
     * and transactions below run on it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RefereeDO> __insertionAdapterOfRefereeDO;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RefereesDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Binds each RefereeDO to the insert's four placeholders in the order memberId, firstName,
        // lastName, imageUrl.
        this.__insertionAdapterOfRefereeDO = new EntityInsertionAdapter<RefereeDO>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return NativeHelper.decode(17262);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                          @NonNull final RefereeDO value) {
                // memberId is bound directly, with no null branch, unlike the three optional
                // columns below.
                statement.bindString(1, value.getMemberId());
                // The adapter reuses one statement across a list, so binding null explicitly keeps
                // a field from carrying over the previous row's value.
                if (value.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLastName());
                }
                if (value.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getImageUrl());
                }
            }
        };
        // The delete is compiled once and handed out through acquire and release, so repeated
        // deleteAll calls can reuse it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = NativeHelper.decode(17270);
                return _query;
            }
        };
    }

    /**
     * Returns the instance the constructor built; the two helpers below do the same for the
     * adapter and the delete statement.
     */
    public static RoomDatabase getDatabase(RefereesDao_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(RefereesDao_Impl impl) {
        return impl.__insertionAdapterOfRefereeDO;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(RefereesDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    /**
     * No type converters are needed because every column is read and written as a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Runs the interface's default implementation; called inside the transaction.
    private Object callDefaultSaveReferees(List list, Continuation continuation) {
        return RefereesDao.DefaultImpls.replaceReferees(this, list, continuation);
    }

    @Override
    public Object replaceReferees(List<RefereeDO> list, Continuation<? super Unit> continuation) {
        RefereesDao_Impl impl = this;
        // withTransaction opens a transaction and then runs the default implementation with the
        // inner continuation. An exception rolls back everything done inside it.
        return RoomDatabaseKt.withTransaction(__db, continuation1 -> impl.callDefaultSaveReferees(list, continuation1), continuation);
    }

    @Override
    public Object insertAll(final List<RefereeDO> referees,
                                 final Continuation<? super Unit> p1) {
        // The true flag asks Room to run this inside a transaction. Returning Unit resumes the
        // suspended caller.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The whole list goes in within one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRefereeDO.insert(referees);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> p0) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it goes back for reuse even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, p0);
    }

    @Override
    public Flow<List<RefereeDO>> observeReferees() {
        final String _sql = NativeHelper.decode(18225);
        // The second argument is zero because the query has no bind parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The referee table name is the invalidation key: each write to that table makes the flow
        // run call() again and emit a new list. The false flag reads outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"referee"}, new Callable<List<RefereeDO>>() {
            @Override
            @NonNull
            public List<RefereeDO> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run and throw if a column is
                    // missing, so these names must match the table schema.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.decode(17351));
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    // The list is sized from the row count, so an empty table yields an empty list
                    // rather than null.
                    final List<RefereeDO> _result = new ArrayList<RefereeDO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RefereeDO _item;
                        final String _tmpKey;
                        // The key column has no isNull check, which matches memberId being bound
                        // without a null branch on insert.
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        _item = new RefereeDO(_tmpKey,_tmpFirstName,_tmpLastName,_tmpImageUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including an exception while building
                    // the list.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query object is used again on each emission, so it goes back to Room only
                // when this callable is finalized.
                _statement.release();
            }
        });
    }
}
