/*
 * Upgrades the schema from 122 to 123 by running a single statement fetched from NativeHelper by
 * index, with no other step and no post-migrate hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_122_123_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_122_123_Impl() {
    super(122, 123);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(21335));
  }
}
