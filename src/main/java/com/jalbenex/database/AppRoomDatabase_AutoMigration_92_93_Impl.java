/*
 * Moves the schema from 92 to 93 by executing the single statement NativeHelper.getString(21391)
 * returns; Room calls migrate when upgrading.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_92_93_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_92_93_Impl() {
    super(92, 93);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(21391));
  }
}
