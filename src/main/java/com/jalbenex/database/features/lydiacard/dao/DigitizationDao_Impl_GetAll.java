/*
 * Reads every digitization row of a stored query inside a transaction and maps each row to a
 * DigitizationDO. The first three columns are read as required and the last four as optional. The
 * transaction commits only after the whole list is built. The pooled query goes back when the
 * callable is collected, not after each call.
 */
package com.jalbenex.database.features.lydiacard.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.lydiacard.entity.DigitizationDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of the given query into a list, with all rows read under one transaction.
 */
class DigitizationDao_Impl_GetAll implements Callable<List<DigitizationDO>> {

    /**
     * Set and bound by the caller before call(). It is released only from finalize.
     */
    public RoomSQLiteQuery query;

    /**
     * Its database, reached through getDb, serves both the transaction and the query.
     */
    public DigitizationDao_Impl dao;

    @NonNull
    @Override
    public List<DigitizationDO> call() throws Exception {
        // The transaction gives the whole read one consistent view of the table. On any exception
        // it ends without setTransactionSuccessful.
        DigitizationDao_Impl.getDb(dao).beginTransaction();
        try {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one.
            final Cursor _cursor = DBUtil.query(DigitizationDao_Impl.getDb(dao), query, false, null);
            try {
                // Columns are looked up by name and a missing one throws. The query may return
                // columns in any order but must include all seven.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(6614));
                // card_id and the other literal names are looked up the same way. Only the id
                // column's name is fetched through NativeHelper.
                final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
                final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
                final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
                final int _cursorIndexOfTokenReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_reference_id");
                final int _cursorIndexOfPanReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_reference_id");
                // The list is sized to the row count; an empty result gives an empty list, never
                // null.
                final List<DigitizationDO> _result = new ArrayList<DigitizationDO>(_cursor.getCount());
                // Each pass advances one row. A table of two rows gives a list of two items, in
                // the order the query returns them.
                while (_cursor.moveToNext()) {
                    final DigitizationDO _item;
                    final String _tmpId;
                    // Id, card id and state are read with no null check and are expected to be
                    // non-null.
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpCard_id;
                    _tmpCard_id = _cursor.getString(_cursorIndexOfCardId);
                    final String _tmpState;
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                    final String _tmpDevice_name;
                    // The four optional columns map SQL NULL to a null field.
                    if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                        _tmpDevice_name = null;
                    } else {
                        _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                    }
                    final String _tmpDevice_type;
                    if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                        _tmpDevice_type = null;
                    } else {
                        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
                    }
                    final String _tmpTokenReferenceId;
                    if (_cursor.isNull(_cursorIndexOfTokenReferenceId)) {
                        _tmpTokenReferenceId = null;
                    } else {
                        _tmpTokenReferenceId = _cursor.getString(_cursorIndexOfTokenReferenceId);
                    }
                    final String _tmpPanReferenceId;
                    if (_cursor.isNull(_cursorIndexOfPanReferenceId)) {
                        _tmpPanReferenceId = null;
                    } else {
                        _tmpPanReferenceId = _cursor.getString(_cursorIndexOfPanReferenceId);
                    }
                    // Argument order follows the column lookups above: id, card id, state, then
                    // device name, device type, token reference id and pan reference id.
                    _item = new DigitizationDO(_tmpId, _tmpCard_id, _tmpState, _tmpDevice_name, _tmpDevice_type, _tmpTokenReferenceId, _tmpPanReferenceId);
                    _result.add(_item);
                }
                // The transaction is marked successful only after every row is built; any
                // exception ends it without commit.
                DigitizationDao_Impl.getDb(dao).setTransactionSuccessful();
                // Returning here still runs both finally blocks in order: the cursor closes, then
                // endTransaction commits because success was marked.
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            // This runs even when a column lookup throws, so a missing column never leaves the
            // transaction open.
            DigitizationDao_Impl.getDb(dao).endTransaction();
        }
    }

    @Override
    public void finalize() {
        // The pooled query goes back to Room only when this callable is garbage-collected, so it
        // stays usable for repeated calls until then.
        query.release();
    }
}
