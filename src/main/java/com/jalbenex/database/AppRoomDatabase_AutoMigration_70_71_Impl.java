/*
 * Registers the 70-to-71 step with no SQL to run, so Room can pass through version 71 without
 * touching the schema.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppRoomDatabase_AutoMigration_70_71_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_70_71_Impl() {
    super(70, 71);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
