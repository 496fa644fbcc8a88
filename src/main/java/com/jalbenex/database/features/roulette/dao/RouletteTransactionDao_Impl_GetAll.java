/*
 * Reads every row of the shared query into a list of RouletteTransactionDO, all inside one
 * transaction on the owner's database. Column positions are looked up once by name, and then each
 * row is copied field by field into a new object, in cursor order. The owner supplies the database
 * through a static accessor, and the same statement object serves every call.
 */
package com.jalbenex.database.features.roulette.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.roulette.entity.RouletteTransactionDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * owner and statement must be set before call(). The whole read runs between f() and k(). H() is
 * called only after every row is copied, so a failure on any row skips it.
 */
class RouletteTransactionDao_Impl_GetAll implements Callable<List<RouletteTransactionDO>> {
    public RoomSQLiteQuery statement;
    public RouletteTransactionDao_Impl owner;

    @Override
    @NonNull
    public List<RouletteTransactionDO> call() throws Exception {
      RouletteTransactionDao_Impl.getDatabase(owner).beginTransaction();
      try {
        // Passing false means the cursor is not first copied into memory, and the null signal
        // means the query cannot be cancelled. Rows stream from the database as the loop advances.
        final Cursor _cursor = DBUtil.query(RouletteTransactionDao_Impl.getDatabase(owner), statement, false, null);
        try {
          // These results serve as column positions in the loop, so each name must match a result
          // column of the query.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(4877));
          final int _cursorIndexOfRouletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfDateWon = CursorUtil.getColumnIndexOrThrow(_cursor, "date_won");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
          final int _cursorIndexOfRouletteTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_transaction_type");
          // Zero rows give an empty list, never null.
          final List<RouletteTransactionDO> _result = new ArrayList<RouletteTransactionDO>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is visited exactly once, in the order the query returns them.
          while(_cursor.moveToNext()) {
            final RouletteTransactionDO _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpRouletteId;
            // roulette_id is read as a long, which covers SQLite's full 64-bit integer range.
            _tmpRouletteId = _cursor.getLong(_cursorIndexOfRouletteId);
            final float _tmpAmount;
            // The amount is bound with bindDouble but read with getFloat, so the constructor
            // receives float precision. A stored 0.1 comes back as 0.1f, about 0.10000000149 when
            // widened again.
            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            final String _tmpFirstName;
            // These four NULL checks mirror the bindNull branches. A NULL column yields a null
            // field instead of a string read.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpDateWon;
            if (_cursor.isNull(_cursorIndexOfDateWon)) {
              _tmpDateWon = null;
            } else {
              _tmpDateWon = _cursor.getString(_cursorIndexOfDateWon);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpMerchantName;
            if (_cursor.isNull(_cursorIndexOfMerchantName)) {
              _tmpMerchantName = null;
            } else {
              _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
            }
            final String _tmpRouletteTransactionType;
            _tmpRouletteTransactionType = _cursor.getString(_cursorIndexOfRouletteTransactionType);
            // Arguments must follow the constructor's order. Several are Strings, so swapping two
            // of them would still compile but would store values in the wrong fields.
            _item = new RouletteTransactionDO(_tmpId,_tmpRouletteId,_tmpAmount,_tmpFirstName,_tmpDateWon,_tmpImageUrl,_tmpMerchantName,_tmpRouletteTransactionType);
            _result.add(_item);
          }
          // This call sits inside the cursor's try block, so it runs before the inner finally
          // closes the cursor and before endTransaction.
          RouletteTransactionDao_Impl.getDatabase(owner).setTransactionSuccessful();
          return _result;
        } finally {
          // The cursor closes in this inner finally, before k() runs in the outer one.
          _cursor.close();
        }
      } finally {
        // This runs after the list is built and the cursor is closed, so the caller gets the list
        // only once the transaction has ended.
        RouletteTransactionDao_Impl.getDatabase(owner).endTransaction();
      }
    }

    /**
     * call() never releases the statement, so every call shares it until this runs on collection.
     */
    @Override
    public void finalize() {
      statement.release();
    }
  }
