/*
 * Implements MoneyAlertDao on Room. Four statement adapters are built in the constructor and turn
 * a MoneyAlertDO into bound parameters, and each write method wraps one adapter call in its own
 * database transaction. An alert's fields and its embedded MoneyAlertTypeDO are flattened into
 * twelve parameters, with booleans stored as 1 or 0 and a null amount stored as SQL NULL;
 * observeAlerts reverses that mapping when reading rows back. The SQL text of every adapter and of
 * the observe query comes from NativeHelper.string. Write methods refuse to run inside a
 * suspending transaction, while observeAlerts returns a Flow that re-runs its query whenever the
 * MONEY_ALERT table changes.
 */
package com.jalbenex.database.features.accountsettings.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.features.moneyalert.entity.MoneyAlertDO;
import com.jalbenex.database.features.moneyalert.entity.MoneyAlertTypeDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import app.strings.NativeHelper;

public final class MoneyAlertDao_Impl extends MoneyAlertDao {
   /**
    * Shared by every adapter and query below: the adapters prepare their statements against it and
    * the write methods open their transactions on it.
    */
   public final RoomDatabase database;
   /**
    * insertAdapter backs insert and insertAll, and replaceAdapter backs insertAlerts; both bind
    * the same twelve parameters and differ only in the statement text they supply, so their bind
    * code must be kept in step.
    */
   public final EntityInsertionAdapter<MoneyAlertDO> insertAdapter;
   public final EntityInsertionAdapter<MoneyAlertDO> replaceAdapter;
   /**
    * deleteAdapter binds only the id and account id, while updateAdapter binds the twelve column
    * values and then those same two values again as the row key.
    */
   public final EntityDeletionOrUpdateAdapter<MoneyAlertDO> deleteAdapter;
   public final EntityDeletionOrUpdateAdapter<MoneyAlertDO> updateAdapter;

