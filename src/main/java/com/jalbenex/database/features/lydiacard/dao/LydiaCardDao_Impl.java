/*
 * Stores, updates and reads lydia_card rows through Room. Each read turns every lydia_card row
 * into a LydiaCardFullDO holding its digitization rows and the card whose
 * renewed_marqeta_card_token equals its token. Reads run in a transaction and walk their cursor
 * twice: first to collect ids and tokens, then, after the two private fetch methods fill those
 * maps, to build results. Suspend, Flow and Flowable variants hand the work to Room's dispatchers,
 * while the Single runs it on the thread that subscribes. One-shot reads release their query at
 * once; observable ones release it only from finalize.
 */
package com.jalbenex.database.features.lydiacard.dao;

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
import com.jalbenex.database.features.lydiacard.entity.DigitizationDO;
import com.jalbenex.database.features.lydiacard.entity.LydiaCardDO;
import com.jalbenex.database.features.lydiacard.entity.LydiaCardFullDO;
import com.jalbenex.database.features.lydiacard.entity.LydiaCardTypeDO;

/**
 * Final class. The parent LydiaCardDao supplies the upsert, upsertAll, removeCard and replaceAll
 * bodies, and this class only wraps each of them in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LydiaCardDao_Impl extends LydiaCardDao {
  // Every statement, transaction and query in this class runs against this one database. getDb
  // exposes the same instance to callers outside the class.
  private final RoomDatabase __db;

  // Inserts use INSERT OR IGNORE. A row that hits a constraint conflict is skipped without an
  // error, and the row already stored keeps its values.
  private final EntityInsertionAdapter<LydiaCardDO> __insertionAdapterOfLydiaCardDO;

  // Deletes match on id alone, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<LydiaCardDO> __deletionAdapterOfLydiaCardDO;

  // Rewrites all 38 columns of the row whose id matches the entity's id. UPDATE OR ABORT makes a
  // constraint conflict abort the statement and throw.
  private final EntityDeletionOrUpdateAdapter<LydiaCardDO> __updateAdapterOfLydiaCardDO;

  // A reusable compiled statement that deleteAll takes with acquire and gives back with release.
  // deleteAll binds no arguments to it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All four members are built against the same database passed in. Each adapter supplies its SQL
  // through createQuery and its values through bind.
  public LydiaCardDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfLydiaCardDO = new EntityInsertionAdapter<LydiaCardDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 38 column names map one-to-one, in order, to bind positions 1 to 38 below. Adding a
        // column needs a name here, one more ?, and a bind call at the matching position in both
        // the insert and the update binder.
        return "INSERT OR IGNORE INTO `lydia_card` (`id`,`name`,`token`,`type`,`emitter_id`,`emitter_type`,`created_at`,`enabled_at`,`expiration`,`expiration_date`,`order_date`,`shipping_date`,`delivery_date`,`last_four`,`pan`,`state`,`card_program_network`,`atm_withdrawal`,`contactless_payment`,`abroad_payment`,`online_payment`,`balance`,`currency`,`account_name`,`target_account_id`,`apple_pay`,`google_pay`,`samsung_pay`,`show_in_carousel`,`created_contactless`,`contactless`,`barcode`,`design`,`extra_line_1`,`extra_line_2`,`renewed`,`renewed_marqeta_card_token`,`usage_context`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LydiaCardDO entity) {
        // Positions 1 to 5 pass the getter's value straight to bindString with no null check, so
        // these fields are expected to be non-null.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getToken());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getEmitterId());
        // emitter type is an integer field bound with bindLong, which widens it to a 64-bit SQLite
        // integer. The readers fetch it back with getInt.
        statement.bindLong(6, entity.getEmitterType());
        // Nullable text columns choose bindNull or bindString per value. A null createdAt becomes
        // SQL NULL at position 7 rather than a bind error.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
        if (entity.getEnabledAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEnabledAt());
        }
        // Required and nullable columns are interleaved: positions 9 and 10 are required strings
        // between nullable 8 and 11. Check each index against the column list rather than assuming
        // a pattern.
        statement.bindString(9, entity.getExpiration());
        statement.bindString(10, entity.getExpirationDate());
        if (entity.getOrderDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOrderDate());
        }
        if (entity.getShippingDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getShippingDate());
        }
        if (entity.getDeliveryDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDeliveryDate());
        }
        statement.bindString(14, entity.getLastFour());
        statement.bindString(15, entity.getPan());
        statement.bindString(16, entity.getState());
        statement.bindString(17, entity.getCardProgramNetwork());
        // Booleans are stored as 1 or 0. An entity with atmWithdrawal true binds 1 at position 18,
        // and the readers turn any non-zero value back into true.
        final int _tmp_1 = entity.getAtmWithdrawal() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        final int _tmp_2 = entity.getContactlessPayment() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = entity.getAbroadPayment() ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        final int _tmp_4 = entity.getOnlinePayment() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        // balance is bound as a double at position 22, but every reader fetches it with getFloat.
        // A stored 12.34 therefore comes back as the nearest float to 12.34.
        statement.bindDouble(22, entity.getBalance());
        statement.bindString(23, entity.getCurrency());
        statement.bindString(24, entity.getAccountName());
        statement.bindString(25, entity.getTargetAccountId());
        // The three columns at positions 26 to 28 are required strings, not 1/0 flags like their
        // neighbours.
        statement.bindString(26, entity.getApplePay());
        statement.bindString(27, entity.getGooglePay());
        statement.bindString(28, entity.getSamsungPay());
        final int _tmp_5 = entity.getShowInCarousel() ? 1 : 0;
        statement.bindLong(29, _tmp_5);
        final int _tmp_6 = entity.getCreatedContactless() ? 1 : 0;
        statement.bindLong(30, _tmp_6);
        // The entity's contactlessState goes into the column named contactless, at position 31.
        // The property and column names differ, so a rename must touch both this binder and the
        // readers' lookup of contactless.
        if (entity.getContactlessState() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getContactlessState());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getBarcode());
        }
        // design, at position 33, is required, while the extra_line columns on either side of it
        // are nullable.
        statement.bindString(33, entity.getDesign());
        if (entity.getExtraLine1() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getExtraLine1());
        }
        if (entity.getExtraLine2() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getExtraLine2());
        }
        // renewed is a 1/0 flag at 36. The nullable renewed_marqeta_card_token at 37 is the column
        // the source-card fetch matches against other cards' tokens.
        final int _tmp_7 = entity.getRenewed() ? 1 : 0;
        statement.bindLong(36, _tmp_7);
        if (entity.getRenewedMarqetaCardToken() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getRenewedMarqetaCardToken());
        }
        // usage_context is the 38th and last value. The ? count in createQuery must equal the
        // number of positions bound here.
        if (entity.getUsageContext() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getUsageContext());
        }
      }
    };
    // handle runs this statement once per entity. A card whose id is not stored deletes nothing
    // and raises no error.
    this.__deletionAdapterOfLydiaCardDO = new EntityDeletionOrUpdateAdapter<LydiaCardDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `lydia_card` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LydiaCardDO entity) {
        // One ? and one binding: only the key is needed to find the row.
        statement.bindString(1, entity.getId());
      }
    };
    // The SET list repeats the insert's 38 columns in the same order, and one extra position
    // carries the id for the WHERE clause.
    this.__updateAdapterOfLydiaCardDO = new EntityDeletionOrUpdateAdapter<LydiaCardDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has the given id, the statement changes nothing and raises no error. The call
        // simply has no effect.
        return "UPDATE OR ABORT `lydia_card` SET `id` = ?,`name` = ?,`token` = ?,`type` = ?,`emitter_id` = ?,`emitter_type` = ?,`created_at` = ?,`enabled_at` = ?,`expiration` = ?,`expiration_date` = ?,`order_date` = ?,`shipping_date` = ?,`delivery_date` = ?,`last_four` = ?,`pan` = ?,`state` = ?,`card_program_network` = ?,`atm_withdrawal` = ?,`contactless_payment` = ?,`abroad_payment` = ?,`online_payment` = ?,`balance` = ?,`currency` = ?,`account_name` = ?,`target_account_id` = ?,`apple_pay` = ?,`google_pay` = ?,`samsung_pay` = ?,`show_in_carousel` = ?,`created_contactless` = ?,`contactless` = ?,`barcode` = ?,`design` = ?,`extra_line_1` = ?,`extra_line_2` = ?,`renewed` = ?,`renewed_marqeta_card_token` = ?,`usage_context` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LydiaCardDO entity) {
        // Positions 1 to 38 mirror the insertion binder one for one. A column added to one binder
        // must be added to the other at the same index.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getToken());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getEmitterId());
        statement.bindLong(6, entity.getEmitterType());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
        if (entity.getEnabledAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEnabledAt());
        }
        statement.bindString(9, entity.getExpiration());
        statement.bindString(10, entity.getExpirationDate());
        if (entity.getOrderDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOrderDate());
        }
        if (entity.getShippingDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getShippingDate());
        }
        if (entity.getDeliveryDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDeliveryDate());
        }
        statement.bindString(14, entity.getLastFour());
        statement.bindString(15, entity.getPan());
        statement.bindString(16, entity.getState());
        statement.bindString(17, entity.getCardProgramNetwork());
        final int _tmp_8 = entity.getAtmWithdrawal() ? 1 : 0;
        statement.bindLong(18, _tmp_8);
        final int _tmp_9 = entity.getContactlessPayment() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        final int _tmp_10 = entity.getAbroadPayment() ? 1 : 0;
        statement.bindLong(20, _tmp_10);
        final int _tmp_11 = entity.getOnlinePayment() ? 1 : 0;
        statement.bindLong(21, _tmp_11);
        // The same double binding as the insert. Both binders must agree on each column's type, or
        // a row written by update would differ from one written by insert.
        statement.bindDouble(22, entity.getBalance());
        statement.bindString(23, entity.getCurrency());
        statement.bindString(24, entity.getAccountName());
        statement.bindString(25, entity.getTargetAccountId());
        statement.bindString(26, entity.getApplePay());
        statement.bindString(27, entity.getGooglePay());
        statement.bindString(28, entity.getSamsungPay());
        final int _tmp_12 = entity.getShowInCarousel() ? 1 : 0;
        statement.bindLong(29, _tmp_12);
        final int _tmp_13 = entity.getCreatedContactless() ? 1 : 0;
        statement.bindLong(30, _tmp_13);
        if (entity.getContactlessState() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getContactlessState());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getBarcode());
        }
        statement.bindString(33, entity.getDesign());
        if (entity.getExtraLine1() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getExtraLine1());
        }
        if (entity.getExtraLine2() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getExtraLine2());
        }
        // renewed is 1 or 0 here too. Updating a card from renewed true to false rewrites the
        // stored 1 as 0.
        final int _tmp_14 = entity.getRenewed() ? 1 : 0;
        statement.bindLong(36, _tmp_14);
        if (entity.getRenewedMarqetaCardToken() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getRenewedMarqetaCardToken());
        }
        if (entity.getUsageContext() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getUsageContext());
        }
        // Position 39 binds the same id into WHERE. SET id = ? therefore writes back the value it
        // matched on, so this adapter never moves a row to a new id.
        statement.bindString(39, entity.getId());
      }
    };
    // A shared statement whose SQL comes from createQuery. deleteAll binds nothing to it before
    // executing it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId. Because the adapter uses INSERT OR IGNORE, a
  // skipped row yields -1 instead of an exception: inserting a card that conflicts with a stored
  // one returns -1 and leaves the stored row untouched.
  @Override
  public long insert(final LydiaCardDO obj) {
    // Room throws IllegalStateException here when the call comes from inside a suspending
    // transaction, where this blocking path is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLydiaCardDO.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always reached. Without setTransactionSuccessful the transaction rolls back, so a failed
      // insert leaves nothing behind.
      __db.endTransaction();
    }
  }

  // Returns one id per input element, in input order. A conflicting element gets -1, so new,
  // conflicting, new could give 7, -1, 8. An empty input list inserts nothing and gives an empty
  // list.
  @Override
  public List<Long> insertAll(final List<? extends LydiaCardDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLydiaCardDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes inside its own transaction. If a transaction is already open on this thread, this one
  // nests in it and its delete commits only when the outer transaction does.
  @Override
  public void delete(final LydiaCardDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLydiaCardDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the UPDATE OR ABORT. A constraint violation throws out of it, success is never
  // marked, and the update is rolled back.
  @Override
  public void update(final LydiaCardDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLydiaCardDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike insert and update, this makes no assertNotSuspendingTransaction call. Whatever the
  // parent's upsert writes happens between begin and end, so it all commits together or not at
  // all.
  @Override
  public void upsert(final LydiaCardDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements go through the parent's upsertAll in one outer transaction. A failure on the
  // fifth of ten elements rolls back the first four as well.
  @Override
  public void upsertAll(final List<? extends LydiaCardDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes the full card object. Whatever the parent removes for it is committed only if the parent
  // returns normally.
  @Override
  public void removeCard(final LydiaCardFullDO lydiaCard) {
    __db.beginTransaction();
    try {
      super.removeCard(lydiaCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An exception inside the parent leaves the previous rows in place, because success is never
  // marked and endTransaction rolls back.
  @Override
  public void replaceAll(final List<LydiaCardFullDO> lydiaCards) {
    __db.beginTransaction();
    try {
      super.replaceAll(lydiaCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction opens and released in the outer
  // finally. It therefore returns to its pool even when beginTransaction or the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows affected, and that number is discarded
        // here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // After release, the next deleteAll can take the same compiled statement again instead of
      // compiling a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspend read of the cards matching the two emitter arguments, each returned as a full object.
  // The result is a list, empty when nothing matches.
  @Override
  public Object getByEmitter(final String emitterId, final String emitterType, final Continuation<? super List<LydiaCardFullDO>> $completion) {
    final String _sql = "";
    // Acquires a pooled query with two bind slots. The callable releases it in its finally block,
    // so this statement serves exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are bound as text, emitterId at slot 1 and emitterType at slot 2, in that
    // order.
    _statement.bindString(_argIndex, emitterId);
    _argIndex = 2;
    _statement.bindString(_argIndex, emitterType);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true makes Room run the callable on its transaction dispatcher. The callable itself opens
    // and ends the transaction. The suspend caller resumes with the returned list or with the
    // thrown exception.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LydiaCardFullDO>>() {
      @Override
      @Nullable
      public List<LydiaCardFullDO> call() throws Exception {
        // The relation fetches below run their own queries. Opening the transaction first makes
        // the main rows and their relations come from one consistent state of the database.
        __db.beginTransaction();
        try {
          // true allows DBUtil to return an in-memory copy of the rows. The cursor is walked twice
          // below and rewound between the passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each column position is resolved once by name. A missing name throws
            // IllegalArgumentException before any row is read, and the transaction then ends
            // without commit.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
            final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
            final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
            final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
            final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
            final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
            final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
            final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
            final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
            final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
            // The contactless column feeds the entity's contactlessState property.
            final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
            final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
            final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
            final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
            final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
            // Keys are card ids, and each one maps to a list that the digitization fetch fills. A
            // card id seen on two rows shares a single list.
            final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
            // Keys are card tokens. Each value starts as null and becomes the lydia_card row whose
            // renewed_marqeta_card_token equals the key, or stays null when no row matches.
            final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
            // First pass: only keys are collected and no objects are built. A row whose id or
            // token is NULL adds no key, and later gets a null relation.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
                // Checking first avoids a second list for an id already seen, so the map holds
                // exactly one list per distinct id.
                if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
                  _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                // A repeated token just overwrites null with null: three rows sharing one token
                // leave one key.
                _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without the rewind, the second loop would find no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // Both fetches must run between the two passes. They fill the maps that the second
            // pass reads, and they query the same database inside this transaction.
            __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
            __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
            // Sized from getCount. The second pass adds one item per cursor row, so two rows give
            // a list of two.
            final List<LydiaCardFullDO> _result = new ArrayList<LydiaCardFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final int _tmpEmitterType;
              // emitter_type is read with getInt, matching the integer written by bindLong in the
              // adapters.
              _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
              final String _tmpCreatedAt;
              // Nullable text columns check isNull first and keep Java null for SQL NULL. The
              // other date columns and optional fields below follow the same pattern.
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpEnabledAt;
              if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
                _tmpEnabledAt = null;
              } else {
                _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
              }
              final String _tmpExpiration;
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              final String _tmpExpirationDate;
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              final String _tmpOrderDate;
              if (_cursor.isNull(_cursorIndexOfOrderDate)) {
                _tmpOrderDate = null;
              } else {
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              }
              final String _tmpShippingDate;
              if (_cursor.isNull(_cursorIndexOfShippingDate)) {
                _tmpShippingDate = null;
              } else {
                _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
              }
              final String _tmpDeliveryDate;
              if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpPan;
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpCardProgramNetwork;
              _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
              final boolean _tmpAtmWithdrawal;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
              // Any non-zero integer reads as true: 1 and 2 both give true, and only 0 gives
              // false.
              _tmpAtmWithdrawal = _tmp_22 != 0;
              final boolean _tmpContactlessPayment;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfContactlessPayment);
              _tmpContactlessPayment = _tmp_23 != 0;
              final boolean _tmpAbroadPayment;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfAbroadPayment);
              _tmpAbroadPayment = _tmp_24 != 0;
              final boolean _tmpOnlinePayment;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfOnlinePayment);
              _tmpOnlinePayment = _tmp_25 != 0;
              final float _tmpBalance;
              // getFloat narrows the stored real value. A stored 0.1 reads back as 0.1f, which
              // differs slightly from the double 0.1.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpAccountName;
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              final String _tmpTargetAccountId;
              _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
              final String _tmpApplePay;
              _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
              final String _tmpGooglePay;
              _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
              final String _tmpSamsungPay;
              _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
              final boolean _tmpShowInCarousel;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfShowInCarousel);
              _tmpShowInCarousel = _tmp_26 != 0;
              final boolean _tmpCreatedContactless;
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfCreatedContactless);
              _tmpCreatedContactless = _tmp_27 != 0;
              final String _tmpContactlessState;
              if (_cursor.isNull(_cursorIndexOfContactlessState)) {
                _tmpContactlessState = null;
              } else {
                _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
              }
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              final String _tmpDesign;
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
              final String _tmpExtraLine1;
              if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
                _tmpExtraLine1 = null;
              } else {
                _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
              }
              final String _tmpExtraLine2;
              if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
                _tmpExtraLine2 = null;
              } else {
                _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
              }
              final boolean _tmpRenewed;
              final int _tmp_28;
              _tmp_28 = _cursor.getInt(_cursorIndexOfRenewed);
              _tmpRenewed = _tmp_28 != 0;
              final String _tmpRenewedMarqetaCardToken;
              if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
                _tmpRenewedMarqetaCardToken = null;
              } else {
                _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
              }
              final String _tmpUsageContext;
              if (_cursor.isNull(_cursorIndexOfUsageContext)) {
                _tmpUsageContext = null;
              } else {
                _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
              }
              // The 38 values are passed in column order. Swapping two arguments of the same type
              // would still compile and put data in the wrong field, so keep this order aligned
              // with the insertion adapter's column list.
              final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
              // Stays null only when the row's id is NULL. Otherwise it is the map's list, which
              // is empty rather than null for a card with no digitizations.
              ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
              }
              // Null either when this row has no token or when no card's
              // renewed_marqeta_card_token matched it.
              LydiaCardDO _tmpSourceCard = null;
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
              }
              // Each full object bundles the row itself, its digitization list and the matched
              // card, in that order.
              final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
              _result.add(_item);
            }
            // Marked only after every row is built. An exception anywhere above skips this, so the
            // transaction ends without commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes and the query is released before endTransaction runs in the outer
            // finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend lookup that returns the full card built from the first row matching the token, or null
  // when the query yields no rows.
  @Override
  public Object findFullByToken(final String token, final Continuation<? super LydiaCardFullDO> $completion) {
    final String _sql = "";
    // One bind slot, filled with the token just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, token);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable's result is nullable, and Room's coroutine bridge passes a null result through
    // to the suspending caller unchanged.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LydiaCardFullDO>() {
      @Override
      @Nullable
      public LydiaCardFullDO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
            final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
            final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
            final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
            final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
            final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
            final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
            final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
            final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
            final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
            final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
            final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
            final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
            final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
            final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
            final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
            final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
            // The first pass still visits every returned row, so relations are fetched for all of
            // them even though only the first row is built below.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
                if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
                  _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
              }
            }
            // After the rewind, moveToFirst below jumps straight to row 0.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
            __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
            final LydiaCardFullDO _result;
            // Only row 0 is mapped: with three matching rows, rows 1 and 2 are ignored. With no
            // rows, moveToFirst returns false and the result is null.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final int _tmpEmitterType;
              _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpEnabledAt;
              if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
                _tmpEnabledAt = null;
              } else {
                _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
              }
              final String _tmpExpiration;
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              final String _tmpExpirationDate;
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              final String _tmpOrderDate;
              if (_cursor.isNull(_cursorIndexOfOrderDate)) {
                _tmpOrderDate = null;
              } else {
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              }
              final String _tmpShippingDate;
              if (_cursor.isNull(_cursorIndexOfShippingDate)) {
                _tmpShippingDate = null;
              } else {
                _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
              }
              final String _tmpDeliveryDate;
              if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpPan;
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpCardProgramNetwork;
              _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
              final boolean _tmpAtmWithdrawal;
              final int _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
              _tmpAtmWithdrawal = _tmp_29 != 0;
              final boolean _tmpContactlessPayment;
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfContactlessPayment);
              _tmpContactlessPayment = _tmp_30 != 0;
              final boolean _tmpAbroadPayment;
              final int _tmp_31;
              _tmp_31 = _cursor.getInt(_cursorIndexOfAbroadPayment);
              _tmpAbroadPayment = _tmp_31 != 0;
              final boolean _tmpOnlinePayment;
              final int _tmp_32;
              _tmp_32 = _cursor.getInt(_cursorIndexOfOnlinePayment);
              _tmpOnlinePayment = _tmp_32 != 0;
              final float _tmpBalance;
              // As in the list readers, balance comes back through getFloat whatever precision it
              // was written with.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpAccountName;
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              final String _tmpTargetAccountId;
              _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
              final String _tmpApplePay;
              _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
              final String _tmpGooglePay;
              _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
              final String _tmpSamsungPay;
              _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
              final boolean _tmpShowInCarousel;
              final int _tmp_33;
              _tmp_33 = _cursor.getInt(_cursorIndexOfShowInCarousel);
              _tmpShowInCarousel = _tmp_33 != 0;
              final boolean _tmpCreatedContactless;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfCreatedContactless);
              _tmpCreatedContactless = _tmp_34 != 0;
              final String _tmpContactlessState;
              if (_cursor.isNull(_cursorIndexOfContactlessState)) {
                _tmpContactlessState = null;
              } else {
                _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
              }
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              final String _tmpDesign;
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
              final String _tmpExtraLine1;
              if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
                _tmpExtraLine1 = null;
              } else {
                _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
              }
              final String _tmpExtraLine2;
              if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
                _tmpExtraLine2 = null;
              } else {
                _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
              }
              final boolean _tmpRenewed;
              final int _tmp_35;
              _tmp_35 = _cursor.getInt(_cursorIndexOfRenewed);
              _tmpRenewed = _tmp_35 != 0;
              final String _tmpRenewedMarqetaCardToken;
              if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
                _tmpRenewedMarqetaCardToken = null;
              } else {
                _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
              }
              final String _tmpUsageContext;
              if (_cursor.isNull(_cursorIndexOfUsageContext)) {
                _tmpUsageContext = null;
              } else {
                _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
              }
              // Built exactly as in the list readers, from the first row's values.
              final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
              ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // The list lookup uses row 0's id, a key the first pass already put in the map
                // whenever that id is not NULL.
                _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
              }
              LydiaCardDO _tmpSourceCard = null;
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
              }
              final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
              _result = _item;
            } else {
              // No matching row is not an error here: null is returned, and the empty read still
              // commits below.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released here because this callable runs once per call to findFullByToken and is not
            // reused.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow that reruns the query and emits a fresh list whenever lydia_card or
  // digitization changes. A card id with no rows emits an empty list.
  @Override
  public Flow<List<LydiaCardFullDO>> observeByCardId(final String cardId) {
    final String _sql = "";
    // Acquired and bound once, when the Flow is created. Every rerun reuses this same bound
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cardId);
    // The table array drives invalidation: a write to either table triggers a new call(). The
    // source-card lookup also reads lydia_card, which is already listed, so changes to renewed
    // tokens also cause a re-emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"lydia_card", "digitization"}, new Callable<List<LydiaCardFullDO>>() {
      @Override
      @Nullable
      public List<LydiaCardFullDO> call() throws Exception {
        // Each emission reads inside its own transaction, so one list never mixes rows from before
        // and after a concurrent write.
        __db.beginTransaction();
        try {
          // The same two-pass cursor as the suspend readers. Its relations come from the two fetch
          // methods at the end of the class.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
            final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
            final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
            final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
            final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
            final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
            final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
            final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
            final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
            final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
            final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
            final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
            final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
            final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
            final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
            final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
            final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
            // Both maps are local to this call, so keys are collected fresh on every rerun and
            // nothing carries over between emissions.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
                if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
                  _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
              }
            }
            // Rewind again before building. Leaving it out would emit an empty list even after the
            // fetches had succeeded.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
            __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
            // Capacity comes from the row count. A card id with no rows yields an empty, non-null
            // list.
            final List<LydiaCardFullDO> _result = new ArrayList<LydiaCardFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final int _tmpEmitterType;
              // emitter type goes into an int local, matching the int parameter position in the
              // LydiaCardDO constructor.
              _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpEnabledAt;
              if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
                _tmpEnabledAt = null;
              } else {
                _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
              }
              final String _tmpExpiration;
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              final String _tmpExpirationDate;
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              final String _tmpOrderDate;
              if (_cursor.isNull(_cursorIndexOfOrderDate)) {
                _tmpOrderDate = null;
              } else {
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              }
              final String _tmpShippingDate;
              if (_cursor.isNull(_cursorIndexOfShippingDate)) {
                _tmpShippingDate = null;
              } else {
                _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
              }
              final String _tmpDeliveryDate;
              if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpPan;
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpCardProgramNetwork;
              _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
              final boolean _tmpAtmWithdrawal;
              final int _tmp_36;
              // atm_withdrawal and the other flags are stored as integers. Comparing with zero is
              // the only conversion, so a stored -1 would also read as true.
              _tmp_36 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
              _tmpAtmWithdrawal = _tmp_36 != 0;
              final boolean _tmpContactlessPayment;
              final int _tmp_37;
              _tmp_37 = _cursor.getInt(_cursorIndexOfContactlessPayment);
              _tmpContactlessPayment = _tmp_37 != 0;
              final boolean _tmpAbroadPayment;
              final int _tmp_38;
              _tmp_38 = _cursor.getInt(_cursorIndexOfAbroadPayment);
              _tmpAbroadPayment = _tmp_38 != 0;
              final boolean _tmpOnlinePayment;
              final int _tmp_39;
              _tmp_39 = _cursor.getInt(_cursorIndexOfOnlinePayment);
              _tmpOnlinePayment = _tmp_39 != 0;
              final float _tmpBalance;
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpAccountName;
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              final String _tmpTargetAccountId;
              _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
              final String _tmpApplePay;
              _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
              final String _tmpGooglePay;
              _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
              final String _tmpSamsungPay;
              _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
              final boolean _tmpShowInCarousel;
              final int _tmp_40;
              _tmp_40 = _cursor.getInt(_cursorIndexOfShowInCarousel);
              _tmpShowInCarousel = _tmp_40 != 0;
              final boolean _tmpCreatedContactless;
              final int _tmp_41;
              _tmp_41 = _cursor.getInt(_cursorIndexOfCreatedContactless);
              _tmpCreatedContactless = _tmp_41 != 0;
              final String _tmpContactlessState;
              if (_cursor.isNull(_cursorIndexOfContactlessState)) {
                _tmpContactlessState = null;
              } else {
                _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
              }
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              final String _tmpDesign;
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
              final String _tmpExtraLine1;
              if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
                _tmpExtraLine1 = null;
              } else {
                _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
              }
              final String _tmpExtraLine2;
              if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
                _tmpExtraLine2 = null;
              } else {
                _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
              }
              final boolean _tmpRenewed;
              final int _tmp_42;
              _tmp_42 = _cursor.getInt(_cursorIndexOfRenewed);
              _tmpRenewed = _tmp_42 != 0;
              final String _tmpRenewedMarqetaCardToken;
              if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
                _tmpRenewedMarqetaCardToken = null;
              } else {
                _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
              }
              final String _tmpUsageContext;
              if (_cursor.isNull(_cursorIndexOfUsageContext)) {
                _tmpUsageContext = null;
              } else {
                _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
              }
              // The 38 reads are repeated here rather than shared with the other readers. A change
              // to the column set has to be made in every one of these blocks.
              final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
              ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Lists come from the map built during this run, so each emission carries its own
                // digitization lists, not ones shared with earlier emissions.
                _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
              }
              LydiaCardDO _tmpSourceCard = null;
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
              }
              final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
              _result.add(_item);
            }
            // Marking success ends this read normally. An exception thrown before it propagates
            // out of call(), and the Flow's collector receives it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor closes here. The statement must stay usable for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement once the callable is garbage-collected. Releasing it inside
      // call() would leave the next rerun without a bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of full cards for one card type, matched by the enum's name. It re-emits whenever either
  // table changes.
  @Override
  public Flow<List<LydiaCardFullDO>> observeByType(final LydiaCardTypeDO type) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum constant's name() is bound as text, so renaming a constant changes which stored
    // rows match. A null type throws NullPointerException here, before any Flow is returned.
    _statement.bindString(_argIndex, type.name());
    // Same invalidation tables as observeByCardId. The callable differs from it only in the
    // argument already bound to the statement.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"lydia_card", "digitization"}, new Callable<List<LydiaCardFullDO>>() {
      @Override
      @Nullable
      public List<LydiaCardFullDO> call() throws Exception {
        // Opened fresh on every rerun. Each emission is a separate transaction, not part of one
        // long-lived one.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
            final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
            final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
            final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
            final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
            final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
            final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
            final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
            final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
            final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
            final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
            final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
            final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
            final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
            final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
            final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
            final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
            // For a type shared by five cards, this pass collects up to five ids and five tokens,
            // so each fetch binds at most five arguments.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
                if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
                  _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
              }
            }
            // The fetches below leave this cursor untouched, but the rewind must come before the
            // build loop or the loop starts past the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
            __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
            final List<LydiaCardFullDO> _result = new ArrayList<LydiaCardFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              final String _tmpType;
              // type is read back as plain text into LydiaCardDO, not converted to
              // LydiaCardTypeDO. Only the query argument uses the enum.
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final int _tmpEmitterType;
              _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpEnabledAt;
              if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
                _tmpEnabledAt = null;
              } else {
                _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
              }
              final String _tmpExpiration;
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              final String _tmpExpirationDate;
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              final String _tmpOrderDate;
              if (_cursor.isNull(_cursorIndexOfOrderDate)) {
                _tmpOrderDate = null;
              } else {
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              }
              final String _tmpShippingDate;
              if (_cursor.isNull(_cursorIndexOfShippingDate)) {
                _tmpShippingDate = null;
              } else {
                _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
              }
              final String _tmpDeliveryDate;
              if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpPan;
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpCardProgramNetwork;
              _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
              final boolean _tmpAtmWithdrawal;
              final int _tmp_43;
              _tmp_43 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
              _tmpAtmWithdrawal = _tmp_43 != 0;
              final boolean _tmpContactlessPayment;
              final int _tmp_44;
              _tmp_44 = _cursor.getInt(_cursorIndexOfContactlessPayment);
              _tmpContactlessPayment = _tmp_44 != 0;
              final boolean _tmpAbroadPayment;
              final int _tmp_45;
              _tmp_45 = _cursor.getInt(_cursorIndexOfAbroadPayment);
              _tmpAbroadPayment = _tmp_45 != 0;
              final boolean _tmpOnlinePayment;
              final int _tmp_46;
              _tmp_46 = _cursor.getInt(_cursorIndexOfOnlinePayment);
              _tmpOnlinePayment = _tmp_46 != 0;
              final float _tmpBalance;
              // balance comes back as a float even though both binders write it as a double.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpAccountName;
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              final String _tmpTargetAccountId;
              _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
              final String _tmpApplePay;
              _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
              final String _tmpGooglePay;
              _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
              final String _tmpSamsungPay;
              _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
              final boolean _tmpShowInCarousel;
              final int _tmp_47;
              _tmp_47 = _cursor.getInt(_cursorIndexOfShowInCarousel);
              _tmpShowInCarousel = _tmp_47 != 0;
              final boolean _tmpCreatedContactless;
              final int _tmp_48;
              _tmp_48 = _cursor.getInt(_cursorIndexOfCreatedContactless);
              _tmpCreatedContactless = _tmp_48 != 0;
              final String _tmpContactlessState;
              if (_cursor.isNull(_cursorIndexOfContactlessState)) {
                _tmpContactlessState = null;
              } else {
                _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
              }
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              final String _tmpDesign;
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
              final String _tmpExtraLine1;
              if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
                _tmpExtraLine1 = null;
              } else {
                _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
              }
              final String _tmpExtraLine2;
              if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
                _tmpExtraLine2 = null;
              } else {
                _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
              }
              final boolean _tmpRenewed;
              final int _tmp_49;
              _tmp_49 = _cursor.getInt(_cursorIndexOfRenewed);
              _tmpRenewed = _tmp_49 != 0;
              final String _tmpRenewedMarqetaCardToken;
              if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
                _tmpRenewedMarqetaCardToken = null;
              } else {
                _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
              }
              final String _tmpUsageContext;
              if (_cursor.isNull(_cursorIndexOfUsageContext)) {
                _tmpUsageContext = null;
              } else {
                _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
              }
              // All 38 arguments come from this row alone. The relations are attached afterwards
              // through the two maps.
              final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
              ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
              }
              LydiaCardDO _tmpSourceCard = null;
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                // A card matched by renewed token can come from outside this type's result set,
                // because the source-card fetch searches all of lydia_card.
                _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
              }
              final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
              _result.add(_item);
            }
            // Commits the read and emits the list. With no cards of this type, the Flow emits an
            // empty list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement lives as long as this callable, which Room keeps for reruns while the Flow
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flowable version of the full-card read with no arguments. It re-queries and emits on every
  // change to lydia_card or digitization.
  @Override
  public Flowable<List<LydiaCardFullDO>> observeAllFull() {
    final String _sql = "";
    // Zero bind arguments. The statement is still pooled and goes back to the pool only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // true has RxRoom run each re-query on Room's transaction executor. The table names decide
    // which writes trigger a new emission.
    return RxRoom.createFlowable(__db, true, new String[] {"lydia_card", "digitization"}, new Callable<List<LydiaCardFullDO>>() {
      @Override
      @Nullable
      public List<LydiaCardFullDO> call() throws Exception {
        // Every emission opens its own transaction, the same as the Flow readers.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
            final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
            final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
            final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
            final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
            final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
            final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
            final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
            final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
            final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
            final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
            final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
            final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
            final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
            final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
            final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
            final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
            // With no WHERE argument, this pass can see every card, so a large table may push the
            // fetch maps over the bind limit and into the chunked path.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
                if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
                  _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
              }
            }
            // Rewinds after key collection, so the build loop below starts at row 0.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
            __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
            // An empty lydia_card table yields an empty list, so the Flowable still emits.
            final List<LydiaCardFullDO> _result = new ArrayList<LydiaCardFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final int _tmpEmitterType;
              _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpEnabledAt;
              if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
                _tmpEnabledAt = null;
              } else {
                _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
              }
              final String _tmpExpiration;
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              final String _tmpExpirationDate;
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              final String _tmpOrderDate;
              if (_cursor.isNull(_cursorIndexOfOrderDate)) {
                _tmpOrderDate = null;
              } else {
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              }
              final String _tmpShippingDate;
              if (_cursor.isNull(_cursorIndexOfShippingDate)) {
                _tmpShippingDate = null;
              } else {
                _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
              }
              final String _tmpDeliveryDate;
              if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpPan;
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpCardProgramNetwork;
              _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
              final boolean _tmpAtmWithdrawal;
              final int _tmp_50;
              _tmp_50 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
              _tmpAtmWithdrawal = _tmp_50 != 0;
              final boolean _tmpContactlessPayment;
              final int _tmp_51;
              _tmp_51 = _cursor.getInt(_cursorIndexOfContactlessPayment);
              _tmpContactlessPayment = _tmp_51 != 0;
              final boolean _tmpAbroadPayment;
              final int _tmp_52;
              _tmp_52 = _cursor.getInt(_cursorIndexOfAbroadPayment);
              _tmpAbroadPayment = _tmp_52 != 0;
              final boolean _tmpOnlinePayment;
              final int _tmp_53;
              _tmp_53 = _cursor.getInt(_cursorIndexOfOnlinePayment);
              _tmpOnlinePayment = _tmp_53 != 0;
              final float _tmpBalance;
              // balance passes through getFloat here as well.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpAccountName;
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              final String _tmpTargetAccountId;
              _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
              final String _tmpApplePay;
              _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
              final String _tmpGooglePay;
              _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
              final String _tmpSamsungPay;
              _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
              final boolean _tmpShowInCarousel;
              final int _tmp_54;
              _tmp_54 = _cursor.getInt(_cursorIndexOfShowInCarousel);
              _tmpShowInCarousel = _tmp_54 != 0;
              final boolean _tmpCreatedContactless;
              final int _tmp_55;
              _tmp_55 = _cursor.getInt(_cursorIndexOfCreatedContactless);
              _tmpCreatedContactless = _tmp_55 != 0;
              final String _tmpContactlessState;
              if (_cursor.isNull(_cursorIndexOfContactlessState)) {
                _tmpContactlessState = null;
              } else {
                _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
              }
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              final String _tmpDesign;
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
              final String _tmpExtraLine1;
              if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
                _tmpExtraLine1 = null;
              } else {
                _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
              }
              final String _tmpExtraLine2;
              if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
                _tmpExtraLine2 = null;
              } else {
                _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
              }
              final boolean _tmpRenewed;
              final int _tmp_56;
              _tmp_56 = _cursor.getInt(_cursorIndexOfRenewed);
              _tmpRenewed = _tmp_56 != 0;
              final String _tmpRenewedMarqetaCardToken;
              if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
                _tmpRenewedMarqetaCardToken = null;
              } else {
                _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
              }
              final String _tmpUsageContext;
              if (_cursor.isNull(_cursorIndexOfUsageContext)) {
                _tmpUsageContext = null;
              } else {
                _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
              }
              // Same constructor order as every other reader: id first, usage context last.
              final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
              ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // A row with a NULL id gets a null digitization list, not an empty one. Downstream
                // code must handle both.
                _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
              }
              LydiaCardDO _tmpSourceCard = null;
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
              }
              final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
              _result.add(_item);
            }
            // Reached only after all rows are built. A failure before this point surfaces as an
            // error on the Flowable.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes on every emission, while the statement stays open for the next
            // one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Ties the statement's release to the life of this callable, which the Flowable keeps for
      // its re-queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Single that reads all full cards once per subscription. Unlike the Flowable it watches no
  // tables, so later writes are not pushed to the subscriber.
  @Override
  public Single<List<LydiaCardFullDO>> getAllFull() {
    final String _sql = "";
    // Acquired when getAllFull is called, not when the Single is subscribed, and reused by every
    // subscription to this Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // createSingle takes only the callable, naming no tables and no executor, so the read runs on
    // the thread that subscribes.
    return RxRoom.createSingle(new Callable<List<LydiaCardFullDO>>() {
      @Override
      @Nullable
      public List<LydiaCardFullDO> call() throws Exception {
        // There is no assertNotSuspendingTransaction here. The transaction begins only when a
        // subscriber triggers call().
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
            final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
            final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
            final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
            final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
            final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
            final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
            final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
            final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
            final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
            final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
            final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
            final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
            final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
            final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
            final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
            final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
            // This pass collects the keys for every card in the table, the same as the Flowable.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
                if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
                  _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
              }
            }
            // Rewinds so the build loop can start over at row 0.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
            __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
            // Sized to the full row count, one item per lydia_card row.
            final List<LydiaCardFullDO> _result = new ArrayList<LydiaCardFullDO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final int _tmpEmitterType;
              _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpEnabledAt;
              if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
                _tmpEnabledAt = null;
              } else {
                _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
              }
              final String _tmpExpiration;
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              final String _tmpExpirationDate;
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              final String _tmpOrderDate;
              if (_cursor.isNull(_cursorIndexOfOrderDate)) {
                _tmpOrderDate = null;
              } else {
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              }
              final String _tmpShippingDate;
              if (_cursor.isNull(_cursorIndexOfShippingDate)) {
                _tmpShippingDate = null;
              } else {
                _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
              }
              final String _tmpDeliveryDate;
              if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpPan;
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpCardProgramNetwork;
              _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
              final boolean _tmpAtmWithdrawal;
              final int _tmp_57;
              _tmp_57 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
              _tmpAtmWithdrawal = _tmp_57 != 0;
              final boolean _tmpContactlessPayment;
              final int _tmp_58;
              _tmp_58 = _cursor.getInt(_cursorIndexOfContactlessPayment);
              _tmpContactlessPayment = _tmp_58 != 0;
              final boolean _tmpAbroadPayment;
              final int _tmp_59;
              _tmp_59 = _cursor.getInt(_cursorIndexOfAbroadPayment);
              _tmpAbroadPayment = _tmp_59 != 0;
              final boolean _tmpOnlinePayment;
              final int _tmp_60;
              _tmp_60 = _cursor.getInt(_cursorIndexOfOnlinePayment);
              _tmpOnlinePayment = _tmp_60 != 0;
              final float _tmpBalance;
              // balance is narrowed to float as in the other readers.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpAccountName;
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              final String _tmpTargetAccountId;
              _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
              final String _tmpApplePay;
              _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
              final String _tmpGooglePay;
              _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
              final String _tmpSamsungPay;
              _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
              final boolean _tmpShowInCarousel;
              final int _tmp_61;
              _tmp_61 = _cursor.getInt(_cursorIndexOfShowInCarousel);
              _tmpShowInCarousel = _tmp_61 != 0;
              final boolean _tmpCreatedContactless;
              final int _tmp_62;
              _tmp_62 = _cursor.getInt(_cursorIndexOfCreatedContactless);
              _tmpCreatedContactless = _tmp_62 != 0;
              final String _tmpContactlessState;
              if (_cursor.isNull(_cursorIndexOfContactlessState)) {
                _tmpContactlessState = null;
              } else {
                _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
              }
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              final String _tmpDesign;
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
              final String _tmpExtraLine1;
              if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
                _tmpExtraLine1 = null;
              } else {
                _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
              }
              final String _tmpExtraLine2;
              if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
                _tmpExtraLine2 = null;
              } else {
                _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
              }
              final boolean _tmpRenewed;
              final int _tmp_63;
              _tmp_63 = _cursor.getInt(_cursorIndexOfRenewed);
              _tmpRenewed = _tmp_63 != 0;
              final String _tmpRenewedMarqetaCardToken;
              if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
                _tmpRenewedMarqetaCardToken = null;
              } else {
                _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
              }
              final String _tmpUsageContext;
              if (_cursor.isNull(_cursorIndexOfUsageContext)) {
                _tmpUsageContext = null;
              } else {
                _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
              }
              // Constructor order matches the insertion adapter's column order.
              final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
              ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
              }
              LydiaCardDO _tmpSourceCard = null;
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                // The matched card is the one whose renewed_marqeta_card_token equals this row's
                // token. It stays null for a card no other card lists as renewed.
                _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
              }
              final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
              _result.add(_item);
            }
            // With no rows the list is empty, not null, so the Single succeeds with an empty list.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Commits the read, after which the Single emits the list as its one success value.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is collected, so subscribing to the same
      // Single again reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one full card by id on the caller's thread. It returns the card built from
  // the first row, or null when no row matches.
  @Override
  public LydiaCardFullDO getFullById(final String id) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before any database check runs, so a null id reaches bindString before the
    // transaction assertion.
    _statement.bindString(_argIndex, id);
    // Checked before the transaction starts, so a call from inside a suspending transaction throws
    // before the database is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs on the caller's own thread, which must be allowed to block on disk I/O.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
        final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
        final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
        final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
        final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
        final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
        final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
        final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
        final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
        final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
        final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
        final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
        final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
        final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
        final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
        final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
        final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
        final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
        final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
        final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
        final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
        final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
        final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
        final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
        final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
        final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
        final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
        // This pass covers every returned row. With one row it collects at most one id and one
        // token, so each fetch binds a single argument.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
            if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
              _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfToken)) {
            _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
          }
        }
        // The rewind is followed by moveToFirst, which positions at row 0 on its own.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
        __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
        final LydiaCardFullDO _result;
        // moveToFirst picks row 0, and the cursor is never advanced past it.
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpToken;
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpEmitterId;
          _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
          final int _tmpEmitterType;
          _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpEnabledAt;
          if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
            _tmpEnabledAt = null;
          } else {
            _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
          }
          final String _tmpExpiration;
          _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
          final String _tmpExpirationDate;
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
          final String _tmpOrderDate;
          if (_cursor.isNull(_cursorIndexOfOrderDate)) {
            _tmpOrderDate = null;
          } else {
            _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
          }
          final String _tmpShippingDate;
          if (_cursor.isNull(_cursorIndexOfShippingDate)) {
            _tmpShippingDate = null;
          } else {
            _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
          }
          final String _tmpDeliveryDate;
          if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
            _tmpDeliveryDate = null;
          } else {
            _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
          }
          final String _tmpLastFour;
          _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
          final String _tmpPan;
          _tmpPan = _cursor.getString(_cursorIndexOfPan);
          final String _tmpState;
          _tmpState = _cursor.getString(_cursorIndexOfState);
          final String _tmpCardProgramNetwork;
          _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
          final boolean _tmpAtmWithdrawal;
          final int _tmp_64;
          _tmp_64 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
          _tmpAtmWithdrawal = _tmp_64 != 0;
          final boolean _tmpContactlessPayment;
          final int _tmp_65;
          _tmp_65 = _cursor.getInt(_cursorIndexOfContactlessPayment);
          _tmpContactlessPayment = _tmp_65 != 0;
          final boolean _tmpAbroadPayment;
          final int _tmp_66;
          _tmp_66 = _cursor.getInt(_cursorIndexOfAbroadPayment);
          _tmpAbroadPayment = _tmp_66 != 0;
          final boolean _tmpOnlinePayment;
          final int _tmp_67;
          _tmp_67 = _cursor.getInt(_cursorIndexOfOnlinePayment);
          _tmpOnlinePayment = _tmp_67 != 0;
          final float _tmpBalance;
          // The first row's balance is narrowed to float like everywhere else.
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final String _tmpAccountName;
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
          final String _tmpTargetAccountId;
          _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
          final String _tmpApplePay;
          _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
          final String _tmpGooglePay;
          _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
          final String _tmpSamsungPay;
          _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
          final boolean _tmpShowInCarousel;
          final int _tmp_68;
          _tmp_68 = _cursor.getInt(_cursorIndexOfShowInCarousel);
          _tmpShowInCarousel = _tmp_68 != 0;
          final boolean _tmpCreatedContactless;
          final int _tmp_69;
          _tmp_69 = _cursor.getInt(_cursorIndexOfCreatedContactless);
          _tmpCreatedContactless = _tmp_69 != 0;
          final String _tmpContactlessState;
          if (_cursor.isNull(_cursorIndexOfContactlessState)) {
            _tmpContactlessState = null;
          } else {
            _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
          }
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpDesign;
          _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
          final String _tmpExtraLine1;
          if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
            _tmpExtraLine1 = null;
          } else {
            _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
          }
          final String _tmpExtraLine2;
          if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
            _tmpExtraLine2 = null;
          } else {
            _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
          }
          final boolean _tmpRenewed;
          final int _tmp_70;
          _tmp_70 = _cursor.getInt(_cursorIndexOfRenewed);
          _tmpRenewed = _tmp_70 != 0;
          final String _tmpRenewedMarqetaCardToken;
          if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
            _tmpRenewedMarqetaCardToken = null;
          } else {
            _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
          }
          final String _tmpUsageContext;
          if (_cursor.isNull(_cursorIndexOfUsageContext)) {
            _tmpUsageContext = null;
          } else {
            _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
          }
          // Built from row 0's values in the shared 38-argument order.
          final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
          ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
          }
          LydiaCardDO _tmpSourceCard = null;
          if (!_cursor.isNull(_cursorIndexOfToken)) {
            _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
          }
          final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
          _result = _item;
        } else {
          // An id with no matching row returns null rather than throwing.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the single read, since this statement is not reused.
        _statement.release();
      }
    } finally {
      // Ends the transaction for both outcomes. A thrown exception leaves it uncommitted.
      __db.endTransaction();
    }
  }

  // Suspend counterpart of getFullById. The same mapping runs on Room's transaction dispatcher,
  // with cancellation tied to the calling coroutine.
  @Override
  public Object findFullById(final String id, final Continuation<? super LydiaCardFullDO> $completion) {
    final String _sql = "";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound on the calling coroutine before execute switches threads, so the statement is ready
    // when the callable runs.
    _statement.bindString(_argIndex, id);
    // A cancelled coroutine can stop the query through this signal instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Returns the suspend result object Room produces. The caller resumes with the card, with
    // null, or with the callable's exception.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LydiaCardFullDO>() {
      @Override
      @Nullable
      public LydiaCardFullDO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_at");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
            final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_date");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "card_program_network");
            final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "atm_withdrawal");
            final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless_payment");
            final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "abroad_payment");
            final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
            final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_account_id");
            final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "apple_pay");
            final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "google_pay");
            final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndexOrThrow(_cursor, "samsung_pay");
            final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_carousel");
            final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "created_contactless");
            final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactless");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_1");
            final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_line_2");
            final int _cursorIndexOfRenewed = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed");
            final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_marqeta_card_token");
            final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_context");
            final ArrayMap<String, ArrayList<DigitizationDO>> _collectionDigitizations = new ArrayMap<String, ArrayList<DigitizationDO>>();
            final ArrayMap<String, LydiaCardDO> _collectionSourceCard = new ArrayMap<String, LydiaCardDO>();
            // Collects at most one id and one token when the id matches a single row.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_digitizations = _cursor.getString(_cursorIndexOfId);
                if (!_collectionDigitizations.containsKey(_tmpKey_digitizations)) {
                  _collectionDigitizations.put(_tmpKey_digitizations, new ArrayList<DigitizationDO>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _collectionSourceCard.put(_cursor.getString(_cursorIndexOfToken), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(_collectionDigitizations);
            __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(_collectionSourceCard);
            final LydiaCardFullDO _result;
            // Only the first row is built, and any extra rows are ignored.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpToken;
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpEmitterId;
              _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
              final int _tmpEmitterType;
              _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpEnabledAt;
              if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
                _tmpEnabledAt = null;
              } else {
                _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
              }
              final String _tmpExpiration;
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              final String _tmpExpirationDate;
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              final String _tmpOrderDate;
              if (_cursor.isNull(_cursorIndexOfOrderDate)) {
                _tmpOrderDate = null;
              } else {
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              }
              final String _tmpShippingDate;
              if (_cursor.isNull(_cursorIndexOfShippingDate)) {
                _tmpShippingDate = null;
              } else {
                _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
              }
              final String _tmpDeliveryDate;
              if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
              }
              final String _tmpLastFour;
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
              final String _tmpPan;
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpCardProgramNetwork;
              _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
              final boolean _tmpAtmWithdrawal;
              final int _tmp_71;
              _tmp_71 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
              _tmpAtmWithdrawal = _tmp_71 != 0;
              final boolean _tmpContactlessPayment;
              final int _tmp_72;
              _tmp_72 = _cursor.getInt(_cursorIndexOfContactlessPayment);
              _tmpContactlessPayment = _tmp_72 != 0;
              final boolean _tmpAbroadPayment;
              final int _tmp_73;
              _tmp_73 = _cursor.getInt(_cursorIndexOfAbroadPayment);
              _tmpAbroadPayment = _tmp_73 != 0;
              final boolean _tmpOnlinePayment;
              final int _tmp_74;
              _tmp_74 = _cursor.getInt(_cursorIndexOfOnlinePayment);
              _tmpOnlinePayment = _tmp_74 != 0;
              final float _tmpBalance;
              // balance comes back as a float in this reader too.
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpAccountName;
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              final String _tmpTargetAccountId;
              _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
              final String _tmpApplePay;
              _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
              final String _tmpGooglePay;
              _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
              final String _tmpSamsungPay;
              _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
              final boolean _tmpShowInCarousel;
              final int _tmp_75;
              _tmp_75 = _cursor.getInt(_cursorIndexOfShowInCarousel);
              _tmpShowInCarousel = _tmp_75 != 0;
              final boolean _tmpCreatedContactless;
              final int _tmp_76;
              _tmp_76 = _cursor.getInt(_cursorIndexOfCreatedContactless);
              _tmpCreatedContactless = _tmp_76 != 0;
              final String _tmpContactlessState;
              if (_cursor.isNull(_cursorIndexOfContactlessState)) {
                _tmpContactlessState = null;
              } else {
                _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
              }
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              final String _tmpDesign;
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
              final String _tmpExtraLine1;
              if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
                _tmpExtraLine1 = null;
              } else {
                _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
              }
              final String _tmpExtraLine2;
              if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
                _tmpExtraLine2 = null;
              } else {
                _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
              }
              final boolean _tmpRenewed;
              final int _tmp_77;
              _tmp_77 = _cursor.getInt(_cursorIndexOfRenewed);
              _tmpRenewed = _tmp_77 != 0;
              final String _tmpRenewedMarqetaCardToken;
              if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
                _tmpRenewedMarqetaCardToken = null;
              } else {
                _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
              }
              final String _tmpUsageContext;
              if (_cursor.isNull(_cursorIndexOfUsageContext)) {
                _tmpUsageContext = null;
              } else {
                _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
              }
              // Same constructor order as the blocking getFullById.
              final LydiaCardDO _tmpLydiaCard = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
              ArrayList<DigitizationDO> _tmpDigitizationsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpDigitizationsCollection = _collectionDigitizations.get(_cursor.getString(_cursorIndexOfId));
              }
              LydiaCardDO _tmpSourceCard = null;
              if (!_cursor.isNull(_cursorIndexOfToken)) {
                _tmpSourceCard = _collectionSourceCard.get(_cursor.getString(_cursorIndexOfToken));
              }
              final LydiaCardFullDO _item = new LydiaCardFullDO(_tmpLydiaCard, _tmpDigitizationsCollection, _tmpSourceCard);
              _result = _item;
            } else {
              // No match gives null, which resumes the coroutine with null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in finally, so a failed read still returns the statement to its pool.
            _statement.release();
          }
        } finally {
          // Ends the transaction after the cursor and statement are released.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Static access to the private database field, for code that holds a LydiaCardDao_Impl but runs
  // outside it. It returns the instance every method here uses.
  public static RoomDatabase getDb(LydiaCardDao_Impl impl) {
    return impl.__db;
  }

  // Returns the raw-typed INSERT OR IGNORE adapter, so a caller inserting through it gets the same
  // skip-on-conflict behavior as insert.
  public static EntityInsertionAdapter getInsertionAdapter(LydiaCardDao_Impl impl) {
    return impl.__insertionAdapterOfLydiaCardDO;
  }

  // Empty because every value bound or read here is a string, an integer, a 1/0 flag or a real, so
  // no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the digitization rows whose card_id equals that list's key. Keys
  // without matching rows keep an empty list. A map larger than the bind-parameter limit is split,
  // and this method then runs once per chunk.
  private void __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(@NonNull final ArrayMap<String, ArrayList<DigitizationDO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query: an outer read with no rows, or only NULL ids, skips the database
    // entirely.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of ? parameters in one statement. A map of 1,500 keys is handed to
    // RelationUtil, which splits it into chunks no larger than MAX_BIND_PARAMETER_CNT and calls
    // this method on each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true marks the values as collections, the list-per-key shape used here. The source-card
      // fetch passes false.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipdigitizationAscomjalbenexdatabasefeatureslydiacardentityDigitizationDOList(map);
        return Unit.INSTANCE;
      });
      // Returning here keeps the method from falling through and binding every key in one
      // oversized statement after the chunks have already done the work.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, but the lookups below still find them by name, so their
    // order in this list does not matter.
    _stringBuilder.append("SELECT `marqeta_card_digitization_id`,`card_id`,`state`,`device_name`,`device_type`,`token_reference_id`,`pan_reference_id` FROM `digitization` WHERE `card_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? per key, separated by commas: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the slot count equals the key count: 3 keys
    // need 3 slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The key set's iteration order decides the bind positions. Any order works, because IN does
    // not depend on order.
    for (String _item : __mapKeySet) {
      // The callers in this class add only non-null keys, so the bindNull branch is not reached
      // from them. A bound NULL would match no row under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; the query runs inside the caller's transaction, and false
    // asks DBUtil for no cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched, so every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "card_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMarqetaCardDigitizationId = CursorUtil.getColumnIndex(_cursor, "marqeta_card_digitization_id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndex(_cursor, "card_id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(_cursor, "device_name");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(_cursor, "device_type");
      final int _cursorIndexOfTokenReferenceId = CursorUtil.getColumnIndex(_cursor, "token_reference_id");
      final int _cursorIndexOfPanReferenceId = CursorUtil.getColumnIndex(_cursor, "pan_reference_id");
      // Rows are appended in cursor order. Two digitizations for one card id end up in the same
      // list, in the order the query returned them.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose card_id is a key of _map get a list. For any other key, get returns null
        // and the row is skipped.
        final ArrayList<DigitizationDO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpMarqetaCardDigitizationId;
          _tmpMarqetaCardDigitizationId = _cursor.getString(_cursorIndexOfMarqetaCardDigitizationId);
          final String _tmpCardId;
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          final String _tmpState;
          _tmpState = _cursor.getString(_cursorIndexOfState);
          final String _tmpDeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          final String _tmpDeviceType;
          if (_cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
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
          // Argument order: digitization id, card id, state, then the four nullable fields.
          final DigitizationDO _item = new DigitizationDO(_tmpMarqetaCardDigitizationId, _tmpCardId, _tmpState, _tmpDeviceName, _tmpDeviceType, _tmpTokenReferenceId, _tmpPanReferenceId);
          // Appending changes the same list object that the caller later looks up by card id, so
          // the result needs no copy back.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      // The cursor is closed here even after the early return above.
      _cursor.close();
    }
  }

  // Replaces each null value in _map with the lydia_card row whose renewed_marqeta_card_token
  // equals the key. A card's token thus finds the card that names it as renewed. Keys with no
  // match keep null.
  private void __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(@NonNull final ArrayMap<String, LydiaCardDO> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set, from outer rows that all had NULL tokens, skips the query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The same chunking as the digitization fetch, but with false, because each value is a single
    // card rather than a list.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiplydiacardAscomjalbenexdatabasefeatureslydiacardentityLydiaCardDO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The WHERE matches renewed_marqeta_card_token, not token or id. The map key is the outer
    // row's token.
    _stringBuilder.append("SELECT `id`,`name`,`token`,`type`,`emitter_id`,`emitter_type`,`created_at`,`enabled_at`,`expiration`,`expiration_date`,`order_date`,`shipping_date`,`delivery_date`,`last_four`,`pan`,`state`,`card_program_network`,`atm_withdrawal`,`contactless_payment`,`abroad_payment`,`online_payment`,`balance`,`currency`,`account_name`,`target_account_id`,`apple_pay`,`google_pay`,`samsung_pay`,`show_in_carousel`,`created_contactless`,`contactless`,`barcode`,`design`,`extra_line_1`,`extra_line_2`,`renewed`,`renewed_marqeta_card_token`,`usage_context` FROM `lydia_card` WHERE `renewed_marqeta_card_token` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is the renewed token. If it is missing, the method returns and every value
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "renewed_marqeta_card_token");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndex(_cursor, "emitter_id");
      final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndex(_cursor, "emitter_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfEnabledAt = CursorUtil.getColumnIndex(_cursor, "enabled_at");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndex(_cursor, "expiration");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndex(_cursor, "expiration_date");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(_cursor, "order_date");
      final int _cursorIndexOfShippingDate = CursorUtil.getColumnIndex(_cursor, "shipping_date");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndex(_cursor, "delivery_date");
      final int _cursorIndexOfLastFour = CursorUtil.getColumnIndex(_cursor, "last_four");
      final int _cursorIndexOfPan = CursorUtil.getColumnIndex(_cursor, "pan");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfCardProgramNetwork = CursorUtil.getColumnIndex(_cursor, "card_program_network");
      final int _cursorIndexOfAtmWithdrawal = CursorUtil.getColumnIndex(_cursor, "atm_withdrawal");
      final int _cursorIndexOfContactlessPayment = CursorUtil.getColumnIndex(_cursor, "contactless_payment");
      final int _cursorIndexOfAbroadPayment = CursorUtil.getColumnIndex(_cursor, "abroad_payment");
      final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndex(_cursor, "online_payment");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndex(_cursor, "balance");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndex(_cursor, "account_name");
      final int _cursorIndexOfTargetAccountId = CursorUtil.getColumnIndex(_cursor, "target_account_id");
      final int _cursorIndexOfApplePay = CursorUtil.getColumnIndex(_cursor, "apple_pay");
      final int _cursorIndexOfGooglePay = CursorUtil.getColumnIndex(_cursor, "google_pay");
      final int _cursorIndexOfSamsungPay = CursorUtil.getColumnIndex(_cursor, "samsung_pay");
      final int _cursorIndexOfShowInCarousel = CursorUtil.getColumnIndex(_cursor, "show_in_carousel");
      final int _cursorIndexOfCreatedContactless = CursorUtil.getColumnIndex(_cursor, "created_contactless");
      final int _cursorIndexOfContactlessState = CursorUtil.getColumnIndex(_cursor, "contactless");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndex(_cursor, "barcode");
      final int _cursorIndexOfDesign = CursorUtil.getColumnIndex(_cursor, "design");
      final int _cursorIndexOfExtraLine1 = CursorUtil.getColumnIndex(_cursor, "extra_line_1");
      final int _cursorIndexOfExtraLine2 = CursorUtil.getColumnIndex(_cursor, "extra_line_2");
      final int _cursorIndexOfRenewed = CursorUtil.getColumnIndex(_cursor, "renewed");
      final int _cursorIndexOfRenewedMarqetaCardToken = CursorUtil.getColumnIndex(_cursor, "renewed_marqeta_card_token");
      final int _cursorIndexOfUsageContext = CursorUtil.getColumnIndex(_cursor, "usage_context");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used instead of a null check because every value is still null here, so
        // get could not tell a real key from an absent one.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpToken;
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpEmitterId;
          _tmpEmitterId = _cursor.getString(_cursorIndexOfEmitterId);
          final int _tmpEmitterType;
          // Read with getInt, as in the main readers.
          _tmpEmitterType = _cursor.getInt(_cursorIndexOfEmitterType);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpEnabledAt;
          if (_cursor.isNull(_cursorIndexOfEnabledAt)) {
            _tmpEnabledAt = null;
          } else {
            _tmpEnabledAt = _cursor.getString(_cursorIndexOfEnabledAt);
          }
          final String _tmpExpiration;
          _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
          final String _tmpExpirationDate;
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
          final String _tmpOrderDate;
          if (_cursor.isNull(_cursorIndexOfOrderDate)) {
            _tmpOrderDate = null;
          } else {
            _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
          }
          final String _tmpShippingDate;
          if (_cursor.isNull(_cursorIndexOfShippingDate)) {
            _tmpShippingDate = null;
          } else {
            _tmpShippingDate = _cursor.getString(_cursorIndexOfShippingDate);
          }
          final String _tmpDeliveryDate;
          if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
            _tmpDeliveryDate = null;
          } else {
            _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
          }
          final String _tmpLastFour;
          _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
          final String _tmpPan;
          _tmpPan = _cursor.getString(_cursorIndexOfPan);
          final String _tmpState;
          _tmpState = _cursor.getString(_cursorIndexOfState);
          final String _tmpCardProgramNetwork;
          _tmpCardProgramNetwork = _cursor.getString(_cursorIndexOfCardProgramNetwork);
          final boolean _tmpAtmWithdrawal;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfAtmWithdrawal);
          _tmpAtmWithdrawal = _tmp_15 != 0;
          final boolean _tmpContactlessPayment;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfContactlessPayment);
          _tmpContactlessPayment = _tmp_16 != 0;
          final boolean _tmpAbroadPayment;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfAbroadPayment);
          _tmpAbroadPayment = _tmp_17 != 0;
          final boolean _tmpOnlinePayment;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfOnlinePayment);
          _tmpOnlinePayment = _tmp_18 != 0;
          final float _tmpBalance;
          // The matched card's balance is also narrowed through getFloat.
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final String _tmpAccountName;
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
          final String _tmpTargetAccountId;
          _tmpTargetAccountId = _cursor.getString(_cursorIndexOfTargetAccountId);
          final String _tmpApplePay;
          _tmpApplePay = _cursor.getString(_cursorIndexOfApplePay);
          final String _tmpGooglePay;
          _tmpGooglePay = _cursor.getString(_cursorIndexOfGooglePay);
          final String _tmpSamsungPay;
          _tmpSamsungPay = _cursor.getString(_cursorIndexOfSamsungPay);
          final boolean _tmpShowInCarousel;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfShowInCarousel);
          _tmpShowInCarousel = _tmp_19 != 0;
          final boolean _tmpCreatedContactless;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfCreatedContactless);
          _tmpCreatedContactless = _tmp_20 != 0;
          final String _tmpContactlessState;
          if (_cursor.isNull(_cursorIndexOfContactlessState)) {
            _tmpContactlessState = null;
          } else {
            _tmpContactlessState = _cursor.getString(_cursorIndexOfContactlessState);
          }
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpDesign;
          _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
          final String _tmpExtraLine1;
          if (_cursor.isNull(_cursorIndexOfExtraLine1)) {
            _tmpExtraLine1 = null;
          } else {
            _tmpExtraLine1 = _cursor.getString(_cursorIndexOfExtraLine1);
          }
          final String _tmpExtraLine2;
          if (_cursor.isNull(_cursorIndexOfExtraLine2)) {
            _tmpExtraLine2 = null;
          } else {
            _tmpExtraLine2 = _cursor.getString(_cursorIndexOfExtraLine2);
          }
          final boolean _tmpRenewed;
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfRenewed);
          _tmpRenewed = _tmp_21 != 0;
          final String _tmpRenewedMarqetaCardToken;
          if (_cursor.isNull(_cursorIndexOfRenewedMarqetaCardToken)) {
            _tmpRenewedMarqetaCardToken = null;
          } else {
            _tmpRenewedMarqetaCardToken = _cursor.getString(_cursorIndexOfRenewedMarqetaCardToken);
          }
          final String _tmpUsageContext;
          if (_cursor.isNull(_cursorIndexOfUsageContext)) {
            _tmpUsageContext = null;
          } else {
            _tmpUsageContext = _cursor.getString(_cursorIndexOfUsageContext);
          }
          // Built with the same 38-argument order as the main readers, from columns resolved with
          // getColumnIndex.
          final LydiaCardDO _item = new LydiaCardDO(_tmpId, _tmpName, _tmpToken, _tmpType, _tmpEmitterId, _tmpEmitterType, _tmpCreatedAt, _tmpEnabledAt, _tmpExpiration, _tmpExpirationDate, _tmpOrderDate, _tmpShippingDate, _tmpDeliveryDate, _tmpLastFour, _tmpPan, _tmpState, _tmpCardProgramNetwork, _tmpAtmWithdrawal, _tmpContactlessPayment, _tmpAbroadPayment, _tmpOnlinePayment, _tmpBalance, _tmpCurrency, _tmpAccountName, _tmpTargetAccountId, _tmpApplePay, _tmpGooglePay, _tmpSamsungPay, _tmpShowInCarousel, _tmpCreatedContactless, _tmpContactlessState, _tmpBarcode, _tmpDesign, _tmpExtraLine1, _tmpExtraLine2, _tmpRenewed, _tmpRenewedMarqetaCardToken, _tmpUsageContext);
          // put overwrites: if two cards share one renewed token, the one read last wins. Rows A
          // then B with the same token leave B in the map.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // Closed on every path, including the return when the key column is missing.
      _cursor.close();
    }
  }
}
