/*
 * Implements TinkProviderDao on Room for TinkProviderDO rows, where delete and update locate a row
 * by its name. The constructor builds three entity adapters and one shared delete statement, and
 * each write method runs one of them inside its own transaction. The two lookups return RxJava
 * Singles that run their query only when subscribed. A Converters instance owned by this DAO turns
 * the capabilities list into one string column when binding and back into a list when reading, so
 * both directions must stay compatible. Booleans are stored as 1 or 0, and much of the SQL text
 * comes from NativeHelper.string.
 */
package com.jalbenex.database.features.bankconnect.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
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
import com.jalbenex.database.features.bankconnect.entity.TinkProviderDO;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.strings.NativeHelper;

public final class TinkProviderDao_Impl extends TinkProviderDao {
   public final RoomDatabase database;
   /**
    * Created once per DAO instance and used both by the binders and by the readers in the query
    * callables.
    */
   public final Converters converters = new Converters();
   public final EntityInsertionAdapter<TinkProviderDO> __insertionAdapterOfTinkProviderDO;
   public final EntityDeletionOrUpdateAdapter<TinkProviderDO> __deletionAdapterOfTinkProviderDO;
   public final EntityDeletionOrUpdateAdapter<TinkProviderDO> __updateAdapterOfTinkProviderDO;
   /**
    * Reusable one-parameter delete statement; every acquire must be paired with a release, as
    * deleteByBankConnectId does.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByName;

   public TinkProviderDao_Impl(@NonNull RoomDatabase database) {
      this.database = database;
      this.__insertionAdapterOfTinkProviderDO = new EntityInsertionAdapter<TinkProviderDO>(database) {
         @Override
         @NonNull
         public String createQuery() {
            // The placeholders in this text must line up with the ten bind calls below.
            return NativeHelper.string(3851);
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull TinkProviderDO provider) {
            // Parameter order: 1 name, 2 display name, 3 KYC flag, 4 open-banking flag, 5 bank
            // connect id, 6 test flag, 7 capabilities, 8 app-to-app flag, 9 market, 10 the last
            // boolean flag.
            statement.bindString(1, provider.getName());
            statement.bindString(2, provider.getDisplayName());
            statement.bindLong(3, (long)(provider.getCanKyc() ? 1 : 0));
            statement.bindLong(4, (long)(provider.isOpenBanking() ? 1 : 0));
            statement.bindString(5, provider.getBankConnectId());
            statement.bindLong(6, (long)(provider.getTest() ? 1 : 0));
            // Converters flattens the list to one string, and a null result is bound as SQL NULL
            // instead of being passed to bindString.
            String capabilities = TinkProviderDao_Impl.this.converters.listToString(provider.getCapabilities());
            if (capabilities == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, capabilities);
            }

            statement.bindLong(8, (long)(provider.getAppToApp() ? 1 : 0));
            statement.bindString(9, provider.getMarket());
            statement.bindLong(10, (long)(provider.isLydiaAIS() ? 1 : 0));
         }
      };
      this.__deletionAdapterOfTinkProviderDO = new EntityDeletionOrUpdateAdapter<TinkProviderDO>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return NativeHelper.string(3854);
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull TinkProviderDO provider) {
            // Only the name is bound, so the other fields of the passed object play no part in the
            // delete.
            statement.bindString(1, provider.getName());
         }
      };
      this.__updateAdapterOfTinkProviderDO = new EntityDeletionOrUpdateAdapter<TinkProviderDO>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return NativeHelper.string(3838);
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull TinkProviderDO provider) {
            // Parameters 1 to 10 mirror the insert binding and carry the new values, and parameter
            // 11 repeats the name as the key, so the row updated is the one whose name equals the
            // object's name.
            statement.bindString(1, provider.getName());
            statement.bindString(2, provider.getDisplayName());
            statement.bindLong(3, (long)(provider.getCanKyc() ? 1 : 0));
            statement.bindLong(4, (long)(provider.isOpenBanking() ? 1 : 0));
            statement.bindString(5, provider.getBankConnectId());
            statement.bindLong(6, (long)(provider.getTest() ? 1 : 0));
            String capabilities = TinkProviderDao_Impl.this.converters.listToString(provider.getCapabilities());
            if (capabilities == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, capabilities);
            }

            statement.bindLong(8, (long)(provider.getAppToApp() ? 1 : 0));
            statement.bindString(9, provider.getMarket());
            statement.bindLong(10, (long)(provider.isLydiaAIS() ? 1 : 0));
            // Key of the row to update
            statement.bindString(11, provider.getName());
         }
      };
      this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(database) {
         @Override
         @NonNull
         public String createQuery() {
            return NativeHelper.string(3843);
         }
      };
   }

   // Accessors used by the transaction callables of this package
   public static Converters getConverters(TinkProviderDao_Impl dao) {
      return dao.converters;
   }

   public static RoomDatabase getDatabase(TinkProviderDao_Impl dao) {
      return dao.database;
   }

   public static EntityInsertionAdapter getInsertAdapter(TinkProviderDao_Impl dao) {
      return dao.__insertionAdapterOfTinkProviderDO;
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      // Converters is constructed by the DAO itself, so no converter has to be supplied from
      // outside.
      return Collections.emptyList();
   }

   @Override
   public List<Long> insertAll(List<? extends TinkProviderDO> providers) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List<Long> ids;
      try {
         // Returns one id per provider, in input order, and an empty input gives an empty list;
         // any failure rolls back the whole batch.
         ids = this.__insertionAdapterOfTinkProviderDO.insertAndReturnIdsList(providers);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public void deleteByBankConnectId(String bankConnectId) {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released in the outer finally, so it
      // goes back to its shared slot even if the delete or the transaction throws.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByName.acquire();
      // The bank connect id fills the statement's only parameter.
      statement.bindString(1, bankConnectId);

      try {
         this.database.beginTransaction();

         try {
            // The number of deleted rows is not reported to the caller.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteByName.release(statement);
      }

   }

   @Override
   public Single<TinkProviderDO> findTinkProvider(String value) {
      // The pooled query is bound once here; RxRoom.createSingle runs call() when the Single is
      // subscribed, not at this point.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(NativeHelper.string(13708), 1);
      query.bindString(1, value);
      return RxRoom.createSingle(new Callable<TinkProviderDO>() {
         @Override
         public void finalize() {
            // Returns the pooled query to Room when this callable is garbage-collected.
            query.release();
         }

         @Override
         @Nullable
         public TinkProviderDO call() throws Exception {
            TinkProviderDO provider = null;
            Cursor cursor = DBUtil.query(TinkProviderDao_Impl.this.database, query, false, null);
            try {
               // Column lookups throw IllegalArgumentException if the result lacks any expected
               // column.
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, NativeHelper.string(3814));
               int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
               int canKycIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_kyc");
               int openBankingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "open_banking");
               int bankConnectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bank_connect_id");
               int testIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test");
               int capabilitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "capabilities");
               int appToAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_to_app");
               int marketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market");
               int inHouseAisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_lydia_ais");
               // Only the first row is mapped, and any further rows are ignored.
               if (cursor.moveToFirst()) {
                  String name = cursor.getString(nameIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  boolean canKyc = cursor.getInt(canKycIndex) != 0;
                  boolean openBanking = cursor.getInt(openBankingIndex) != 0;
                  String bankConnectId = cursor.getString(bankConnectIdIndex);
                  boolean test = cursor.getInt(testIndex) != 0;
                  String capabilitiesValue = cursor.isNull(capabilitiesIndex) ? null : cursor.getString(capabilitiesIndex);
                  List<String> capabilities = TinkProviderDao_Impl.this.converters.stringToList(capabilitiesValue);
                  // The constructor is never handed a null list: if stringToList yields null, for
                  // example for a NULL column, the call fails with IllegalStateException.
                  if (capabilities == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                  }

                  boolean appToApp = cursor.getInt(appToAppIndex) != 0;
                  String market = cursor.getString(marketIndex);
                  boolean inHouseAis = cursor.getInt(inHouseAisIndex) != 0;
                  provider = new TinkProviderDO(name, displayName, canKyc, openBanking, bankConnectId, test, capabilities, appToApp, market, inHouseAis);
               }

               // When no row matches, provider stays null and EmptyResultSetException is thrown,
               // which the Single delivers as an error instead of emitting null; the message
               // includes the SQL.
               if (provider == null) {
                  throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
               }
            } finally {
               cursor.close();
            }

            return provider;
         }
      });
   }

   @Override
   public Single<List<TinkProviderDO>> findTinkProvidersByProviderId(String name) {
      // Finds the other providers that share a bank connect id. The subquery takes the
      // bank_connect_id of the provider with the given name, and the outer query keeps rows with
      // that id except the named one. With A and B under X and C under Y, passing A returns only
      // B. If no provider has that name, the subquery yields NULL, the comparison is never true,
      // and the list is empty.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM tink_provider\n        WHERE bank_connect_id = (\n            SELECT bank_connect_id FROM tink_provider \n            WHERE name = ?\n        ) AND name != ?\n        ",
            2);
      // The same name fills both placeholders, first for the subquery and then for the exclusion.
      query.bindString(1, name);
      query.bindString(2, name);
      return RxRoom.createSingle(new Callable<List<TinkProviderDO>>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         @Nullable
         public List<TinkProviderDO> call() throws Exception {
            Cursor cursor = DBUtil.query(TinkProviderDao_Impl.this.database, query, false, null);
            List<TinkProviderDO> providers;
            try {
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, NativeHelper.string(3831));
               int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
               int canKycIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_kyc");
               int openBankingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "open_banking");
               int bankConnectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bank_connect_id");
               int testIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test");
               int capabilitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "capabilities");
               int appToAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_to_app");
               int marketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market");
               int inHouseAisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_lydia_ais");
               // Unlike findTinkProvider, an empty result comes back as an empty list, not as an
               // error.
               providers = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String providerName = cursor.getString(nameIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  boolean canKyc = cursor.getInt(canKycIndex) != 0;
                  boolean openBanking = cursor.getInt(openBankingIndex) != 0;
                  String bankConnectId = cursor.getString(bankConnectIdIndex);
                  boolean test = cursor.getInt(testIndex) != 0;
                  String capabilitiesValue = cursor.isNull(capabilitiesIndex) ? null : cursor.getString(capabilitiesIndex);
                  // Same null check as findTinkProvider, so one undecodable row aborts the whole
                  // list with IllegalStateException.
                  List<String> capabilities = TinkProviderDao_Impl.this.converters.stringToList(capabilitiesValue);
                  if (capabilities == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                  }

                  boolean appToApp = cursor.getInt(appToAppIndex) != 0;
                  String market = cursor.getString(marketIndex);
                  boolean inHouseAis = cursor.getInt(inHouseAisIndex) != 0;
                  providers.add(new TinkProviderDO(providerName, displayName, canKyc, openBanking, bankConnectId, test, capabilities, appToApp, market, inHouseAis));
               }
            } finally {
               // Closed whether mapping succeeds or throws.
               cursor.close();
            }

            return providers;
         }
      });
   }

   @Override
   public long insert(TinkProviderDO provider) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         // Returns the row id for the inserted provider; on failure the transaction rolls back and
         // the exception propagates.
         id = this.__insertionAdapterOfTinkProviderDO.insertAndReturnId(provider);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public void update(TinkProviderDO provider) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // The update adapter binds the provider's name last to pick the row; the affected-row
         // count is discarded.
         this.__updateAdapterOfTinkProviderDO.handle(provider);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void delete(TinkProviderDO provider) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Only the name of the passed provider is used, and the affected-row count is discarded.
         this.__deletionAdapterOfTinkProviderDO.handle(provider);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
