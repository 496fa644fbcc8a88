/*
 * Takes the database from version 99 to 100 with one statement whose SQL text is returned by
 * NativeHelper.getString(25509).
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_99_100_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_99_100_Impl() {
    super(99, 100);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(25509));
  }
}
