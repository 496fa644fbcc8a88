/*
 * Upgrades the schema from 123 to 124 by running a single statement fetched from NativeHelper by
 * index, with no other step and no post-migrate hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_123_124_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_123_124_Impl() {
    super(123, 124);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(8293));
  }
}
