/*
 * Reads every row of a prepared query into a list of BestPracticeUserDO, one object per row, as a
 * Callable run later. The read happens inside a transaction on the owner DAO's database, and the
 * cursor is closed before that transaction ends. call never releases the query; only finalize
 * does, so one instance can be called repeatedly.
 */
package com.jalbenex.database.features.bestpractices.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.bestpractices.entity.BestPracticeUserDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the given query into BestPracticeUserDO objects, all within the f/H/k bracket.
 */
class BestPracticeUserDao_Impl_GetAll implements Callable<List<BestPracticeUserDO>> {
  public RoomSQLiteQuery query;

  public BestPracticeUserDao_Impl owner;

  @Override
  @NonNull
  public List<BestPracticeUserDO> call() throws Exception {
    BestPracticeUserDao_Impl.getDatabase(owner).beginTransaction();
    try {
      // No cancellation signal is passed, so once started the read runs to the end.
      final Cursor _cursor = DBUtil.query(BestPracticeUserDao_Impl.getDatabase(owner), query, false, null);
      try {
        // Column indexes are looked up by name once, before the loop, so the mapping does not
        // depend on the column order of the result.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(21451));
        // A result missing any of these columns throws here, before any row is read, and the
        // transaction then ends without being marked successful.
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        // The list is presized to the row count. An empty result gives an empty list, never null.
        final List<BestPracticeUserDO> _result = new ArrayList<BestPracticeUserDO>(_cursor.getCount());
        // moveToNext begins before the first row, so each row is visited once and the loop body
        // never runs on an empty result.
        while(_cursor.moveToNext()) {
          final BestPracticeUserDO _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          // Values go to the constructor in column order: id, avatar, email, first name, last
          // name, phone number, username.
          _item = new BestPracticeUserDO(_tmpId,_tmpAvatar,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpUsername);
          _result.add(_item);
        }
        // H runs only after every row has been read. An exception while mapping skips it.
        BestPracticeUserDao_Impl.getDatabase(owner).setTransactionSuccessful();
        // Returning from inside the try still runs both finally blocks, first closing the cursor
        // and then ending the transaction.
        return _result;
      } finally {
        // The cursor closes in the inner finally, before k runs in the outer one.
        _cursor.close();
      }
    } finally {
      // If mapping threw, this ends the transaction unmarked, so it rolls back and the exception
      // reaches the caller of call().
      BestPracticeUserDao_Impl.getDatabase(owner).endTransaction();
    }
  }

  @Override
  public void finalize() {
    // The pooled query is handed back when this object is collected, because it outlives any
    // single call.
    query.release();
  }
}
