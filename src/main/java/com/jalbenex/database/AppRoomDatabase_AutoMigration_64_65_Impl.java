/*
 * Upgrades version 64 to 65 by running a SQL statement fetched from NativeHelper, then adding an
 * `is_archived` integer column to `sub_account`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_64_65_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_64_65_Impl() {
    super(64, 65);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(16704));
    // The default of 0 fills the NOT NULL column for every existing row.
    db.execSQL("ALTER TABLE `sub_account` ADD COLUMN `is_archived` INTEGER NOT NULL DEFAULT 0");
  }
}
