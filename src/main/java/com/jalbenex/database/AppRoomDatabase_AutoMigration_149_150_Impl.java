/*
 * Upgrades version 149 to 150 by running a SQL statement fetched from NativeHelper, then adding a
 * nullable `receiver_default_name` text column to `history_v2`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_149_150_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_149_150_Impl() {
    super(149, 150);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(11412));
    // Existing rows get NULL in the new column.
    db.execSQL("ALTER TABLE `history_v2` ADD COLUMN `receiver_default_name` TEXT DEFAULT NULL");
  }
}
