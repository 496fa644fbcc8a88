/*
 * Moves the schema from version 103 to 104 by executing the single SQL statement returned by
 * NativeHelper.getString(15269). Room applies it when the stored version is 103.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 103 and
 * version 104.
 */
final class AppRoomDatabase_AutoMigration_103_104_Impl extends Migration {
     public AppRoomDatabase_AutoMigration_103_104_Impl() {
          super(103, 104);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(15269));
     }
}
