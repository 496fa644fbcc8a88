/*
 * Upgrades the schema from 124 to 125 by running a single statement fetched from NativeHelper by
 * index, with no other step and no post-migrate hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_124_125_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_124_125_Impl() {
    super(124, 125);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(17175));
  }
}
