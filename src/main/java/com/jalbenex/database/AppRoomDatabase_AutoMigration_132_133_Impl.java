/*
 * Steps the schema from version 132 to 133 by running the single statement that
 * NativeHelper.decode returns for its number; no callback follows.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_132_133_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_132_133_Impl() {
    super(132, 133);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.decode(5075));
  }
}
