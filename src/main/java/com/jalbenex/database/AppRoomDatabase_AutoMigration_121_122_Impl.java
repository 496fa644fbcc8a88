/*
 * Upgrades the schema from 121 to 122. It adds a config reference column to
 * `spendings_categorized_period`, then rebuilds `spendings_config` with a new `display_name`
 * column and column defaults, and ends with the spec's onPostMigrate hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration120To121Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_121_122_Impl extends Migration {
  public final AutoMigrationSpec spec;

  public AppRoomDatabase_AutoMigration_121_122_Impl() {
    super(121, 122);
    this.spec = new AutoMigration120To121Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(5575));
    // NOT NULL with DEFAULT 0 lets the column be added to a table that already has rows; every
    // existing row gets `spendings_config_id` 0.
    db.execSQL("ALTER TABLE `spendings_categorized_period` ADD COLUMN `spendings_config_id` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_spendings_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interval` TEXT NOT NULL DEFAULT 'week', `select_all` INTEGER NOT NULL DEFAULT 1, `select_all_categories` INTEGER NOT NULL DEFAULT 1, `include_recurring` INTEGER NOT NULL DEFAULT 0, `display_name` TEXT NOT NULL DEFAULT '')");
    // `display_name` is left out of the column list, so each copied row takes the default of an
    // empty string: old row (3, 'month', 1, 0, 1) becomes (3, 'month', 1, 0, 1, ''). Copied `id`
    // values are kept as they are.
    db.execSQL("INSERT INTO `_new_spendings_config` (`id`,`interval`,`select_all`,`select_all_categories`,`include_recurring`) SELECT `id`,`interval`,`select_all`,`select_all_categories`,`include_recurring` FROM `spendings_config`");
    db.execSQL("DROP TABLE `spendings_config`");
    db.execSQL("ALTER TABLE `_new_spendings_config` RENAME TO `spendings_config`");
    spec.onPostMigrate(db);
  }
}
