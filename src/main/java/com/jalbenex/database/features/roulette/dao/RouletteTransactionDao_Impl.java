/*
 * Stores roulette transactions in a Room-backed SQLite table, where each row is keyed by a string
 * id together with a numeric roulette id. The constructor builds insert, delete and update
 * adapters plus a shared clearing statement, all taking their SQL text from NativeHelper by
 * number. Each write method runs one of these inside its own transaction on the shared database.
 * replaceAll wraps the inherited replacement logic in a single transaction, reaching the
 * superclass body through a static and a private helper.
 */
package com.jalbenex.database.features.roulette.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.roulette.entity.RouletteTransactionDO;

import app.strings.NativeHelper;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouletteTransactionDao_Impl extends RouletteTransactionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<RouletteTransactionDO> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<RouletteTransactionDO> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<RouletteTransactionDO> updateAdapter;

  // Compiled once and lent out through acquire and release in clearTransactions.
  public final SharedSQLiteStatement clearStatement;

  public RouletteTransactionDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RouletteTransactionDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement text must accept eight parameters in the order bound below.
        return NativeHelper.getString(4897);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouletteTransactionDO value) {
        statement.bindString(1, value.getId());
        // The roulette id is bound as a long and the amount as a double.
        statement.bindLong(2, value.getRouletteId());
        statement.bindDouble(3, value.getAmount());
        // First name, win date, image URL and merchant name may be null, and each is written as
        // SQL NULL when it is. The id and transaction type go to bindString unchecked, so they
        // must be non-null.
        if (value.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstName());
        }
        if (value.getDateWon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDateWon());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImageUrl());
        }
        if (value.getMerchantName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMerchantName());
        }
        statement.bindString(8, value.getRouletteTransactionType());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RouletteTransactionDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(4907);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouletteTransactionDO value) {
        // Deletion binds both the id and the roulette id, so it needs both parts of the key and
        // ignores the other fields.
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.getRouletteId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RouletteTransactionDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(4887);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouletteTransactionDO value) {
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.getRouletteId());
        statement.bindDouble(3, value.getAmount());
        if (value.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstName());
        }
        if (value.getDateWon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDateWon());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImageUrl());
        }
        if (value.getMerchantName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMerchantName());
        }
        statement.bindString(8, value.getRouletteTransactionType());
        // Positions 9 and 10 repeat the id and roulette id after the eight column values. For
        // example, a transaction with id "a" and roulette id 7 binds "a" at 1 and 9, and 7 at 2
        // and 10.
        statement.bindString(9, value.getId());
        statement.bindLong(10, value.getRouletteId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return NativeHelper.getString(4891);
      }
    };
  }

  public static RoomDatabase getDatabase(RouletteTransactionDao_Impl impl) {
    return impl.database;
  }

  // RouletteTransactionDao_Impl_InsertAll uses this with getDatabase to run j(data) on a given instance.
  public static EntityInsertionAdapter getInsertionAdapter(RouletteTransactionDao_Impl impl) {
    return impl.insertionAdapter;
  }

  // Gives outside code a way to run the inherited replaceAll body. A static method cannot use
  // super, so it calls the private superReplaceTransactions.
  public static void callSuperReplaceTransactions(RouletteTransactionDao_Impl impl, List list) {
    impl.superReplaceTransactions(list);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because each field binds directly as a string, long or
    // double.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<? extends RouletteTransactionDO> transactions) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per transaction, in list order. A throw partway through the list rolls
      // back every insert from this call.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(transactions);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearTransactions() {
    database.assertNotSuspendingTransaction();
    // Released in the outer finally, so the shared statement is returned even when the transaction
    // or the delete throws.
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
  public void replaceAll(final List<RouletteTransactionDO> transactions) {
    // The inherited replaceAll body runs between f() and k(). H() is reached only if it
    // returns normally.
    database.beginTransaction();
    try {
      // Dispatches through the static helper to the superclass body. Calling replaceAll here
      // directly would re-enter this override.
      callSuperReplaceTransactions(this, transactions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final RouletteTransactionDO transaction) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id that SQLite assigned to the inserted transaction.
      final long _result = insertionAdapter.insertAndReturnId(transaction);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final RouletteTransactionDO transaction) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The count of updated rows is not used, so a transaction whose key matches nothing is
      // skipped without error.
      updateAdapter.handle(transaction);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final RouletteTransactionDO transaction) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Likewise, a delete that matches no row is not reported.
      deletionAdapter.handle(transaction);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  private void superReplaceTransactions(List transactions) {
    // super reaches the abstract DAO's replaceAll rather than this override.
    super.replaceAll(transactions);
  }
}
