/*
 * Moves the schema from version 101 to 102. It runs one statement loaded from NativeHelper, then
 * adds three columns to the card table: two nullable text columns and one integer flag.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 101 and
 * version 102.
 */
final class AppRoomDatabase_AutoMigration_101_102_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_101_102_Impl() {
          super(101, 102);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(21081));
          db.execSQL("ALTER TABLE `lydia_card` ADD COLUMN `extra_line_2` TEXT DEFAULT NULL");
          // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0 is
          // required, and every existing card row starts with the flag at 0.
          db.execSQL("ALTER TABLE `lydia_card` ADD COLUMN `renewed` INTEGER NOT NULL DEFAULT 0");
          db.execSQL("ALTER TABLE `lydia_card` ADD COLUMN `renewed_marqeta_card_token` TEXT DEFAULT NULL");
     }
}
