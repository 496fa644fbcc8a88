/*
 * Upgrades the schema from version 77 to 78 by running one SQL statement, fetched from
 * NativeHelper by its numeric key, against the database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_77_78_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_77_78_Impl() {
    super(77, 78);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(12263));
  }
}
