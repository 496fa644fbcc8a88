/*
 * Moves the schema from 82 to 83. It runs a NativeHelper-supplied statement, then adds a nullable
 * tax_identification_number_second column to member, which existing rows read as NULL.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_82_83_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_82_83_Impl() {
    super(82, 83);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(19968));
    db.execSQL("ALTER TABLE `member` ADD COLUMN `tax_identification_number_second` TEXT DEFAULT NULL");
  }
}
