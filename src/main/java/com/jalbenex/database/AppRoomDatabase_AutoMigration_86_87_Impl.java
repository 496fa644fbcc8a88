/*
 * Moves the schema from 86 to 87. It runs a NativeHelper-supplied statement and then creates
 * spendings_config if it is missing. In that table account_id is the only nullable column, and id
 * alone forms the primary key.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_86_87_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_86_87_Impl() {
    super(86, 87);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(7870));
    db.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config` (`id` INTEGER NOT NULL, `account_id` INTEGER, `interval` TEXT NOT NULL, `show_recurring` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
