/*
 * Upgrades the Room database schema from version 112 to 113. migrate first runs a statement
 * fetched by index from NativeHelper, then drops two tables and creates three new empty ones. It
 * then rebuilds five account tables by copy-and-rename and finally hands the database to the
 * spec's onPostMigrate hook. Each rebuild follows the same order: create a `_new_` table with the
 * target schema, copy every row across, drop the old table, then rename the new one into its
 * place.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration112To113Specs;

import app.strings.NativeHelper;

/**
 * Room picks this migration when the stored database version is 112 and a newer version is
 * expected; it applies such migrations one version step at a time.
 */
final class AppRoomDatabase_AutoMigration_112_113_Impl extends Migration {
  /**
   * Spec whose onPostMigrate runs last in migrate, after every schema statement has completed, so
   * it sees the final version 113 tables.
   */
  public final AutoMigrationSpec spec;

  public AppRoomDatabase_AutoMigration_112_113_Impl() {
    // Fixes the range 112 to 113; Room matches these two numbers against the version stored in the
    // database file.
    super(112, 113);
    this.spec = new AutoMigration112To113Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The fetched statement runs before anything else, so later steps see whatever it changes; if
    // it throws, nothing after it runs.
    db.execSQL(NativeHelper.get(1211));
    // Rows in `iban` and `mandate_table` are not copied anywhere before these drops, so their
    // contents are discarded and the tables created below start empty.
    db.execSQL("DROP TABLE `iban`");
    db.execSQL("DROP TABLE `mandate_table`");
    // IF NOT EXISTS makes this a no-op when a table of that name is already present, and that
    // table's existing columns are left as they are.
    db.execSQL("CREATE TABLE IF NOT EXISTS `lydia_account_iban` (`id` TEXT NOT NULL, `lydia_account_id` INTEGER NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `beneficiary_iban` (`id` TEXT NOT NULL, `iban_id` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `mandate_v2` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `lydia_account_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `umr` TEXT NOT NULL, `signed_at` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `debtor_name` TEXT NOT NULL, `debtor_iban` TEXT NOT NULL, `debtor_iban_id` TEXT NOT NULL, `member_id` INTEGER NOT NULL, `creditor_name` TEXT NOT NULL, `creditor_iban` TEXT NOT NULL, `creditor_id` TEXT NOT NULL, `sepa_creditor_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Column names are backtick-quoted because `order` is an SQL keyword and would otherwise break
    // parsing.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_sub_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `account_type` TEXT, `objective_amount` INTEGER, `archived_date` INTEGER, `is_archived` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
    // Every old column is named, so the old `sub_account` must already have all seventeen of them,
    // including `is_archived`; if one is absent the SELECT fails. The copy must come before the
    // DROP below or the rows would be lost.
    db.execSQL("INSERT INTO `_new_sub_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`creation_date`,`display_balance`,`display_image`,`display_history`,`account_type`,`objective_amount`,`archived_date`,`is_archived`) SELECT `id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`creation_date`,`display_balance`,`display_image`,`display_history`,`account_type`,`objective_amount`,`archived_date`,`is_archived` FROM `sub_account`");
    // The old table is dropped before the rename because two tables cannot share the name
    // `sub_account`.
    db.execSQL("DROP TABLE `sub_account`");
    db.execSQL("ALTER TABLE `_new_sub_account` RENAME TO `sub_account`");
    // Same rebuild for `main_account`, with thirteen columns and none of the sub-account extras
    // such as `account_type` or `is_archived`.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_main_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_main_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`creation_date`,`display_balance`,`display_image`,`display_history`) SELECT `id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`creation_date`,`display_balance`,`display_image`,`display_history` FROM `main_account`");
    db.execSQL("DROP TABLE `main_account`");
    db.execSQL("ALTER TABLE `_new_main_account` RENAME TO `main_account`");
    // The savings rebuild declares `status`, `saving_id`, `type` and `coming_savings` as NOT NULL
    // with no default, so an old row holding NULL in any of them makes the INSERT below fail.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_saving_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `status` TEXT NOT NULL, `saving_id` TEXT NOT NULL, `type` TEXT NOT NULL, `coming_savings` REAL NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_saving_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`creation_date`,`display_balance`,`display_image`,`display_history`,`status`,`saving_id`,`type`,`coming_savings`) SELECT `id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`creation_date`,`display_balance`,`display_image`,`display_history`,`status`,`saving_id`,`type`,`coming_savings` FROM `saving_account`");
    db.execSQL("DROP TABLE `saving_account`");
    db.execSQL("ALTER TABLE `_new_saving_account` RENAME TO `saving_account`");
    // `bank_account` has no `creation_date` column and keeps `date_updated` as TEXT.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_bank_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `date_updated` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_bank_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`display_balance`,`display_image`,`display_history`,`date_updated`,`type`) SELECT `id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`display_balance`,`display_image`,`display_history`,`date_updated`,`type` FROM `bank_account`");
    db.execSQL("DROP TABLE `bank_account`");
    db.execSQL("ALTER TABLE `_new_bank_account` RENAME TO `bank_account`");
    // `creation_date` is copied from the old table below, so its declared default only applies to
    // rows inserted later without that column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_credit_line_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `order` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `available_credit_line_balance` REAL NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `status` TEXT NOT NULL, `credit_type` TEXT NOT NULL, `emoji` TEXT NOT NULL, `display_emoji` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `reload_status` TEXT NOT NULL, `reload_url` TEXT NOT NULL, `type` TEXT NOT NULL, `creation_date` INTEGER NOT NULL DEFAULT 'CURRENT_TIMESTAMP', PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_credit_line_account` (`id`,`name`,`picture_url`,`order`,`balance`,`currency`,`available_credit_line_balance`,`display_image`,`display_history`,`display_balance`,`account_type`,`status`,`credit_type`,`emoji`,`display_emoji`,`emitter_type`,`emitter_id`,`reload_status`,`reload_url`,`type`,`creation_date`) SELECT `id`,`name`,`picture_url`,`order`,`balance`,`currency`,`available_credit_line_balance`,`display_image`,`display_history`,`display_balance`,`account_type`,`status`,`credit_type`,`emoji`,`display_emoji`,`emitter_type`,`emitter_id`,`reload_status`,`reload_url`,`type`,`creation_date` FROM `credit_line_account`");
    db.execSQL("DROP TABLE `credit_line_account`");
    db.execSQL("ALTER TABLE `_new_credit_line_account` RENAME TO `credit_line_account`");
    // Reached only after all five rebuilds succeed; if any earlier execSQL throws, this hook never
    // runs.
    spec.onPostMigrate(db);
  }
}
