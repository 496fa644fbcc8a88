/*
 * Writes registration parameter rows through Room, using an insert, a delete and an update adapter
 * built on one shared RoomDatabase, each with SQL text from NativeHelper.getString. The insert and
 * update adapters bind the same sixteen entity values in the same order, and the update adds the
 * id as a seventeenth parameter. Any change to the entity's fields must therefore be made in both
 * bind methods. Every public method is a blocking call wrapped in its own transaction, which
 * commits only if the adapter call returns normally; the class offers no read method.
 */
package com.jalbenex.database.features.handle2fa.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.signup.entity.RegistrationParamsDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RegisterParamsDao_Impl extends RegisterParamsDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<RegistrationParamsDO> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<RegistrationParamsDO> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<RegistrationParamsDO> updateAdapter;

  public RegisterParamsDao_Impl(@NonNull final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<RegistrationParamsDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(18396);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegistrationParamsDO entity) {
        // Binds sixteen parameters in this order: id, first name, last name, email, phone, middle
        // name, two address lines, city, state, zip code, country, marketing opt-in, referral
        // code, date of birth and timestamp.
        statement.bindLong(1, entity.getId());
        // Each nullable string is checked and bound as SQL NULL when absent, so a partly filled
        // registration can still be written.
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMiddleName());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressLine2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getState());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getZipCode());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCountry());
        }
        // The Boolean opt-in is stored as an integer: true binds 1, false binds 0, and null binds
        // SQL NULL.
        final Integer _tmp;
        if (entity.getMarketingOptIn() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getMarketingOptIn() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        // The referral code has no null check, so it must be set before the entity is written.
        statement.bindString(14, entity.getReferralCode());
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDateOfBirth());
        }
        // The timestamp is bound as a plain long with no null case.
        statement.bindLong(16, entity.getTimestamp());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RegistrationParamsDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(18389);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegistrationParamsDO entity) {
        // Delete binds only the id, so the other fields of the argument cannot affect which row is
        // removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RegistrationParamsDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(18410);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegistrationParamsDO entity) {
        // Uses the same sixteen bindings as the insert adapter; keep the two in step when fields
        // change.
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMiddleName());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressLine2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getState());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getZipCode());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCountry());
        }
        // Applies the same opt-in mapping as on insert: true gives 1, false gives 0 and null gives
        // SQL NULL.
        final Integer _tmp;
        if (entity.getMarketingOptIn() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getMarketingOptIn() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        statement.bindString(14, entity.getReferralCode());
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDateOfBirth());
        }
        statement.bindLong(16, entity.getTimestamp());
        // The id is bound once more, as parameter 17, after the sixteen values.
        statement.bindLong(17, entity.getId());
      }
    };
  }

  // Accessors used by the transaction callables.
  public static RoomDatabase getDatabase(RegisterParamsDao_Impl impl) {
    return impl.db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(RegisterParamsDao_Impl impl) {
    return impl.insertionAdapter;
  }

  @Override
  public List<Long> insertAll(final List<? extends RegistrationParamsDO> items) {
    // Throws if this blocking call runs on a coroutine context inherited from a suspending Room
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per item, in input order; an empty list yields an empty result.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final RegistrationParamsDO items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id of the inserted entry.
      final long _result = insertionAdapter.insertAndReturnId(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final RegistrationParamsDO fields) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The row count from handle is dropped, so callers cannot tell whether any row matched.
      updateAdapter.handle(fields);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final RegistrationParamsDO fields) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If handle throws, success is never marked, and endTransaction rolls the delete back.
      deleteAdapter.handle(fields);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the only non-string conversion, the Boolean opt-in, is done inline in
    // the bind methods.
    return Collections.emptyList();
  }
}
