/*
 * Takes the database from version 87 to 88 by executing the one statement returned from
 * NativeHelper.getString(14173).
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_87_88_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_87_88_Impl() {
    super(87, 88);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(14173));
  }
}
