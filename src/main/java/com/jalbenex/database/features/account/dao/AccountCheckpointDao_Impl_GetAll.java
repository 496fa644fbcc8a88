/*
 * Reads every row of a prepared query into AccountCheckpointDO objects inside one database
 * transaction, taking the database from a static accessor on AccountCheckpointDao_Impl. Column
 * indexes are resolved once, each row is converted field by field, and the list is returned after
 * the transaction is marked successful.
 */
package com.jalbenex.database.features.account.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.account.entity.AccountCheckpointDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One-shot read of AccountCheckpointDO rows. Both fields must be set before call. The query is
 * released when the call finishes, so an instance can run only once.
 */
class AccountCheckpointDao_Impl_GetAll implements Callable<List<AccountCheckpointDO>> {
    /**
     * This arrives with its SQL and arguments already bound. call only reads it and then releases
     * it.
     */
    public RoomSQLiteQuery query;

    public AccountCheckpointDao_Impl dao;

    @NonNull
    @Override
    public List<AccountCheckpointDO> call() throws Exception {
        // The transaction opens before the query and closes in the outermost finally, so it ends
        // whether the read succeeds or throws.
        AccountCheckpointDao_Impl.getDatabase(dao).beginTransaction();
        try {
            // No cancellation signal is passed, so once started the read runs to the end.
            final Cursor _cursor = DBUtil.query(AccountCheckpointDao_Impl.getDatabase(dao), query, false, null);
            try {
                // Indexes are looked up by column name once per call. A missing column throws.
                final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(12082));
                final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                final int _cursorIndexOfOrderedCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered_card_type");
                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                // Sized from the cursor's row count so the list does not grow again while it
                // fills.
                final List<AccountCheckpointDO> _result = new ArrayList<AccountCheckpointDO>(_cursor.getCount());
                // With no rows the loop does not run, and the result is an empty list, never null.
                while (_cursor.moveToNext()) {
                    final AccountCheckpointDO _item;
                    final boolean _tmpCompleted;
                    // Booleans are stored as integers: 0 reads as false, and any other value, such
                    // as 1 or 2, reads as true.
                    _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted) != 0;
                    final boolean _tmpVisible;
                    _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                    final String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    final long _tmpAccountId;
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                    final String _tmpOrderedCardType;
                    // Only the ordered card type column may be NULL. The other columns are read
                    // directly.
                    if (_cursor.isNull(_cursorIndexOfOrderedCardType)) {
                        _tmpOrderedCardType = null;
                    } else {
                        _tmpOrderedCardType = _cursor.getString(_cursorIndexOfOrderedCardType);
                    }
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    // The arguments follow the constructor's order: completed, visible, type,
                    // account id, ordered card type, order.
                    _item = new AccountCheckpointDO(_tmpCompleted,_tmpVisible,_tmpType,_tmpAccountId,_tmpOrderedCardType,_tmpOrder);
                    _result.add(_item);
                }
                // The read-only transaction is marked successful so that endTransaction commits
                // rather than rolls back.
                AccountCheckpointDao_Impl.getDatabase(dao).setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The query is released here, after the cursor is closed, because no later call
                // reuses it.
                query.release();
            }
        } finally {
            // If an exception skipped setTransactionSuccessful, this ends the transaction without
            // committing.
            AccountCheckpointDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
