/*
 * Persists reward offers in a Room-backed SQLite table and exposes them as a live stream. The
 * constructor prepares three entity adapters and one shared statement, each taking its SQL text
 * from NativeHelper by number. Every write method runs one of these inside its own transaction on
 * the shared database. observeOffers re-reads the whole table whenever Room reports that the
 * reward_offer table changed, and maps each row into a RewardOfferDO. replaceOffers runs the
 * inherited replacement logic from the abstract DAO inside a single transaction, reaching it
 * through a static and a private helper so that the override does not call itself.
 */
package com.jalbenex.database.features.reward.dao;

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

import com.jalbenex.database.features.reward.entity.RewardOfferDO;

import app.strings.NativeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardOfferDao_Impl extends RewardOfferDao {
  // Every adapter, statement and query here is bound to this database, and each transaction below
  // begins and ends on it.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<RewardOfferDO> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<RewardOfferDO> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<RewardOfferDO> updateAdapter;

  // Compiled once and lent out to clearOffers through acquire and release, rather than prepared on
  // each call.
  public final SharedSQLiteStatement clearStatement;

  public RewardOfferDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RewardOfferDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement text must hold eight parameters in the order bound below.
        return NativeHelper.getString(14797);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RewardOfferDO value) {
        // Positions 1 to 8 carry the offer's fields. Each string goes to bindString with no null
        // check, and bindString rejects null, so these getters must return non-null values.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getBrandName());
        statement.bindString(3, value.getBrandLogoUrl());
        statement.bindString(4, value.getBrandDescription());
        statement.bindDouble(5, value.getCashbackRate());
        statement.bindDouble(6, value.getLydiaCashbackRate());
        statement.bindString(7, value.getLegalTerms());
        statement.bindString(8, value.getHighlightLevel());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RewardOfferDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(14771);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RewardOfferDO value) {
        // Only the id is bound, so deletion matches on that one value and ignores the other fields
        // of the passed offer.
        statement.bindString(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RewardOfferDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(14767);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RewardOfferDO value) {
        // The eight field values fill positions 1 to 8 in the same order as in the insert adapter.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getBrandName());
        statement.bindString(3, value.getBrandLogoUrl());
        statement.bindString(4, value.getBrandDescription());
        statement.bindDouble(5, value.getCashbackRate());
        statement.bindDouble(6, value.getLydiaCashbackRate());
        statement.bindString(7, value.getLegalTerms());
        statement.bindString(8, value.getHighlightLevel());
        // The id is bound a second time at position 9, so the statement must take nine parameters.
        // Reordering them without changing these binds would write values into the wrong columns.
        statement.bindString(9, value.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(14783);
      }
    };
  }

  // RewardOfferDao_Impl_InsertAll uses these two accessors to reach the database and insertion adapter of
  // a given instance.
  public static RoomDatabase getDatabase(RewardOfferDao_Impl impl) {
    return impl.database;
  }

  public static EntityInsertionAdapter getInsertionAdapter(RewardOfferDao_Impl impl) {
    return impl.insertionAdapter;
  }

  // Lets code outside the instance run the inherited replaceOffers body. A static method cannot
  // use super, so it goes through the private superReplaceOffers.
  public static void callSuperReplaceOffers(RewardOfferDao_Impl impl, List list) {
    impl.superReplaceOffers(list);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field maps straight to a string or double
    // column.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends RewardOfferDO> offers) {
    // Throws if the caller is inside a suspending transaction, before any work starts.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per offer, in list order. If any insert throws, endTransaction runs
      // without the success mark, and every earlier insert from this call rolls back.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(offers);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearOffers() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally. This returns the shared
    // statement even if beginning the transaction or running the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<RewardOfferDO>> observeOffers() {
    // The query takes no arguments, hence an acquire count of zero.
    final String _sql = NativeHelper.getString(21791);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction. The flowable re-runs it each time
    // Room invalidates the reward_offer table and emits a fresh full list.
    return  RxRoom.createFlowable(database, false, new String[]{"reward_offer"}, new Callable<List<RewardOfferDO>>() {
      @Override
      @NonNull
      public List<RewardOfferDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws, so the
          // query text and these names must agree. The id column's name also comes from
          // NativeHelper.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(14842));
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
          final int _cursorIndexOfBrandLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_logo_url");
          final int _cursorIndexOfBrandDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_description");
          final int _cursorIndexOfCashbackRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_rate");
          final int _cursorIndexOfLydiaCashbackRate = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_cashback_rate");
          final int _cursorIndexOfLegalTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_terms");
          final int _cursorIndexOfHighlightLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_level");
          // Pre-sized to the row count. An empty table yields an empty list, not null.
          final List<RewardOfferDO> _result = new ArrayList<RewardOfferDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardOfferDO _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBrandName;
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            final String _tmpBrandLogoUrl;
            _tmpBrandLogoUrl = _cursor.getString(_cursorIndexOfBrandLogoUrl);
            final String _tmpBrandDescription;
            _tmpBrandDescription = _cursor.getString(_cursorIndexOfBrandDescription);
            final double _tmpCashbackRate;
            _tmpCashbackRate = _cursor.getDouble(_cursorIndexOfCashbackRate);
            final double _tmpLydiaCashbackRate;
            _tmpLydiaCashbackRate = _cursor.getDouble(_cursorIndexOfLydiaCashbackRate);
            final String _tmpLegalTerms;
            _tmpLegalTerms = _cursor.getString(_cursorIndexOfLegalTerms);
            final String _tmpHighlightLevel;
            _tmpHighlightLevel = _cursor.getString(_cursorIndexOfHighlightLevel);
            _item = new RewardOfferDO(_tmpId,_tmpBrandName,_tmpBrandLogoUrl,_tmpBrandDescription,_tmpCashbackRate,_tmpLydiaCashbackRate,_tmpLegalTerms,_tmpHighlightLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking when a getter or the RewardOfferDO
          // constructor throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The same query object serves every re-run, so it is released only when the callable
        // itself is finalized, not after a single read.
        _statement.release();
      }
    });
  }

  @Override
  public void replaceOffers(final List<RewardOfferDO> offers) {
    // Whatever the inherited body does on this database commits as one unit, or rolls back if it
    // throws.
    database.beginTransaction();
    try {
      callSuperReplaceOffers(this, offers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final RewardOfferDO offer) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id that SQLite assigned to the inserted offer.
      final long _result = insertionAdapter.insertAndReturnId(offer);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final RewardOfferDO offer) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the offer to the update statement and executes it. The affected-row count is
      // not used, so updating a row that does not exist passes without error.
      updateAdapter.handle(offer);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final RewardOfferDO offer) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // As with update, matching no row is not reported here.
      deletionAdapter.handle(offer);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Calls the abstract DAO's own replaceOffers, skipping this class's override so that the
  // transaction wrapper does not recurse.
  private void superReplaceOffers(List offers) {
    super.replaceOffers(offers);
  }
}
