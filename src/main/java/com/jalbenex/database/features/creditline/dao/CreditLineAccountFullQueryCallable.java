/*
 * Loads one credit line account together with its contributor and default IBAN from a bound Room
 * query, inside a single transaction. The cursor is walked twice: first each row's id is
 * registered as a key in two maps, the DAO's fetch helpers are handed those maps, and then only
 * the first row is built into an entity and paired with the map entries for its id. The query and
 * dao fields must be set before call, and the query is released when the callable is finalized.
 */
package com.jalbenex.database.features.creditline.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.account.entity.ContributorDO;
import com.jalbenex.database.features.creditline.entity.CreditLineAccountDO;
import com.jalbenex.database.features.creditline.entity.CreditLineAccountFullDO;
import com.jalbenex.database.features.iban.entity.DefaultIbanDO;

import app.strings.NativeHelper;

import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

class CreditLineAccountFullQueryCallable implements Callable<CreditLineAccountFullDO> {
  /**
   * Bound query run by call; its SQL text is quoted in the empty-result error, and finalize
   * releases it.
   */
  public RoomSQLiteQuery query;

  public CreditLineAccountDao_Impl dao;

  @Nullable
  @Override
  public CreditLineAccountFullDO call() throws Exception {
    // Keeps the main row read and the two related lookups in one consistent view; on any throw
    // setTransactionSuccessful is skipped, so endTransaction rolls back.
    CreditLineAccountDao_Impl.getDatabase(this.dao).beginTransaction();
    try {
      // Keyed by account id, with null placeholders; after the fetch calls, get by id yields
      // whatever entry is there, or null.
      LongSparseArray<ContributorDO> _collectionContributors = new LongSparseArray<>();
      LongSparseArray<DefaultIbanDO> _collectionDefaultIban = new LongSparseArray<>();
      Cursor _cursor = DBUtil.query(CreditLineAccountDao_Impl.getDatabase(this.dao), this.query, true, null);
      try {
        // Columns are located by name, so a missing column fails here with an exception instead of
        // a wrong field being read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(17497));
        final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfAvailableCreditLineBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_credit_line_balance");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
        final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "display_history");
        final int _cursorIndexOfDisplayBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_balance");
        final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreditType = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_type");
        final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
        final int _cursorIndexOfDisplayEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "display_emoji");
        final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
        final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
        final int _cursorIndexOfReloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_status");
        final int _cursorIndexOfReloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reload_url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        // This first pass only gathers ids; a repeated id just overwrites its null placeholder, so
        // each distinct id gets one key.
        while (_cursor.moveToNext()) {
          _collectionContributors.put(_cursor.getLong(_cursorIndexOfId), null);
          _collectionDefaultIban.put(_cursor.getLong(_cursorIndexOfId), null);
        }
        // Rewinds to before the first row so the same cursor can be read again after the fetch
        // calls.
        _cursor.moveToPosition(-1);
        // Both maps are passed before the entity is built, since the second pass only reads them
        // and never queries on its own.
        CreditLineAccountDao_Impl.fetchContributors(this.dao, _collectionContributors);
        CreditLineAccountDao_Impl.fetchDefaultIbans(this.dao, _collectionDefaultIban);
        final CreditLineAccountFullDO _result;
        // Only the first row becomes the result; any further rows only contributed keys to the
        // maps.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAccountName;
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
          final String _tmpPictureUrl;
          // picture_url may be NULL and stays null; the other text columns here are read without a
          // null check.
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final float _tmpBalance;
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final float _tmpAvailableCreditLineBalance;
          _tmpAvailableCreditLineBalance = _cursor.getFloat(_cursorIndexOfAvailableCreditLineBalance);
          // The flags are stored as integers: 0 gives false, any other value such as 1 or 2 gives
          // true.
          final boolean _tmpDisplayImage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDisplayImage);
          _tmpDisplayImage = _tmp != 0;
          final boolean _tmpDisplayHistory;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayHistory);
          _tmpDisplayHistory = _tmp_1 != 0;
          final boolean _tmpDisplayBalance;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayBalance);
          _tmpDisplayBalance = _tmp_2 != 0;
          final String _tmpAccountType;
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          final String _tmpStatus_1;
          _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpCreditType;
          _tmpCreditType = _cursor.getString(_cursorIndexOfCreditType);
          final String _tmpEmoji;
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          final String _tmpDisplayEmoji;
          _tmpDisplayEmoji = _cursor.getString(_cursorIndexOfDisplayEmoji);
          final String _tmpEmitterType;
          _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
          final String _tmpEmitterId;
          _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
          final String _tmpReloadStatus;
          _tmpReloadStatus = _cursor.getString(_cursorIndexOfReloadStatus);
          final String _tmpReloadUrl;
          _tmpReloadUrl = _cursor.getString(_cursorIndexOfReloadUrl);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final Long _tmp_3;
          // A NULL creation_date reaches the converter as a null Long, not as 0.
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          final LocalDateTime _tmpCreationDate;
          _tmpCreationDate = CreditLineAccountDao_Impl.getDateConverter(this.dao).millisToLocalDateTime(_tmp_3);
          // Whatever the converter returns, a null date aborts the read, and the transaction is
          // rolled back because the success mark is never set.
          if (_tmpCreationDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
          }
          final CreditLineAccountDO _tmpEntity;
          _tmpEntity = new CreditLineAccountDO(_tmpId, _tmpAccountName, _tmpPictureUrl, _tmpOrder, _tmpBalance, _tmpCurrency, _tmpAvailableCreditLineBalance, _tmpDisplayImage, _tmpDisplayHistory, _tmpDisplayBalance, _tmpAccountType, _tmpStatus_1, _tmpCreditType, _tmpEmoji, _tmpDisplayEmoji, _tmpEmitterType, _tmpEmitterId, _tmpReloadStatus, _tmpReloadUrl, _tmpType, _tmpCreationDate);
          // Uses the same id as the entity; an entry left null in either map gives a null
          // contributor or IBAN on the result.
          final ContributorDO _tmpContributor = _collectionContributors.get(_cursor.getLong(_cursorIndexOfId));
          final DefaultIbanDO _tmpDefaultIban = _collectionDefaultIban.get(_cursor.getLong(_cursorIndexOfId));
          _result = new CreditLineAccountFullDO(_tmpEntity, _tmpContributor, _tmpDefaultIban);
        } else {
          _result = null;
        }
        // An empty cursor leaves _result null and is reported as EmptyResultSetException carrying
        // the SQL, never as a null return.
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
        }
        // Marked successful only after the result is fully built, so any earlier throw rolls back.
        CreditLineAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      CreditLineAccountDao_Impl.getDatabase(this.dao).endTransaction();
    }
  }

  @Override
  public void finalize() {
    // Releases the bound query when the callable is garbage-collected rather than after each call,
    // so repeated calls reuse the same arguments.
    query.release();
  }
}
