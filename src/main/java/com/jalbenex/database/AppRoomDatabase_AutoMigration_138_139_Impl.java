/*
 * Steps the schema from 138 to 139. After a decoded statement runs, it drops
 * buy_now_pay_later_table and rebuilds member through the staging table _new_member. It calls the
 * spec's onPostMigrate only once member has its final shape.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration138To139Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_138_139_Impl extends Migration {
  public final AutoMigrationSpec callback = new AutoMigration138To139Specs();

  public AppRoomDatabase_AutoMigration_138_139_Impl() {
    super(138, 139);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.decode(3696));
    // There is no IF EXISTS, so the step fails when this table is absent. Its rows are discarded,
    // not copied anywhere.
    db.execSQL("DROP TABLE `buy_now_pay_later_table`");
    // SQLite cannot change an existing table's column set, constraints or defaults in place, so
    // member is recreated here with id as primary key. Two columns get defaults:
    // birth_country_alpha_2 defaults to an empty string and is_reopener to 0.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_member` (`account_hash` TEXT NOT NULL, `address` TEXT NOT NULL, `addressComplement` TEXT, `auth_token` TEXT NOT NULL, `birth_city` TEXT NOT NULL, `birth_country` TEXT, `birth_country_alpha_2` TEXT DEFAULT '', `birth_department` TEXT NOT NULL, `birthday` TEXT NOT NULL, `city` TEXT NOT NULL, `civility` TEXT, `country` TEXT NOT NULL, `currency` TEXT NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `fiscal_residency` TEXT, `fiscal_residency_second` TEXT, `is_reopener` INTEGER NOT NULL DEFAULT 0, `tax_identification_number` TEXT, `tax_identification_number_second` TEXT, `id` TEXT NOT NULL, `key_base` TEXT NOT NULL, `kyc_score` TEXT NOT NULL, `last_name` TEXT NOT NULL, `member_has_set_password` INTEGER, `mobile_number` TEXT NOT NULL, `nationality` TEXT, `net_monthly_income` TEXT, `net_source_of_income` TEXT, `photo` TEXT NOT NULL, `professional_situation` TEXT, `public_key` TEXT NOT NULL, `public_key_file` TEXT NOT NULL, `public_token` TEXT NOT NULL, `zip_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Rows are copied by column name. An explicit value from member, including NULL, overrides the
    // defaults declared above, so a member row with NULL in a NOT NULL column such as email makes
    // the whole insert fail.
    db.execSQL("INSERT INTO `_new_member` (`account_hash`,`address`,`addressComplement`,`auth_token`,`birth_city`,`birth_country`,`birth_country_alpha_2`,`birth_department`,`birthday`,`city`,`civility`,`country`,`currency`,`email`,`first_name`,`fiscal_residency`,`fiscal_residency_second`,`is_reopener`,`tax_identification_number`,`tax_identification_number_second`,`id`,`key_base`,`kyc_score`,`last_name`,`member_has_set_password`,`mobile_number`,`nationality`,`net_monthly_income`,`net_source_of_income`,`photo`,`professional_situation`,`public_key`,`public_key_file`,`public_token`,`zip_code`) SELECT `account_hash`,`address`,`addressComplement`,`auth_token`,`birth_city`,`birth_country`,`birth_country_alpha_2`,`birth_department`,`birthday`,`city`,`civility`,`country`,`currency`,`email`,`first_name`,`fiscal_residency`,`fiscal_residency_second`,`is_reopener`,`tax_identification_number`,`tax_identification_number_second`,`id`,`key_base`,`kyc_score`,`last_name`,`member_has_set_password`,`mobile_number`,`nationality`,`net_monthly_income`,`net_source_of_income`,`photo`,`professional_situation`,`public_key`,`public_key_file`,`public_token`,`zip_code` FROM `member`");
    db.execSQL("DROP TABLE `member`");
    // The rename gives the staging table the name member, so later queries and the callback find
    // it under its usual name.
    db.execSQL("ALTER TABLE `_new_member` RENAME TO `member`");
    callback.onPostMigrate(db);
  }
}
