/*
 * Callable that runs a prepared Room query and maps the first result row into a
 * HumanBankingSocialLastArticleViewedDO. The dao field supplies the database through a static
 * accessor, and query must be set before call runs. Column indexes are resolved by name first,
 * then the single row is read field by field and passed to the constructor.
 */
package com.jalbenex.database.features.humanbanking.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.humanbanking.entity.HumanBankingSocialLastArticleViewedDO;

import app.strings.NativeHelper;

import java.util.concurrent.Callable;

/**
 * Reads at most one row: only the first cursor row is mapped. An empty result returns null instead
 * of throwing, so callers must handle null.
 */
class HumanBankingSocialLastArticleViewedDao_Impl_GetFirst implements Callable<HumanBankingSocialLastArticleViewedDO> {
    /**
     * Holds the SQL and its bound arguments. It must select the five mapped columns, and it is
     * released after the run.
     */
    public RoomSQLiteQuery query;
    public HumanBankingSocialLastArticleViewedDao_Impl dao;

    @Override
    @Nullable
    public HumanBankingSocialLastArticleViewedDO call() throws Exception {
        final Cursor cursor = DBUtil.query(HumanBankingSocialLastArticleViewedDao_Impl.getDatabase(dao), query, false, null);
        try {
            // getColumnIndexOrThrow fails the whole call if any of the five columns is missing, so
            // the query must select all of them.
            final int columnId = CursorUtil.getColumnIndexOrThrow(cursor, NativeHelper.decode(16565));
            final int columnParent = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int columnMainTopic = CursorUtil.getColumnIndexOrThrow(cursor, "main_topic");
            final int columnLastAccessDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "last_access_date_time");
            final HumanBankingSocialLastArticleViewedDO _result;
            // Any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = cursor.getInt(columnId);
                final int _tmpParent;
                // getInt on a NULL column yields 0 rather than failing, so a missing parent
                // reaches the object as 0.
                _tmpParent = cursor.getInt(columnParent);
                final String _tmpTitle;
                _tmpTitle = cursor.getString(columnTitle);
                final String _tmpMainTopic;
                _tmpMainTopic = cursor.getString(columnMainTopic);
                final String _tmpLastAccessDateTime;
                // getString returns null for a NULL column, so any of the three strings may reach
                // the constructor as null.
                _tmpLastAccessDateTime = cursor.getString(columnLastAccessDateTime);
                _result = new HumanBankingSocialLastArticleViewedDO(_tmpId,_tmpParent,_tmpTitle,_tmpMainTopic,_tmpLastAccessDateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released after every run, even on error. After
            // that the query must not be run again, so each instance serves one call.
            cursor.close();
            query.release();
        }
    }
}
