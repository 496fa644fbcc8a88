/*
 * Takes the database from version 93 to 94 with one statement whose SQL text is returned by
 * NativeHelper.getString(18795).
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_93_94_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_93_94_Impl() {
    super(93, 94);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(18795));
  }
}
