/*
 * Upgrades the schema from 118 to 119 by running a single statement fetched from NativeHelper by
 * index, with no other step and no post-migrate hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_118_119_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_118_119_Impl() {
    super(118, 119);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(738));
  }
}
