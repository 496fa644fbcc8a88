/*
 * Moves the database from version 74 to 75 by rebuilding `member`: a SQL statement fetched from
 * NativeHelper runs, every row's listed columns are copied into `_new_member`, the old table is
 * dropped, the copy takes its name, and the spec's post-migration hook runs last.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration74To75Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_74_75_Impl extends Migration {
  /**
   * Built once in the constructor; its hook runs only after `member` has been rebuilt.
   */
  public final AutoMigrationSpec autoMigrationSpec;

  public AppRoomDatabase_AutoMigration_74_75_Impl() {
    super(74, 75);
    autoMigrationSpec = new AutoMigration74To75Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(18823));
    // Fails unless `_new_member` exists at this point; any old column not named here does not
    // survive the drop.
    db.execSQL("INSERT INTO `_new_member` (`id`,`email`,`auth_token`,`mobile_number`,`first_name`,`last_name`,`public_key_file`,`public_key`,`key_base`,`address`,`addressComplement`,`zip_code`,`city`,`photo`,`public_token`,`account_hash`,`country`,`currency`,`birthday`,`birth_city`,`birth_department`,`birth_country`,`kyc_score`,`net_monthly_income`,`net_source_of_income`,`professional_situation`,`fiscal_residency`,`fiscal_residency_second`,`nationality`,`civility`) SELECT `id`,`email`,`auth_token`,`mobile_number`,`first_name`,`last_name`,`public_key_file`,`public_key`,`key_base`,`address`,`addressComplement`,`zip_code`,`city`,`photo`,`public_token`,`account_hash`,`country`,`currency`,`birthday`,`birth_city`,`birth_department`,`birth_country`,`kyc_score`,`net_monthly_income`,`net_source_of_income`,`professional_situation`,`fiscal_residency`,`fiscal_residency_second`,`nationality`,`civility` FROM `member`");
    // The drop must come after the copy, or the rows are lost, and before the rename, whose target
    // name would otherwise be taken.
    db.execSQL("DROP TABLE `member`");
    db.execSQL("ALTER TABLE `_new_member` RENAME TO `member`");
    autoMigrationSpec.onPostMigrate(db);
  }
}
