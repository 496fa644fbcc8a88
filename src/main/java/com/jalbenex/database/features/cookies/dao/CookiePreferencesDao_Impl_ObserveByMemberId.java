/*
 * Maps each row of a cookie preferences query into a CookiePreferencesDO that holds a member id
 * and four nullable Boolean flags. The query is built and bound elsewhere and only run here; each
 * call opens its own cursor without a transaction and builds a new list. The query is released
 * only from finalize, once this object is no longer reachable.
 */
package com.jalbenex.database.features.cookies.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.cookies.entity.CookiePreferencesDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads cookie preferences through a query the caller has already bound. Both fields must be set
 * before call(), and call() may run more than once against the same query.
 */
class CookiePreferencesDao_Impl_ObserveByMemberId implements Callable<List<CookiePreferencesDO>> {
    /**
     * Pooled Room query that arrives already bound; call() runs it as it is and never rebinds or
     * releases it.
     */
    public RoomSQLiteQuery query;
    /**
     * Used only to reach the database through the static accessDb.
     */
    public CookiePreferencesDao_Impl daoImpl;

    @Override
    @Nullable
    public List<CookiePreferencesDO> call() throws Exception {
        // A new cursor is opened on each call and closed in the finally. The query itself stays
        // bound for later calls.
        Cursor _cursor = DBUtil.query(CookiePreferencesDao_Impl.accessDb(daoImpl), query, false, null);
        // Everything after the cursor opens sits in this try, so a column lookup that throws still
        // leaves the cursor closed.
        try {
            // Column positions are resolved once per call, before the row loop.
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(17088));
            // Each lookup throws IllegalArgumentException when the query result lacks that column
            // name.
            final int _cursorIndexOfNavigationData = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_and_communication_navigation_data");
            final int _cursorIndexOfCommunicationGeolocationData = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_geolocation_data");
            final int _cursorIndexOfCommunicationDeviceData = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_device_data");
            final int _cursorIndexOfDataCollectionAmplitude = CursorUtil.getColumnIndexOrThrow(_cursor, "data_collection_amplitude");
            // With no rows the result is an empty list, never null.
            final List<CookiePreferencesDO> _result = new ArrayList<CookiePreferencesDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CookiePreferencesDO _item;
                final String _tmpMemberId;
                // Read without a null check; a NULL in this column comes back from getString as
                // null and is passed on unchanged.
                _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
                final Boolean _tmpNavigationData;
                final Integer _tmp;
                // Each flag keeps three states: NULL stays null, 0 reads as false, and any other
                // value, such as 2, reads as true.
                if (_cursor.isNull(_cursorIndexOfNavigationData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfNavigationData);
                }
                // Going through an Integer keeps NULL apart from 0, which a plain getInt would
                // return for a NULL column.
                if (_tmp == null) {
                    _tmpNavigationData = null;
                } else {
                    _tmpNavigationData = _tmp != 0;
                }
                final Boolean _tmpCommunicationGeolocationData;
                final Integer _tmp_1;
                // The same three-state decoding as the navigation flag, repeated in turn for the
                // geolocation, device and amplitude columns.
                if (_cursor.isNull(_cursorIndexOfCommunicationGeolocationData)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCommunicationGeolocationData);
                }
                if (_tmp_1 == null) {
                    _tmpCommunicationGeolocationData = null;
                } else {
                    _tmpCommunicationGeolocationData = _tmp_1 != 0;
                }
                final Boolean _tmpCommunicationDeviceData;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCommunicationDeviceData)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCommunicationDeviceData);
                }
                if (_tmp_2 == null) {
                    _tmpCommunicationDeviceData = null;
                } else {
                    _tmpCommunicationDeviceData = _tmp_2 != 0;
                }
                final Boolean _tmpDataCollectionAmplitude;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDataCollectionAmplitude)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfDataCollectionAmplitude);
                }
                if (_tmp_3 == null) {
                    _tmpDataCollectionAmplitude = null;
                } else {
                    _tmpDataCollectionAmplitude = _tmp_3 != 0;
                }
                // Arguments are positional, in the order member id, navigation, geolocation,
                // device, amplitude.
                _item = new CookiePreferencesDO(_tmpMemberId,_tmpNavigationData,_tmpCommunicationGeolocationData,_tmpCommunicationDeviceData,_tmpDataCollectionAmplitude);
                _result.add(_item);
            }
            // A new list is returned on every call, so a later run never changes a list handed out
            // earlier.
            return _result;
        } finally {
            // Only the cursor is closed here; the query stays usable for the next call.
            _cursor.close();
        }
    }

    /**
     * Releases the query only when this callable is collected, because call() may still be invoked
     * until then.
     */
    @Override
    public void finalize() {
        // After this the query is back in Room's pool and must not be run again.
        query.release();
    }
}
