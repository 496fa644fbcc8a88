/*
 * Upgrades version 68 to 69 by running a SQL statement fetched from NativeHelper, adding a counter
 * column to `favorite_contact` and creating `batman_game_stats`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_68_69_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_68_69_Impl() {
    super(68, 69);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(25756));
    // Existing contacts start with a count of 0, which the NOT NULL column requires.
    db.execSQL("ALTER TABLE `favorite_contact` ADD COLUMN `batarang_received_count` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `batman_game_stats` (`batarang_sent_count` INTEGER NOT NULL, `batarang_received_count` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
