/*
 * Upgrades version 65 to 66 by running a SQL statement fetched from NativeHelper, then creating
 * the `history_config` table.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_65_66_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_65_66_Impl() {
    super(65, 66);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(3496));
    // IF NOT EXISTS makes this a no-op when the table is already present; `account_id` as primary
    // key allows one row per account.
    db.execSQL("CREATE TABLE IF NOT EXISTS `history_config` (`oldest` TEXT NOT NULL, `newest` TEXT NOT NULL, `account_id` TEXT NOT NULL, PRIMARY KEY(`account_id`))");
  }
}
