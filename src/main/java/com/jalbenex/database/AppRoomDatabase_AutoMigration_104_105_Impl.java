/*
 * Moves the schema from version 104 to 105. It runs one statement from NativeHelper, then adds
 * survey_id to the conversation table.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 104 and
 * version 105.
 */
final class AppRoomDatabase_AutoMigration_104_105_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_104_105_Impl() {
          super(104, 105);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(792));
          // DEFAULT 0 gives every existing conversation row a survey_id of 0, which the NOT NULL
          // constraint requires.
          db.execSQL("ALTER TABLE `conversation` ADD COLUMN `survey_id` INTEGER NOT NULL DEFAULT 0");
     }
}
