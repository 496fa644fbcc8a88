/*
 * Runs a prepared query and maps each result row to a LoyaltyCardDO. Column positions are resolved
 * once by name, and the cursor is always closed. The query object outlives call() and is released
 * from finalize, so the same callable can run more than once.
 */
package com.jalbenex.database.features.loyaltycard.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.loyaltycard.entity.LoyaltyCardDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of query into LoyaltyCardDO objects. Both query and daoImpl must be set before
 * call().
 */
class LoyaltyCardDao_Impl_GetAll implements Callable<List<LoyaltyCardDO>> {

    public RoomSQLiteQuery query;
    public LoyaltyCardDao_Impl daoImpl;

    @Override
    @NonNull
    public List<LoyaltyCardDO> call() throws Exception {
        // No transaction wraps this read. false tells DBUtil not to copy the cursor, and the null
        // signal means nothing here can cancel the query.
        final Cursor _cursor = DBUtil.query(LoyaltyCardDao_Impl.getDatabase(daoImpl), query, false, null);
        try {
            // Indices are looked up by column name once, before the loop. The id column's name
            // comes from NativeHelper, while the rest are literals.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(11721));
            // A column missing from the result makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_logo_url");
            // Sized to the row count. No rows yields an empty list.
            final List<LoyaltyCardDO> _result = new ArrayList<LoyaltyCardDO>(_cursor.getCount());
            // moveToNext starts from before the first row, so the loop visits every row once.
            // Three rows give three items, in cursor order.
            while(_cursor.moveToNext()) {
                final LoyaltyCardDO _item;
                final String _tmpId;
                // id, names, code and brand are read with getString and no isNull check, so a SQL
                // NULL in one of them reaches the constructor as null.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final String _tmpBrandLogoUrl;
                // brand_logo_url is the only column checked for null, matching the insert binding,
                // where only that value may be null.
                if (_cursor.isNull(_cursorIndexOfBrandLogoUrl)) {
                    _tmpBrandLogoUrl = null;
                } else {
                    _tmpBrandLogoUrl = _cursor.getString(_cursorIndexOfBrandLogoUrl);
                }
                // Argument order must match the constructor: id, first name, last name, code,
                // brand, logo URL.
                _item = new LoyaltyCardDO(_tmpId,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBrand,_tmpBrandLogoUrl);
                _result.add(_item);
            }
            // The list is fully built when it is returned, and the finally block has closed the
            // cursor by the time call() completes.
            return _result;
        } finally {
            // Closed in finally, so an exception while reading still releases the cursor.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query is released only when this callable is collected, not at the end of call().
        query.release();
    }
}
