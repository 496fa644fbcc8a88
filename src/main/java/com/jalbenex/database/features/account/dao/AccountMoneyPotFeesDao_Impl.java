/*
 * Persists and observes the link between a money pot and an account, together with whether fees
 * were accepted, keyed by the pair of money pot id and account id. Each write method runs one
 * adapter inside its own transaction and ends it in a finally block, so a failure rolls the write
 * back. insertLink uses the second insertion adapter, while insert and insertAll use the first.
 * The two bind the same columns and differ only in their statement text from NativeHelper.
 * observeByMoneyPotAndAccount turns the one-row lookup into a Flow that re-queries whenever
 * account_money_pot_fees changes.
 */
package com.jalbenex.database.features.account.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.account.entity.AccountMoneyPotFeesDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class AccountMoneyPotFeesDao_Impl extends AccountMoneyPotFeesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AccountMoneyPotFeesDO> __insertionAdapterOfAccountMoneyPotFeesDO;

  public final EntityInsertionAdapter<AccountMoneyPotFeesDO> __insertionAdapterOfAccountMoneyPotFeesDO_1;

  public final EntityDeletionOrUpdateAdapter<AccountMoneyPotFeesDO> __deletionAdapterOfAccountMoneyPotFeesDO;

  public final EntityDeletionOrUpdateAdapter<AccountMoneyPotFeesDO> __updateAdapterOfAccountMoneyPotFeesDO;

  public AccountMoneyPotFeesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountMoneyPotFeesDO = new EntityInsertionAdapter<AccountMoneyPotFeesDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(8938);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountMoneyPotFeesDO entity) {
        // The bind order is money pot id, account id, then the fees flag. The flag is stored as 1
        // or 0 and read back as true for any non-zero value.
        statement.bindLong(1, entity.getMoneyPotId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindLong(3, entity.getFeesAccepted() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfAccountMoneyPotFeesDO_1 = new EntityInsertionAdapter<AccountMoneyPotFeesDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(8947);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountMoneyPotFeesDO entity) {
        statement.bindLong(1, entity.getMoneyPotId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindLong(3, entity.getFeesAccepted() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfAccountMoneyPotFeesDO = new EntityDeletionOrUpdateAdapter<AccountMoneyPotFeesDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(8959);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountMoneyPotFeesDO entity) {
        // Only the key pair is bound, so a delete matches on money pot id and account id alone.
        statement.bindLong(1, entity.getMoneyPotId());
        statement.bindLong(2, entity.getAccountId());
      }
    };
    this.__updateAdapterOfAccountMoneyPotFeesDO = new EntityDeletionOrUpdateAdapter<AccountMoneyPotFeesDO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(8973);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountMoneyPotFeesDO entity) {
        // Positions 1 to 3 hold the new values and positions 4 and 5 the key of the row to match.
        // Both come from the same entity, so the key columns are rewritten to the values they
        // already hold, and in effect only fees_accepted changes.
        statement.bindLong(1, entity.getMoneyPotId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindLong(3, entity.getFeesAccepted() ? 1L : 0L);
        statement.bindLong(4, entity.getMoneyPotId());
        statement.bindLong(5, entity.getAccountId());
      }
    };
  }

  /**
   * Returns the instance's own database, so outside callers share its transactions.
   */
  public static RoomDatabase getDatabase(AccountMoneyPotFeesDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertAdapter(AccountMoneyPotFeesDao_Impl impl) {
    return impl.__insertionAdapterOfAccountMoneyPotFeesDO;
  }

  /**
   * The list is empty because all three columns map directly to long or boolean.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends AccountMoneyPotFeesDO> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back one per input entity, in input order.
      final List<Long> _result = __insertionAdapterOfAccountMoneyPotFeesDO.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLink(final AccountMoneyPotFeesDO link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insert and insertAll, this goes through the second insertion adapter, so any
      // difference in how a clashing key is handled lies in that adapter's statement text.
      final long _result = __insertionAdapterOfAccountMoneyPotFeesDO_1.insertAndReturnId(link);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<AccountMoneyPotFeesDO> observeByMoneyPotAndAccount(final long moneyPotId,
      final long accountId) {
    // Two arguments are bound: money pot id at position 1 and account id at position 2.
    final String _sql = NativeHelper.getString(6965);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moneyPotId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // The false flag means no transaction wraps the read, unlike the checkpoint Flow. The Flow
    // re-runs on each change to account_money_pot_fees.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"account_money_pot_fees"}, new Callable<AccountMoneyPotFeesDO>() {
      @Override
      @Nullable
      public AccountMoneyPotFeesDO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMoneyPotId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.getString(8990));
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfFeesAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "fees_accepted");
          final AccountMoneyPotFeesDO _result;
          // Only the first row is read. When the pair has no row, the Flow emits null instead of
          // failing, so collectors must handle a missing row.
          if (_cursor.moveToFirst()) {
            final long _tmpMoneyPotId;
            _tmpMoneyPotId = _cursor.getLong(_cursorIndexOfMoneyPotId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final boolean _tmpFeesAccepted;
            _tmpFeesAccepted = _cursor.getInt(_cursorIndexOfFeesAccepted) != 0;
            _result = new AccountMoneyPotFeesDO(_tmpMoneyPotId,_tmpAccountId,_tmpFeesAccepted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected, since every re-run of
      // the Flow reuses the bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insert(final AccountMoneyPotFeesDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAccountMoneyPotFeesDO.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountMoneyPotFeesDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A pair that matches no row leaves the table unchanged and raises no error.
      __updateAdapterOfAccountMoneyPotFeesDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountMoneyPotFeesDO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a pair that is not present does nothing.
      __deletionAdapterOfAccountMoneyPotFeesDO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
