/*
 * Upgrades version 67 to 68 by running a SQL statement fetched from NativeHelper, then adding two
 * nullable payer columns to `history`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_67_68_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_67_68_Impl() {
    super(67, 68);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(9403));
    // SQLite's ADD COLUMN adds a single column, so each column takes its own statement.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `payer_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `payer_name` TEXT DEFAULT NULL");
  }
}
