/*
 * Upgrades version 62 to 63 by running a SQL statement fetched from NativeHelper, then adding a
 * `lydia_pay` column to `lydia_card`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_62_63_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_62_63_Impl() {
    super(62, 63);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(23508));
    // SQLite needs a non-null default to add a NOT NULL column, so every existing row gets 'none'.
    db.execSQL("ALTER TABLE `lydia_card` ADD COLUMN `lydia_pay` TEXT NOT NULL DEFAULT 'none'");
  }
}
