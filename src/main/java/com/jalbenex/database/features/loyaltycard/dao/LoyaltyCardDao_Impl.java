/*
 * Stores LoyaltyCardDO entities in a RoomDatabase through insertion, update and deletion adapters
 * built once in the constructor, each taking its SQL text from NativeHelper.get by numeric key.
 * Each card maps to six values (id, first name, last name, code, brand and an optional logo URL),
 * and delete and update bind the id as the match value. Every public write method wraps its
 * adapter call in its own transaction, committed only when no exception escapes first. Static
 * getters give outside code the database and the insertion and deletion adapters.
 */
package com.jalbenex.database.features.loyaltycard.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.loyaltycard.entity.LoyaltyCardDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

public final class LoyaltyCardDao_Impl extends LoyaltyCardDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LoyaltyCardDO> __insertionAdapterOfLoyaltyCardDO;

  public final EntityDeletionOrUpdateAdapter<LoyaltyCardDO> __deletionAdapterOfLoyaltyCardDO;

  public final EntityDeletionOrUpdateAdapter<LoyaltyCardDO> __updateAdapterOfLoyaltyCardDO;

  public LoyaltyCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 6 follow a fixed order: id, firstName, lastName, code, brand,
    // brandLogoUrl; changing one means changing the statement text too.
    this.__insertionAdapterOfLoyaltyCardDO = new EntityInsertionAdapter<LoyaltyCardDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(11770);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyCardDO value) {
        // Only brandLogoUrl is checked for null; the five values bound here go straight to
        // bindString.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getFirstName());
        statement.bindString(3, value.getLastName());
        statement.bindString(4, value.getCode());
        statement.bindString(5, value.getBrand());
        // A missing logo URL is stored as SQL NULL at position 6.
        if (value.getBrandLogoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBrandLogoUrl());
        }
      }
    };
    // Only the id is bound, so a card is deleted by id alone whatever its other fields hold.
    this.__deletionAdapterOfLoyaltyCardDO = new EntityDeletionOrUpdateAdapter<LoyaltyCardDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(11686);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyCardDO value) {
        statement.bindString(1, value.getId());
      }
    };
    // Positions 1 to 6 take the same six values as the insert; position 7 takes the id again for
    // matching.
    this.__updateAdapterOfLoyaltyCardDO = new EntityDeletionOrUpdateAdapter<LoyaltyCardDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(11693);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyCardDO value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getFirstName());
        statement.bindString(3, value.getLastName());
        statement.bindString(4, value.getCode());
        statement.bindString(5, value.getBrand());
        if (value.getBrandLogoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBrandLogoUrl());
        }
        // Because position 7 reads the same getId as position 1, the id written always equals the
        // id used to match.
        statement.bindString(7, value.getId());
      }
    };
  }

  /**
   * Static accessors hand out this instance's own database and adapters, with raw adapter types.
   */
  public static RoomDatabase getDatabase(final LoyaltyCardDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(final LoyaltyCardDao_Impl impl) {
    return impl.__insertionAdapterOfLoyaltyCardDO;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(final LoyaltyCardDao_Impl impl) {
    return impl.__deletionAdapterOfLoyaltyCardDO;
  }

  @Override
  public List<Long> insertAll(final List<? extends LoyaltyCardDO> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per card in list order; a failure partway rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfLoyaltyCardDO.insertAndReturnIdsList(cards);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LoyaltyCardDO card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLoyaltyCardDO.insertAndReturnId(card);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoyaltyCardDO card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating a card whose id has no row does nothing
      // and raises no error.
      __updateAdapterOfLoyaltyCardDO.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoyaltyCardDO card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, a card with no matching id deletes nothing silently.
      __deletionAdapterOfLoyaltyCardDO.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty, since every bound value is a String and no type converter is used.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
