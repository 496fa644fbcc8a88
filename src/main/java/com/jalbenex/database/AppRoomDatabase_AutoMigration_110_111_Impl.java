/*
 * Moves the schema from version 110 to 111 in a fixed order. It runs one statement from
 * NativeHelper, adds two columns, creates two spendings tables, rebuilds spendings_config by copy
 * and swap, and finally calls the spec's onPostMigrate. The hook runs last, so it sees the
 * finished schema, including the rebuilt config table.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration110To111Specs;

import app.strings.NativeHelper;

/**
 * The database Migration contract between the implementations between version 110 and
 * version 111.
 */
final class AppRoomDatabase_AutoMigration_110_111_Impl extends Migration {
     /**
      * Created once per migration object; migrate calls its onPostMigrate after every SQL step has
      * succeeded.
      */
     public final AutoMigrationSpec spec = new AutoMigration110To111Specs();

     public AppRoomDatabase_AutoMigration_110_111_Impl() {
          super(110, 111);
     }

     @Override
     public void migrate(@NonNull final SupportSQLiteDatabase db) {
          db.execSQL(NativeHelper.getString(19115));
          db.execSQL("ALTER TABLE `history` ADD COLUMN `include_in_spendings_widget` INTEGER NOT NULL DEFAULT 0");
          db.execSQL("ALTER TABLE `spendings_period` ADD COLUMN `interval` TEXT NOT NULL DEFAULT 'week'");
          db.execSQL("CREATE TABLE IF NOT EXISTS `spendings_categorized_period` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `period_key` TEXT NOT NULL, `amount` REAL NOT NULL, `category_id` TEXT NOT NULL)");
          db.execSQL("CREATE TABLE IF NOT EXISTS `spendings_categories` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `emoji` TEXT NOT NULL, PRIMARY KEY(`id`))");
          // The replacement table declares DEFAULT 'week' on interval. Only id, interval and
          // select_all are copied into it, so data in any other column of the old spendings_config
          // is lost with the DROP.
          db.execSQL("CREATE TABLE IF NOT EXISTS `_new_spendings_config` (`id` INTEGER NOT NULL, `interval` TEXT NOT NULL DEFAULT 'week', `select_all` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // The copy must run before the DROP; in the reverse order every stored config row would
          // be lost.
          db.execSQL("INSERT INTO `_new_spendings_config` (`id`,`interval`,`select_all`) SELECT `id`,`interval`,`select_all` FROM `spendings_config`");
          db.execSQL("DROP TABLE `spendings_config`");
          // The rename restores the original name, so onPostMigrate and later statements find the
          // rebuilt table as spendings_config.
          db.execSQL("ALTER TABLE `_new_spendings_config` RENAME TO `spendings_config`");
          spec.onPostMigrate(db);
     }
}
