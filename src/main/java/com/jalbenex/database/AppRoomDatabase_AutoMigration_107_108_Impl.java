/*
 * Moves the schema from version 107 to 108 by executing the single SQL statement returned by
 * NativeHelper.getString(9351). Room applies it when the stored version is 107.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 107 and
 * version 108.
 */
final class AppRoomDatabase_AutoMigration_107_108_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_107_108_Impl() {
          super(107, 108);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(9351));
     }
}
