/*
 * Moves the schema from version 111 to 112. It runs one statement from NativeHelper, adds an
 * include_recurring flag to spendings_config with a default of 0, and creates a table that links
 * config ids to category ids.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 111 and
 * version 112.
 */
final class AppRoomDatabase_AutoMigration_111_112_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_111_112_Impl() {
          super(111, 112);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(1035));
          db.execSQL("ALTER TABLE `spendings_config` ADD COLUMN `include_recurring` INTEGER NOT NULL DEFAULT 0");
          // The composite primary key lets a config hold many categories but each category only
          // once; for example, inserting (1, 'food') twice violates the key.
          db.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config_categories` (`spendings_config_id` INTEGER NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`spendings_config_id`, `category_id`))");
     }
}
