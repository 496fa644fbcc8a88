/*
 * Upgrades from 97 to 98 by rebuilding lydia_card. A NativeHelper-supplied statement runs first
 * and has to leave a _new_lydia_card table, since the INSERT…SELECT copies every listed card
 * column into it. The old table is then dropped and the copy is renamed to lydia_card. Once the
 * schema change is done, the spec object's onPostMigrate hook runs on the same database.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration97To98Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_97_98_Impl extends Migration {
  /**
   * Each migration object builds its own spec here. migrate uses this exact instance for its
   * closing hook.
   */
  public final AutoMigrationSpec autoMigrationSpec = new AutoMigration97To98Specs();

  public AppRoomDatabase_AutoMigration_97_98_Impl() {
    super(97, 98);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(15955));
    db.execSQL("INSERT INTO `_new_lydia_card` (`id`,`name`,`token`,`type`,`emitter_id`,`emitter_type`,`created_at`,`enabled_at`,`expiration`,`expiration_date`,`order_date`,`shipping_date`,`delivery_date`,`last_four`,`pan`,`state`,`card_program_network`,`atm_withdrawal`,`contactless_payment`,`abroad_payment`,`online_payment`,`balance`,`currency`,`account_name`,`target_account_id`,`apple_pay`,`google_pay`,`samsung_pay`,`lydia_pay`,`show_in_carousel`,`created_contactless`,`contactless`,`barcode`,`design`) SELECT `id`,`name`,`token`,`type`,`emitter_id`,`emitter_type`,`created_at`,`enabled_at`,`expiration`,`expiration_date`,`order_date`,`shipping_date`,`delivery_date`,`last_four`,`pan`,`state`,`card_program_network`,`atm_withdrawal`,`contactless_payment`,`abroad_payment`,`online_payment`,`balance`,`currency`,`account_name`,`target_account_id`,`apple_pay`,`google_pay`,`samsung_pay`,`lydia_pay`,`show_in_carousel`,`created_contactless`,`contactless`,`barcode`,`design` FROM `lydia_card`");
    db.execSQL("DROP TABLE `lydia_card`");
    db.execSQL("ALTER TABLE `_new_lydia_card` RENAME TO `lydia_card`");
    // Runs last, after the rename, so the hook sees lydia_card in its new shape. If any earlier
    // statement throws, this call is never reached.
    autoMigrationSpec.onPostMigrate(db);
  }
}
