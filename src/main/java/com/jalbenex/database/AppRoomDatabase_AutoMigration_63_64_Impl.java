/*
 * Upgrades the schema from version 63 to 64 by running one SQL statement, fetched from
 * NativeHelper by its numeric key, against the database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_63_64_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_63_64_Impl() {
    super(63, 64);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(24739));
  }
}
