/*
 * Maps MemberInfoDO objects to and from the member_info table. The constructor builds three
 * statement adapters, INSERT OR IGNORE, DELETE by id and UPDATE OR ABORT by id, and the write
 * methods run them inside transactions, with upsert and upsertAll wrapping the superclass's logic
 * the same way. The blocking, Flowable and suspending reads share one scheme: query Member,
 * collect the ids, fetch related threeds rows for all of them in one IN query, then rewind and
 * build MemberInfoFullDO values pairing each member with at most one ThreeDSDO. Converters handles
 * the Boolean map and the date in both directions.
 */
package com.jalbenex.database.features.member.dao;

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
import com.jalbenex.database.features.member.entity.MemberInfoDO;
import com.jalbenex.database.features.member.entity.MemberInfoFullDO;
import com.jalbenex.database.features.member.entity.ThreeDSDO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberInfoDao_Impl extends MemberInfoDao {
  // Shared database handle: every public method opens its transaction on it, the relation fetch
  // queries it, and getDatabase exposes it to other classes.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so an object that conflicts with an existing row leaves that row
  // untouched instead of replacing it or throwing a constraint error.
  private final EntityInsertionAdapter<MemberInfoDO> __insertionAdapterOfMemberInfoDO;

  // Deletes by id alone; every other field of the passed object is ignored, so any MemberInfoDO
  // carrying the right id removes the row.
  private final EntityDeletionOrUpdateAdapter<MemberInfoDO> __deletionAdapterOfMemberInfoDO;

  // Rewrites all 44 columns of the row found by id, using UPDATE OR ABORT so a constraint failure
  // aborts the statement and surfaces as an exception.
  private final EntityDeletionOrUpdateAdapter<MemberInfoDO> __updateAdapterOfMemberInfoDO;

  // Single Converters instance shared by the write adapters and all read paths, used for the
  // market-services map and the meta subscription date in both directions.
  private final Converters __converters = new Converters();

  // All three adapters are built here against the same database before any method can run, and
  // they capture __db and __converters from this instance.
  public MemberInfoDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    // createQuery supplies the SQL, and bind is invoked once per object with a statement whose
    // placeholders it fills in index order.
    this.__insertionAdapterOfMemberInfoDO = new EntityInsertionAdapter<MemberInfoDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the bind indexes: id is 1 and has_lbpl_blocked is 44, with one
        // placeholder per column. Adding or moving a column means changing this list, the
        // placeholder count and both bind methods together, or values land in the wrong columns
        // without any compile error.
        return "INSERT OR IGNORE INTO `member_info` (`id`,`budget_insight_terms_accepted`,`can_access_free_premium_subscription`,`can_create_lydia_card`,`change_payment_source_count`,`change_payment_source_monthly_count`,`change_payment_source_subscription_limit`,`change_payment_source_subscription_monthly_limit`,`critic_version_android_p_2_p`,`critic_version_ios_p_2_p`,`has_registered_card_for_contactless`,`feature_flipping_bank_transfer_tab_4`,`feature_flipping_coupon`,`is_credit_blacklisted`,`feature_flipping_insurance`,`feature_flipping_market`,`feature_flipping_market_services`,`feature_flipping_virtual_help_center`,`has_lcard_product_tag`,`has_made_contactless_payment`,`is_insured`,`is_meta`,`is_meta_available`,`key_hash`,`kyc_suggest`,`last_version_android_p_2_p`,`last_version_ios_p_2_p`,`lcard_id_to_activate`,`lcard_suggest`,`lydia_balance`,`lydia_number`,`meta_subscription_date`,`offer_subscription_id`,`rookie_number`,`user_had_visa_card`,`user_has_coupon`,`user_has_credit`,`user_has_deals`,`user_has_program_action`,`user_has_tickets`,`verified_state`,`concierge_phone_number`,`original_json`,`has_lbpl_blocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberInfoDO entity) {
        // id is bound without a null check, as are the other plain text columns; only indexes 3,
        // 17, 32 and 42 have NULL branches.
        statement.bindString(1, entity.getId());
        // Plain booleans are stored as integers: true binds 1, false binds 0. The read paths turn
        // any non-zero value back into true.
        final int _tmp_1 = entity.getBudgetInsightTermsAccepted() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        // This Boolean keeps three states in the column: null binds SQL NULL, true binds 1, false
        // binds 0. The getter is called twice, once for the null test and once for the value.
        final Integer _tmp_2 = entity.getCanAccessFreePremiumSubscription() == null ? null : (entity.getCanAccessFreePremiumSubscription() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        final int _tmp_3 = entity.getCanCreateLydiaCard() ? 1 : 0;
        statement.bindLong(4, _tmp_3);
        // Columns 5 to 8 go straight from their getters into bindLong with no conversion, and the
        // read paths take them back with getInt into int fields.
        statement.bindLong(5, entity.getChangePaymentSourceCount());
        statement.bindLong(6, entity.getChangePaymentSourceMonthlyCount());
        statement.bindLong(7, entity.getChangePaymentSourceSubscriptionLimit());
        statement.bindLong(8, entity.getChangePaymentSourceSubscriptionMonthlyLimit());
        // Both version strings are stored as plain text; no converter runs on either the write or
        // the read side.
        statement.bindString(9, entity.getCriticVersionAndroidP2p());
        statement.bindString(10, entity.getCriticVersionIosP2p());
        final int _tmp_4 = entity.getHasRegisteredACardForContactless() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final int _tmp_5 = entity.getFeatureFlippingBankTransferTab4() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.getFeatureFlippingCoupon() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.isCreditBlacklisted() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.getFeatureFlippingInsurance() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.getFeatureFlippingMarket() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        // The Boolean map is serialized to text through Converters, and a null result binds NULL.
        // On read, the stored text or NULL goes back through stringToMapStringBoolean, and a null
        // map there aborts the read with IllegalStateException.
        final String _tmp_10 = __converters.booleanMapToString(entity.getFeatureFlippingMarketServices());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_10);
        }
        final int _tmp_11 = entity.getFeatureFlippingVirtualHelpCenter() ? 1 : 0;
        statement.bindLong(18, _tmp_11);
        final int _tmp_12 = entity.getHasLCardProductTag() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        final int _tmp_13 = entity.getHasMadeContactlessPayment() ? 1 : 0;
        statement.bindLong(20, _tmp_13);
        final int _tmp_14 = entity.isInsured() ? 1 : 0;
        statement.bindLong(21, _tmp_14);
        final int _tmp_15 = entity.isMeta() ? 1 : 0;
        statement.bindLong(22, _tmp_15);
        final int _tmp_16 = entity.isMetaAvailable() ? 1 : 0;
        statement.bindLong(23, _tmp_16);
        statement.bindString(24, entity.getKeyHash());
        final int _tmp_17 = entity.getKycSuggest() ? 1 : 0;
        statement.bindLong(25, _tmp_17);
        statement.bindString(26, entity.getLastVersionAndroidP2p());
        statement.bindString(27, entity.getLastVersionIosP2p());
        statement.bindString(28, entity.getLcardIdToActivate());
        final int _tmp_18 = entity.getLcardSuggest() ? 1 : 0;
        statement.bindLong(29, _tmp_18);
        // Bound as a double, but every read path uses getFloat into a float field, so the value
        // that comes back carries float precision.
        statement.bindDouble(30, entity.getLydiaBalance());
        statement.bindLong(31, entity.getLydiaNumber());
        // localDateTimeToMillis turns the date into a Long; a null result binds NULL. Reads
        // reverse this with millisToLocalDateTime.
        final Long _tmp_19 = __converters.localDateTimeToMillis(entity.getMetaSubscriptionDate());
        if (_tmp_19 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_19);
        }
        statement.bindLong(33, entity.getOfferSubscriptionId());
        statement.bindLong(34, entity.getRookieNumber());
        final int _tmp_20 = entity.getUserHadVisaCard() ? 1 : 0;
        statement.bindLong(35, _tmp_20);
        final int _tmp_21 = entity.getUserHasCoupon() ? 1 : 0;
        statement.bindLong(36, _tmp_21);
        final int _tmp_22 = entity.getUserHasCredit() ? 1 : 0;
        statement.bindLong(37, _tmp_22);
        final int _tmp_23 = entity.getUserHasDeals() ? 1 : 0;
        statement.bindLong(38, _tmp_23);
        final int _tmp_24 = entity.getUserHasProgramAction() ? 1 : 0;
        statement.bindLong(39, _tmp_24);
        final int _tmp_25 = entity.getUserHasTickets() ? 1 : 0;
        statement.bindLong(40, _tmp_25);
        statement.bindString(41, entity.getVerifiedState());
        // concierge_phone_number is the only plain text column with a null branch, so it is the
        // one text field that may come back missing on read.
        if (entity.getConciergePhoneNumber() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getConciergePhoneNumber());
        }
        // The JSON text is bound as is; nothing here parses or checks it.
        statement.bindString(43, entity.getOriginalJson());
        final int _tmp_26 = entity.getUserHasLbplBlocked() ? 1 : 0;
        statement.bindLong(44, _tmp_26);
      }
    };
    // Its statement needs only the id, bound from the same getter as the other adapters use.
    this.__deletionAdapterOfMemberInfoDO = new EntityDeletionOrUpdateAdapter<MemberInfoDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder, filled from getId in the bind below; deleting an id that has no row
        // affects nothing.
        return "DELETE FROM `member_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberInfoDO entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Its bind repeats the insert layout for indexes 1 to 44 and adds the WHERE id as index 45.
    this.__updateAdapterOfMemberInfoDO = new EntityDeletionOrUpdateAdapter<MemberInfoDO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, id included, then matches on id. The SET list follows the insert
        // column list in the same order because both bind methods use the same index layout.
        return "UPDATE OR ABORT `member_info` SET `id` = ?,`budget_insight_terms_accepted` = ?,`can_access_free_premium_subscription` = ?,`can_create_lydia_card` = ?,`change_payment_source_count` = ?,`change_payment_source_monthly_count` = ?,`change_payment_source_subscription_limit` = ?,`change_payment_source_subscription_monthly_limit` = ?,`critic_version_android_p_2_p` = ?,`critic_version_ios_p_2_p` = ?,`has_registered_card_for_contactless` = ?,`feature_flipping_bank_transfer_tab_4` = ?,`feature_flipping_coupon` = ?,`is_credit_blacklisted` = ?,`feature_flipping_insurance` = ?,`feature_flipping_market` = ?,`feature_flipping_market_services` = ?,`feature_flipping_virtual_help_center` = ?,`has_lcard_product_tag` = ?,`has_made_contactless_payment` = ?,`is_insured` = ?,`is_meta` = ?,`is_meta_available` = ?,`key_hash` = ?,`kyc_suggest` = ?,`last_version_android_p_2_p` = ?,`last_version_ios_p_2_p` = ?,`lcard_id_to_activate` = ?,`lcard_suggest` = ?,`lydia_balance` = ?,`lydia_number` = ?,`meta_subscription_date` = ?,`offer_subscription_id` = ?,`rookie_number` = ?,`user_had_visa_card` = ?,`user_has_coupon` = ?,`user_has_credit` = ?,`user_has_deals` = ?,`user_has_program_action` = ?,`user_has_tickets` = ?,`verified_state` = ?,`concierge_phone_number` = ?,`original_json` = ?,`has_lbpl_blocked` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberInfoDO entity) {
        // Indexes 1 to 44 repeat the insert adapter's bindings one for one; a change to one bind
        // method must be copied to the other at the same positions.
        statement.bindString(1, entity.getId());
        final int _tmp_27 = entity.getBudgetInsightTermsAccepted() ? 1 : 0;
        statement.bindLong(2, _tmp_27);
        final Integer _tmp_28 = entity.getCanAccessFreePremiumSubscription() == null ? null : (entity.getCanAccessFreePremiumSubscription() ? 1 : 0);
        if (_tmp_28 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_28);
        }
        final int _tmp_29 = entity.getCanCreateLydiaCard() ? 1 : 0;
        statement.bindLong(4, _tmp_29);
        statement.bindLong(5, entity.getChangePaymentSourceCount());
        statement.bindLong(6, entity.getChangePaymentSourceMonthlyCount());
        statement.bindLong(7, entity.getChangePaymentSourceSubscriptionLimit());
        statement.bindLong(8, entity.getChangePaymentSourceSubscriptionMonthlyLimit());
        statement.bindString(9, entity.getCriticVersionAndroidP2p());
        statement.bindString(10, entity.getCriticVersionIosP2p());
        final int _tmp_30 = entity.getHasRegisteredACardForContactless() ? 1 : 0;
        statement.bindLong(11, _tmp_30);
        final int _tmp_31 = entity.getFeatureFlippingBankTransferTab4() ? 1 : 0;
        statement.bindLong(12, _tmp_31);
        final int _tmp_32 = entity.getFeatureFlippingCoupon() ? 1 : 0;
        statement.bindLong(13, _tmp_32);
        final int _tmp_33 = entity.isCreditBlacklisted() ? 1 : 0;
        statement.bindLong(14, _tmp_33);
        final int _tmp_34 = entity.getFeatureFlippingInsurance() ? 1 : 0;
        statement.bindLong(15, _tmp_34);
        final int _tmp_35 = entity.getFeatureFlippingMarket() ? 1 : 0;
        statement.bindLong(16, _tmp_35);
        final String _tmp_36 = __converters.booleanMapToString(entity.getFeatureFlippingMarketServices());
        if (_tmp_36 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_36);
        }
        final int _tmp_37 = entity.getFeatureFlippingVirtualHelpCenter() ? 1 : 0;
        statement.bindLong(18, _tmp_37);
        final int _tmp_38 = entity.getHasLCardProductTag() ? 1 : 0;
        statement.bindLong(19, _tmp_38);
        final int _tmp_39 = entity.getHasMadeContactlessPayment() ? 1 : 0;
        statement.bindLong(20, _tmp_39);
        final int _tmp_40 = entity.isInsured() ? 1 : 0;
        statement.bindLong(21, _tmp_40);
        final int _tmp_41 = entity.isMeta() ? 1 : 0;
        statement.bindLong(22, _tmp_41);
        final int _tmp_42 = entity.isMetaAvailable() ? 1 : 0;
        statement.bindLong(23, _tmp_42);
        statement.bindString(24, entity.getKeyHash());
        final int _tmp_43 = entity.getKycSuggest() ? 1 : 0;
        statement.bindLong(25, _tmp_43);
        statement.bindString(26, entity.getLastVersionAndroidP2p());
        statement.bindString(27, entity.getLastVersionIosP2p());
        statement.bindString(28, entity.getLcardIdToActivate());
        final int _tmp_44 = entity.getLcardSuggest() ? 1 : 0;
        statement.bindLong(29, _tmp_44);
        statement.bindDouble(30, entity.getLydiaBalance());
        statement.bindLong(31, entity.getLydiaNumber());
        final Long _tmp_45 = __converters.localDateTimeToMillis(entity.getMetaSubscriptionDate());
        if (_tmp_45 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_45);
        }
        statement.bindLong(33, entity.getOfferSubscriptionId());
        statement.bindLong(34, entity.getRookieNumber());
        final int _tmp_46 = entity.getUserHadVisaCard() ? 1 : 0;
        statement.bindLong(35, _tmp_46);
        final int _tmp_47 = entity.getUserHasCoupon() ? 1 : 0;
        statement.bindLong(36, _tmp_47);
        final int _tmp_48 = entity.getUserHasCredit() ? 1 : 0;
        statement.bindLong(37, _tmp_48);
        final int _tmp_49 = entity.getUserHasDeals() ? 1 : 0;
        statement.bindLong(38, _tmp_49);
        final int _tmp_50 = entity.getUserHasProgramAction() ? 1 : 0;
        statement.bindLong(39, _tmp_50);
        final int _tmp_51 = entity.getUserHasTickets() ? 1 : 0;
        statement.bindLong(40, _tmp_51);
        statement.bindString(41, entity.getVerifiedState());
        if (entity.getConciergePhoneNumber() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getConciergePhoneNumber());
        }
        statement.bindString(43, entity.getOriginalJson());
        final int _tmp_52 = entity.getUserHasLbplBlocked() ? 1 : 0;
        statement.bindLong(44, _tmp_52);
        // Index 45 fills WHERE id = ? from the same getId as index 1, so an update always writes
        // the row's id back unchanged and cannot move a row to a new id.
        statement.bindString(45, entity.getId());
      }
    };
  }

  // Returns the new row id from insertAndReturnId. When OR IGNORE skips the row because of a
  // conflict, Room returns -1 instead of an id.
  @Override
  public long insert(final MemberInfoDO obj) {
    // Fails fast when called from inside a suspending transaction on this database, where this
    // blocking transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMemberInfoDO.insertAndReturnId(obj);
      // Reached only when the insert returned normally; an exception skips this line, so
      // endTransaction in the finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; without a success mark the transaction is rolled back, so a failed
      // insert leaves no partial write.
      __db.endTransaction();
    }
  }

  // The whole list shares one transaction and the returned ids follow the list's order, with -1
  // for each element skipped by OR IGNORE. An exception on any element rolls back the rows already
  // inserted in this call.
  @Override
  public List<Long> insertAll(final List<? extends MemberInfoDO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMemberInfoDO.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the DELETE for the object's id; the affected-row count it reports is discarded, so
  // deleting an absent row is silent.
  @Override
  public void delete(final MemberInfoDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberInfoDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of updated rows is dropped, so updating an id that has no row changes nothing and
  // reports nothing, while a constraint failure under OR ABORT throws and rolls back.
  @Override
  public void update(final MemberInfoDO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMemberInfoDO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps super.upsert in a transaction so every statement it issues commits or rolls back
  // together.
  @Override
  public void upsert(final MemberInfoDO obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction around the whole list: if super.upsertAll throws partway, the elements it had
  // already written are rolled back too.
  @Override
  public void upsertAll(final List<? extends MemberInfoDO> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row of the Member query paired with its ThreeDSDO, or null when the query
  // yields no rows. The statement comes from Room's query pool and is released in the inner
  // finally.
  @Override
  public MemberInfoFullDO findFirst() {
    final String _sql = "SELECT * FROM Member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Same guard as the write methods, since findFirst is also a blocking call.
    __db.assertNotSuspendingTransaction();
    // Both the member query and the threeds query below run in this one transaction, so the
    // related rows are read against the same state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow makes the whole read fail if the Member result lacks any of these
        // names, so the result must expose every MemberInfoDO column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBudgetInsightTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_insight_terms_accepted");
        final int _cursorIndexOfCanAccessFreePremiumSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_free_premium_subscription");
        final int _cursorIndexOfCanCreateLydiaCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create_lydia_card");
        final int _cursorIndexOfChangePaymentSourceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_count");
        final int _cursorIndexOfChangePaymentSourceMonthlyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_monthly_count");
        final int _cursorIndexOfChangePaymentSourceSubscriptionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_subscription_limit");
        final int _cursorIndexOfChangePaymentSourceSubscriptionMonthlyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_subscription_monthly_limit");
        final int _cursorIndexOfCriticVersionAndroidP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "critic_version_android_p_2_p");
        final int _cursorIndexOfCriticVersionIosP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "critic_version_ios_p_2_p");
        final int _cursorIndexOfHasRegisteredACardForContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "has_registered_card_for_contactless");
        final int _cursorIndexOfFeatureFlippingBankTransferTab4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_bank_transfer_tab_4");
        final int _cursorIndexOfFeatureFlippingCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_coupon");
        final int _cursorIndexOfIsCreditBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_blacklisted");
        final int _cursorIndexOfFeatureFlippingInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_insurance");
        final int _cursorIndexOfFeatureFlippingMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_market");
        final int _cursorIndexOfFeatureFlippingMarketServices = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_market_services");
        final int _cursorIndexOfFeatureFlippingVirtualHelpCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_virtual_help_center");
        final int _cursorIndexOfHasLCardProductTag = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lcard_product_tag");
        final int _cursorIndexOfHasMadeContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_made_contactless_payment");
        final int _cursorIndexOfIsInsured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_insured");
        final int _cursorIndexOfIsMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meta");
        final int _cursorIndexOfIsMetaAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meta_available");
        final int _cursorIndexOfKeyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "key_hash");
        final int _cursorIndexOfKycSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_suggest");
        final int _cursorIndexOfLastVersionAndroidP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "last_version_android_p_2_p");
        final int _cursorIndexOfLastVersionIosP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "last_version_ios_p_2_p");
        final int _cursorIndexOfLcardIdToActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "lcard_id_to_activate");
        final int _cursorIndexOfLcardSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "lcard_suggest");
        final int _cursorIndexOfLydiaBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_balance");
        final int _cursorIndexOfLydiaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_number");
        final int _cursorIndexOfMetaSubscriptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_subscription_date");
        final int _cursorIndexOfOfferSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_subscription_id");
        final int _cursorIndexOfRookieNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rookie_number");
        final int _cursorIndexOfUserHadVisaCard = CursorUtil.getColumnIndexOrThrow(_cursor, "user_had_visa_card");
        final int _cursorIndexOfUserHasCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_coupon");
        final int _cursorIndexOfUserHasCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_credit");
        final int _cursorIndexOfUserHasDeals = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_deals");
        final int _cursorIndexOfUserHasProgramAction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_program_action");
        final int _cursorIndexOfUserHasTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_tickets");
        final int _cursorIndexOfVerifiedState = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_state");
        final int _cursorIndexOfConciergePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "concierge_phone_number");
        final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_json");
        final int _cursorIndexOfUserHasLbplBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lbpl_blocked");
        // First pass: every non-null id becomes a key with a null value, and the relation fetch
        // below fills those values in.
        final ArrayMap<String, ThreeDSDO> _collectionThreeDS = new ArrayMap<String, ThreeDSDO>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            // An id seen on several rows is stored once, because the map is keyed by id, not by
            // row.
            _collectionThreeDS.put(_cursor.getString(_cursorIndexOfId), null);
          }
        }
        // Puts the cursor back before the first row, since the first pass left it past the end.
        _cursor.moveToPosition(-1);
        // After this call each key maps to a ThreeDSDO whose parent_id equals that id, or still to
        // null when threeds had no matching row.
        __fetchRelationshipthreedsAscomjalbenexdatabasefeaturesmemberentityThreeDSDO(_collectionThreeDS);
        final MemberInfoFullDO _result;
        // Only the first row is mapped even when the query returns several; the threeds fetch
        // above still queried for every id.
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final boolean _tmpBudgetInsightTermsAccepted;
          final int _tmp_53;
          _tmp_53 = _cursor.getInt(_cursorIndexOfBudgetInsightTermsAccepted);
          // Example: a stored 1 or 5 gives true, a stored 0 gives false.
          _tmpBudgetInsightTermsAccepted = _tmp_53 != 0;
          final Boolean _tmpCanAccessFreePremiumSubscription;
          final Integer _tmp_54;
          if (_cursor.isNull(_cursorIndexOfCanAccessFreePremiumSubscription)) {
            _tmp_54 = null;
          } else {
            _tmp_54 = _cursor.getInt(_cursorIndexOfCanAccessFreePremiumSubscription);
          }
          // Mirrors the write side: NULL stays null, 0 is false, any other integer is true.
          _tmpCanAccessFreePremiumSubscription = _tmp_54 == null ? null : _tmp_54 != 0;
          final boolean _tmpCanCreateLydiaCard;
          final int _tmp_55;
          _tmp_55 = _cursor.getInt(_cursorIndexOfCanCreateLydiaCard);
          _tmpCanCreateLydiaCard = _tmp_55 != 0;
          final int _tmpChangePaymentSourceCount;
          _tmpChangePaymentSourceCount = _cursor.getInt(_cursorIndexOfChangePaymentSourceCount);
          final int _tmpChangePaymentSourceMonthlyCount;
          _tmpChangePaymentSourceMonthlyCount = _cursor.getInt(_cursorIndexOfChangePaymentSourceMonthlyCount);
          final int _tmpChangePaymentSourceSubscriptionLimit;
          _tmpChangePaymentSourceSubscriptionLimit = _cursor.getInt(_cursorIndexOfChangePaymentSourceSubscriptionLimit);
          final int _tmpChangePaymentSourceSubscriptionMonthlyLimit;
          _tmpChangePaymentSourceSubscriptionMonthlyLimit = _cursor.getInt(_cursorIndexOfChangePaymentSourceSubscriptionMonthlyLimit);
          final String _tmpCriticVersionAndroidP2p;
          _tmpCriticVersionAndroidP2p = _cursor.getString(_cursorIndexOfCriticVersionAndroidP2p);
          final String _tmpCriticVersionIosP2p;
          _tmpCriticVersionIosP2p = _cursor.getString(_cursorIndexOfCriticVersionIosP2p);
          final boolean _tmpHasRegisteredACardForContactless;
          final int _tmp_56;
          _tmp_56 = _cursor.getInt(_cursorIndexOfHasRegisteredACardForContactless);
          _tmpHasRegisteredACardForContactless = _tmp_56 != 0;
          final boolean _tmpFeatureFlippingBankTransferTab4;
          final int _tmp_57;
          _tmp_57 = _cursor.getInt(_cursorIndexOfFeatureFlippingBankTransferTab4);
          _tmpFeatureFlippingBankTransferTab4 = _tmp_57 != 0;
          final boolean _tmpFeatureFlippingCoupon;
          final int _tmp_58;
          _tmp_58 = _cursor.getInt(_cursorIndexOfFeatureFlippingCoupon);
          _tmpFeatureFlippingCoupon = _tmp_58 != 0;
          final boolean _tmpIsCreditBlacklisted;
          final int _tmp_59;
          _tmp_59 = _cursor.getInt(_cursorIndexOfIsCreditBlacklisted);
          _tmpIsCreditBlacklisted = _tmp_59 != 0;
          final boolean _tmpFeatureFlippingInsurance;
          final int _tmp_60;
          _tmp_60 = _cursor.getInt(_cursorIndexOfFeatureFlippingInsurance);
          _tmpFeatureFlippingInsurance = _tmp_60 != 0;
          final boolean _tmpFeatureFlippingMarket;
          final int _tmp_61;
          _tmp_61 = _cursor.getInt(_cursorIndexOfFeatureFlippingMarket);
          _tmpFeatureFlippingMarket = _tmp_61 != 0;
          final java.util.Map<String, Boolean> _tmpFeatureFlippingMarketServices;
          final String _tmp_62;
          if (_cursor.isNull(_cursorIndexOfFeatureFlippingMarketServices)) {
            _tmp_62 = null;
          } else {
            _tmp_62 = _cursor.getString(_cursorIndexOfFeatureFlippingMarketServices);
          }
          // The converter receives null for a NULL column; if it returns null, the check below
          // throws.
          _tmpFeatureFlippingMarketServices = __converters.stringToMapStringBoolean(_tmp_62);
          if (_tmpFeatureFlippingMarketServices == null) {
            // Throwing here skips setTransactionSuccessful, so the finally blocks close the
            // cursor, release the statement and end the transaction without marking it successful.
            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<String, Boolean>', but it was NULL.");
          }
          final boolean _tmpFeatureFlippingVirtualHelpCenter;
          final int _tmp_63;
          _tmp_63 = _cursor.getInt(_cursorIndexOfFeatureFlippingVirtualHelpCenter);
          _tmpFeatureFlippingVirtualHelpCenter = _tmp_63 != 0;
          final boolean _tmpHasLCardProductTag;
          final int _tmp_64;
          _tmp_64 = _cursor.getInt(_cursorIndexOfHasLCardProductTag);
          _tmpHasLCardProductTag = _tmp_64 != 0;
          final boolean _tmpHasMadeContactlessPayment;
          final int _tmp_65;
          _tmp_65 = _cursor.getInt(_cursorIndexOfHasMadeContactlessPayment);
          _tmpHasMadeContactlessPayment = _tmp_65 != 0;
          final boolean _tmpIsInsured;
          final int _tmp_66;
          _tmp_66 = _cursor.getInt(_cursorIndexOfIsInsured);
          _tmpIsInsured = _tmp_66 != 0;
          final boolean _tmpIsMeta;
          final int _tmp_67;
          _tmp_67 = _cursor.getInt(_cursorIndexOfIsMeta);
          _tmpIsMeta = _tmp_67 != 0;
          final boolean _tmpIsMetaAvailable;
          final int _tmp_68;
          _tmp_68 = _cursor.getInt(_cursorIndexOfIsMetaAvailable);
          _tmpIsMetaAvailable = _tmp_68 != 0;
          final String _tmpKeyHash;
          _tmpKeyHash = _cursor.getString(_cursorIndexOfKeyHash);
          final boolean _tmpKycSuggest;
          final int _tmp_69;
          _tmp_69 = _cursor.getInt(_cursorIndexOfKycSuggest);
          _tmpKycSuggest = _tmp_69 != 0;
          final String _tmpLastVersionAndroidP2p;
          _tmpLastVersionAndroidP2p = _cursor.getString(_cursorIndexOfLastVersionAndroidP2p);
          final String _tmpLastVersionIosP2p;
          _tmpLastVersionIosP2p = _cursor.getString(_cursorIndexOfLastVersionIosP2p);
          final String _tmpLcardIdToActivate;
          _tmpLcardIdToActivate = _cursor.getString(_cursorIndexOfLcardIdToActivate);
          final boolean _tmpLcardSuggest;
          final int _tmp_70;
          _tmp_70 = _cursor.getInt(_cursorIndexOfLcardSuggest);
          _tmpLcardSuggest = _tmp_70 != 0;
          final float _tmpLydiaBalance;
          // Read as a float, narrowing whatever double was bound on write.
          _tmpLydiaBalance = _cursor.getFloat(_cursorIndexOfLydiaBalance);
          final int _tmpLydiaNumber;
          // lydia_number, offer_subscription_id and rookie_number are written with bindLong and
          // read with getInt into int fields.
          _tmpLydiaNumber = _cursor.getInt(_cursorIndexOfLydiaNumber);
          final org.joda.time.LocalDateTime _tmpMetaSubscriptionDate;
          final Long _tmp_71;
          if (_cursor.isNull(_cursorIndexOfMetaSubscriptionDate)) {
            _tmp_71 = null;
          } else {
            _tmp_71 = _cursor.getLong(_cursorIndexOfMetaSubscriptionDate);
          }
          // millisToLocalDateTime gets null for a NULL column, and its result, null or not, goes
          // straight into MemberInfoDO with no check.
          _tmpMetaSubscriptionDate = __converters.millisToLocalDateTime(_tmp_71);
          final int _tmpOfferSubscriptionId;
          _tmpOfferSubscriptionId = _cursor.getInt(_cursorIndexOfOfferSubscriptionId);
          final int _tmpRookieNumber;
          _tmpRookieNumber = _cursor.getInt(_cursorIndexOfRookieNumber);
          final boolean _tmpUserHadVisaCard;
          final int _tmp_72;
          _tmp_72 = _cursor.getInt(_cursorIndexOfUserHadVisaCard);
          _tmpUserHadVisaCard = _tmp_72 != 0;
          final boolean _tmpUserHasCoupon;
          final int _tmp_73;
          _tmp_73 = _cursor.getInt(_cursorIndexOfUserHasCoupon);
          _tmpUserHasCoupon = _tmp_73 != 0;
          final boolean _tmpUserHasCredit;
          final int _tmp_74;
          _tmp_74 = _cursor.getInt(_cursorIndexOfUserHasCredit);
          _tmpUserHasCredit = _tmp_74 != 0;
          final boolean _tmpUserHasDeals;
          final int _tmp_75;
          _tmp_75 = _cursor.getInt(_cursorIndexOfUserHasDeals);
          _tmpUserHasDeals = _tmp_75 != 0;
          final boolean _tmpUserHasProgramAction;
          final int _tmp_76;
          _tmp_76 = _cursor.getInt(_cursorIndexOfUserHasProgramAction);
          _tmpUserHasProgramAction = _tmp_76 != 0;
          final boolean _tmpUserHasTickets;
          final int _tmp_77;
          _tmp_77 = _cursor.getInt(_cursorIndexOfUserHasTickets);
          _tmpUserHasTickets = _tmp_77 != 0;
          final String _tmpVerifiedState;
          _tmpVerifiedState = _cursor.getString(_cursorIndexOfVerifiedState);
          final String _tmpConciergePhoneNumber;
          // NULL stays null here instead of going through getString.
          if (_cursor.isNull(_cursorIndexOfConciergePhoneNumber)) {
            _tmpConciergePhoneNumber = null;
          } else {
            _tmpConciergePhoneNumber = _cursor.getString(_cursorIndexOfConciergePhoneNumber);
          }
          final String _tmpOriginalJson;
          _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
          final boolean _tmpUserHasLbplBlocked;
          final int _tmp_78;
          _tmp_78 = _cursor.getInt(_cursorIndexOfUserHasLbplBlocked);
          _tmpUserHasLbplBlocked = _tmp_78 != 0;
          // Positional constructor: the arguments must follow MemberInfoDO's parameter order,
          // which here mirrors the insert column order; neighbouring booleans and strings could be
          // swapped without a compile error.
          final MemberInfoDO _tmpMemberInfo = new MemberInfoDO(_tmpId, _tmpBudgetInsightTermsAccepted, _tmpCanAccessFreePremiumSubscription, _tmpCanCreateLydiaCard, _tmpChangePaymentSourceCount, _tmpChangePaymentSourceMonthlyCount, _tmpChangePaymentSourceSubscriptionLimit, _tmpChangePaymentSourceSubscriptionMonthlyLimit, _tmpCriticVersionAndroidP2p, _tmpCriticVersionIosP2p, _tmpHasRegisteredACardForContactless, _tmpFeatureFlippingBankTransferTab4, _tmpFeatureFlippingCoupon, _tmpIsCreditBlacklisted, _tmpFeatureFlippingInsurance, _tmpFeatureFlippingMarket, _tmpFeatureFlippingMarketServices, _tmpFeatureFlippingVirtualHelpCenter, _tmpHasLCardProductTag, _tmpHasMadeContactlessPayment, _tmpIsInsured, _tmpIsMeta, _tmpIsMetaAvailable, _tmpKeyHash, _tmpKycSuggest, _tmpLastVersionAndroidP2p, _tmpLastVersionIosP2p, _tmpLcardIdToActivate, _tmpLcardSuggest, _tmpLydiaBalance, _tmpLydiaNumber, _tmpMetaSubscriptionDate, _tmpOfferSubscriptionId, _tmpRookieNumber, _tmpUserHadVisaCard, _tmpUserHasCoupon, _tmpUserHasCredit, _tmpUserHasDeals, _tmpUserHasProgramAction, _tmpUserHasTickets, _tmpVerifiedState, _tmpConciergePhoneNumber, _tmpOriginalJson, _tmpUserHasLbplBlocked);
          ThreeDSDO _tmpThreeDS = null;
          // A row with a NULL id was never added as a key, so it gets a null ThreeDSDO without a
          // lookup.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpThreeDS = _collectionThreeDS.get(_cursor.getString(_cursorIndexOfId));
          }
          // Pairs the member row with its single related row, which may be null.
          final MemberInfoFullDO _item = new MemberInfoFullDO(_tmpMemberInfo, _tmpThreeDS);
          _result = _item;
        } else {
          _result = null;
        }
        // Marked successful only after mapping finishes; the work is read-only, so this just lets
        // endTransaction finish without a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed first, then the statement released, and both happen before
        // endTransaction in the outer finally.
        _cursor.close();
        // Released right after this one use, unlike observeAll, which keeps its statement for
        // repeated runs.
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path; if mapping threw, no success mark was set and the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  // Emits the full mapped list and emits again after changes to the observed tables; the true flag
  // passed to createFlowable asks RxRoom to run the callable in a transaction.
  @Override
  public Flowable<List<MemberInfoFullDO>> observeAll() {
    final String _sql = "SELECT * FROM Member";
    // Acquired once for the Flowable's lifetime and shared by every emission; the callable's
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Writes to member_info or threeds trigger a rerun of the callable and a new emission; other
    // tables are not watched.
    return RxRoom.createFlowable(__db, true, new String[] {"member_info", "threeds"}, new Callable<List<MemberInfoFullDO>>() {
      @Override
      @Nullable
      public List<MemberInfoFullDO> call() throws Exception {
        // Each emission opens its own transaction so the member and threeds reads see one
        // consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBudgetInsightTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_insight_terms_accepted");
            final int _cursorIndexOfCanAccessFreePremiumSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_free_premium_subscription");
            final int _cursorIndexOfCanCreateLydiaCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create_lydia_card");
            final int _cursorIndexOfChangePaymentSourceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_count");
            final int _cursorIndexOfChangePaymentSourceMonthlyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_monthly_count");
            final int _cursorIndexOfChangePaymentSourceSubscriptionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_subscription_limit");
            final int _cursorIndexOfChangePaymentSourceSubscriptionMonthlyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_subscription_monthly_limit");
            final int _cursorIndexOfCriticVersionAndroidP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "critic_version_android_p_2_p");
            final int _cursorIndexOfCriticVersionIosP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "critic_version_ios_p_2_p");
            final int _cursorIndexOfHasRegisteredACardForContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "has_registered_card_for_contactless");
            final int _cursorIndexOfFeatureFlippingBankTransferTab4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_bank_transfer_tab_4");
            final int _cursorIndexOfFeatureFlippingCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_coupon");
            final int _cursorIndexOfIsCreditBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_blacklisted");
            final int _cursorIndexOfFeatureFlippingInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_insurance");
            final int _cursorIndexOfFeatureFlippingMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_market");
            final int _cursorIndexOfFeatureFlippingMarketServices = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_market_services");
            final int _cursorIndexOfFeatureFlippingVirtualHelpCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_virtual_help_center");
            final int _cursorIndexOfHasLCardProductTag = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lcard_product_tag");
            final int _cursorIndexOfHasMadeContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_made_contactless_payment");
            final int _cursorIndexOfIsInsured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_insured");
            final int _cursorIndexOfIsMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meta");
            final int _cursorIndexOfIsMetaAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meta_available");
            final int _cursorIndexOfKeyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "key_hash");
            final int _cursorIndexOfKycSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_suggest");
            final int _cursorIndexOfLastVersionAndroidP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "last_version_android_p_2_p");
            final int _cursorIndexOfLastVersionIosP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "last_version_ios_p_2_p");
            final int _cursorIndexOfLcardIdToActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "lcard_id_to_activate");
            final int _cursorIndexOfLcardSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "lcard_suggest");
            final int _cursorIndexOfLydiaBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_balance");
            final int _cursorIndexOfLydiaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_number");
            final int _cursorIndexOfMetaSubscriptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_subscription_date");
            final int _cursorIndexOfOfferSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_subscription_id");
            final int _cursorIndexOfRookieNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rookie_number");
            final int _cursorIndexOfUserHadVisaCard = CursorUtil.getColumnIndexOrThrow(_cursor, "user_had_visa_card");
            final int _cursorIndexOfUserHasCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_coupon");
            final int _cursorIndexOfUserHasCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_credit");
            final int _cursorIndexOfUserHasDeals = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_deals");
            final int _cursorIndexOfUserHasProgramAction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_program_action");
            final int _cursorIndexOfUserHasTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_tickets");
            final int _cursorIndexOfVerifiedState = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_state");
            final int _cursorIndexOfConciergePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "concierge_phone_number");
            final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_json");
            final int _cursorIndexOfUserHasLbplBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lbpl_blocked");
            // Same two-pass scheme as findFirst: collect ids, fetch all related threeds rows in
            // one go, then rewind and map.
            final ArrayMap<String, ThreeDSDO> _collectionThreeDS = new ArrayMap<String, ThreeDSDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionThreeDS.put(_cursor.getString(_cursorIndexOfId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipthreedsAscomjalbenexdatabasefeaturesmemberentityThreeDSDO(_collectionThreeDS);
            // Sized to the row count, so zero rows gives an empty list, never null.
            final List<MemberInfoFullDO> _result = new ArrayList<MemberInfoFullDO>(_cursor.getCount());
            // Maps every row in cursor order, unlike findFirst, which keeps only the first.
            while (_cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final boolean _tmpBudgetInsightTermsAccepted;
              final int _tmp_79;
              _tmp_79 = _cursor.getInt(_cursorIndexOfBudgetInsightTermsAccepted);
              _tmpBudgetInsightTermsAccepted = _tmp_79 != 0;
              final Boolean _tmpCanAccessFreePremiumSubscription;
              final Integer _tmp_80;
              if (_cursor.isNull(_cursorIndexOfCanAccessFreePremiumSubscription)) {
                _tmp_80 = null;
              } else {
                _tmp_80 = _cursor.getInt(_cursorIndexOfCanAccessFreePremiumSubscription);
              }
              // Same three-state decoding as findFirst: NULL gives null, 0 gives false, other
              // integers give true.
              _tmpCanAccessFreePremiumSubscription = _tmp_80 == null ? null : _tmp_80 != 0;
              final boolean _tmpCanCreateLydiaCard;
              final int _tmp_81;
              _tmp_81 = _cursor.getInt(_cursorIndexOfCanCreateLydiaCard);
              _tmpCanCreateLydiaCard = _tmp_81 != 0;
              final int _tmpChangePaymentSourceCount;
              _tmpChangePaymentSourceCount = _cursor.getInt(_cursorIndexOfChangePaymentSourceCount);
              final int _tmpChangePaymentSourceMonthlyCount;
              _tmpChangePaymentSourceMonthlyCount = _cursor.getInt(_cursorIndexOfChangePaymentSourceMonthlyCount);
              final int _tmpChangePaymentSourceSubscriptionLimit;
              _tmpChangePaymentSourceSubscriptionLimit = _cursor.getInt(_cursorIndexOfChangePaymentSourceSubscriptionLimit);
              final int _tmpChangePaymentSourceSubscriptionMonthlyLimit;
              _tmpChangePaymentSourceSubscriptionMonthlyLimit = _cursor.getInt(_cursorIndexOfChangePaymentSourceSubscriptionMonthlyLimit);
              final String _tmpCriticVersionAndroidP2p;
              _tmpCriticVersionAndroidP2p = _cursor.getString(_cursorIndexOfCriticVersionAndroidP2p);
              final String _tmpCriticVersionIosP2p;
              _tmpCriticVersionIosP2p = _cursor.getString(_cursorIndexOfCriticVersionIosP2p);
              final boolean _tmpHasRegisteredACardForContactless;
              final int _tmp_82;
              _tmp_82 = _cursor.getInt(_cursorIndexOfHasRegisteredACardForContactless);
              _tmpHasRegisteredACardForContactless = _tmp_82 != 0;
              final boolean _tmpFeatureFlippingBankTransferTab4;
              final int _tmp_83;
              _tmp_83 = _cursor.getInt(_cursorIndexOfFeatureFlippingBankTransferTab4);
              _tmpFeatureFlippingBankTransferTab4 = _tmp_83 != 0;
              final boolean _tmpFeatureFlippingCoupon;
              final int _tmp_84;
              _tmp_84 = _cursor.getInt(_cursorIndexOfFeatureFlippingCoupon);
              _tmpFeatureFlippingCoupon = _tmp_84 != 0;
              final boolean _tmpIsCreditBlacklisted;
              final int _tmp_85;
              _tmp_85 = _cursor.getInt(_cursorIndexOfIsCreditBlacklisted);
              _tmpIsCreditBlacklisted = _tmp_85 != 0;
              final boolean _tmpFeatureFlippingInsurance;
              final int _tmp_86;
              _tmp_86 = _cursor.getInt(_cursorIndexOfFeatureFlippingInsurance);
              _tmpFeatureFlippingInsurance = _tmp_86 != 0;
              final boolean _tmpFeatureFlippingMarket;
              final int _tmp_87;
              _tmp_87 = _cursor.getInt(_cursorIndexOfFeatureFlippingMarket);
              _tmpFeatureFlippingMarket = _tmp_87 != 0;
              final java.util.Map<String, Boolean> _tmpFeatureFlippingMarketServices;
              final String _tmp_88;
              if (_cursor.isNull(_cursorIndexOfFeatureFlippingMarketServices)) {
                _tmp_88 = null;
              } else {
                _tmp_88 = _cursor.getString(_cursorIndexOfFeatureFlippingMarketServices);
              }
              _tmpFeatureFlippingMarketServices = __converters.stringToMapStringBoolean(_tmp_88);
              if (_tmpFeatureFlippingMarketServices == null) {
                // A null map fails the whole emission: the exception leaves call() and the
                // Flowable ends with that error rather than skipping the row.
                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<String, Boolean>', but it was NULL.");
              }
              final boolean _tmpFeatureFlippingVirtualHelpCenter;
              final int _tmp_89;
              _tmp_89 = _cursor.getInt(_cursorIndexOfFeatureFlippingVirtualHelpCenter);
              _tmpFeatureFlippingVirtualHelpCenter = _tmp_89 != 0;
              final boolean _tmpHasLCardProductTag;
              final int _tmp_90;
              _tmp_90 = _cursor.getInt(_cursorIndexOfHasLCardProductTag);
              _tmpHasLCardProductTag = _tmp_90 != 0;
              final boolean _tmpHasMadeContactlessPayment;
              final int _tmp_91;
              _tmp_91 = _cursor.getInt(_cursorIndexOfHasMadeContactlessPayment);
              _tmpHasMadeContactlessPayment = _tmp_91 != 0;
              final boolean _tmpIsInsured;
              final int _tmp_92;
              _tmp_92 = _cursor.getInt(_cursorIndexOfIsInsured);
              _tmpIsInsured = _tmp_92 != 0;
              final boolean _tmpIsMeta;
              final int _tmp_93;
              _tmp_93 = _cursor.getInt(_cursorIndexOfIsMeta);
              _tmpIsMeta = _tmp_93 != 0;
              final boolean _tmpIsMetaAvailable;
              final int _tmp_94;
              _tmp_94 = _cursor.getInt(_cursorIndexOfIsMetaAvailable);
              _tmpIsMetaAvailable = _tmp_94 != 0;
              final String _tmpKeyHash;
              _tmpKeyHash = _cursor.getString(_cursorIndexOfKeyHash);
              final boolean _tmpKycSuggest;
              final int _tmp_95;
              _tmp_95 = _cursor.getInt(_cursorIndexOfKycSuggest);
              _tmpKycSuggest = _tmp_95 != 0;
              final String _tmpLastVersionAndroidP2p;
              _tmpLastVersionAndroidP2p = _cursor.getString(_cursorIndexOfLastVersionAndroidP2p);
              final String _tmpLastVersionIosP2p;
              _tmpLastVersionIosP2p = _cursor.getString(_cursorIndexOfLastVersionIosP2p);
              final String _tmpLcardIdToActivate;
              _tmpLcardIdToActivate = _cursor.getString(_cursorIndexOfLcardIdToActivate);
              final boolean _tmpLcardSuggest;
              final int _tmp_96;
              _tmp_96 = _cursor.getInt(_cursorIndexOfLcardSuggest);
              _tmpLcardSuggest = _tmp_96 != 0;
              final float _tmpLydiaBalance;
              // getFloat again, so each emitted balance carries float precision.
              _tmpLydiaBalance = _cursor.getFloat(_cursorIndexOfLydiaBalance);
              final int _tmpLydiaNumber;
              _tmpLydiaNumber = _cursor.getInt(_cursorIndexOfLydiaNumber);
              final org.joda.time.LocalDateTime _tmpMetaSubscriptionDate;
              final Long _tmp_97;
              if (_cursor.isNull(_cursorIndexOfMetaSubscriptionDate)) {
                _tmp_97 = null;
              } else {
                _tmp_97 = _cursor.getLong(_cursorIndexOfMetaSubscriptionDate);
              }
              // A NULL meta_subscription_date reaches the converter as null, and its result goes
              // into MemberInfoDO unchecked.
              _tmpMetaSubscriptionDate = __converters.millisToLocalDateTime(_tmp_97);
              final int _tmpOfferSubscriptionId;
              _tmpOfferSubscriptionId = _cursor.getInt(_cursorIndexOfOfferSubscriptionId);
              final int _tmpRookieNumber;
              _tmpRookieNumber = _cursor.getInt(_cursorIndexOfRookieNumber);
              final boolean _tmpUserHadVisaCard;
              final int _tmp_98;
              _tmp_98 = _cursor.getInt(_cursorIndexOfUserHadVisaCard);
              _tmpUserHadVisaCard = _tmp_98 != 0;
              final boolean _tmpUserHasCoupon;
              final int _tmp_99;
              _tmp_99 = _cursor.getInt(_cursorIndexOfUserHasCoupon);
              _tmpUserHasCoupon = _tmp_99 != 0;
              final boolean _tmpUserHasCredit;
              final int _tmp_100;
              _tmp_100 = _cursor.getInt(_cursorIndexOfUserHasCredit);
              _tmpUserHasCredit = _tmp_100 != 0;
              final boolean _tmpUserHasDeals;
              final int _tmp_101;
              _tmp_101 = _cursor.getInt(_cursorIndexOfUserHasDeals);
              _tmpUserHasDeals = _tmp_101 != 0;
              final boolean _tmpUserHasProgramAction;
              final int _tmp_102;
              _tmp_102 = _cursor.getInt(_cursorIndexOfUserHasProgramAction);
              _tmpUserHasProgramAction = _tmp_102 != 0;
              final boolean _tmpUserHasTickets;
              final int _tmp_103;
              _tmp_103 = _cursor.getInt(_cursorIndexOfUserHasTickets);
              _tmpUserHasTickets = _tmp_103 != 0;
              final String _tmpVerifiedState;
              _tmpVerifiedState = _cursor.getString(_cursorIndexOfVerifiedState);
              final String _tmpConciergePhoneNumber;
              if (_cursor.isNull(_cursorIndexOfConciergePhoneNumber)) {
                _tmpConciergePhoneNumber = null;
              } else {
                _tmpConciergePhoneNumber = _cursor.getString(_cursorIndexOfConciergePhoneNumber);
              }
              final String _tmpOriginalJson;
              _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
              final boolean _tmpUserHasLbplBlocked;
              final int _tmp_104;
              _tmp_104 = _cursor.getInt(_cursorIndexOfUserHasLbplBlocked);
              _tmpUserHasLbplBlocked = _tmp_104 != 0;
              // Constructor arguments follow the same order as in findFirst; both call sites must
              // change together with MemberInfoDO.
              final MemberInfoDO _tmpMemberInfo = new MemberInfoDO(_tmpId, _tmpBudgetInsightTermsAccepted, _tmpCanAccessFreePremiumSubscription, _tmpCanCreateLydiaCard, _tmpChangePaymentSourceCount, _tmpChangePaymentSourceMonthlyCount, _tmpChangePaymentSourceSubscriptionLimit, _tmpChangePaymentSourceSubscriptionMonthlyLimit, _tmpCriticVersionAndroidP2p, _tmpCriticVersionIosP2p, _tmpHasRegisteredACardForContactless, _tmpFeatureFlippingBankTransferTab4, _tmpFeatureFlippingCoupon, _tmpIsCreditBlacklisted, _tmpFeatureFlippingInsurance, _tmpFeatureFlippingMarket, _tmpFeatureFlippingMarketServices, _tmpFeatureFlippingVirtualHelpCenter, _tmpHasLCardProductTag, _tmpHasMadeContactlessPayment, _tmpIsInsured, _tmpIsMeta, _tmpIsMetaAvailable, _tmpKeyHash, _tmpKycSuggest, _tmpLastVersionAndroidP2p, _tmpLastVersionIosP2p, _tmpLcardIdToActivate, _tmpLcardSuggest, _tmpLydiaBalance, _tmpLydiaNumber, _tmpMetaSubscriptionDate, _tmpOfferSubscriptionId, _tmpRookieNumber, _tmpUserHadVisaCard, _tmpUserHasCoupon, _tmpUserHasCredit, _tmpUserHasDeals, _tmpUserHasProgramAction, _tmpUserHasTickets, _tmpVerifiedState, _tmpConciergePhoneNumber, _tmpOriginalJson, _tmpUserHasLbplBlocked);
              ThreeDSDO _tmpThreeDS = null;
              // A row with a NULL id gets no ThreeDSDO, since such ids were never added as keys.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpThreeDS = _collectionThreeDS.get(_cursor.getString(_cursorIndexOfId));
              }
              final MemberInfoFullDO _item = new MemberInfoFullDO(_tmpMemberInfo, _tmpThreeDS);
              // Each row yields one MemberInfoFullDO, so several rows sharing an id produce
              // several items holding the same ThreeDSDO instance from the map.
              _result.add(_item);
            }
            // Success is marked only after every row maps, so a throw partway returns nothing for
            // this emission.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; _statement stays acquired so the next
            // change can rerun it.
            _cursor.close();
          }
        } finally {
          // Ends each run's transaction, committing the read-only work or rolling it back after an
          // exception.
          __db.endTransaction();
        }
      }

      // Releases the shared statement once the callable is garbage collected; Java gives no
      // guarantee about when, or whether, finalize runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending form of findFirst: CoroutinesRoom.execute runs the callable through Room's
  // executor, in a transaction because of the true flag, and resumes $completion with the row or
  // null.
  @Override
  public Object findFirstSuspend(final Continuation<? super MemberInfoFullDO> $completion) {
    final String _sql = "SELECT * FROM Member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MemberInfoFullDO>() {
      @Override
      @Nullable
      public MemberInfoFullDO call() throws Exception {
        // Begins its own transaction inside the callable, as findFirst does, so the member and
        // threeds reads agree.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBudgetInsightTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_insight_terms_accepted");
            final int _cursorIndexOfCanAccessFreePremiumSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_free_premium_subscription");
            final int _cursorIndexOfCanCreateLydiaCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create_lydia_card");
            final int _cursorIndexOfChangePaymentSourceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_count");
            final int _cursorIndexOfChangePaymentSourceMonthlyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_monthly_count");
            final int _cursorIndexOfChangePaymentSourceSubscriptionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_subscription_limit");
            final int _cursorIndexOfChangePaymentSourceSubscriptionMonthlyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "change_payment_source_subscription_monthly_limit");
            final int _cursorIndexOfCriticVersionAndroidP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "critic_version_android_p_2_p");
            final int _cursorIndexOfCriticVersionIosP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "critic_version_ios_p_2_p");
            final int _cursorIndexOfHasRegisteredACardForContactless = CursorUtil.getColumnIndexOrThrow(_cursor, "has_registered_card_for_contactless");
            final int _cursorIndexOfFeatureFlippingBankTransferTab4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_bank_transfer_tab_4");
            final int _cursorIndexOfFeatureFlippingCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_coupon");
            final int _cursorIndexOfIsCreditBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit_blacklisted");
            final int _cursorIndexOfFeatureFlippingInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_insurance");
            final int _cursorIndexOfFeatureFlippingMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_market");
            final int _cursorIndexOfFeatureFlippingMarketServices = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_market_services");
            final int _cursorIndexOfFeatureFlippingVirtualHelpCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flipping_virtual_help_center");
            final int _cursorIndexOfHasLCardProductTag = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lcard_product_tag");
            final int _cursorIndexOfHasMadeContactlessPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "has_made_contactless_payment");
            final int _cursorIndexOfIsInsured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_insured");
            final int _cursorIndexOfIsMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meta");
            final int _cursorIndexOfIsMetaAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meta_available");
            final int _cursorIndexOfKeyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "key_hash");
            final int _cursorIndexOfKycSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_suggest");
            final int _cursorIndexOfLastVersionAndroidP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "last_version_android_p_2_p");
            final int _cursorIndexOfLastVersionIosP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "last_version_ios_p_2_p");
            final int _cursorIndexOfLcardIdToActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "lcard_id_to_activate");
            final int _cursorIndexOfLcardSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "lcard_suggest");
            final int _cursorIndexOfLydiaBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_balance");
            final int _cursorIndexOfLydiaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_number");
            final int _cursorIndexOfMetaSubscriptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_subscription_date");
            final int _cursorIndexOfOfferSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_subscription_id");
            final int _cursorIndexOfRookieNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rookie_number");
            final int _cursorIndexOfUserHadVisaCard = CursorUtil.getColumnIndexOrThrow(_cursor, "user_had_visa_card");
            final int _cursorIndexOfUserHasCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_coupon");
            final int _cursorIndexOfUserHasCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_credit");
            final int _cursorIndexOfUserHasDeals = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_deals");
            final int _cursorIndexOfUserHasProgramAction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_program_action");
            final int _cursorIndexOfUserHasTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "user_has_tickets");
            final int _cursorIndexOfVerifiedState = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_state");
            final int _cursorIndexOfConciergePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "concierge_phone_number");
            final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_json");
            final int _cursorIndexOfUserHasLbplBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lbpl_blocked");
            final ArrayMap<String, ThreeDSDO> _collectionThreeDS = new ArrayMap<String, ThreeDSDO>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _collectionThreeDS.put(_cursor.getString(_cursorIndexOfId), null);
              }
            }
            // Rewinds before the mapping pass, as in findFirst.
            _cursor.moveToPosition(-1);
            // Fills the map for every id before the first row is mapped, exactly as in findFirst.
            __fetchRelationshipthreedsAscomjalbenexdatabasefeaturesmemberentityThreeDSDO(_collectionThreeDS);
            final MemberInfoFullDO _result;
            // No row gives a null result, which the suspended caller receives as null.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final boolean _tmpBudgetInsightTermsAccepted;
              final int _tmp_105;
              _tmp_105 = _cursor.getInt(_cursorIndexOfBudgetInsightTermsAccepted);
              _tmpBudgetInsightTermsAccepted = _tmp_105 != 0;
              final Boolean _tmpCanAccessFreePremiumSubscription;
              final Integer _tmp_106;
              if (_cursor.isNull(_cursorIndexOfCanAccessFreePremiumSubscription)) {
                _tmp_106 = null;
              } else {
                _tmp_106 = _cursor.getInt(_cursorIndexOfCanAccessFreePremiumSubscription);
              }
              _tmpCanAccessFreePremiumSubscription = _tmp_106 == null ? null : _tmp_106 != 0;
              final boolean _tmpCanCreateLydiaCard;
              final int _tmp_107;
              _tmp_107 = _cursor.getInt(_cursorIndexOfCanCreateLydiaCard);
              _tmpCanCreateLydiaCard = _tmp_107 != 0;
              final int _tmpChangePaymentSourceCount;
              _tmpChangePaymentSourceCount = _cursor.getInt(_cursorIndexOfChangePaymentSourceCount);
              final int _tmpChangePaymentSourceMonthlyCount;
              _tmpChangePaymentSourceMonthlyCount = _cursor.getInt(_cursorIndexOfChangePaymentSourceMonthlyCount);
              final int _tmpChangePaymentSourceSubscriptionLimit;
              _tmpChangePaymentSourceSubscriptionLimit = _cursor.getInt(_cursorIndexOfChangePaymentSourceSubscriptionLimit);
              final int _tmpChangePaymentSourceSubscriptionMonthlyLimit;
              _tmpChangePaymentSourceSubscriptionMonthlyLimit = _cursor.getInt(_cursorIndexOfChangePaymentSourceSubscriptionMonthlyLimit);
              final String _tmpCriticVersionAndroidP2p;
              _tmpCriticVersionAndroidP2p = _cursor.getString(_cursorIndexOfCriticVersionAndroidP2p);
              final String _tmpCriticVersionIosP2p;
              _tmpCriticVersionIosP2p = _cursor.getString(_cursorIndexOfCriticVersionIosP2p);
              final boolean _tmpHasRegisteredACardForContactless;
              final int _tmp_108;
              _tmp_108 = _cursor.getInt(_cursorIndexOfHasRegisteredACardForContactless);
              _tmpHasRegisteredACardForContactless = _tmp_108 != 0;
              final boolean _tmpFeatureFlippingBankTransferTab4;
              final int _tmp_109;
              _tmp_109 = _cursor.getInt(_cursorIndexOfFeatureFlippingBankTransferTab4);
              _tmpFeatureFlippingBankTransferTab4 = _tmp_109 != 0;
              final boolean _tmpFeatureFlippingCoupon;
              final int _tmp_110;
              _tmp_110 = _cursor.getInt(_cursorIndexOfFeatureFlippingCoupon);
              _tmpFeatureFlippingCoupon = _tmp_110 != 0;
              final boolean _tmpIsCreditBlacklisted;
              final int _tmp_111;
              _tmp_111 = _cursor.getInt(_cursorIndexOfIsCreditBlacklisted);
              _tmpIsCreditBlacklisted = _tmp_111 != 0;
              final boolean _tmpFeatureFlippingInsurance;
              final int _tmp_112;
              _tmp_112 = _cursor.getInt(_cursorIndexOfFeatureFlippingInsurance);
              _tmpFeatureFlippingInsurance = _tmp_112 != 0;
              final boolean _tmpFeatureFlippingMarket;
              final int _tmp_113;
              _tmp_113 = _cursor.getInt(_cursorIndexOfFeatureFlippingMarket);
              _tmpFeatureFlippingMarket = _tmp_113 != 0;
              final java.util.Map<String, Boolean> _tmpFeatureFlippingMarketServices;
              final String _tmp_114;
              if (_cursor.isNull(_cursorIndexOfFeatureFlippingMarketServices)) {
                _tmp_114 = null;
              } else {
                _tmp_114 = _cursor.getString(_cursorIndexOfFeatureFlippingMarketServices);
              }
              // The null map check follows, with the same throw as the other read methods.
              _tmpFeatureFlippingMarketServices = __converters.stringToMapStringBoolean(_tmp_114);
              if (_tmpFeatureFlippingMarketServices == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<String, Boolean>', but it was NULL.");
              }
              final boolean _tmpFeatureFlippingVirtualHelpCenter;
              final int _tmp_115;
              _tmp_115 = _cursor.getInt(_cursorIndexOfFeatureFlippingVirtualHelpCenter);
              _tmpFeatureFlippingVirtualHelpCenter = _tmp_115 != 0;
              final boolean _tmpHasLCardProductTag;
              final int _tmp_116;
              _tmp_116 = _cursor.getInt(_cursorIndexOfHasLCardProductTag);
              _tmpHasLCardProductTag = _tmp_116 != 0;
              final boolean _tmpHasMadeContactlessPayment;
              final int _tmp_117;
              _tmp_117 = _cursor.getInt(_cursorIndexOfHasMadeContactlessPayment);
              _tmpHasMadeContactlessPayment = _tmp_117 != 0;
              final boolean _tmpIsInsured;
              final int _tmp_118;
              _tmp_118 = _cursor.getInt(_cursorIndexOfIsInsured);
              _tmpIsInsured = _tmp_118 != 0;
              final boolean _tmpIsMeta;
              final int _tmp_119;
              _tmp_119 = _cursor.getInt(_cursorIndexOfIsMeta);
              _tmpIsMeta = _tmp_119 != 0;
              final boolean _tmpIsMetaAvailable;
              final int _tmp_120;
              _tmp_120 = _cursor.getInt(_cursorIndexOfIsMetaAvailable);
              _tmpIsMetaAvailable = _tmp_120 != 0;
              final String _tmpKeyHash;
              _tmpKeyHash = _cursor.getString(_cursorIndexOfKeyHash);
              final boolean _tmpKycSuggest;
              final int _tmp_121;
              _tmp_121 = _cursor.getInt(_cursorIndexOfKycSuggest);
              _tmpKycSuggest = _tmp_121 != 0;
              final String _tmpLastVersionAndroidP2p;
              _tmpLastVersionAndroidP2p = _cursor.getString(_cursorIndexOfLastVersionAndroidP2p);
              final String _tmpLastVersionIosP2p;
              _tmpLastVersionIosP2p = _cursor.getString(_cursorIndexOfLastVersionIosP2p);
              final String _tmpLcardIdToActivate;
              _tmpLcardIdToActivate = _cursor.getString(_cursorIndexOfLcardIdToActivate);
              final boolean _tmpLcardSuggest;
              final int _tmp_122;
              _tmp_122 = _cursor.getInt(_cursorIndexOfLcardSuggest);
              _tmpLcardSuggest = _tmp_122 != 0;
              final float _tmpLydiaBalance;
              _tmpLydiaBalance = _cursor.getFloat(_cursorIndexOfLydiaBalance);
              final int _tmpLydiaNumber;
              _tmpLydiaNumber = _cursor.getInt(_cursorIndexOfLydiaNumber);
              final org.joda.time.LocalDateTime _tmpMetaSubscriptionDate;
              final Long _tmp_123;
              if (_cursor.isNull(_cursorIndexOfMetaSubscriptionDate)) {
                _tmp_123 = null;
              } else {
                _tmp_123 = _cursor.getLong(_cursorIndexOfMetaSubscriptionDate);
              }
              _tmpMetaSubscriptionDate = __converters.millisToLocalDateTime(_tmp_123);
              final int _tmpOfferSubscriptionId;
              _tmpOfferSubscriptionId = _cursor.getInt(_cursorIndexOfOfferSubscriptionId);
              final int _tmpRookieNumber;
              _tmpRookieNumber = _cursor.getInt(_cursorIndexOfRookieNumber);
              final boolean _tmpUserHadVisaCard;
              final int _tmp_124;
              _tmp_124 = _cursor.getInt(_cursorIndexOfUserHadVisaCard);
              _tmpUserHadVisaCard = _tmp_124 != 0;
              final boolean _tmpUserHasCoupon;
              final int _tmp_125;
              _tmp_125 = _cursor.getInt(_cursorIndexOfUserHasCoupon);
              _tmpUserHasCoupon = _tmp_125 != 0;
              final boolean _tmpUserHasCredit;
              final int _tmp_126;
              _tmp_126 = _cursor.getInt(_cursorIndexOfUserHasCredit);
              _tmpUserHasCredit = _tmp_126 != 0;
              final boolean _tmpUserHasDeals;
              final int _tmp_127;
              _tmp_127 = _cursor.getInt(_cursorIndexOfUserHasDeals);
              _tmpUserHasDeals = _tmp_127 != 0;
              final boolean _tmpUserHasProgramAction;
              final int _tmp_128;
              _tmp_128 = _cursor.getInt(_cursorIndexOfUserHasProgramAction);
              _tmpUserHasProgramAction = _tmp_128 != 0;
              final boolean _tmpUserHasTickets;
              final int _tmp_129;
              _tmp_129 = _cursor.getInt(_cursorIndexOfUserHasTickets);
              _tmpUserHasTickets = _tmp_129 != 0;
              final String _tmpVerifiedState;
              _tmpVerifiedState = _cursor.getString(_cursorIndexOfVerifiedState);
              final String _tmpConciergePhoneNumber;
              if (_cursor.isNull(_cursorIndexOfConciergePhoneNumber)) {
                _tmpConciergePhoneNumber = null;
              } else {
                _tmpConciergePhoneNumber = _cursor.getString(_cursorIndexOfConciergePhoneNumber);
              }
              final String _tmpOriginalJson;
              _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
              final boolean _tmpUserHasLbplBlocked;
              final int _tmp_130;
              _tmp_130 = _cursor.getInt(_cursorIndexOfUserHasLbplBlocked);
              _tmpUserHasLbplBlocked = _tmp_130 != 0;
              // Same positional argument order as the other two read methods.
              final MemberInfoDO _tmpMemberInfo = new MemberInfoDO(_tmpId, _tmpBudgetInsightTermsAccepted, _tmpCanAccessFreePremiumSubscription, _tmpCanCreateLydiaCard, _tmpChangePaymentSourceCount, _tmpChangePaymentSourceMonthlyCount, _tmpChangePaymentSourceSubscriptionLimit, _tmpChangePaymentSourceSubscriptionMonthlyLimit, _tmpCriticVersionAndroidP2p, _tmpCriticVersionIosP2p, _tmpHasRegisteredACardForContactless, _tmpFeatureFlippingBankTransferTab4, _tmpFeatureFlippingCoupon, _tmpIsCreditBlacklisted, _tmpFeatureFlippingInsurance, _tmpFeatureFlippingMarket, _tmpFeatureFlippingMarketServices, _tmpFeatureFlippingVirtualHelpCenter, _tmpHasLCardProductTag, _tmpHasMadeContactlessPayment, _tmpIsInsured, _tmpIsMeta, _tmpIsMetaAvailable, _tmpKeyHash, _tmpKycSuggest, _tmpLastVersionAndroidP2p, _tmpLastVersionIosP2p, _tmpLcardIdToActivate, _tmpLcardSuggest, _tmpLydiaBalance, _tmpLydiaNumber, _tmpMetaSubscriptionDate, _tmpOfferSubscriptionId, _tmpRookieNumber, _tmpUserHadVisaCard, _tmpUserHasCoupon, _tmpUserHasCredit, _tmpUserHasDeals, _tmpUserHasProgramAction, _tmpUserHasTickets, _tmpVerifiedState, _tmpConciergePhoneNumber, _tmpOriginalJson, _tmpUserHasLbplBlocked);
              ThreeDSDO _tmpThreeDS = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpThreeDS = _collectionThreeDS.get(_cursor.getString(_cursorIndexOfId));
              }
              final MemberInfoFullDO _item = new MemberInfoFullDO(_tmpMemberInfo, _tmpThreeDS);
              _result = _item;
            } else {
              _result = null;
            }
            // Success is marked only once the single row or the null result is ready.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released after this single run, so the statement is not reused by a later call.
            _statement.release();
          }
        } finally {
          // Ends the callable's transaction on success or failure; an exception then propagates
          // out of execute to the suspended caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Static accessor that exposes the private database field to code holding a MemberInfoDao_Impl,
  // such as Callables that run work against this DAO.
  public static RoomDatabase getDatabase(MemberInfoDao_Impl impl) {
    return impl.__db;
  }

  // Returns the raw-typed insertion adapter, so callers can insert MemberInfoDO objects with the
  // same OR IGNORE rule outside the DAO's own methods.
  public static EntityInsertionAdapter getInsertionAdapter(MemberInfoDao_Impl impl) {
    return impl.__insertionAdapterOfMemberInfoDO;
  }

  // Empty: the only converter used here is created in a field of this class, so none needs to be
  // supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: each key is a member id, and its value becomes the ThreeDSDO whose
  // parent_id matches. Keys without a matching row keep their null value, and when several rows
  // share a parent_id the last one read wins.
  private void __fetchRelationshipthreedsAscomjalbenexdatabasefeaturesmemberentityThreeDSDO(@NonNull final ArrayMap<String, ThreeDSDO> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returning here avoids building an IN () query with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit the map goes to recursiveFetchArrayMap, which splits it
    // into smaller maps, calls this method on each and copies the results back, so no single IN
    // list exceeds the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false tells RelationUtil each value is a single object, not a list; each chunk comes back
      // through this same method.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipthreedsAscomjalbenexdatabasefeaturesmemberentityThreeDSDO(map);
        return Unit.INSTANCE;
      });
      // Returns after the chunked fetch so the single IN query below is not also built for the
      // full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fifteen columns are selected by name in a fixed list, ending with parent_id, the column
    // matched against the map keys.
    _stringBuilder.append("SELECT `amount`,`card_authentication_id`,`created_at`,`currency`,`merchant_name`,`threeds_info_id`,`threeds_info_name`,`threeds_info_emitter_id`,`threeds_info_emitter_type`,`threeds_info_last_four`,`threeds_info_state`,`threeds_info_balance`,`timestamp`,`end_three_ds_timestamp`,`parent_id` FROM `threeds` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma separated. Example: three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The placeholder count varies with the number of keys, so the SQL is built per call and a
    // fresh statement acquired for it.
    final String _sql = _stringBuilder.toString();
    // The key placeholders are the statement's only arguments, so the count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order from index 1, one per placeholder. findFirst,
    // observeAll and findFirstSuspend only add non-null ids, so from them the null branch is never
    // taken.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; the query runs inside whatever transaction the calling read
    // method began.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without parent_id no row can be matched to
      // a key, so the method returns with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfCardAuthenticationId = CursorUtil.getColumnIndex(_cursor, "card_authentication_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndex(_cursor, "merchant_name");
      final int _cursorIndexOfThreeDSCardInfoId = CursorUtil.getColumnIndex(_cursor, "threeds_info_id");
      final int _cursorIndexOfThreeDSCardInfoName = CursorUtil.getColumnIndex(_cursor, "threeds_info_name");
      final int _cursorIndexOfThreeDSCardInfoEmitterId = CursorUtil.getColumnIndex(_cursor, "threeds_info_emitter_id");
      final int _cursorIndexOfThreeDSCardInfoEmitterType = CursorUtil.getColumnIndex(_cursor, "threeds_info_emitter_type");
      final int _cursorIndexOfThreeDSCardInfoLastFour = CursorUtil.getColumnIndex(_cursor, "threeds_info_last_four");
      final int _cursorIndexOfThreeDSCardInfoState = CursorUtil.getColumnIndex(_cursor, "threeds_info_state");
      final int _cursorIndexOfThreeDSCardInfoBalance = CursorUtil.getColumnIndex(_cursor, "threeds_info_balance");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfEndThreeDSTimestamp = CursorUtil.getColumnIndex(_cursor, "end_three_ds_timestamp");
      // parent_id is looked up twice, once as the match key and once as a ThreeDSDO field; both
      // give the same index.
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // Each threeds row is read once, and keys match only when the id text equals parent_id
      // exactly.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose parent_id is one of the requested keys are kept, so put never adds new
        // keys to the map.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpAmount;
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
          final String _tmpCardAuthenticationId;
          _tmpCardAuthenticationId = _cursor.getString(_cursorIndexOfCardAuthenticationId);
          final String _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final String _tmpMerchantName;
          _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
          final String _tmpThreeDSCardInfoId;
          _tmpThreeDSCardInfoId = _cursor.getString(_cursorIndexOfThreeDSCardInfoId);
          final String _tmpThreeDSCardInfoName;
          _tmpThreeDSCardInfoName = _cursor.getString(_cursorIndexOfThreeDSCardInfoName);
          final String _tmpThreeDSCardInfoEmitterId;
          _tmpThreeDSCardInfoEmitterId = _cursor.getString(_cursorIndexOfThreeDSCardInfoEmitterId);
          final int _tmpThreeDSCardInfoEmitterType;
          // Emitter type is read as an int and, below, balance as a float; the other threeds_info
          // fields are text.
          _tmpThreeDSCardInfoEmitterType = _cursor.getInt(_cursorIndexOfThreeDSCardInfoEmitterType);
          final String _tmpThreeDSCardInfoLastFour;
          _tmpThreeDSCardInfoLastFour = _cursor.getString(_cursorIndexOfThreeDSCardInfoLastFour);
          final String _tmpThreeDSCardInfoState;
          _tmpThreeDSCardInfoState = _cursor.getString(_cursorIndexOfThreeDSCardInfoState);
          final float _tmpThreeDSCardInfoBalance;
          _tmpThreeDSCardInfoBalance = _cursor.getFloat(_cursorIndexOfThreeDSCardInfoBalance);
          final long _tmpTimestamp;
          // Both timestamps are read with getLong into primitive long values for ThreeDSDO.
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final long _tmpEndThreeDSTimestamp;
          _tmpEndThreeDSTimestamp = _cursor.getLong(_cursorIndexOfEndThreeDSTimestamp);
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          // Positional constructor, with arguments in the order of the SELECT list above.
          final ThreeDSDO _item = new ThreeDSDO(_tmpAmount, _tmpCardAuthenticationId, _tmpCreatedAt, _tmpCurrency, _tmpMerchantName, _tmpThreeDSCardInfoId, _tmpThreeDSCardInfoName, _tmpThreeDSCardInfoEmitterId, _tmpThreeDSCardInfoEmitterType, _tmpThreeDSCardInfoLastFour, _tmpThreeDSCardInfoState, _tmpThreeDSCardInfoBalance, _tmpTimestamp, _tmpEndThreeDSTimestamp, _tmpParentId);
          // Replaces the null placeholder for this id; a second row with the same parent_id
          // replaces the first.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // The cursor is closed even when reading a row throws.
      _cursor.close();
    }
  }
}
