/*
 * Steps the schema from 133 to 134 by widening the history table in place, without copying rows. A
 * decoded statement runs first. Then each ALTER TABLE appends exactly one column, because SQLite's
 * ADD COLUMN takes one column per statement. Existing rows keep their data and take each new
 * column's default. Running the step against a table that already has one of these columns fails
 * at that statement with a duplicate column error.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_133_134_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_133_134_Impl() {
    super(133, 134);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // This decoded statement runs before any column is added, so it sees history without the new
    // columns.
    db.execSQL(NativeHelper.decode(13340));
    // ADD COLUMN accepts NOT NULL only with a non-null default, so each flag column uses DEFAULT
    // 0. Rows already in history read these flags as false.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_ask_refund` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_be_withdrawn` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_cancel_pending` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_cps` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_do_p2p_to_same_user` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_do_recurring` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_donate` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_edit_label` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_help` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_make_credit` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_open_pdf` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_refund` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `can_split` INTEGER NOT NULL DEFAULT 0");
    // fees is REAL, so its default is written 0.0, and rows already stored report zero fees.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `fees` REAL NOT NULL DEFAULT 0.0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `is_instant` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `is_refund_requested` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `is_refund_done` INTEGER NOT NULL DEFAULT 0");
    // From here on the columns are nullable with DEFAULT NULL, so rows already in history hold
    // NULL in each of them.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `receipt_picture` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `fees_origin` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `lydia_account_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `splitter_pub_uuid` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `original_amount_formatted` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `local_emitter_account_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `local_receiver_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `special_transaction_origin` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `special_transaction_destination` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `card_digitalization_type` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `card_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `card_last_digits` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `card_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `card_type` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `emitter_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `emitter_picture_url` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `emitter_account_emoji` TEXT DEFAULT NULL");
    // Unlike viewed, emitter_viewed is a nullable INTEGER. Old rows hold NULL rather than 0, so
    // readers can tell an unset value apart from false.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `emitter_viewed` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `emitter_account_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `emitter_account_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `recipient_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `recipient_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `recipient_picture` TEXT DEFAULT NULL");
    // recipient_is_registered is likewise a nullable INTEGER flag that stays NULL for rows stored
    // before this step.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `recipient_is_registered` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `payer_type` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `receiver_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `original_amount_currency` TEXT DEFAULT NULL");
    // original_amount_value is a nullable REAL. Together with original_amount_currency, this means
    // old rows have neither part of the original amount set.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `original_amount_value` REAL DEFAULT NULL");
    // The refunded_card_ columns mirror the card_ columns added above, each as nullable TEXT left
    // NULL for existing rows.
    db.execSQL("ALTER TABLE `history` ADD COLUMN `refunded_card_digitalization_type` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `refunded_card_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `refunded_card_last_digits` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `refunded_card_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `history` ADD COLUMN `refunded_card_type` TEXT DEFAULT NULL");
  }
}
