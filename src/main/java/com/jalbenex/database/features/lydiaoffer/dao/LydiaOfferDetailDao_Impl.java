/*
 * Stores and reads rows of the lydia_offer table through Room. The constructor builds the adapters
 * and the clear statement once. Every write method runs its adapter or statement inside its own
 * transaction, so a thrown exception rolls the change back. Date fields pass through the
 * converters as Long values in both directions, and the boolean column is stored as 1 or 0.
 * observeOfferDetails returns a Flowable that reruns its query whenever lydia_offer changes, and
 * pairs each row with a second offer that loadParentOffers finds by matching parent_offer_id
 * against the row's own id.
 */
package com.jalbenex.database.features.lydiaoffer.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailDO;
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailFullDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.joda.time.LocalDateTime;

/**
 * Fields are public so InsertOffersCallable in this package can use database and insertionAdapter
 * directly; all are final and assigned once, in the field initializer or the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LydiaOfferDetailDao_Impl extends LydiaOfferDetailDao {
  // Every method opens its transactions and queries on this instance, and its change tracking is
  // what makes the Flowable from observeOfferDetails rerun after writes to lydia_offer.
  public final RoomDatabase database;

  // Turns LocalDateTime into the Long values stored in the four date columns and back; it is
  // created here, which is why getRequiredConverters can return an empty list.
  public final Converters converters = new Converters();

  // Shared by insert, insertAll and InsertOffersCallable; its bind fills 14 placeholders, one per
  // column.
  public final EntityInsertionAdapter<LydiaOfferDetailDO> insertionAdapter;

  // Only the id reaches the statement, so the other field values of the object passed to delete
  // play no part.
  public final EntityDeletionOrUpdateAdapter<LydiaOfferDetailDO> deletionAdapter;

  // Used by update; binds all 14 column values and then the id again as placeholder 15.
  public final EntityDeletionOrUpdateAdapter<LydiaOfferDetailDO> updateAdapter;

  // Parameterless statement run by clearOffers; each acquire must be matched by a release.
  public final SharedSQLiteStatement clearStatement;

  public LydiaOfferDetailDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LydiaOfferDetailDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement text is looked up through NativeHelper by id; bind below fills positions 1
        // to 14 in this column order, so the text and bind must change together.
        return NativeHelper.getString(12415);
      }

      @Override
      @SuppressWarnings("Unused")
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaOfferDetailDO loddo) {
        statement.bindLong(1, loddo.getLydiaOfferId());
        statement.bindString(2, loddo.getCurrency());
        // Each nullable date becomes a Long through the converters; a null result is stored as SQL
        // NULL rather than as a number, and the readers below turn NULL back into null.
        final Long _tmp = converters.localDateTimeToMillis(loddo.getDateEnd());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = converters.localDateTimeToMillis(loddo.getDateStart());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = converters.localDateTimeToMillis(loddo.getDateStop());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        statement.bindString(6, loddo.getEmitterId());
        statement.bindString(7, loddo.getEmitterType());
        statement.bindDouble(8, loddo.getPrice());
        statement.bindString(9, loddo.getPubUuid());
        statement.bindString(10, loddo.getStatusId());
        final Long _tmp_3 = converters.localDateTimeToMillis(loddo.getCommitmentDate());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        // parent_offer_id is nullable; a non-null value is unboxed to a long before binding.
        if (loddo.getParentOfferId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, loddo.getParentOfferId());
        }
        // true is stored as 1 and false as 0.
        final int _tmp_4 = loddo.isNextSubscriptionFreeRenewal() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        // A missing next renewal price stays NULL, distinct from a price of 0.
        if (loddo.getNextRenewalPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, loddo.getNextRenewalPrice());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LydiaOfferDetailDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Delete text from NativeHelper, with one placeholder that receives the offer id bound
        // below.
        return NativeHelper.getString(12421);
      }

      @Override
      @SuppressWarnings("Unused")
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaOfferDetailDO loddo) {
        statement.bindLong(1, loddo.getLydiaOfferId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LydiaOfferDetailDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Update text from NativeHelper; bind below gives it 15 values, the 14 columns followed by
        // the id.
        return NativeHelper.getString(12426);
      }

      @Override
      @SuppressWarnings("Unused")
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LydiaOfferDetailDO loddo) {
        statement.bindLong(1, loddo.getLydiaOfferId());
        statement.bindString(2, loddo.getCurrency());
        final Long _tmp = converters.localDateTimeToMillis(loddo.getDateEnd());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = converters.localDateTimeToMillis(loddo.getDateStart());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = converters.localDateTimeToMillis(loddo.getDateStop());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        statement.bindString(6, loddo.getEmitterId());
        statement.bindString(7, loddo.getEmitterType());
        statement.bindDouble(8, loddo.getPrice());
        statement.bindString(9, loddo.getPubUuid());
        statement.bindString(10, loddo.getStatusId());
        final Long _tmp_3 = converters.localDateTimeToMillis(loddo.getCommitmentDate());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        if (loddo.getParentOfferId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, loddo.getParentOfferId());
        }
        final int _tmp_4 = loddo.isNextSubscriptionFreeRenewal() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        if (loddo.getNextRenewalPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, loddo.getNextRenewalPrice());
        }
        // The id is bound a second time, after every column value, as the fifteenth placeholder;
        // dropping this line would leave that placeholder without the offer's id.
        statement.bindLong(15, loddo.getLydiaOfferId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Clear text from NativeHelper; clearOffers runs it without arguments.
        return NativeHelper.getString(12433);
      }
    };
  }

  // The converters field is built by this class, so nothing has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Callback for RelationUtil, which needs a Kotlin Unit result; it hands each smaller map back to
  // loadParentOffers, where it now fits in one query.
  private Unit loadParentOffersInChunks(LongSparseArray array) {
    loadParentOffers(array);
    return Unit.INSTANCE;
  }

  // Inserts the whole list in one transaction, so either every row is written or none; returns the
  // row ids from the adapter, one per input item.
  @Override
  public List<Long> insertAll(final List<? extends LydiaOfferDetailDO> lodoList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> result = insertionAdapter.insertAndReturnIdsList(lodoList);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in the outer finally, so it goes
  // back even when executeUpdateDelete or the commit throws.
  @Override
  public void clearOffers() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = clearStatement.acquire();
    try {
      database.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearStatement.release(stmt);
    }
  }

  // One RoomSQLiteQuery with no arguments is built here and reused by every rerun of the callable
  // below.
  @Override
  public Flowable<List<LydiaOfferDetailFullDO>> observeOfferDetails() {
    final String _sql = NativeHelper.getString(23334);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable watches only lydia_offer; false means the callable is not wrapped in a
    // transaction, so the main query and the loadParentOffers query run separately.
    return RxRoom.createFlowable(database, false, new String[] {"lydia_offer"}, new Callable<List<LydiaOfferDetailFullDO>>() {
      @Override
      @NonNull
      public List<LydiaOfferDetailFullDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          // This column's name comes from NativeHelper while the rest are literal;
          // getColumnIndexOrThrow fails the emission if any of these columns is absent from the
          // result.
          final int _cursorIndexOfLydiaOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(12397));
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateStop = CursorUtil.getColumnIndexOrThrow(_cursor, "date_stop");
          final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
          final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPubUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_uuid");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfCommitmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commitment_date");
          final int _cursorIndexOfParentOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_offer_id");
          final int _cursorIndexOfNextSubscriptionFreeRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_next_subscription_free");
          final int _cursorIndexOfNextRenewalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "next_renewal_price");
          // First pass: every row id becomes a key with a null value, telling loadParentOffers
          // which ids to look up; duplicate ids collapse into one key.
          LongSparseArray array = new LongSparseArray<LydiaOfferDetailDO>();
          while (_cursor.moveToNext()) {
            array.put(_cursor.getLong(_cursorIndexOfLydiaOfferId), null);
          }
          // Rewinds to before the first row; without it the second loop would start past the end
          // and return an empty list.
          _cursor.moveToPosition(-1);
          // Afterwards each key holds an offer whose parent_offer_id equals it, or stays null when
          // none matches.
          loadParentOffers(array);
          final List<LydiaOfferDetailFullDO> _result = new ArrayList<LydiaOfferDetailFullDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpLydiaOfferId;
            // The id is read as an int for the entity but as a long for the map key further down;
            // both come from the same column.
            _tmpLydiaOfferId = _cursor.getInt(_cursorIndexOfLydiaOfferId);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateEnd);
            }
            final LocalDateTime _tmpDateEnd;
            _tmpDateEnd = converters.millisToLocalDateTime(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateStart);
            }
            final LocalDateTime _tmpDateStart;
            _tmpDateStart = converters.millisToLocalDateTime(_tmp_1);
            // date_start is the only date checked for null here; a NULL there throws, and the
            // whole emission fails instead of returning a partial list.
            if (_tmpDateStart == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateStop)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateStop);
            }
            final LocalDateTime _tmpDateStop;
            _tmpDateStop = converters.millisToLocalDateTime(_tmp_2);
            final String _tmpEmitterId;
            _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
            final String _tmpEmitterType;
            _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final String _tmpPubUuid;
            _tmpPubUuid = _cursor.getString(_cursorIndexOfPubUuid);
            final String _tmpStatusId;
            _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommitmentDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCommitmentDate);
            }
            final LocalDateTime _tmpCommitmentDate;
            _tmpCommitmentDate = converters.millisToLocalDateTime(_tmp_3);
            final Integer _tmpParentOfferId;
            if (_cursor.isNull(_cursorIndexOfParentOfferId)) {
              _tmpParentOfferId = null;
            } else {
              _tmpParentOfferId = _cursor.getInt(_cursorIndexOfParentOfferId);
            }
            final boolean _tmpIsNextSubscriptionFreeRenewal;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNextSubscriptionFreeRenewal);
            // Example: a stored 1 gives true, 0 gives false, and any other non-zero value also
            // reads as true.
            _tmpIsNextSubscriptionFreeRenewal = _tmp_4 != 0;
            final Float _tmpNextRenewalPrice;
            if (_cursor.isNull(_cursorIndexOfNextRenewalPrice)) {
              _tmpNextRenewalPrice = null;
            } else {
              _tmpNextRenewalPrice = _cursor.getFloat(_cursorIndexOfNextRenewalPrice);
            }
            final LydiaOfferDetailDO _item = new LydiaOfferDetailDO(_tmpLydiaOfferId,_tmpCurrency,_tmpDateEnd,_tmpDateStart,_tmpDateStop,_tmpEmitterId,_tmpEmitterType,_tmpPrice,_tmpPubUuid,_tmpStatusId,_tmpCommitmentDate,_tmpParentOfferId,_tmpIsNextSubscriptionFreeRenewal,_tmpNextRenewalPrice);
            final LydiaOfferDetailDO _item_1_tmp;
            // Example: row 5, when another row has parent_offer_id 5, is paired with that row; a
            // row with no such match gets null as the second element.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLydiaOfferId);
            _item_1_tmp = (LydiaOfferDetailDO)array.get(_tmpKey);
            final LydiaOfferDetailDO _item_1;
            _item_1 = _item_1_tmp;
            _result.add(new LydiaOfferDetailFullDO(_item, _item_1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and hands the query object back to Room's
      // pool; until then every rerun uses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Wraps the inherited replaceOffer in one transaction; if it throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every step it made.
  @Override
  public void replaceOffer(final LydiaOfferDetailFullDO loddfo) {
    database.beginTransaction();
    try {
      super.replaceOffer(loddfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Fills each key of the map with the offer whose parent_offer_id equals that key.
  public final void loadParentOffers(@NonNull final LongSparseArray<LydiaOfferDetailDO> map) {
    // An empty map needs no query and is left as is.
    if (map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in smaller batches.
    if (map.size() > 999) {
      // 999 matches SQLite's default limit on bound parameters per statement; RelationUtil splits
      // the map into smaller maps and passes each through loadParentOffersInChunks back into this
      // method below that limit.
      RelationUtil.recursiveFetchLongSparseArray(map, false,  __map -> loadParentOffersInChunks(__map));
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `lydia_offer_id`,`currency`,`date_end`,`date_start`,`date_stop`,`emitter_id`,`emitter_type`,`price`,`pub_uuid`,`status_id`,`commitment_date`,`parent_offer_id`,`is_next_subscription_free`,`next_renewal_price` FROM `lydia_offer` WHERE `parent_offer_id` IN (");
    final int _inputSize = map.size();
    // Example: 3 keys give IN (?,?,?), and the loop below binds keyAt(0), keyAt(1) and keyAt(2) to
    // positions 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // Without a parent_offer_id column in the result, the method returns with every key still
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_offer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column list of the SELECT above; reordering that list
      // means changing these indices with it.
      final int _cursorIndexOfLydiaOfferId = 0;
      final int _cursorIndexOfCurrency = 1;
      final int _cursorIndexOfDateEnd = 2;
      final int _cursorIndexOfDateStart = 3;
      final int _cursorIndexOfDateStop = 4;
      final int _cursorIndexOfEmitterId = 5;
      final int _cursorIndexOfEmitterType = 6;
      final int _cursorIndexOfPrice = 7;
      final int _cursorIndexOfPubUuid = 8;
      final int _cursorIndexOfStatusId = 9;
      final int _cursorIndexOfCommitmentDate = 10;
      final int _cursorIndexOfParentOfferId = 11;
      final int _cursorIndexOfNextSubscriptionFreeRenewal = 12;
      final int _cursorIndexOfNextRenewalPrice = 13;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // Rows with a NULL parent_offer_id cannot match any key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys that were asked for get a value, and a row is stored under its
          // parent_offer_id, not under its own id.
          if (map.containsKey(_tmpKey)) {
            final int _tmpLydiaOfferId;
            _tmpLydiaOfferId = _cursor.getInt(_cursorIndexOfLydiaOfferId);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateEnd);
            }
            final LocalDateTime _tmpDateEnd;
            _tmpDateEnd = converters.millisToLocalDateTime(_tmp);

            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateStart);
            }
            final LocalDateTime _tmpDateStart;
            _tmpDateStart = converters.millisToLocalDateTime(_tmp_1);
            // As in observeOfferDetails, a NULL date_start throws; the finally below still closes
            // the cursor.
            if (_tmpDateStart == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateStop)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateStop);
            }
            final LocalDateTime _tmpDateStop;
            _tmpDateStop = converters.millisToLocalDateTime(_tmp_2);

            final String _tmpEmitterId;
            _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);

            final String _tmpEmitterType;
            _tmpEmitterType = _cursor.getString(_cursorIndexOfEmitterType);

            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final String _tmpPubUuid;
            _tmpPubUuid = _cursor.getString(_cursorIndexOfPubUuid);
            final String _tmpStatusId;
            _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommitmentDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCommitmentDate);
            }
            final LocalDateTime _tmpCommitmentDate;
            _tmpCommitmentDate = converters.millisToLocalDateTime(_tmp_3);
            final Integer _tmpParentOfferId;
            if (_cursor.isNull(_cursorIndexOfParentOfferId)) {
              _tmpParentOfferId = null;
            } else {
              _tmpParentOfferId = _cursor.getInt(_cursorIndexOfParentOfferId);
            }
            final boolean _tmpIsNextSubscriptionFreeRenewal;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNextSubscriptionFreeRenewal);
            _tmpIsNextSubscriptionFreeRenewal = _tmp_4 != 0;
            final Float _tmpNextRenewalPrice;
            if (_cursor.isNull(_cursorIndexOfNextRenewalPrice)) {
              _tmpNextRenewalPrice = null;
            } else {
              _tmpNextRenewalPrice = _cursor.getFloat(_cursorIndexOfNextRenewalPrice);
            }
            final LydiaOfferDetailDO _item_1;
            _item_1 = new LydiaOfferDetailDO(_tmpLydiaOfferId,_tmpCurrency,_tmpDateEnd,_tmpDateStart,_tmpDateStop,_tmpEmitterId,_tmpEmitterType,_tmpPrice,_tmpPubUuid,_tmpStatusId,_tmpCommitmentDate,_tmpParentOfferId,_tmpIsNextSubscriptionFreeRenewal,_tmpNextRenewalPrice);
            // When several rows share one parent_offer_id, each put replaces the previous one, so
            // the last such row the cursor returns wins.
            map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-row form of insertAll: one transaction around the adapter, returning the new row id.
  @Override
  public long insert(final LydiaOfferDetailDO loddo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long result = insertionAdapter.insertAndReturnId(loddo);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  // The update adapter binds every column and then the id; if handle throws, the transaction rolls
  // back.
  @Override
  public void update(final LydiaOfferDetailDO lydiaOfferDetailDO) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(lydiaOfferDetailDO);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Goes by the id alone, as the deletion adapter binds nothing else.
  @Override
  public void delete(final LydiaOfferDetailDO lydiaOfferDetailDO) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(lydiaOfferDetailDO);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