   /**
    * Creates the four adapters once per DAO; each reuses a statement prepared from its createQuery
    * text on the given database.
    */
   public MoneyAlertDao_Impl(@NonNull RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<MoneyAlertDO>(database) {
         @Override
         @NonNull
         public String createQuery() {
            // The placeholders in this text must line up with the twelve bind calls below.
            return NativeHelper.string(9375);
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MoneyAlertDO alert) {
            // Parameter order: 1 is the id, 2 the amount, 3 to 5 the push, email and enabled
            // flags, 6 the account id, and 7 to 12 the fields of the alert type.
            statement.bindLong(1, alert.getId());
            // A null amount is bound as SQL NULL, because calling floatValue on it would throw
            // NullPointerException.
            if (alert.getAmount() == null) {
               statement.bindNull(2);
            } else {
               // The amount passes through float before it is widened to double, so it keeps only
               // float precision: 12.5 binds exactly, while 0.1f binds as about 0.10000000149.
               statement.bindDouble(2, alert.getAmount().floatValue());
            }

            // Booleans are stored as 1 for true and 0 for false, and the reader in observeAlerts
            // treats any non-zero value as true.
            statement.bindLong(3, (long)(alert.getPushNotification() ? 1 : 0));
            statement.bindLong(4, (long)(alert.getEmailNotification() ? 1 : 0));
            statement.bindLong(5, (long)(alert.getEnabled() ? 1 : 0));
            statement.bindLong(6, alert.getAccountId());
            // The type is stored inline in the alert's own parameters, so all six of its fields
            // are written; a null type makes the next line throw NullPointerException.
            MoneyAlertTypeDO type = alert.getType();
            statement.bindLong(7, type.getId());
            statement.bindString(8, type.getName());
            statement.bindLong(9, (long)(type.getNeedsAmount() ? 1 : 0));
            statement.bindLong(10, (long)(type.isTransaction() ? 1 : 0));
            statement.bindLong(11, (long)(type.isCredit() ? 1 : 0));
            statement.bindLong(12, (long)(type.isDebit() ? 1 : 0));
         }
      };
      this.replaceAdapter = new EntityInsertionAdapter<MoneyAlertDO>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return NativeHelper.string(9366);
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MoneyAlertDO alert) {
            // Same twelve-parameter binding as insertAdapter; a change to either one must be
            // mirrored in the other and in updateAdapter.
            statement.bindLong(1, alert.getId());
            if (alert.getAmount() == null) {
               statement.bindNull(2);
            } else {
               statement.bindDouble(2, alert.getAmount().floatValue());
            }

            statement.bindLong(3, (long)(alert.getPushNotification() ? 1 : 0));
            statement.bindLong(4, (long)(alert.getEmailNotification() ? 1 : 0));
            statement.bindLong(5, (long)(alert.getEnabled() ? 1 : 0));
            statement.bindLong(6, alert.getAccountId());
            MoneyAlertTypeDO type = alert.getType();
            statement.bindLong(7, type.getId());
            statement.bindString(8, type.getName());
            statement.bindLong(9, (long)(type.getNeedsAmount() ? 1 : 0));
            statement.bindLong(10, (long)(type.isTransaction() ? 1 : 0));
            statement.bindLong(11, (long)(type.isCredit() ? 1 : 0));
            statement.bindLong(12, (long)(type.isDebit() ? 1 : 0));
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MoneyAlertDO>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return NativeHelper.string(9348);
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MoneyAlertDO alert) {
            // Only the key values are bound: parameter 1 is the alert id and parameter 2 its
            // account id, the same pair that updateAdapter binds last.
            statement.bindLong(1, alert.getId());
            statement.bindLong(2, alert.getAccountId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<MoneyAlertDO>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return NativeHelper.string(9334);
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MoneyAlertDO alert) {
            // Parameters 1 to 12 repeat the insert binding and carry the new column values, and
            // parameters 13 and 14 select the row.
            statement.bindLong(1, alert.getId());
            if (alert.getAmount() == null) {
               statement.bindNull(2);
            } else {
               statement.bindDouble(2, alert.getAmount().floatValue());
            }

            statement.bindLong(3, (long)(alert.getPushNotification() ? 1 : 0));
            statement.bindLong(4, (long)(alert.getEmailNotification() ? 1 : 0));
            statement.bindLong(5, (long)(alert.getEnabled() ? 1 : 0));
            statement.bindLong(6, alert.getAccountId());
            MoneyAlertTypeDO type = alert.getType();
            statement.bindLong(7, type.getId());
            statement.bindString(8, type.getName());
            statement.bindLong(9, (long)(type.getNeedsAmount() ? 1 : 0));
            statement.bindLong(10, (long)(type.isTransaction() ? 1 : 0));
            statement.bindLong(11, (long)(type.isCredit() ? 1 : 0));
            statement.bindLong(12, (long)(type.isDebit() ? 1 : 0));
            // Key of the row to update
            statement.bindLong(13, alert.getId());
            statement.bindLong(14, alert.getAccountId());
         }
      };
   }

   // Accessors used by the transaction callables of this package
   public static RoomDatabase getDatabase(MoneyAlertDao_Impl dao) {
      return dao.database;
   }

   public static EntityInsertionAdapter getInsertAdapter(MoneyAlertDao_Impl dao) {
      return dao.insertAdapter;
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      // No type converters are needed, because every alert value is bound as a long, a double, a
      // string or NULL.
      return Collections.emptyList();
   }

   @Override
   public List<Long> insertAll(List<? extends MoneyAlertDO> alerts) {
      // Room rejects this blocking call when it is made from inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List<Long> ids;
      try {
         // Returns one row id per input alert, in input order, and an empty input gives an empty
         // list; if any insert throws, setTransactionSuccessful is skipped and endTransaction
         // rolls back the whole batch.
         ids = this.insertAdapter.insertAndReturnIdsList(alerts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public void insertAlerts(List<MoneyAlertDO> alerts) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Uses replaceAdapter rather than insertAdapter and returns no ids; like insertAll, the
         // batch is committed all or nothing.
         this.replaceAdapter.insert(alerts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public Flow<List<MoneyAlertDO>> observeAlerts(String queryValue) {
      // The pooled query has one argument slot and is bound once here; the same bound query serves
      // every emission of the Flow.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(NativeHelper.string(6830), 1);
      query.bindString(1, queryValue);
      // false means each run is not wrapped in a transaction; the table array makes Room re-run
      // call() and emit a fresh list after each change to MONEY_ALERT.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"MONEY_ALERT"}, new Callable<List<MoneyAlertDO>>() {
         @Override
         public void finalize() {
            // Returns the pooled query to Room when this callable is garbage-collected.
            query.release();
         }

         @Override
         @NonNull
         public List<MoneyAlertDO> call() throws Exception {
            Cursor cursor = DBUtil.query(MoneyAlertDao_Impl.this.database, query, false, null);
            List<MoneyAlertDO> alerts;
            try {
               // Column positions are looked up by name on each run; getColumnIndexOrThrow throws
               // IllegalArgumentException if any expected column is missing from the result.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, NativeHelper.string(9322));
               int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
               int pushNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "push_notification");
               int emailNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email_notification");
               int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
               int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
               int typeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_id");
               int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_name");
               int typeNeedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_need_amount");
               int typeIsTransactionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_is_transaction");
               int typeIsCreditIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_is_credit");
               int typeIsDebitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_is_debit");
               // Presized to the row count; an empty result gives an empty list, never null.
               alerts = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  // isNull is checked first, so a NULL amount comes back as null, matching how the
                  // adapters bind a null amount.
                  Float amount = cursor.isNull(amountIndex) ? null : Float.valueOf(cursor.getFloat(amountIndex));
                  // Any non-zero integer reads as true, matching the 1 or 0 that the adapters
                  // write.
                  boolean pushNotification = cursor.getInt(pushNotificationIndex) != 0;
                  boolean emailNotification = cursor.getInt(emailNotificationIndex) != 0;
                  boolean enabled = cursor.getInt(enabledIndex) != 0;
                  long accountId = cursor.getLong(accountIdIndex);
                  int typeId = cursor.getInt(typeIdIndex);
                  String typeName = cursor.getString(typeNameIndex);
                  boolean needAmount = cursor.getInt(typeNeedAmountIndex) != 0;
                  boolean isTransaction = cursor.getInt(typeIsTransactionIndex) != 0;
                  boolean isCredit = cursor.getInt(typeIsCreditIndex) != 0;
                  boolean isDebit = cursor.getInt(typeIsDebitIndex) != 0;
                  // The embedded type is rebuilt from its six columns before the alert that holds
                  // it.
                  MoneyAlertTypeDO type = new MoneyAlertTypeDO(typeId, typeName, needAmount, isTransaction, isCredit, isDebit);
                  alerts.add(new MoneyAlertDO(id, amount, pushNotification, emailNotification, enabled, accountId, type));
               }
            } finally {
               // The cursor is closed even if mapping a row throws.
               cursor.close();
            }

            return alerts;
         }
      });
   }

   @Override
   public void deleteAlert(MoneyAlertDO alert) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // handle binds the alert's id and account id and runs the delete; the count it returns is
         // discarded, so the caller cannot tell whether a row matched.
         this.deleteAdapter.handle(alert);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void delete(MoneyAlertDO alert) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.deleteAdapter.handle(alert);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void updateAlert(MoneyAlertDO alert) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // The count of updated rows that handle returns is discarded.
         this.updateAdapter.handle(alert);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public long insert(MoneyAlertDO alert) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         // Returns the id reported for the single inserted alert; on failure the transaction rolls
         // back and the exception reaches the caller instead of a value.
         id = this.insertAdapter.insertAndReturnId(alert);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public void update(MoneyAlertDO alert) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.updateAdapter.handle(alert);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
