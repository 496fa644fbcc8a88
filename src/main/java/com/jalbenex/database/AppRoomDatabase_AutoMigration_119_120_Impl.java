/*
 * Upgrades the schema from 119 to 120 by rebuilding `insurance_info` so it keeps only `id` and
 * `reference_provider`. A statement fetched from NativeHelper runs first, and the spec's
 * onPostMigrate hook runs last.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration119To120Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_119_120_Impl extends Migration {
  public final AutoMigrationSpec spec;

  public AppRoomDatabase_AutoMigration_119_120_Impl() {
    super(119, 120);
    this.spec = new AutoMigration119To120Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(11774));
    // This INSERT needs `_new_insurance_info` to exist already, otherwise execSQL throws and the
    // migration stops; any old columns other than the two listed are lost at the drop that
    // follows.
    db.execSQL("INSERT INTO `_new_insurance_info` (`id`,`reference_provider`) SELECT `id`,`reference_provider` FROM `insurance_info`");
    db.execSQL("DROP TABLE `insurance_info`");
    db.execSQL("ALTER TABLE `_new_insurance_info` RENAME TO `insurance_info`");
    spec.onPostMigrate(db);
  }
}
