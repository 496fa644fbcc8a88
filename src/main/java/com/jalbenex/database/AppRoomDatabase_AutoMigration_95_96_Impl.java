/*
 * Moves the schema from 95 to 96. After the NativeHelper statement runs, history gains a nullable
 * main_picture column, which existing rows read as NULL.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_95_96_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_95_96_Impl() {
    super(95, 96);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(1562));
    db.execSQL("ALTER TABLE `history` ADD COLUMN `main_picture` TEXT DEFAULT NULL");
  }
}
