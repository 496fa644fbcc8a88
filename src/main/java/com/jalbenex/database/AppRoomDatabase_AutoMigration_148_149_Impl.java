/*
 * Moves the database from version 148 to 149 by rebuilding `bank_account`: a SQL statement fetched
 * from NativeHelper runs first, then the rows are copied into `_new_bank_account`, the old table
 * is dropped, the copy is renamed, and the spec's post-migration hook runs last.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration148To149Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_148_149_Impl extends Migration {
  public final AutoMigrationSpec autoMigrationSpec;

  public AppRoomDatabase_AutoMigration_148_149_Impl() {
    super(148, 149);
    autoMigrationSpec = new AutoMigration148To149Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(25133));
    // Fails unless `_new_bank_account` exists by now; only the thirteen listed columns are carried
    // over to the rebuilt table.
    db.execSQL("INSERT INTO `_new_bank_account` (`id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`display_balance`,`display_image`,`date_updated`,`type`) SELECT `id`,`name`,`picture_url`,`balance`,`currency`,`emoji`,`emitter_id`,`emitter_type`,`order`,`display_balance`,`display_image`,`date_updated`,`type` FROM `bank_account`");
    db.execSQL("DROP TABLE `bank_account`");
    db.execSQL("ALTER TABLE `_new_bank_account` RENAME TO `bank_account`");
    autoMigrationSpec.onPostMigrate(db);
  }
}
