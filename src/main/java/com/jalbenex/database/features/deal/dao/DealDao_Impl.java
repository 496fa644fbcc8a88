/*
 * Persists DealDO rows and loads the businesses that belong to them. Writes use the same shape
 * throughout: each adapter pairs NativeHelper.get SQL with a bind method, and insert, insertAll,
 * update and delete wrap one adapter call in a transaction on __db. The read side takes a map
 * keyed by deal id with lists as values, runs one query for all keys at once, and appends each
 * returned business row to the list under its deal_id. Maps with more than 999 keys are split by
 * RelationUtil and each part is routed back through loadBusinessesChunk into the same method.
 */
package com.jalbenex.database.features.deal.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.deal.entity.BusinessDO;
import com.jalbenex.database.features.deal.entity.DealDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * DAO for DealDO rows. Dates pass through __converters as epoch millis, and loadBusinesses fills
 * the BusinessDO lists for DealDao_Impl_GetAllWithBusinesses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DealDao_Impl extends DealDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DealDO> __insertionAdapterOfDealDO;

  // One Converters instance serves both the insert and the update binders, which reach it through
  // the enclosing DAO.
  public final Converters __converters = new Converters();

  public final EntityDeletionOrUpdateAdapter<DealDO> __deletionAdapterOfDealDO;

  public final EntityDeletionOrUpdateAdapter<DealDO> __updateAdapterOfDealDO;

  public DealDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealDO = new EntityInsertionAdapter<DealDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(19204);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DealDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // When dateToMillis returns null the start time is written as SQL NULL at position 3;
        // otherwise its Long result is bound as an integer.
        final Long _tmp = __converters.dateToMillis(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The end time follows the same null rule at position 4.
        final Long _tmp_2 = __converters.dateToMillis(entity.getEndTime());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getDescription());
        statement.bindString(7, entity.getRecurrence());
        // Amounts are bound as doubles, but DealDao_Impl_GetAllWithBusinesses reads them back with getFloat. A
        // round-tripped value keeps only float precision.
        statement.bindDouble(8, entity.getGlobalMinAmount());
        statement.bindString(9, entity.getRepeat());
        statement.bindString(10, entity.getActive());
        statement.bindString(11, entity.getAchievedTime());
        statement.bindDouble(12, entity.getAchievedAmount());
        statement.bindString(13, entity.getType());
      }
    };
    // Delete binds only the id at position 1; no other field reaches its query.
    this.__deletionAdapterOfDealDO = new EntityDeletionOrUpdateAdapter<DealDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(19055);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DealDO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update repeats the insert binding for positions 1 to 13, including the null handling of both
    // dates, and binds the id again at 14, so its query needs fourteen placeholders.
    this.__updateAdapterOfDealDO = new EntityDeletionOrUpdateAdapter<DealDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(19049);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DealDO entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final Long _tmp = __converters.dateToMillis(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_2 = __converters.dateToMillis(entity.getEndTime());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getDescription());
        statement.bindString(7, entity.getRecurrence());
        statement.bindDouble(8, entity.getGlobalMinAmount());
        statement.bindString(9, entity.getRepeat());
        statement.bindString(10, entity.getActive());
        statement.bindString(11, entity.getAchievedTime());
        statement.bindDouble(12, entity.getAchievedAmount());
        statement.bindString(13, entity.getType());
        statement.bindString(14, entity.getId());
      }
    };
  }

  // The three static getters expose this instance's converters, database and insertion adapter to
  // code outside it.
  public static Converters getConverters(DealDao_Impl impl) {
    return impl.__converters;
  }

  public static RoomDatabase getDb(DealDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(DealDao_Impl impl) {
    return impl.__insertionAdapterOfDealDO;
  }

  // Static bridge that DealDao_Impl_GetAllWithBusinesses uses to fill the map it builds from the deal rows.
  public static void fetchBusinesses(DealDao_Impl impl, ArrayMap map) {
    impl.loadBusinesses(map);
  }

  // Wraps loadBusinesses in the Unit-returning shape that RelationUtil's callback expects; each
  // sub-map it receives is one batch of the split map, filled in place.
  private Unit loadBusinessesChunk(final ArrayMap<String, ArrayList<BusinessDO>> map) {
    loadBusinesses(map);
    return Unit.INSTANCE;
  }

  @Override
  public List<Long> insertAll(final List<? extends DealDO> deals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDealDO.insertAndReturnIdsList(deals);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DealDO deal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted deal; a throw from the adapter skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfDealDO.insertAndReturnId(deal);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DealDO deal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDealDO.handle(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DealDO deal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDealDO.handle(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the map in place: found rows are appended to the existing lists, never replacing them,
  // so calling it twice with the same map adds every business twice.
  public final void loadBusinesses(@NonNull final ArrayMap<String, ArrayList<BusinessDO>> map) {
    final Set<String> _keySet = map.keySet();
    // An empty map returns before any SQL is built, which also keeps the query from ending with
    // zero placeholders.
    if (_keySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in smaller batches
    if (map.size() > 999) {
      // 999 matches SQLite's long-standing default cap on bound parameters per statement, and each
      // key uses one; the true flag tells RelationUtil the map values are collections.
      RelationUtil.recursiveFetchArrayMap(map, true, (_tmpMap) -> loadBusinessesChunk(_tmpMap));
      return;
    }
    // The SQL prefix from NativeHelper.get gets one placeholder per key and a closing parenthesis;
    // for keys a, b and c appendPlaceholders writes ?,?,? and the statement takes three arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(NativeHelper.get(6899));
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the key set's iteration order; that order does not matter because rows are
    // matched back to lists by their deal_id value, not by position.
    for (String _item : _keySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The false flag asks DBUtil for the cursor as is, without copying it into memory first, and
    // null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "deal_id");
      // Without a deal_id column no row could be matched to a key, so every list is left as it
      // was; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions assume the query returns the business columns in BusinessDO
      // constructor order, id at 0 through deal id at 10; any other column order would fill the
      // wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoneNumber = 2;
      final int _cursorIndexOfAddress = 3;
      final int _cursorIndexOfCity = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfPrice = 6;
      final int _cursorIndexOfLatitude = 7;
      final int _cursorIndexOfLongitude = 8;
      final int _cursorIndexOfOpenHours = 9;
      final int _cursorIndexOfDealId = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BusinessDO> _tmpRelation = map.get(_tmpKey);
        // A row whose deal_id is not a key gets null from the map and is skipped, while a key that
        // matches no rows keeps its list unchanged.
        if (_tmpRelation != null) {
          final BusinessDO _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpPrice;
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          final String _tmpOpenHours;
          _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours);
          final String _tmpDealId;
          _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
          _item_1 = new BusinessDO(_tmpId,_tmpName,_tmpPhoneNumber,_tmpAddress,_tmpCity,_tmpDescription,_tmpPrice,_tmpLatitude,_tmpLongitude,_tmpOpenHours,_tmpDealId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when reading a row or building a BusinessDO
      // throws.
      _cursor.close();
    }
  }

  // Reports no converters for Room to supply, since the Converters used by the binders is built
  // directly in the __converters field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
