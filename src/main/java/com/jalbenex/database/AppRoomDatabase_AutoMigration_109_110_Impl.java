/*
 * Moves the schema from version 109 to 110. It runs one statement from NativeHelper, then creates
 * MONEY_ALERT_TYPE_TABLE, keyed by id, with a name and four integer flag columns.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 109 and
 * version 110.
 */
final class AppRoomDatabase_AutoMigration_109_110_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_109_110_Impl() {
          super(109, 110);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(24530));
          // IF NOT EXISTS makes this a no-op when a table of that name already exists, so the step
          // does not fail, but the existing table's columns are not checked.
          db.execSQL("CREATE TABLE IF NOT EXISTS `MONEY_ALERT_TYPE_TABLE` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `need_amount` INTEGER NOT NULL, `is_transaction` INTEGER NOT NULL, `is_credit` INTEGER NOT NULL, `is_debit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
     }
}
