/*
 * Steps the schema from 141 to 142. After a decoded statement runs, it creates history_v2 with its
 * full column set and then calls the spec's onPostMigrate. Nothing in this method copies rows from
 * history or drops it. As far as this method goes, history_v2 starts empty and history is left
 * unchanged.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration141To142Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_141_142_Impl extends Migration {
  public final AutoMigrationSpec callback = new AutoMigration141To142Specs();

  public AppRoomDatabase_AutoMigration_141_142_Impl() {
    super(141, 142);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.decode(12351));
    // IF NOT EXISTS leaves an existing history_v2 untouched. The NOT NULL flag columns carry
    // DEFAULT 0 and fees carries DEFAULT 0.0, so inserts may omit them. Nine NOT NULL columns have
    // no default and must be given on every insert: amount, created_at, id, self_payment, source,
    // ref_id, title, type and viewed.
    db.execSQL("CREATE TABLE IF NOT EXISTS `history_v2` (`amount` REAL NOT NULL, `can_add_picture` INTEGER NOT NULL DEFAULT 0, `can_ask_refund` INTEGER NOT NULL DEFAULT 0, `can_be_withdrawn` INTEGER NOT NULL DEFAULT 0, `can_cancel_pending` INTEGER NOT NULL DEFAULT 0, `can_cps` INTEGER NOT NULL DEFAULT 0, `can_do_p2p_to_same_user` INTEGER NOT NULL DEFAULT 0, `can_do_recurring` INTEGER NOT NULL DEFAULT 0, `can_donate` INTEGER NOT NULL DEFAULT 0, `can_edit_label` INTEGER NOT NULL DEFAULT 0, `can_help` INTEGER NOT NULL DEFAULT 0, `can_make_credit` INTEGER NOT NULL DEFAULT 0, `can_open_pdf` INTEGER NOT NULL DEFAULT 0, `can_refund` INTEGER NOT NULL DEFAULT 0, `can_split` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL, `fees` REAL NOT NULL DEFAULT 0.0, `id` TEXT NOT NULL, `is_instant` INTEGER NOT NULL DEFAULT 0, `self_payment` INTEGER NOT NULL, `is_refund_requested` INTEGER NOT NULL DEFAULT 0, `is_refund_done` INTEGER NOT NULL DEFAULT 0, `main_picture` TEXT, `source` TEXT NOT NULL, `souvenir_picture` TEXT, `ref_id` TEXT NOT NULL, `status` TEXT, `subtitle` TEXT, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `user_label` TEXT, `viewed` INTEGER NOT NULL, `receipt_picture` TEXT, `fees_origin` TEXT, `lydia_account_id` TEXT, `splitter_pub_uuid` TEXT, `pfm_category` TEXT, `original_amount_formatted` TEXT, `local_emitter_account_name` TEXT, `local_receiver_name` TEXT, `special_transaction_origin` TEXT, `special_transaction_destination` TEXT, `card_digitalization_type` TEXT, `card_id` TEXT, `card_last_digits` TEXT, `card_name` TEXT, `card_type` TEXT, `emitter_id` TEXT, `emitter_name` TEXT, `emitter_type` TEXT, `emitter_picture_url` TEXT, `emitter_account_emoji` TEXT, `emitter_viewed` INTEGER, `emitter_account_id` TEXT, `emitter_account_name` TEXT, `recipient_id` TEXT, `recipient_name` TEXT, `recipient_picture` TEXT, `recipient_is_registered` INTEGER, `payer_id` TEXT, `payer_name` TEXT, `payer_picture` TEXT, `payer_type` TEXT, `receiver_id` TEXT, `receiver_name` TEXT, `receiver_type` TEXT, `roulette_eligible` INTEGER, `roulette_revealed` INTEGER, `roulette_reward_amount` REAL, `roulette_winning` INTEGER, `original_amount_currency` TEXT, `original_amount_value` REAL, `refunded_card_digitalization_type` TEXT, `refunded_card_id` TEXT, `refunded_card_last_digits` TEXT, `refunded_card_name` TEXT, `refunded_card_type` TEXT, PRIMARY KEY(`id`))");
    // onPostMigrate runs after history_v2 has been created, so the spec can rely on that table
    // being present.
    callback.onPostMigrate(db);
  }
}
