/*
 * Replaces the verified_account flag of member_info with a text verified_state column when Room
 * upgrades the schema from version 80 to 81. The new column is first added and filled from the
 * flag. The table is then rebuilt: the old table is renamed aside, and a new member_info is
 * created without verified_account and with verified_state NOT NULL. Rows are copied across by
 * column name, and the old copy is dropped. Each statement relies on the one before it, so they
 * must run in this order.
 */
package com.jalbenex.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MemberInfoVerifiedStateMigration80to81 : Migration(80, 81) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is added as nullable because SQLite's ALTER TABLE ADD COLUMN cannot add a NOT
        // NULL column without a default to a table that already has rows.
        database.execSQL("ALTER TABLE `member_info` ADD COLUMN verified_state TEXT")

        // Maps the old flag to text: a row with verified_account 1 becomes verified and one with 0
        // becomes unverified. The copy below then moves these values into the NOT NULL column of
        // the rebuilt table.
        database.execSQL("UPDATE `member_info` SET verified_state = \"verified\" WHERE verified_account = 1")
        database.execSQL("UPDATE `member_info` SET verified_state = \"unverified\" WHERE verified_account != 1")

        // Renaming frees the name member_info for the rebuilt table and keeps the old rows as the
        // source of the copy.
        database.execSQL("ALTER TABLE `member_info` RENAME TO `member_info_tmp`")

        // Room checks each table against its entity after migrating. This column list, with its
        // types, NOT NULL flags and primary key, must therefore match what Room expects for
        // member_info at version 81. Leaving verified_account out of it is how that column gets
        // removed.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `member_info` (`id` TEXT NOT NULL, `budget_insight_terms_accepted` INTEGER NOT NULL, `can_access_free_premium_subscription` INTEGER, `can_create_lydia_card` INTEGER NOT NULL, `change_payment_source_count` INTEGER NOT NULL, `change_payment_source_monthly_count` INTEGER NOT NULL, `change_payment_source_subscription_limit` INTEGER NOT NULL, `change_payment_source_subscription_monthly_limit` INTEGER NOT NULL, `critic_version_android_p_2_p` TEXT NOT NULL, `critic_version_ios_p_2_p` TEXT NOT NULL, `has_registered_card_for_contactless` INTEGER NOT NULL, `feature_flipping_bank_transfer_tab_4` INTEGER NOT NULL, `feature_flipping_coupon` INTEGER NOT NULL, `is_credit_blacklisted` INTEGER NOT NULL, `feature_flipping_insurance` INTEGER NOT NULL, `feature_flipping_market` INTEGER NOT NULL, `feature_flipping_market_services` TEXT NOT NULL, `feature_flipping_virtual_help_center` INTEGER NOT NULL, `has_lcard_product_tag` INTEGER NOT NULL, `has_made_contactless_payment` INTEGER NOT NULL, `is_insured` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `is_meta_available` INTEGER NOT NULL, `key_hash` TEXT NOT NULL, `kyc_suggest` INTEGER NOT NULL, `last_version_android_p_2_p` TEXT NOT NULL, `last_version_ios_p_2_p` TEXT NOT NULL, `lcard_id_to_activate` TEXT NOT NULL, `lcard_suggest` INTEGER NOT NULL, `lydia_balance` REAL NOT NULL, `lydia_number` INTEGER NOT NULL, `meta_subscription_date` INTEGER, `offer_subscription_id` INTEGER NOT NULL, `rookie_number` INTEGER NOT NULL, `user_had_visa_card` INTEGER NOT NULL, `user_has_coupon` INTEGER NOT NULL, `user_has_credit` INTEGER NOT NULL, `user_has_deals` INTEGER NOT NULL, `user_has_program_action` INTEGER NOT NULL, `user_has_tickets` INTEGER NOT NULL, `verified_state` TEXT NOT NULL, `concierge_phone_number` TEXT, `original_json` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )

        // Copies every row by column name, so the two lists must line up position by position.
        // verified_account is not listed, so its values stay behind in member_info_tmp.
        database.execSQL(
            "INSERT INTO `member_info` (`id`, `budget_insight_terms_accepted`, `can_access_free_premium_subscription`, `can_create_lydia_card`, `change_payment_source_count`, `change_payment_source_monthly_count`, `change_payment_source_subscription_limit`, `change_payment_source_subscription_monthly_limit`, `critic_version_android_p_2_p`, `critic_version_ios_p_2_p`, `has_registered_card_for_contactless`, `feature_flipping_bank_transfer_tab_4`, `feature_flipping_coupon`, `is_credit_blacklisted`, `feature_flipping_insurance`, `feature_flipping_market`, `feature_flipping_market_services`, `feature_flipping_virtual_help_center`, `has_lcard_product_tag`, `has_made_contactless_payment`, `is_insured`, `is_meta`, `is_meta_available`, `key_hash`, `kyc_suggest`, `last_version_android_p_2_p`, `last_version_ios_p_2_p`, `lcard_id_to_activate`, `lcard_suggest`, `lydia_balance`, `lydia_number`, `meta_subscription_date`, `offer_subscription_id`, `rookie_number`, `user_had_visa_card`, `user_has_coupon`, `user_has_credit`, `user_has_deals`, `user_has_program_action`, `user_has_tickets`, `verified_state`, `concierge_phone_number`, `original_json`) SELECT `id`, `budget_insight_terms_accepted`, `can_access_free_premium_subscription`, `can_create_lydia_card`, `change_payment_source_count`, `change_payment_source_monthly_count`, `change_payment_source_subscription_limit`, `change_payment_source_subscription_monthly_limit`, `critic_version_android_p_2_p`, `critic_version_ios_p_2_p`, `has_registered_card_for_contactless`, `feature_flipping_bank_transfer_tab_4`, `feature_flipping_coupon`, `is_credit_blacklisted`, `feature_flipping_insurance`, `feature_flipping_market`, `feature_flipping_market_services`, `feature_flipping_virtual_help_center`, `has_lcard_product_tag`, `has_made_contactless_payment`, `is_insured`, `is_meta`, `is_meta_available`, `key_hash`, `kyc_suggest`, `last_version_android_p_2_p`, `last_version_ios_p_2_p`, `lcard_id_to_activate`, `lcard_suggest`, `lydia_balance`, `lydia_number`, `meta_subscription_date`, `offer_subscription_id`, `rookie_number`, `user_had_visa_card`, `user_has_coupon`, `user_has_credit`, `user_has_deals`, `user_has_program_action`, `user_has_tickets`, `verified_state`, `concierge_phone_number`, `original_json` FROM `member_info_tmp`"
        )

        // Dropping the renamed table discards verified_account and its values, once every row has
        // been copied into the new table.
        database.execSQL("DROP TABLE `member_info_tmp`")
    }
}
