/*
 * Moves the schema from version 105 to 106 by executing the single SQL statement returned by
 * NativeHelper.getString(1946). Room applies it when the stored version is 105.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 105 and
 * version 106.
 */
final class AppRoomDatabase_AutoMigration_105_106_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_105_106_Impl() {
          super(105, 106);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(1946));
     }
}
