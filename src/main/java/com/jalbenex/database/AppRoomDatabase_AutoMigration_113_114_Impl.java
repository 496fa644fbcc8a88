/*
 * Upgrades the schema from version 113 to 114 by narrowing `mandate_v2` to seven columns. After a
 * statement fetched from NativeHelper, it rebuilds the table by create, copy, drop and rename,
 * then calls the spec's onPostMigrate hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration113To114Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_113_114_Impl extends Migration {
  public final AutoMigrationSpec spec;

  public AppRoomDatabase_AutoMigration_113_114_Impl() {
    super(113, 114);
    this.spec = new AutoMigration113To114Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(16820));
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_mandate_v2` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `lydia_account_id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `debtor_name` TEXT NOT NULL, `debtor_iban` TEXT NOT NULL, `creditor_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Only the seven listed columns are copied, so values in the nine other old columns, such as
    // `umr` and `signed_at`, are discarded when the old table is dropped.
    db.execSQL("INSERT INTO `_new_mandate_v2` (`id`,`label`,`lydia_account_id`,`enabled`,`debtor_name`,`debtor_iban`,`creditor_name`) SELECT `id`,`label`,`lydia_account_id`,`enabled`,`debtor_name`,`debtor_iban`,`creditor_name` FROM `mandate_v2`");
    db.execSQL("DROP TABLE `mandate_v2`");
    db.execSQL("ALTER TABLE `_new_mandate_v2` RENAME TO `mandate_v2`");
    spec.onPostMigrate(db);
  }
}
