/*
 * Persists loan profile records through Room for the abstract UserInstantLoanProfileDao and
 * exposes the first row of the profile query as a reactive stream. The constructor builds insert,
 * delete, update and clear-table helpers, each fetching its SQL text from NativeHelper by a
 * numeric key. Each blocking write runs one helper inside its own transaction. Nullable fields map
 * to SQL NULL, booleans to 1 or 0, and the subscription time passes through the shared converters
 * as milliseconds. observeProfile holds one query object for the life of its Flowable and reads it
 * again on every change to the profile table.
 */
package com.jalbenex.database.features.credit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.credit.entity.UserInstantLoanProfileDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

@SuppressWarnings("unchecked")
public final class UserInstantLoanProfileDao_Impl extends UserInstantLoanProfileDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<UserInstantLoanProfileDO> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<UserInstantLoanProfileDO> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<UserInstantLoanProfileDO> updateAdapter;

  /**
   * Shared by both binders for the date conversion, and reached from observeProfile's Callable
   * through getConverters.
   */
  public final Converters converters = new Converters();

  public final SharedSQLiteStatement deleteAllStatement;

  public UserInstantLoanProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    // Binds nine values in a fixed order: id, gender label resource id, address, zip code, birth
    // department, city, the two boolean flags and the subscription time. The insert SQL must list
    // its columns in exactly this order.
    this.insertionAdapter = new EntityInsertionAdapter<UserInstantLoanProfileDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(3738);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInstantLoanProfileDO entity) {
        statement.bindLong(1, entity.getId());
        // Each nullable field is tested before binding, so an absent value is stored as SQL NULL.
        if (entity.getGenderLabelResId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getGenderLabelResId());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getZipcode());
        }
        if (entity.getBirthDepartment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBirthDepartment());
        }
        if (entity.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCity());
        }
        final int _tmp;
        // Booleans are stored as integers, with true bound as 1 and false as 0. observeProfile
        // reads any nonzero value back as true.
        _tmp = entity.getHasLoan() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHasLoanProfile() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final Long _tmp_2;
        // The subscription time is converted to a Long of milliseconds. When the converter returns
        // null, placeholder 9 gets NULL instead of a number.
        _tmp_2 = converters.localDateTimeToMillis(entity.getLastInstantLoanSubscriptionDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    // Only the id is bound, so deletion matches on id alone and ignores every other field of the
    // entity.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserInstantLoanProfileDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(3730);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInstantLoanProfileDO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Same nine bindings as insertion, then the id again at position 10. The update statement
    // therefore needs ten placeholders, and the tenth is filled from the same getId as the first.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserInstantLoanProfileDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(3724);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInstantLoanProfileDO entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGenderLabelResId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getGenderLabelResId());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getZipcode());
        }
        if (entity.getBirthDepartment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBirthDepartment());
        }
        if (entity.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCity());
        }
        final int _tmp;
        _tmp = entity.getHasLoan() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHasLoanProfile() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = converters.localDateTimeToMillis(entity.getLastInstantLoanSubscriptionDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        statement.bindLong(10, entity.getId());
      }
    };
    // Shared statement run by deleteAllProfiles. Each acquire is paired with a release so it can
    // be reused.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.get(3810);
      }
    };
  }

  /**
   * These static bridges let the anonymous Callable in observeProfile, and other callers holding
   * an instance, reach the converters and database.
   */
  public static Converters getConverters(UserInstantLoanProfileDao_Impl impl) {
    return impl.converters;
  }

  public static RoomDatabase getDatabase(UserInstantLoanProfileDao_Impl impl) {
    return impl.database;
  }

  /**
   * These static accessors are what UserInstantLoanProfileDao_Impl_InsertAll uses to reach the database
   * and the insertion adapter.
   */
  public static EntityInsertionAdapter getInsertionAdapter(UserInstantLoanProfileDao_Impl impl) {
    return impl.insertionAdapter;
  }

  @Override
  public List<Long> insertAll(final List<? extends UserInstantLoanProfileDO> entities) {
    // Throws when a suspending Room transaction is active on this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per entity, in list order. A failure on any entity rolls back all
      // inserts made in this call.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllProfiles() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<UserInstantLoanProfileDO> observeProfile() {
    final String _sql = NativeHelper.get(18956);
    // Acquired once for the life of the Flowable and reused on every re-query. It is released only
    // in the Callable's finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable reruns the Callable whenever Room reports a change to the
    // user_instant_loan_profile table. The true flag makes each run happen inside a transaction.
    return RxRoom.createFlowable(database, true, new String[]{"user_instant_loan_profile"}, new Callable<UserInstantLoanProfileDO>(
        ) {
      @Override
      @NonNull
      public UserInstantLoanProfileDO call() throws Exception {
        database.beginTransaction();
        try {
          final UserInstantLoanProfileDO _result;
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Column positions are resolved once per run. A missing column throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(3807));
            final int _cursorIndexOfGenderLabelResId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_label_resource_identifier");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
            final int _cursorIndexOfBirthDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_department");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_loan");
            final int _cursorIndexOfHasLoanProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "has_loan_profile");
            final int _cursorIndexOfLastInstantLoanSubscriptionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_instant_loan_subscription_date");
            // Only the first row is mapped, and any further rows the query returns are ignored. An
            // empty result leaves _result null.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpGenderLabelResId;
              // Nullable columns are tested with isNull first because what getInt or getString
              // return for NULL is implementation-defined. This keeps a missing gender label id
              // from turning into a number.
              if (_cursor.isNull(_cursorIndexOfGenderLabelResId)) {
                _tmpGenderLabelResId = null;
              } else {
                _tmpGenderLabelResId = _cursor.getInt(_cursorIndexOfGenderLabelResId);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpZipcode;
              if (_cursor.isNull(_cursorIndexOfZipcode)) {
                _tmpZipcode = null;
              } else {
                _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
              }
              final String _tmpBirthDepartment;
              if (_cursor.isNull(_cursorIndexOfBirthDepartment)) {
                _tmpBirthDepartment = null;
              } else {
                _tmpBirthDepartment = _cursor.getString(_cursorIndexOfBirthDepartment);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final boolean _tmpHasLoan;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasLoan);
              // Any nonzero integer maps to true, so both 1 and 2 read back as true, and only 0
              // reads as false.
              _tmpHasLoan = _tmp != 0;
              final boolean _tmpHasLoanProfile;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasLoanProfile);
              _tmpHasLoanProfile = _tmp_1 != 0;
              final Long _tmp_2;
              // A NULL timestamp reaches the converter as null rather than being read as 0
              // milliseconds.
              if (_cursor.isNull(_cursorIndexOfLastInstantLoanSubscriptionDateTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastInstantLoanSubscriptionDateTime);
              }
              final LocalDateTime _tmpLastInstantLoanSubscriptionDateTime;
              _tmpLastInstantLoanSubscriptionDateTime = getConverters(UserInstantLoanProfileDao_Impl.this).millisToLocalDateTime(_tmp_2);
              _result = new UserInstantLoanProfileDO(_tmpId,_tmpGenderLabelResId,_tmpAddress,_tmpZipcode,_tmpBirthDepartment,_tmpCity,_tmpHasLoan,_tmpHasLoanProfile,_tmpLastInstantLoanSubscriptionDateTime);
            } else {
              _result = null;
            }
            // The read commits even when no row was found, so a null result still ends the
            // transaction normally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays alive for the next change
            // notification.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insert(final UserInstantLoanProfileDO entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id of the newly inserted row.
      final long _result = insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final UserInstantLoanProfileDO entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the update for this one entity and does not pass back the affected row count.
      // An id that matches no row therefore changes nothing and raises no error.
      updateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final UserInstantLoanProfileDO entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes the row whose id matches this entity. If none matches, nothing changes and no
      // error is raised.
      deletionAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
