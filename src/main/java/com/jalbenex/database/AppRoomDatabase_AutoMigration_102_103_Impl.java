/*
 * Moves the schema from version 102 to 103 by executing the single SQL statement returned by
 * NativeHelper.getString(4925). Room applies it when the stored version is 102.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 102 and
 * version 103.
 */
final class AppRoomDatabase_AutoMigration_102_103_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_102_103_Impl() {
          super(102, 103);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(4925));
     }
}
