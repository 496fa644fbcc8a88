/*
 * Moves the schema from 83 to 84 by running a NativeHelper-supplied statement and then creating
 * login_2fa. IF NOT EXISTS turns the create into a no-op when that table is already present.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_83_84_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_83_84_Impl() {
    super(83, 84);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(13616));
    db.execSQL("CREATE TABLE IF NOT EXISTS `login_2fa` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `phone` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `uniqueID` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
  }
}
