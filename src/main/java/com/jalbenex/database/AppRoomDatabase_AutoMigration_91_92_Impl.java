/*
 * Takes the database from version 91 to 92 by executing the one statement returned from
 * NativeHelper.getString(14863).
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_91_92_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_91_92_Impl() {
    super(91, 92);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(14863));
  }
}
