/*
 * Moves the database from version 69 to 70: a SQL statement fetched from NativeHelper runs first,
 * then four tables are created if absent (`history_configs`, `credit_line`, `credit_line_request`
 * and `credit_line_account`), and finally the HistoryConfigsAutoMigration spec's post-migration
 * hook gets the database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_69_70_Impl extends Migration {
  /**
   * Built once in the constructor; its hook runs only after all four tables exist.
   */
  public final AutoMigrationSpec autoMigrationSpec;

  public AppRoomDatabase_AutoMigration_69_70_Impl() {
    super(69, 70);
    autoMigrationSpec = new HistoryConfigsAutoMigration();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(12164));
    // The primary key spans `id` and `type`, so the same id may appear once for each type.
    db.execSQL("CREATE TABLE IF NOT EXISTS `history_configs` (`oldest` TEXT NOT NULL, `newest` TEXT NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `credit_line` (`member_id` TEXT NOT NULL, `status` TEXT NOT NULL, `available_credit_balance` REAL NOT NULL, `balance` REAL NOT NULL, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`member_id`))");
    // AUTOINCREMENT means SQLite assigns `credit_line_request_id` for inserted rows and does not
    // reuse ids of deleted rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `credit_line_request` (`credit_line_request_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `additional_address` TEXT NOT NULL, `address` TEXT NOT NULL, `birth_country` TEXT NOT NULL, `birth_department` TEXT NOT NULL, `charges` INTEGER NOT NULL, `city` TEXT NOT NULL, `contract` TEXT NOT NULL, `iban` TEXT NOT NULL, `income` INTEGER NOT NULL, `insurance` INTEGER NOT NULL, `owner_status` TEXT NOT NULL, `profession` TEXT NOT NULL, `zipcode` TEXT NOT NULL, `marital_status` TEXT NOT NULL, `tos_accepted` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `credit_line_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `order` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `available_credit_line_balance` REAL NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `status` TEXT NOT NULL, `credit_type` TEXT NOT NULL, `emoji` TEXT NOT NULL, `display_emoji` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `bic` TEXT NOT NULL, `iban` TEXT NOT NULL, `reload_status` TEXT NOT NULL, `reload_url` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Called last so the hook sees the full version-70 schema.
    autoMigrationSpec.onPostMigrate(db);
  }
}
