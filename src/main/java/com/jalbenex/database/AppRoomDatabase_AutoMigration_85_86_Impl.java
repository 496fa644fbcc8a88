/*
 * Takes the database from version 85 to 86 with one statement whose SQL text is returned by
 * NativeHelper.getString(2918).
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_85_86_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_85_86_Impl() {
    super(85, 86);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(2918));
  }
}
