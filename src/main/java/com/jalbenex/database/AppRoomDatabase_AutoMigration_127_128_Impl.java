/*
 * Upgrades the schema from 127 to 128: after a statement fetched from NativeHelper, it creates an
 * empty `gamification_transaction` table.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_127_128_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_127_128_Impl() {
    super(127, 128);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(2471));
    // With AUTOINCREMENT, SQLite never reuses an `id` from a deleted row. `weeks_completed` is
    // stored as TEXT, while the three reward flags are INTEGER columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS `gamification_transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `current_week_number` INTEGER NOT NULL, `current_week_transactions_number` INTEGER NOT NULL, `weeks_completed` TEXT NOT NULL, `is_first_reward_unlocked` INTEGER NOT NULL, `is_second_reward_unlocked` INTEGER NOT NULL, `is_third_reward_unlocked` INTEGER NOT NULL)");
  }
}
