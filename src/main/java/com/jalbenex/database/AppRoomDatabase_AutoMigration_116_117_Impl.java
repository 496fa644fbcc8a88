/*
 * Upgrades the schema from 116 to 117: after running a statement fetched from NativeHelper, it
 * adds three nullable columns to `history`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_116_117_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_116_117_Impl() {
    super(116, 117);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(9880));
    // Existing `history` rows get NULL in each new column, since the default is NULL and no UPDATE
    // follows.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `roulette_revealed` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `roulette_reward_amount` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `roulette_winning` INTEGER DEFAULT NULL");
  }
}
