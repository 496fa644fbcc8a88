/*
 * Upgrades the schema from 114 to 115: after a statement fetched from NativeHelper, it creates an
 * empty `default_iban` table keyed by its text `id` column.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_114_115_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_114_115_Impl() {
    super(114, 115);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(8359));
    // No spec is attached to this migration, so no post-migrate hook runs after the table is
    // created.
    db.execSQL("CREATE TABLE IF NOT EXISTS `default_iban` (`id` TEXT NOT NULL, `account_id` INTEGER NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `iban_name` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
