/*
 * Upgrades the schema from 117 to 118: after a statement fetched from NativeHelper, it creates an
 * empty `referee` table keyed by `member_id`.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_117_118_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_117_118_Impl() {
    super(117, 118);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(19406));
    // Only `member_id` is NOT NULL; the two name columns and `image_url` accept NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `referee` (`member_id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `image_url` TEXT, PRIMARY KEY(`member_id`))");
  }
}
