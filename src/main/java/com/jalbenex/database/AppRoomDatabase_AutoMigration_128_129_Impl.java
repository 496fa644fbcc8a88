/*
 * Moves the schema from version 128 to 129. It runs one statement taken from NativeHelper.decode,
 * creates the favorite_contacts table, and then hands the database to the spec's onPostMigrate.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration128To129Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_128_129_Impl extends Migration {
  public final AutoMigrationSpec callback = new AutoMigration128To129Specs();

  public AppRoomDatabase_AutoMigration_128_129_Impl() {
    super(128, 129);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.decode(18879));
    // IF NOT EXISTS makes this a no-op when favorite_contacts is already there, so any existing
    // rows and columns are kept as they are.
    db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_contacts` (`id` INTEGER NOT NULL, `weighted_score` REAL NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `user_picture` TEXT, `phone` TEXT NOT NULL, PRIMARY KEY(`id`))");
    callback.onPostMigrate(db);
  }
}
