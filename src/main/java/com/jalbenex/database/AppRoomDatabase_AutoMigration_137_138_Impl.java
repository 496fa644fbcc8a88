/*
 * Steps the schema from version 137 to 138 by running the single statement that
 * NativeHelper.decode returns for its number; no callback follows.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_137_138_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_137_138_Impl() {
    super(137, 138);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.decode(26198));
  }
}
