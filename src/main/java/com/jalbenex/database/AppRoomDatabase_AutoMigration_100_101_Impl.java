/*
 * Moves the schema from version 100 to 101 by running one SQL statement whose text comes from
 * NativeHelper.getString(8968). Room selects this migration by the start and end versions passed
 * to super.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 100 and
 * version 101.
 */
final class AppRoomDatabase_AutoMigration_100_101_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_100_101_Impl() {
          super(100, 101);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(8968));
     }
}
