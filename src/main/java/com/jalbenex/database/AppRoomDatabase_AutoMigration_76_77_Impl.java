/*
 * Upgrades the schema from version 76 to 77 by running one SQL statement, fetched from
 * NativeHelper by its numeric key, against the database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_76_77_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_76_77_Impl() {
    super(76, 77);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(9751));
  }
}
