/*
 * Upgrades from schema 96 to 97; its only work is executing the SQL text
 * NativeHelper.getString(12390) returns on the given database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_96_97_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_96_97_Impl() {
    super(96, 97);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(12390));
  }
}
