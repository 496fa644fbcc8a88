/*
 * Upgrades version 146 to 147 by running a SQL statement fetched from NativeHelper, then adding a
 * nullable `available_schemes` text column to `credit_card`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_146_147_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_146_147_Impl() {
    super(146, 147);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(19351));
    // Every existing row gets NULL in the new column.
    db.execSQL("ALTER TABLE `credit_card` ADD COLUMN `available_schemes` TEXT DEFAULT NULL");
  }
}
