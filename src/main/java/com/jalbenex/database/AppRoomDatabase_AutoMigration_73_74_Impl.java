/*
 * Upgrades version 73 to 74 by running a SQL statement fetched from NativeHelper, then creating
 * the `user_instant_loan_profile` table if it is absent.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_73_74_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_73_74_Impl() {
    super(73, 74);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(15031));
    // Only `id`, `has_loan` and `has_loan_profile` are NOT NULL; `id` is assigned by SQLite
    // through AUTOINCREMENT.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_instant_loan_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gender_label_resource_identifier` INTEGER, `address` TEXT, `zip_code` TEXT, `birth_department` TEXT, `city` TEXT, `has_loan` INTEGER NOT NULL, `has_loan_profile` INTEGER NOT NULL)");
  }
}
