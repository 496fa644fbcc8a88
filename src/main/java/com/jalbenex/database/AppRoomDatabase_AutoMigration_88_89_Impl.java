/*
 * Upgrades from schema 88 to 89; its only work is executing the SQL text
 * NativeHelper.getString(22666) returns on the given database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_88_89_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_88_89_Impl() {
    super(88, 89);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(22666));
  }
}
