/*
 * Upgrades the schema from version 150 to 151 by running one SQL statement, fetched from
 * NativeHelper by its numeric key, against the database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_150_151_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_150_151_Impl() {
    super(150, 151);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(5244));
  }
}
