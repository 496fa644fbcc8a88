/*
 * Moves the schema from version 106 to 107. It runs one statement from NativeHelper, then adds the
 * same integer flag column to two tables, bank_connect and a provider table.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 106 and
 * version 107.
 */
final class AppRoomDatabase_AutoMigration_106_107_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_106_107_Impl() {
          super(106, 107);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(19860));
          // Because of DEFAULT 0, existing rows in both tables start with the flag at 0 and
          // satisfy NOT NULL.
          db.execSQL("ALTER TABLE `bank_connect` ADD COLUMN `is_lydia_ais` INTEGER NOT NULL DEFAULT 0");
          db.execSQL("ALTER TABLE `tink_provider` ADD COLUMN `is_lydia_ais` INTEGER NOT NULL DEFAULT 0");
     }
}
