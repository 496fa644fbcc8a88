/*
 * Moves the database from version 147 to 148 by rebuilding `lydia_card`: it runs a SQL statement
 * fetched from NativeHelper, copies the listed columns of every row into `_new_lydia_card`, drops
 * the old table, renames the copy into its place, and then passes the database to the spec's
 * post-migration hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration147To148Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_147_148_Impl extends Migration {
  /**
   * Built once in the constructor; its onPostMigrate is called only after the rebuilt table has
   * its final name.
   */
  public final AutoMigrationSpec autoMigrationSpec;

  public AppRoomDatabase_AutoMigration_147_148_Impl() {
    super(147, 148);
    autoMigrationSpec = new AutoMigration147To148Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(3160));
    // Fails unless `_new_lydia_card` already exists at this point; any column of the old table not
    // named in this list does not survive the drop that follows.
    db.execSQL("INSERT INTO `_new_lydia_card` (`id`,`name`,`token`,`type`,`emitter_id`,`emitter_type`,`created_at`,`enabled_at`,`expiration`,`expiration_date`,`order_date`,`shipping_date`,`delivery_date`,`last_four`,`pan`,`state`,`card_program_network`,`atm_withdrawal`,`contactless_payment`,`abroad_payment`,`online_payment`,`balance`,`currency`,`account_name`,`target_account_id`,`apple_pay`,`google_pay`,`samsung_pay`,`show_in_carousel`,`created_contactless`,`contactless`,`barcode`,`design`,`extra_line_1`,`extra_line_2`,`renewed`,`renewed_marqeta_card_token`,`usage_context`) SELECT `id`,`name`,`token`,`type`,`emitter_id`,`emitter_type`,`created_at`,`enabled_at`,`expiration`,`expiration_date`,`order_date`,`shipping_date`,`delivery_date`,`last_four`,`pan`,`state`,`card_program_network`,`atm_withdrawal`,`contactless_payment`,`abroad_payment`,`online_payment`,`balance`,`currency`,`account_name`,`target_account_id`,`apple_pay`,`google_pay`,`samsung_pay`,`show_in_carousel`,`created_contactless`,`contactless`,`barcode`,`design`,`extra_line_1`,`extra_line_2`,`renewed`,`renewed_marqeta_card_token`,`usage_context` FROM `lydia_card`");
    // The drop must follow the copy, or the rows are lost, and precede the rename, which would
    // otherwise clash with the existing `lydia_card` name.
    db.execSQL("DROP TABLE `lydia_card`");
    db.execSQL("ALTER TABLE `_new_lydia_card` RENAME TO `lydia_card`");
    autoMigrationSpec.onPostMigrate(db);
  }
}
