/*
 * Moves the schema from 98 to 99 by executing the single statement NativeHelper.getString(21549)
 * returns; Room calls migrate when upgrading.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_98_99_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_98_99_Impl() {
    super(98, 99);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(21549));
  }
}
