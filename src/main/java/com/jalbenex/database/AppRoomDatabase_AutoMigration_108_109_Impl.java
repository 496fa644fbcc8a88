/*
 * Moves the schema from version 108 to 109 by executing the single SQL statement returned by
 * NativeHelper.getString(20812). Room applies it when the stored version is 108.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 108 and
 * version 109.
 */
final class AppRoomDatabase_AutoMigration_108_109_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_108_109_Impl() {
          super(108, 109);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(20812));
     }
}
