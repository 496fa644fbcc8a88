/*
 * Moves the schema from 84 to 85 by executing the single statement NativeHelper.getString(7088)
 * returns; Room calls migrate when upgrading.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_84_85_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_84_85_Impl() {
    super(84, 85);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(7088));
  }
}
