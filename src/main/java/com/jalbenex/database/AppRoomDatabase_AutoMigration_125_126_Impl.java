/*
 * Upgrades the schema from 125 to 126 by running a statement fetched from NativeHelper, then
 * adding `has_mfp_checks` to `gateway_config`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_125_126_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_125_126_Impl() {
    super(125, 126);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(2033));
    // Every existing `gateway_config` row gets 1 for the new flag, because the column is NOT NULL
    // with DEFAULT 1.
    db.execSQL("ALTER TABLE `gateway_config` ADD COLUMN `has_mfp_checks` INTEGER NOT NULL DEFAULT 1");
  }
}
