/*
 * Rebuilds the history table for the 129 to 130 step. First a decoded statement runs. Then
 * _new_history is created and filled from history by column name. The old table is dropped and the
 * new one is renamed into its place. Only after that is the spec's onPostMigrate called, so the
 * callback sees the final history table.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration129To130Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_129_130_Impl extends Migration {
  public final AutoMigrationSpec callback = new AutoMigration129To130Specs();

  public AppRoomDatabase_AutoMigration_129_130_Impl() {
    super(129, 130);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.decode(13298));
    // SQLite cannot change an existing table's column set or constraints in place, so the new
    // shape is built in a staging table keyed on id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_history` (`amount` REAL NOT NULL, `created_at` INTEGER NOT NULL, `id` TEXT NOT NULL, `payer_picture` TEXT, `ref_id` TEXT NOT NULL, `self_payment` INTEGER NOT NULL, `source` TEXT NOT NULL, `souvenir_picture` TEXT, `status` TEXT, `subtitle` TEXT, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `user_label` TEXT, `viewed` INTEGER NOT NULL, `receiver_id` TEXT, `emitter_id` TEXT, `emitter_type` TEXT, `receiver_type` TEXT, `payer_id` TEXT, `payer_name` TEXT, `main_picture` TEXT, `pfm_category` TEXT, `roulette_eligible` INTEGER, `roulette_revealed` INTEGER, `roulette_reward_amount` REAL, `roulette_winning` INTEGER, PRIMARY KEY(`id`))");
    // Columns are copied by name. Any history column not listed here is left behind, and a listed
    // column missing from history makes the insert fail.
    db.execSQL("INSERT INTO `_new_history` (`amount`,`created_at`,`id`,`payer_picture`,`ref_id`,`self_payment`,`source`,`souvenir_picture`,`status`,`subtitle`,`title`,`type`,`user_label`,`viewed`,`receiver_id`,`emitter_id`,`emitter_type`,`receiver_type`,`payer_id`,`payer_name`,`main_picture`,`pfm_category`,`roulette_eligible`,`roulette_revealed`,`roulette_reward_amount`,`roulette_winning`) SELECT `amount`,`created_at`,`id`,`payer_picture`,`ref_id`,`self_payment`,`source`,`souvenir_picture`,`status`,`subtitle`,`title`,`type`,`user_label`,`viewed`,`receiver_id`,`emitter_id`,`emitter_type`,`receiver_type`,`payer_id`,`payer_name`,`main_picture`,`pfm_category`,`roulette_eligible`,`roulette_revealed`,`roulette_reward_amount`,`roulette_winning` FROM `history`");
    db.execSQL("DROP TABLE `history`");
    // The old table is dropped only after the copy, so if the insert fails the original history
    // rows are still there.
    db.execSQL("ALTER TABLE `_new_history` RENAME TO `history`");
    callback.onPostMigrate(db);
  }
}
