/*
 * Room DAO implementation for the credit_card table, whose rows carry eighteen columns of card
 * data matched by id. Single-row and batch writes use three prebuilt adapters, and two shared
 * DELETE statements remove one card by id or every card, each in its own transaction. upsert,
 * upsertAll, insertCard and replaceAllCards run the logic inherited from CreditCardV2Dao inside
 * one transaction. observeCards returns an RxJava Flowable that re-reads the whole table whenever
 * Room reports a change to credit_card. getDatabase and getInsertionAdapter expose two private
 * fields to other classes.
 */
package com.jalbenex.database.features.creditcard.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalbenex.database.config.Converters;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.jalbenex.database.features.creditcard.entity.CreditCardV2DO;

/**
 * Silences unchecked and deprecation warnings for the whole class, such as those from the raw
 * EntityInsertionAdapter returned by getInsertionAdapter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardV2Dao_Impl extends CreditCardV2Dao {
  // Every adapter, shared statement and query below is bound to this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditCardV2DO> __insertionAdapterOfCreditCardV2DO;

  private final EntityDeletionOrUpdateAdapter<CreditCardV2DO> __deletionAdapterOfCreditCardV2DO;

  private final EntityDeletionOrUpdateAdapter<CreditCardV2DO> __updateAdapterOfCreditCardV2DO;

  // Both shared statements reuse one compiled statement between calls while it is free, so each
  // caller must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCardById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCards;

  public CreditCardV2Dao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    // The column order in createQuery fixes the bind indexes below, so a change to one must be
    // matched in the other.
    this.__insertionAdapterOfCreditCardV2DO = new EntityInsertionAdapter<CreditCardV2DO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a card whose row conflicts with a stored one, such as an id already
        // present, instead of throwing.
        return "INSERT OR IGNORE INTO `credit_card` (`aggregated_account_id`,`aggregated_account_type`,`cardholder_name`,`dynamic_cvv`,`expiry_date`,`id`,`is_favourite`,`issuer`,`last_four`,`legacy_id`,`masked_pan`,`member_id`,`product`,`scheme`,`show_in_carrousel`,`user_label`,`preferred_scheme`,`available_schemes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CreditCardV2DO entity) {
        // Nullable text columns 1, 2, 8, 17 and 18 get an explicit NULL; the other text columns
        // are bound with no check and are expected non-null.
        if (entity.getAggregatedAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAggregatedAccountId());
        }
        if (entity.getAggregatedAccountType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAggregatedAccountType());
        }
        statement.bindString(3, entity.getCardholderName());
        // Booleans are stored as integers, true as 1 and false as 0, at indexes 4, 7 and 15.
        final int _tmp_1 = entity.getDynamicCvv() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindString(5, entity.getExpiryDate());
        statement.bindString(6, entity.getId());
        final int _tmp_2 = entity.isFavourite() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getIssuer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIssuer());
        }
        statement.bindString(9, entity.getLastFour());
        statement.bindString(10, entity.getLegacyId());
        statement.bindString(11, entity.getMaskedPan());
        statement.bindLong(12, entity.getMemberId());
        statement.bindString(13, entity.getProduct());
        statement.bindString(14, entity.getScheme());
        final int _tmp_3 = entity.getShowInCarrousel() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindString(16, entity.getUserLabel());
        if (entity.getPreferredScheme() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPreferredScheme());
        }
        if (entity.getAvailableSchemes() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAvailableSchemes());
        }
      }
    };
    // Deletion matches on id only, so the other fields of the passed card are ignored.
    this.__deletionAdapterOfCreditCardV2DO = new EntityDeletionOrUpdateAdapter<CreditCardV2DO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `credit_card` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CreditCardV2DO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCreditCardV2DO = new EntityDeletionOrUpdateAdapter<CreditCardV2DO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all eighteen columns of the row whose id matches; OR ABORT throws on a
        // constraint conflict and leaves the enclosing transaction to roll back.
        return "UPDATE OR ABORT `credit_card` SET `aggregated_account_id` = ?,`aggregated_account_type` = ?,`cardholder_name` = ?,`dynamic_cvv` = ?,`expiry_date` = ?,`id` = ?,`is_favourite` = ?,`issuer` = ?,`last_four` = ?,`legacy_id` = ?,`masked_pan` = ?,`member_id` = ?,`product` = ?,`scheme` = ?,`show_in_carrousel` = ?,`user_label` = ?,`preferred_scheme` = ?,`available_schemes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CreditCardV2DO entity) {
        if (entity.getAggregatedAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAggregatedAccountId());
        }
        if (entity.getAggregatedAccountType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAggregatedAccountType());
        }
        statement.bindString(3, entity.getCardholderName());
        final int _tmp_4 = entity.getDynamicCvv() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        statement.bindString(5, entity.getExpiryDate());
        // id is bound here and again at 19 from the same getter, so the SET never changes a card's
        // id.
        statement.bindString(6, entity.getId());
        final int _tmp_5 = entity.isFavourite() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        if (entity.getIssuer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIssuer());
        }
        statement.bindString(9, entity.getLastFour());
        statement.bindString(10, entity.getLegacyId());
        statement.bindString(11, entity.getMaskedPan());
        statement.bindLong(12, entity.getMemberId());
        statement.bindString(13, entity.getProduct());
        statement.bindString(14, entity.getScheme());
        final int _tmp_6 = entity.getShowInCarrousel() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        statement.bindString(16, entity.getUserLabel());
        if (entity.getPreferredScheme() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPreferredScheme());
        }
        if (entity.getAvailableSchemes() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAvailableSchemes());
        }
        statement.bindString(19, entity.getId());
      }
    };
    // Its single placeholder is bound at index 1 by deleteCardById each time the statement is
    // acquired.
    this.__preparedStmtOfDeleteCardById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM credit_card WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCards = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM credit_card";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CreditCardV2DO obj) {
    // Room's guard that rejects this blocking call when it comes from a coroutine context
    // inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row ID, or -1 when OR IGNORE skipped the card.
      final long _result = __insertionAdapterOfCreditCardV2DO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CreditCardV2DO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One ID per card in list order; for example inserting [c1, c2] where c2's id is already
      // stored returns [rowIdOfC1, -1] and leaves the stored c2 unchanged.
      final List<Long> _result = __insertionAdapterOfCreditCardV2DO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CreditCardV2DO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a card that is not stored does
      // nothing and reports nothing.
      __deletionAdapterOfCreditCardV2DO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CreditCardV2DO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A card whose id matches no row leaves the table unchanged and raises no error.
      __updateAdapterOfCreditCardV2DO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CreditCardV2DO obj) {
    __db.beginTransaction();
    try {
      // Every write the inherited upsert makes through this DAO commits with this transaction; a
      // nested one that ends without success makes this one roll back too.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends CreditCardV2DO> objs) {
    __db.beginTransaction();
    try {
      // Same wrapping for the batch form: if the inherited code throws partway, the writes already
      // made for earlier cards roll back with it.
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CreditCardV2DO>> observeCards() {
    final String _sql = "SELECT * FROM credit_card";
    // Acquired once per observeCards call and reused by every re-run of the callable below, so it
    // cannot be released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // true selects Room's transaction executor for the reads, and naming credit_card makes any
    // change to that table trigger a fresh read and emission.
    return RxRoom.createFlowable(__db, true, new String[] {"credit_card"}, new Callable<List<CreditCardV2DO>>() {
      @Override
      @Nullable
      public List<CreditCardV2DO> call() throws Exception {
        // The whole read and mapping happen inside this transaction, which ends in the outer
        // finally after the cursor has been closed.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // All eighteen indexes are resolved before the loop; a missing column throws, and both
            // finally blocks still close the cursor and end the transaction.
            final int _cursorIndexOfAggregatedAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregated_account_id");
            final int _cursorIndexOfAggregatedAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregated_account_type");
            final int _cursorIndexOfCardholderName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_name");
            final int _cursorIndexOfDynamicCvv = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_cvv");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            final int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_id");
            final int _cursorIndexOfMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_pan");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
            final int _cursorIndexOfShowInCarrousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carrousel");
            final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_label");
            final int _cursorIndexOfPreferredScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_scheme");
            final int _cursorIndexOfAvailableSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_schemes");
            // Presized from the row count; with no cards the Flowable emits an empty list.
            final List<CreditCardV2DO> _result = new ArrayList<CreditCardV2DO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpAggregatedAccountId;
              // Columns written as nullable are checked with isNull and may come back null; the
              // remaining columns are read directly.
              if (_cursor.isNull(_cursorIndexOfAggregatedAccountId)) {
                _tmpAggregatedAccountId = null;
              } else {
                _tmpAggregatedAccountId = _cursor.getString(_cursorIndexOfAggregatedAccountId);
              }
              final String _tmpAggregatedAccountType;
              if (_cursor.isNull(_cursorIndexOfAggregatedAccountType)) {
                _tmpAggregatedAccountType = null;
              } else {
                _tmpAggregatedAccountType = _cursor.getString(_cursorIndexOfAggregatedAccountType);
              }
              final String _tmpCardholderName;
              _tmpCardholderName = _cursor.getString(_cursorIndexOfCardholderName);
              final boolean _tmpDynamicCvv;
              final int _tmp_7;
              // Any nonzero integer reads as true, so a stored 2 would also become true.
              _tmp_7 = _cursor.getInt(_cursorIndexOfDynamicCvv);
              _tmpDynamicCvv = _tmp_7 != 0;
              final String _tmpExpiryDate;
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final boolean _tmpIsFavourite;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
              _tmpIsFavourite = _tmp_8 != 0;
              final String _tmpIssuer;
              if (_cursor.isNull(_cursorIndexOfIssuer)) {
                _tmpIssuer = null;
              } else {
                _tmpIssuer = _cursor.getString(_cursorIndexOfIssuer);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpLegacyId;
              _tmpLegacyId = _cursor.getString(_cursorIndexOfLegacyId);
              final String _tmpMaskedPan;
              _tmpMaskedPan = _cursor.getString(_cursorIndexOfMaskedPan);
              final int _tmpMemberId;
              _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
              final String _tmpProduct;
              _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
              final String _tmpScheme;
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
              final boolean _tmpShowInCarrousel;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfShowInCarrousel);
              _tmpShowInCarrousel = _tmp_9 != 0;
              final String _tmpUserLabel;
              _tmpUserLabel = _cursor.getString(_cursorIndexOfUserLabel);
              final String _tmpPreferredScheme;
              if (_cursor.isNull(_cursorIndexOfPreferredScheme)) {
                _tmpPreferredScheme = null;
              } else {
                _tmpPreferredScheme = _cursor.getString(_cursorIndexOfPreferredScheme);
              }
              final String _tmpAvailableSchemes;
              if (_cursor.isNull(_cursorIndexOfAvailableSchemes)) {
                _tmpAvailableSchemes = null;
              } else {
                _tmpAvailableSchemes = _cursor.getString(_cursorIndexOfAvailableSchemes);
              }
              // Arguments are positional and follow the same column order as the insert statement.
              final CreditCardV2DO _item = new CreditCardV2DO(_tmpAggregatedAccountId, _tmpAggregatedAccountType, _tmpCardholderName, _tmpDynamicCvv, _tmpExpiryDate, _tmpId, _tmpIsFavourite, _tmpIssuer, _tmpLastFour, _tmpLegacyId, _tmpMaskedPan, _tmpMemberId, _tmpProduct, _tmpScheme, _tmpShowInCarrousel, _tmpUserLabel, _tmpPreferredScheme, _tmpAvailableSchemes);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; an exception during mapping
            // ends the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes here, before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when the callable is finalized, because createFlowable
        // may call it again on any later change.
        _statement.release();
      }
    });
  }

  @Override
  public void insertCard(final CreditCardV2DO creditCardV2) {
    // The inherited insertCard logic runs entirely inside this transaction, so its writes land
    // together or not at all.
    __db.beginTransaction();
    try {
      super.insertCard(creditCardV2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCardById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is released in the outer finally even when the delete or the
    // commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardById.acquire();
    int _argIndex = 1;
    // The id fills the statement's only placeholder, replacing whatever an earlier call bound
    // there.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is not stored affects no rows and is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardById.release(_stmt);
    }
  }

  @Override
  public void deleteAllCards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCards.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // Empties credit_card in one statement; when rows are removed, Room's table invalidation
        // lets observeCards emit again.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCards.release(_stmt);
    }
  }

  @Override
  public void replaceAllCards(final List<CreditCardV2DO> creditCardsV2) {
    __db.beginTransaction();
    try {
      // Whatever the inherited replaceAllCards writes is committed together in this one
      // transaction, or rolled back as a whole if it throws.
      super.replaceAllCards(creditCardsV2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Static accessor exposing the private database to classes that cannot read __db directly.
  public static RoomDatabase getDatabase(CreditCardV2Dao_Impl impl) {
    return impl.__db;
  }

  // Returns the adapter with a raw type, so a caller can pass an untyped List to its insert.
  public static EntityInsertionAdapter getInsertionAdapter(CreditCardV2Dao_Impl impl) {
    return impl.__insertionAdapterOfCreditCardV2DO;
  }

  // Lists no converter classes; every column here is text, an integer or a boolean mapped without
  // a converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
