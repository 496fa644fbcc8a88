/*
 * Upgrades from schema 90 to 91; its only work is executing the SQL text
 * NativeHelper.getString(11739) returns on the given database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_90_91_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_90_91_Impl() {
    super(90, 91);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(11739));
  }
}
