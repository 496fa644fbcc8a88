/*
 * Defines the chain of Room schema migrations that moves the app's SQLite database one version at
 * a time, from 1 up to 62. Each migration is a singleton object in the companion object. Its
 * migrate body issues raw SQL through execSQL, and the statements must run in the order written.
 * Columns are added with ALTER TABLE ADD COLUMN. Layout changes rebuild a table: rename it, create
 * the new shape under the old name, copy rows with INSERT ... SELECT, then drop the renamed copy.
 * The migrations getter collects every step into one array for registration with Room, which picks
 * and runs the steps between the stored version and the current one.
 */
package com.jalbenex.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Lists all the old database migrations.
 */
class OldDatabaseMigrations {
    /**
     * Room calls each migrate with the database already at the object's start version. After the
     * upgrade, Room checks the resulting tables against its entity schema and throws if they
     * differ. Column types, nullability and defaults written here therefore have to match the
     * entity definitions exactly.
     */
    companion object {
        /**
         * Adds three text columns to member. SQLite only accepts ADD COLUMN ... NOT NULL when a
         * non-null default is given, so every existing member row receives an empty string in each
         * new column.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE member ADD COLUMN birthday TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member ADD COLUMN birth_city TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member ADD COLUMN birth_department TEXT DEFAULT ''  NOT NULL")
            }
        }

        /**
         * Loyalty Cards were added
         */
        val migration2To3 = object : Migration(2, 3) {
            // Plain CREATE TABLE without IF NOT EXISTS, so this step throws if loyalty_cards
            // already exists. id is a text primary key and brand_logo_url is the only nullable
            // column.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `loyalty_cards` (`id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `code` TEXT NOT NULL, `brand` TEXT NOT NULL, `brand_logo_url` TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Deals were added
         */
        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Coordinates lat and long are stored as TEXT. deal_id is a plain column with no
                // foreign key clause, so SQLite does not check that it matches a row in deals.
                database.execSQL("CREATE TABLE IF NOT EXISTS `business` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, `description` TEXT NOT NULL, `price` TEXT NOT NULL, `lat` TEXT NOT NULL, `long` TEXT NOT NULL, `open_hours` TEXT NOT NULL, `deal_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // start_time and end_time are INTEGER columns, while achieved_time and active are
                // TEXT. Readers must convert those two text columns themselves.
                database.execSQL("CREATE TABLE IF NOT EXISTS `deals` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `recurrence` TEXT NOT NULL, `global_min_amount` REAL NOT NULL, `repeat` TEXT NOT NULL, `active` TEXT NOT NULL, `achieved_time` TEXT NOT NULL, `achieved_amount` REAL NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Register was added
         */
        val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only id, phone_os and date are NOT NULL here. Every other registration field may
                // be NULL, which lets a partly filled registration be stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS `register_param` (`id` INTEGER NOT NULL, `mobile_number` TEXT, `currency` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `password` TEXT, `phone_identifier` TEXT, `campaign` TEXT, `user_id` TEXT, `short_code` TEXT, `client_short_code` INTEGER, `phone_os` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Budgetinsight was added
         */
        val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All counters and the token are nullable, so a row can exist before any of its
                // values are known. id is the only required column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `budget_insight_token` (`max_number_of_connection` INTEGER, `max_number_of_transfer` INTEGER, `number_of_active_connection` INTEGER, `number_of_transfer` INTEGER, `refresh_required` INTEGER, `token` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `bi_banks` (`id` INTEGER NOT NULL, `name` TEXT, `name_for_search` TEXT, `priority` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`id`))")
                // id is AUTOINCREMENT, so SQLite never reuses a deleted field's id. bank_id is
                // nullable and has no foreign key to bi_banks, so a field can exist without a
                // matching bank row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bi_fields` (`label` TEXT, `type` TEXT, `value` TEXT, `regex` TEXT, `values` TEXT, `bank_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }
        }

        val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds a nullable column, so existing bi_banks rows get NULL. The whole table is
                // dropped again in migration19To20.
                database.execSQL("ALTER TABLE bi_banks ADD COLUMN auth_mechanism TEXT")
            }
        }

        val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The primary key is the pair (id, account_id), so the same contributor id can
                // appear once under each account.
                database.execSQL("CREATE TABLE IF NOT EXISTS `contributor` (`id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `can_grant_access` INTEGER NOT NULL, `can_see_balance` INTEGER NOT NULL, `can_see_history` INTEGER NOT NULL, `can_spend` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `is_kyc` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `is_owner` INTEGER NOT NULL, `last_name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `status` TEXT NOT NULL, `invite_id` TEXT, PRIMARY KEY(`id`, `account_id`))")
                // Like contributor, money pot info is keyed by (id, account_id), giving at most
                // one row per pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS `money_pot_info` (`id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `picture_url` TEXT, `description` TEXT NOT NULL, `show_balance` INTEGER NOT NULL, `show_total` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `dashboard_url` TEXT NOT NULL, `share_url` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`, `account_id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `pending_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `can_grant_access` INTEGER NOT NULL, `can_see_balance` INTEGER NOT NULL, `can_see_history` INTEGER NOT NULL, `can_spend` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `lydia_account_id` TEXT NOT NULL, `member_id_receiver` TEXT NOT NULL, `member_id_sender` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The columns id through order are shared by the main, sub, bank and free money
                // pot account tables. `order` is quoted with backticks because ORDER is a reserved
                // SQL keyword.
                database.execSQL("CREATE TABLE IF NOT EXISTS `main_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `bic` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `iban` TEXT NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Same column layout as main_account. Later migrations change the two tables
                // separately, for example account_type in migration51To52.
                database.execSQL("CREATE TABLE IF NOT EXISTS `sub_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `bic` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `iban` TEXT NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Adds provider and connection columns on top of the shared account columns.
                // migration19To20 rebuilds this table without them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bank_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `bic` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `iban` TEXT NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `able_to_transfer` INTEGER NOT NULL, `balance_type` TEXT NOT NULL, `bank_id` TEXT NOT NULL, `budget_insight_id` TEXT NOT NULL, `connection_budget_insight_id` TEXT NOT NULL, `connection_id` TEXT NOT NULL, `connection_name` TEXT NOT NULL, `date_updated` TEXT NOT NULL, `error_type` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Unlike the other account tables, this one has no bic, iban, creation_date or
                // display flags, and it carries two cashout fee columns instead.
                database.execSQL("CREATE TABLE IF NOT EXISTS `free_money_pot_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `iban_cashout_fee` REAL NOT NULL, `lydia_cashout_fee` REAL NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Lydia card was added
         */
        val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Column names here are camelCase. migration11To12 renames them to snake_case, and
                // the copy there depends on these exact names.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lydia_card` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `token` TEXT NOT NULL, `type` TEXT NOT NULL, `emitterId` TEXT NOT NULL, `emitterType` INTEGER NOT NULL, `createdAt` TEXT, `enabledAt` TEXT, `expiration` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `orderDate` TEXT, `shippingDate` TEXT, `deliveryDate` TEXT, `lastFour` TEXT NOT NULL, `pan` TEXT NOT NULL, `state` TEXT NOT NULL, `cardProgramNetwork` TEXT NOT NULL, `atmWithdrawal` INTEGER NOT NULL, `contactlessPayment` INTEGER NOT NULL, `abroadPayment` INTEGER NOT NULL, `onlinePayment` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `accountName` TEXT NOT NULL, `targetAccountId` TEXT NOT NULL, `applePay` TEXT NOT NULL, `googlePay` TEXT NOT NULL, `pin` TEXT, `showInWidget` INTEGER NOT NULL, `createdContactless` INTEGER NOT NULL, `contactless` TEXT, `barcode` TEXT, `design` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val migration9To10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each new NOT NULL column carries a default, so existing member_info rows are
                // filled at once: 0 for integer flags and counters, an empty string for text.
                database.execSQL("ALTER TABLE member_info ADD COLUMN budget_insight_terms_accepted INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN can_access_free_premium_subscription INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN can_create_lydia_card INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN change_payment_source_count INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN change_payment_source_monthly_count INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN change_payment_source_subscription_limit INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN change_payment_source_subscription_monthly_limit INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN critic_version_android_p_2_p TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN critic_version_ios_p_2_p TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN feature_flipping_bank_transfer_tab_4 INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN feature_flipping_coupon INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN feature_flipping_insurance INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN feature_flipping_market INTEGER DEFAULT 0 NOT NULL")
                // This text column defaults to '[]' rather than an empty string. Existing rows
                // therefore hold an empty JSON-style list.
                database.execSQL("ALTER TABLE member_info ADD COLUMN feature_flipping_market_services TEXT DEFAULT '[]' NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN feature_flipping_virtual_help_center INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN has_lcard_product_tag INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN key_hash TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN kyc_suggest INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN last_version_android_p_2_p TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN last_version_ios_p_2_p TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN lcard_id_to_activate TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN lcard_suggest INTEGER DEFAULT 0 NOT NULL")
                // REAL column with default 0.0. The remaining integer columns below default to 0,
                // with two exceptions.
                database.execSQL("ALTER TABLE member_info ADD COLUMN lydia_balance REAL DEFAULT 0.0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN lydia_number INTEGER DEFAULT 0 NOT NULL")
                // The only column in this step without NOT NULL, so existing rows hold NULL rather
                // than a default.
                database.execSQL("ALTER TABLE member_info ADD COLUMN meta_subscription_date INTEGER")
                // Defaults to -1 rather than 0, so existing rows receive -1.
                database.execSQL("ALTER TABLE member_info ADD COLUMN offer_subscription_id INTEGER DEFAULT -1 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN rookie_number INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN user_had_visa_card INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN user_has_coupon INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN user_has_credit INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN user_has_deals INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN user_has_program_action INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN user_has_tickets INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE member_info ADD COLUMN verified_account INTEGER DEFAULT 0 NOT NULL")
                // Added last, with an empty-string default like the other text columns.
                database.execSQL("ALTER TABLE member_info ADD COLUMN original_json TEXT DEFAULT '' NOT NULL")
            }
        }

        val migration10To11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // linked_accounts is stored here as a nullable TEXT column. migration46To47
                // removes it when it rebuilds the table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `iban` (`id` TEXT NOT NULL, `account_holder_name` TEXT NOT NULL, `bank` TEXT, `bank_account_type` TEXT NOT NULL, `bic` TEXT, `budget_insight_id` TEXT, `creation_date` INTEGER, `file_type` TEXT, `iban` TEXT NOT NULL, `is_external_account` INTEGER NOT NULL, `is_external_recipient` INTEGER NOT NULL, `is_fav` INTEGER NOT NULL, `is_lydia_iban` INTEGER NOT NULL, `is_owner` INTEGER NOT NULL, `is_rib` INTEGER NOT NULL, `is_savings` INTEGER NOT NULL, `linked_accounts` TEXT, `member_id` TEXT NOT NULL, `name` TEXT NOT NULL, `origin` TEXT, `picture_url` TEXT, `sort_code` TEXT, `number` TEXT, `original_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val migration11To12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rename the table and the column names to match the format of the new LCard
                database.execSQL("ALTER TABLE `lydia_card` RENAME TO `lydia_card_tmp`")
                // The old table was renamed first, so this plain CREATE can reuse the name
                // lydia_card. The new show_in_carousel column defaults to 1, and the old
                // showInWidget column has no counterpart.
                database.execSQL("CREATE TABLE `lydia_card` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `token` TEXT NOT NULL, `type` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` INTEGER NOT NULL, `created_at` TEXT, `enabled_at` TEXT, `expiration` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, `order_date` TEXT, `shipping_date` TEXT, `delivery_date` TEXT, `last_four` TEXT NOT NULL, `pan` TEXT NOT NULL, `state` TEXT NOT NULL, `card_program_network` TEXT NOT NULL, `atm_withdrawal` INTEGER NOT NULL, `contactless_payment` INTEGER NOT NULL, `abroad_payment` INTEGER NOT NULL, `online_payment` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `account_name` TEXT NOT NULL, `target_account_id` TEXT NOT NULL, `apple_pay` TEXT NOT NULL, `google_pay` TEXT NOT NULL, `pin` TEXT, `created_contactless` INTEGER NOT NULL, `contactless` TEXT, `barcode` TEXT, `design` TEXT NOT NULL, `show_in_carousel` INTEGER DEFAULT 1 NOT NULL, PRIMARY KEY(`id`))")
                // Columns are matched by position between the two lists, so each snake_case target
                // must sit opposite its camelCase source. show_in_carousel is not listed, so every
                // copied card gets 1. showInWidget values are not read and are lost when the
                // temporary table is dropped.
                database.execSQL("INSERT INTO lydia_card(id, name, token, type, emitter_id, emitter_type, created_at, enabled_at, expiration, expiration_date, order_date, shipping_date, delivery_date, last_four, pan, state, card_program_network, atm_withdrawal, contactless_payment, abroad_payment, online_payment, balance, currency, account_name, target_account_id, apple_pay, google_pay, pin, created_contactless, contactless, barcode, design) SELECT id, name, token, type, emitterId, emitterType, createdAt, enabledAt, expiration, expirationDate, orderDate, shippingDate, deliveryDate, lastFour, pan, state, cardProgramNetwork, atmWithdrawal, contactlessPayment, abroadPayment, onlinePayment, balance, currency, accountName, targetAccountId, applePay, googlePay, pin, createdContactless, contactless, barcode, design FROM lydia_card_tmp")
                // Runs only after the copy has finished. Dropping earlier would discard the card
                // rows before they reach the new table.
                database.execSQL("DROP TABLE lydia_card_tmp")
            }
        }

        val migration12To13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Offers are keyed by lydia_offer_id. date_end, date_stop, commitment_date and
                // parent_offer_id are the nullable fields.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lydia_offer` (`lydia_offer_id` INTEGER NOT NULL, `currency` TEXT NOT NULL, `date_end` INTEGER, `date_start` INTEGER NOT NULL, `date_stop` INTEGER, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `price` REAL NOT NULL, `pub_uuid` TEXT NOT NULL, `status_id` TEXT NOT NULL, `commitment_date` INTEGER, `parent_offer_id` INTEGER, PRIMARY KEY(`lydia_offer_id`))")
            }
        }

        val migration13To14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable column, so every existing member_info row gets NULL.
                database.execSQL("ALTER TABLE member_info ADD COLUMN `concierge_phone_number` TEXT")
            }
        }

        val migration14To15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable, so existing registration rows have no language until one is written.
                database.execSQL("ALTER TABLE register_param ADD COLUMN lang TEXT")
            }
        }

        val migration15To16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Flattened threeds_info_* columns hold the nested card details in the same row.
                // The row is keyed by card_authentication_id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `threeds` (`amount` TEXT NOT NULL, `card_authentication_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `merchant_name` TEXT NOT NULL, `threeds_info_id` TEXT NOT NULL, `threeds_info_name` TEXT NOT NULL, `threeds_info_emitter_id` TEXT NOT NULL, `threeds_info_emitter_type` INTEGER NOT NULL, `threeds_info_last_four` TEXT NOT NULL, `threeds_info_state` TEXT NOT NULL, `threeds_info_balance` REAL NOT NULL, `parent_id` TEXT NOT NULL, PRIMARY KEY(`card_authentication_id`))")
            }
        }

        val migration16To17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by the pair (marqeta_card_digitization_id, card_id). The device and
                // reference columns are nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `digitization` (`marqeta_card_digitization_id` TEXT NOT NULL, `card_id` TEXT NOT NULL, `state` TEXT NOT NULL, `device_name` TEXT, `device_type` TEXT, `token_reference_id` TEXT, `pan_reference_id` TEXT, PRIMARY KEY(`marqeta_card_digitization_id`, `card_id`))")
            }
        }

        val migration17To18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike member.birthday, which was added as NOT NULL with an empty default, this
                // birthday column is nullable.
                database.execSQL("ALTER TABLE register_param ADD COLUMN `birthday` TEXT")
            }
        }

        val migration18To19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rename must come first. The following CREATE uses IF NOT EXISTS, so if
                // member_info still existed under its old name the create would be skipped
                // silently and the copy would insert rows into the old table.
                database.execSQL("ALTER TABLE `member_info` RENAME TO `member_info_tmp`")
                // The new definition has no DEFAULT clauses, so every value comes from the copy
                // below. can_access_free_premium_subscription becomes nullable here, while it was
                // NOT NULL in migration9To10.
                database.execSQL("CREATE TABLE IF NOT EXISTS `member_info` (`id` TEXT NOT NULL, `budget_insight_terms_accepted` INTEGER NOT NULL, `can_access_free_premium_subscription` INTEGER, `can_create_lydia_card` INTEGER NOT NULL, `change_payment_source_count` INTEGER NOT NULL, `change_payment_source_monthly_count` INTEGER NOT NULL, `change_payment_source_subscription_limit` INTEGER NOT NULL, `change_payment_source_subscription_monthly_limit` INTEGER NOT NULL, `critic_version_android_p_2_p` TEXT NOT NULL, `critic_version_ios_p_2_p` TEXT NOT NULL, `has_registered_card_for_contactless` INTEGER NOT NULL, `feature_flipping_bank_transfer_tab_4` INTEGER NOT NULL, `feature_flipping_coupon` INTEGER NOT NULL, `is_credit_blacklisted` INTEGER NOT NULL, `feature_flipping_insurance` INTEGER NOT NULL, `feature_flipping_market` INTEGER NOT NULL, `feature_flipping_market_services` TEXT NOT NULL, `feature_flipping_virtual_help_center` INTEGER NOT NULL, `has_lcard_product_tag` INTEGER NOT NULL, `has_made_contactless_payment` INTEGER NOT NULL, `is_insured` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `is_meta_available` INTEGER NOT NULL, `key_hash` TEXT NOT NULL, `kyc_suggest` INTEGER NOT NULL, `last_version_android_p_2_p` TEXT NOT NULL, `last_version_ios_p_2_p` TEXT NOT NULL, `lcard_id_to_activate` TEXT NOT NULL, `lcard_suggest` INTEGER NOT NULL, `lydia_balance` REAL NOT NULL, `lydia_number` INTEGER NOT NULL, `meta_subscription_date` INTEGER, `offer_subscription_id` INTEGER NOT NULL, `rookie_number` INTEGER NOT NULL, `user_had_visa_card` INTEGER NOT NULL, `user_has_coupon` INTEGER NOT NULL, `user_has_credit` INTEGER NOT NULL, `user_has_deals` INTEGER NOT NULL, `user_has_program_action` INTEGER NOT NULL, `user_has_tickets` INTEGER NOT NULL, `verified_account` INTEGER NOT NULL, `concierge_phone_number` TEXT, `original_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The target and source lists are identical and positional. The SELECT also reads
                // has_registered_card_for_contactless, is_credit_blacklisted,
                // has_made_contactless_payment, is_insured, is_meta and is_meta_available from
                // member_info_tmp. Those columns must already exist there, or the statement fails
                // with no such column and the upgrade stops.
                database.execSQL("INSERT INTO `member_info`(`id`, `budget_insight_terms_accepted`, `can_access_free_premium_subscription`, `can_create_lydia_card`, `change_payment_source_count`, `change_payment_source_monthly_count`, `change_payment_source_subscription_limit`, `change_payment_source_subscription_monthly_limit`, `critic_version_android_p_2_p`, `critic_version_ios_p_2_p`, `has_registered_card_for_contactless`, `feature_flipping_bank_transfer_tab_4`, `feature_flipping_coupon`, `is_credit_blacklisted`, `feature_flipping_insurance`, `feature_flipping_market`, `feature_flipping_market_services`, `feature_flipping_virtual_help_center`, `has_lcard_product_tag`, `has_made_contactless_payment`, `is_insured`, `is_meta`, `is_meta_available`, `key_hash`, `kyc_suggest`, `last_version_android_p_2_p`, `last_version_ios_p_2_p`, `lcard_id_to_activate`, `lcard_suggest`, `lydia_balance`, `lydia_number`, `meta_subscription_date`, `offer_subscription_id`, `rookie_number`, `user_had_visa_card`, `user_has_coupon`, `user_has_credit`, `user_has_deals`, `user_has_program_action`, `user_has_tickets`, `verified_account`, `concierge_phone_number`, `original_json`) SELECT `id`, `budget_insight_terms_accepted`, `can_access_free_premium_subscription`, `can_create_lydia_card`, `change_payment_source_count`, `change_payment_source_monthly_count`, `change_payment_source_subscription_limit`, `change_payment_source_subscription_monthly_limit`, `critic_version_android_p_2_p`, `critic_version_ios_p_2_p`, `has_registered_card_for_contactless`, `feature_flipping_bank_transfer_tab_4`, `feature_flipping_coupon`, `is_credit_blacklisted`, `feature_flipping_insurance`, `feature_flipping_market`, `feature_flipping_market_services`, `feature_flipping_virtual_help_center`, `has_lcard_product_tag`, `has_made_contactless_payment`, `is_insured`, `is_meta`, `is_meta_available`, `key_hash`, `kyc_suggest`, `last_version_android_p_2_p`, `last_version_ios_p_2_p`, `lcard_id_to_activate`, `lcard_suggest`, `lydia_balance`, `lydia_number`, `meta_subscription_date`, `offer_subscription_id`, `rookie_number`, `user_had_visa_card`, `user_has_coupon`, `user_has_credit`, `user_has_deals`, `user_has_program_action`, `user_has_tickets`, `verified_account`, `concierge_phone_number`, `original_json` FROM `member_info_tmp`")
                // Removes the renamed copy once its rows are in the new member_info.
                database.execSQL("DROP TABLE member_info_tmp")
            }
        }

        /**
         * Dupe the inherited tables and add companion ones for the account providers
         */
        val migration19To20 = object : Migration(19, 20) {
            // The steps run in this order: empty and drop the old provider tables, create the
            // provider tables, rebuild bank_account, then add the provider info table. None of the
            // new provider tables receive any of the deleted rows, so they all start empty.
            override fun migrate(database: SupportSQLiteDatabase) {
                /* Dropping the values */
                database.execSQL("DELETE from bi_fields")
                // Both tables lose all their rows before being dropped. bi_banks is dropped at
                // once, while bi_fields is dropped after bi_provider is created.
                database.execSQL("DELETE from bi_banks")

                /* Dropping the old tables */
                database.execSQL("DROP TABLE bi_banks")

                /* Adding new ones */
                database.execSQL("CREATE TABLE `bi_provider` (`id` INTEGER NOT NULL, `name` TEXT, `color` TEXT, `auth_mechanism` TEXT, `bank_connect_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // bi_fields is replaced by bi_provider_field, which points to its provider through
                // a NOT NULL bi_provider_id instead of the old nullable bank_id.
                database.execSQL("DROP TABLE `bi_fields`")
                database.execSQL("CREATE TABLE `bi_provider_field` (`label` TEXT, `type` TEXT, `value` TEXT, `regex` TEXT, `values` TEXT, `bi_provider_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Uses IF NOT EXISTS, unlike the other creates in this step.
                // parent_bank_connect_id is a nullable text id that can name another bank_connect
                // row, and no constraint enforces it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bank_connect` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_for_search` TEXT NOT NULL, `priority` INTEGER NOT NULL, `color` TEXT NOT NULL, `parent_bank_connect_id` TEXT, PRIMARY KEY(`id`))")
                // Tink providers are keyed by their name column rather than by a numeric id.
                database.execSQL("CREATE TABLE `tink_provider` (`name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `open_banking` INTEGER NOT NULL, `bank_connect_id` TEXT NOT NULL, `test` INTEGER NOT NULL, `capabilities` TEXT NOT NULL, PRIMARY KEY(`name`))")

                // Renaming frees the name so bank_account can be recreated with fewer columns.
                database.execSQL("ALTER TABLE `bank_account` RENAME TO `bank_account_tmp`")
                // The new layout keeps the shared account columns plus date_updated and type.
                // creation_date and every provider or connection column are left out.
                database.execSQL("CREATE TABLE `bank_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `bic` TEXT NOT NULL, `iban` TEXT NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `date_updated` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Only the columns kept in the new layout are copied. Values such as
                // connection_id, bank_id and able_to_transfer stay in bank_account_tmp.
                database.execSQL("INSERT INTO `bank_account`(`id`, `name`, `picture_url`, `balance`, `currency`, `emoji`, `emitter_id`, `emitter_type`, `order`, `bic`, `iban`, `display_balance`, `display_image`, `date_updated`, `type`) SELECT `id`, `name`, `picture_url`, `balance`, `currency`, `emoji`, `emitter_id`, `emitter_type`, `order`, `bic`, `iban`, `display_balance`, `display_image`, `date_updated`, `type` FROM `bank_account_tmp`")
                // Dropping the temporary table discards the values that were not copied.
                database.execSQL("DROP TABLE `bank_account_tmp`")

                // This table is created after bank_account_tmp is dropped and receives no rows
                // here. The provider columns removed from bank_account therefore start empty in
                // it. It holds one row per account_id, and every other column is nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bank_account_provider_info` (`account_id` INTEGER NOT NULL, `credentials_id` TEXT, `provider_name` TEXT, `name` TEXT, `bank_name` TEXT, `budget_insight_id` TEXT, `connection_id` TEXT, `connection_budget_insight_id` TEXT, `connection_name` TEXT, `bank_id` TEXT, `able_to_transfer` INTEGER, `balance_type` TEXT, `error_type` TEXT, `creation_date` INTEGER, PRIMARY KEY(`account_id`))")
            }
        }

        /**
         * Add the KYC capability to the providers
         */
        val migration20To21 = object : Migration(20, 21) {
            // Needs bank_connect, tink_provider and bi_provider to exist, since they were created
            // in migration19To20. Each gets a NOT NULL flag defaulting to 0, so existing providers
            // read as 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `bank_connect` ADD COLUMN `can_kyc` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `tink_provider` ADD COLUMN `can_kyc` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `bi_provider` ADD COLUMN `can_kyc` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Adds kyc_score as NOT NULL text with an empty default. Every existing member row gets an
         * empty string.
         */
        val migration21To22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE member ADD COLUMN kyc_score TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Bank Connect add recipient
         */
        val migration22To23 = object : Migration(22, 23) {
            // Existing bank_connect rows get 0 for the new flag.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `bank_connect` ADD COLUMN `can_read_beneficiaries` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * The five columns are nullable, so existing members hold NULL in each until they are
         * filled.
         */
        val migration23To24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE member ADD COLUMN net_monthly_income TEXT")
                database.execSQL("ALTER TABLE member ADD COLUMN net_source_of_income TEXT")
                database.execSQL("ALTER TABLE member ADD COLUMN professional_situation TEXT")
                database.execSQL("ALTER TABLE member ADD COLUMN fiscal_residency TEXT")
                database.execSQL("ALTER TABLE member ADD COLUMN nationality TEXT")
            }
        }

        /**
         * Savings pot added
         */
        val migration24To25 = object : Migration(24, 25) {
            // Same leading columns as the other account tables, plus status, saving_id and type.
            // coming_savings and display_history are added later.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `saving_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `bic` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `iban` TEXT NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `status` TEXT NOT NULL, `saving_id` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Nullable, so existing members have NULL for birth_country.
         */
        val migration25To26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE member ADD COLUMN birth_country TEXT")
            }
        }

        /**
         * Limits are keyed by a text key. The fee and upgrade columns are nullable, so a limit can
         * exist without fee data.
         */
        val migration26To27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `limit_table` (`key` TEXT NOT NULL, `current` REAL NOT NULL, `max` REAL NOT NULL, `max_type` TEXT NOT NULL, `is_upgradable` TEXT, `fee_percent` REAL, `fee_flat` REAL, `minimum_fee_amount` REAL, `type` TEXT NOT NULL, PRIMARY KEY(`key`))")
                // This table holds only its primary key, so each date_start value appears at most
                // once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `timeline_fees_table` (`date_start` INTEGER NOT NULL, PRIMARY KEY(`date_start`))")
                // parent_date_start links a fee to a timeline_fees_table row by value, with no
                // foreign key. The key (limit, parent_date_start) allows each limit once per
                // timeline entry. `limit` is quoted because LIMIT is a reserved keyword.
                database.execSQL("CREATE TABLE IF NOT EXISTS `fee_table` (`limit` TEXT NOT NULL, `ref_type` TEXT NOT NULL, `fees` REAL NOT NULL, `status` TEXT NOT NULL, `billing_id` INTEGER NOT NULL, `parent_date_start` INTEGER NOT NULL, PRIMARY KEY(`limit`, `parent_date_start`))")
            }
        }

        /**
         * Nullable, so existing members get NULL.
         */
        val migration27To28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE member ADD COLUMN fiscal_residency_second TEXT")
            }
        }

        val migration28To29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Reward offers are keyed by a text id, and every column is NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reward_offer` (`id` TEXT NOT NULL, `brand_name` TEXT NOT NULL, `brand_logo_url` TEXT NOT NULL, `brand_description` TEXT NOT NULL, `cashback_rate` REAL NOT NULL, `lydia_cashback_rate` REAL NOT NULL, `legal_terms` TEXT NOT NULL, `highlight_level` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // opt_in_date is the only nullable column, so a user info row can exist before any
                // opt-in date is stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reward_user_info` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `total_amount` REAL NOT NULL, `opt_in_date` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        val migration29To30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by a text id. lydia_account_id is an INTEGER here, while pending_account
                // stores a column of the same name as TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `mandate_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `lydia_account_id` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val migration30To31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by a text id, with an enabled flag and a REAL remaining amount.
                database.execSQL("CREATE TABLE IF NOT EXISTS `buy_now_pay_later_table` (`id` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `available_amount_left` REAL NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val migration31To32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Holds two integer columns and an integer id primary key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `gateway_config` (`auth` INTEGER NOT NULL, `history` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val migration32To33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by reference_provider, which makes it NOT NULL in practice.
                // migration55To56 changes the key to a new id column.
                database.execSQL("CREATE TABLE IF NOT EXISTS insurance_info (`axa_phone_number` TEXT NOT NULL, `axa_terms` TEXT NOT NULL, `reference_provider` TEXT NOT NULL, PRIMARY KEY(`reference_provider`))")
            }
        }

        val migration33To34 = object : Migration(33, 34) {
            // Roulette rows are keyed by an integer id.
            override fun migrate(database: SupportSQLiteDatabase) {
                //Roulette
                database.execSQL("CREATE TABLE IF NOT EXISTS `roulette` (`id` INTEGER NOT NULL, `count_last_month` INTEGER NOT NULL, `has_active_card` INTEGER NOT NULL, `has_digitized_card` INTEGER NOT NULL, `total_amount` REAL NOT NULL, PRIMARY KEY(`id`))")
                // The key (id, roulette_id) lets the same transaction id appear under several
                // roulette rows. The ALTER after this gives existing pending accounts 0 for
                // invitation_popup_shown.
                database.execSQL("CREATE TABLE IF NOT EXISTS `roulette_transaction` (`id` TEXT NOT NULL, `roulette_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `first_name` TEXT, `date_won` TEXT, `image_url` TEXT, `merchant_name` TEXT, `roulette_transaction_type` TEXT NOT NULL, PRIMARY KEY(`id`, `roulette_id`))")

                //invitation popup
                database.execSQL("ALTER TABLE pending_account ADD COLUMN invitation_popup_shown INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Contacts are keyed by phone, so two contacts with the same phone cannot coexist.
         * migration50To51 replaces this table.
         */
        val migration34To35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_contact_table` (`score` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `user_picture` TEXT NOT NULL, `is_kyc` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`phone`))")
            }
        }

        /**
         * Keyed by a text id. migration58To59 drops this table.
         */
        val migration35To36 = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `tink_provider_payment_requirement` (`id` TEXT NOT NULL, `operator` TEXT NOT NULL, `rule` TEXT NOT NULL, `value` TEXT NOT NULL, `provider_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Existing Tink providers get 0 for app_to_app.
         */
        val migration36To37 = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 database.execSQL("ALTER TABLE tink_provider ADD COLUMN app_to_app INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * discover was added
         */
        val migration37To38 = object : Migration(37, 38) {
            // `order` is quoted because ORDER is a reserved keyword. title, description and
            // manual_link are the nullable universe fields.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS discover_universe (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `slug` TEXT NOT NULL, `title` TEXT, `description` TEXT, `manual_link` TEXT, `cover` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // universe_id ties a brick to a discover_universe row by value, with no foreign
                // key. All interstitial_* columns are nullable, so a brick can lack an
                // interstitial entirely.
                database.execSQL("CREATE TABLE IF NOT EXISTS discover_brick (`id` TEXT NOT NULL, `universe_id` TEXT NOT NULL, `slug` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT, `detail_title` TEXT, `detail_description` TEXT, `deep_link` TEXT, `is_new` INTEGER NOT NULL, `most_used` INTEGER NOT NULL, `interstitial_slug` TEXT, `interstitial_title` TEXT, `interstitial_description` TEXT, `interstitial_bonus` TEXT, `interstitial_advantages` TEXT, `interstitial_partner_logo_url` TEXT, `interstitial_default_link` TEXT, `interstitial_data_sharing_link` TEXT, `interstitial_data_sharing_manual_link` TEXT, `interstitial_manual_link` TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Existing bricks get an empty string for partner_logo_url.
         */
        val migration38To39 = object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE discover_brick ADD COLUMN `partner_logo_url` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Unlike most tables here, charities uses camelCase column names such as createdAt. Entity
         * column mappings must match these exact spellings.
         */
        val migration39To40 = object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS charities (`alias` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `id` TEXT NOT NULL, `logo` TEXT NOT NULL, `manualUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `online` INTEGER NOT NULL, `updatedAt` TEXT, `updatedBy` TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Existing saving accounts get 0 for coming_savings.
         */
        val migration40To41 = object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE saving_account ADD COLUMN coming_savings REAL NOT NULL DEFAULT 0")
            }
        }

        /**
         * The backticks are required because order is a reserved keyword. Existing pending
         * accounts get 0.
         */
        val migration41To42 = object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE pending_account ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The only column is the primary key, so each timestamp is stored at most once.
         */
        val migration42To43 = object : Migration(42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `last_strong_auth` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))")
            }
        }

        /**
         * One row per member_id. The consent columns are nullable integers, so an unanswered
         * choice stays NULL rather than 0.
         */
        val migration43To44 = object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `cookie_preferences` (`member_id` TEXT NOT NULL, `collection_and_communication_navigation_data` INTEGER, `communication_geolocation_data` INTEGER, `communication_device_data` INTEGER, `data_collection_amplitude` INTEGER, PRIMARY KEY(`member_id`))")
            }
        }

        /**
         * can_spend defaults to 0 for existing rows, while lydia_account_id is nullable and starts
         * as NULL.
         */
        val migration44To45 = object : Migration(44, 45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `iban` ADD COLUMN `can_spend` INTEGER NOT NULL DEFAULT 0")
                // Both columns added here must exist before migration46To47, because its copy
                // reads them from iban_tmp.
                database.execSQL("ALTER TABLE `iban` ADD COLUMN `lydia_account_id` INTEGER")
            }
        }

        /**
         * Universes & Interstitial versionning
         */
        val migration45To46 = object : Migration(45, 46) {
            // Existing bricks get an empty universe_slug, and interstitial_universe_slug is
            // nullable and starts as NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE discover_brick ADD COLUMN `universe_slug` TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE discover_brick ADD COLUMN `interstitial_universe_slug` TEXT")
            }
        }

        /**
         * IBAN model refactoring
         */
        val migration46To47 = object : Migration(46, 47) {
            // Runs before the iban rebuild. The table is keyed by (account_emitter_id, iban_id)
            // and starts empty, because nothing copies the old linked_accounts text into it.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `iban_linked_account` (`account_emitter_id` TEXT NOT NULL, `iban_id` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `budget_insight_account_id` TEXT NOT NULL, `budget_insight_recipient_id` TEXT NOT NULL, `date_enabled` INTEGER, `account_id` INTEGER NOT NULL, PRIMARY KEY(`account_emitter_id`, `iban_id`))")
                // Renaming frees the name iban for the new layout.
                database.execSQL("ALTER TABLE `iban` RENAME TO `iban_tmp`")
                // Matches the previous iban table except that linked_accounts is removed.
                // can_spend and lydia_account_id keep the types from migration44To45.
                database.execSQL("CREATE TABLE `iban` (`id` TEXT NOT NULL, `account_holder_name` TEXT NOT NULL, `bank` TEXT, `bank_account_type` TEXT NOT NULL, `bic` TEXT, `budget_insight_id` TEXT, `creation_date` INTEGER, `file_type` TEXT, `iban` TEXT NOT NULL, `is_external_account` INTEGER NOT NULL, `is_external_recipient` INTEGER NOT NULL, `is_fav` INTEGER NOT NULL, `is_lydia_iban` INTEGER NOT NULL, `is_owner` INTEGER NOT NULL, `is_rib` INTEGER NOT NULL, `is_savings` INTEGER NOT NULL, `member_id` TEXT NOT NULL, `name` TEXT NOT NULL, `origin` TEXT, `picture_url` TEXT, `sort_code` TEXT, `number` TEXT, `original_json` TEXT NOT NULL, `can_spend` INTEGER NOT NULL, `lydia_account_id` INTEGER, PRIMARY KEY(`id`))")
                // The column lists match position by position. linked_accounts is not selected, so
                // its values are discarded along with iban_tmp.
                database.execSQL("INSERT INTO `iban` (`id`, `account_holder_name`, `bank`, `bank_account_type`, `bic`, `budget_insight_id`, `creation_date`, `file_type`, `iban`, `is_external_account`, `is_external_recipient`, `is_fav`, `is_lydia_iban`, `is_owner`, `is_rib`, `is_savings`, `member_id`, `name`, `origin`, `picture_url`, `sort_code`, `number`, `original_json`, `can_spend`, `lydia_account_id`) SELECT `id`, `account_holder_name`, `bank`, `bank_account_type`, `bic`, `budget_insight_id`, `creation_date`, `file_type`, `iban`, `is_external_account`, `is_external_recipient`, `is_fav`, `is_lydia_iban`, `is_owner`, `is_rib`, `is_savings`, `member_id`, `name`, `origin`, `picture_url`, `sort_code`, `number`, `original_json`, `can_spend`, `lydia_account_id` FROM `iban_tmp`")
                // Dropped last, once every row has been copied.
                database.execSQL("DROP TABLE `iban_tmp`")
            }
        }

        /**
         * Invest feature
         */
        val migration47To48 = object : Migration(47, 48) {
            // Invest accounts are keyed by integer id, and every column is NOT NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `invest_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `balance` REAL NOT NULL, `order` INTEGER NOT NULL, `is_pending_for_registration` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Nullable, so existing invest accounts have no registered_at.
         */
        val migration48To49 = object : Migration(48, 49) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `invest_account` ADD COLUMN `registered_at` INTEGER")
            }
        }

        /**
         * Keep the previous LCard PIN
         */
        val migration49To50 = object : Migration(49, 50) {
            // Nullable, so existing cards start with previous_pin as NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE lydia_card ADD COLUMN `previous_pin` TEXT")
            }
        }

        /**
         * The rebuild also renames the table: rows move from favorite_contact_table into a new
         * table called favorite_contact, and the old name is not recreated.
         */
        val migration50To51 = object : Migration(50, 51) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `favorite_contact_table` RENAME TO `favorite_contact_table_tmp`")
                // The key widens to (phone, email), so one phone can appear with several emails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_contact` (`score` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `user_picture` TEXT NOT NULL, `is_kyc` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`phone`, `email`))")
                // Every copied row gets the same literal email value. The old table was keyed by
                // phone alone, so the (phone, email) pairs stay unique and the insert cannot hit a
                // key conflict.
                database.execSQL("INSERT INTO `favorite_contact`(`score`, `first_name`, `last_name`, `user_picture`, `is_kyc`, `is_meta`, `phone`, `email`) SELECT `score`, `first_name`, `last_name`, `user_picture`, `is_kyc`, `is_meta`, `phone`, '' FROM `favorite_contact_table_tmp`")
                // Removes the renamed original once its rows are copied.
                database.execSQL("DROP TABLE favorite_contact_table_tmp")
            }
        }

        /**
         * Adds a nullable account_type, so existing sub accounts hold NULL.
         */
        val migration51To52 = object : Migration(51, 52) {
            override fun migrate(database: SupportSQLiteDatabase) {

                //Add a column to the sub_account table
                database.execSQL("ALTER TABLE sub_account ADD COLUMN `account_type` TEXT")
            }
        }

        /**
         * The column is NOT NULL, so the default is required. Every existing Tink provider
         * receives 'FR'.
         */
        val migration52To53 = object : Migration(52, 53) {
            override fun migrate(database: SupportSQLiteDatabase) {

                //Add a column to the tink_provider table
                database.execSQL("ALTER TABLE tink_provider ADD COLUMN `market` TEXT NOT NULL DEFAULT 'FR'")
            }
        }

        /**
         * Add an account properties table
         */
        val migration53To54 = object : Migration(53, 54) {
            // Starts empty, and it holds one row per account id with is_first_opened defaulting to
            // 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `account_properties` (`id` INTEGER NOT NULL, `is_first_opened` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Nullable, so existing members have NULL civility.
         */
        val migration54To55 = object : Migration(54, 55) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE member ADD COLUMN `civility` TEXT")
            }
        }

        /**
         * insurance_info is rebuilt because its primary key changes from reference_provider to a
         * new integer id, and reference_provider becomes nullable.
         */
        val migration55To56 = object : Migration(55, 56) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE insurance_info RENAME TO insurance_info_tmp")
                // Plain definition with no default on id. The copy below sets id for every row.
                database.execSQL("CREATE TABLE IF NOT EXISTS insurance_info (`axa_phone_number` TEXT NOT NULL, `axa_terms` TEXT NOT NULL, `reference_provider` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Every copied row gets id 0. The copy succeeds only while insurance_info_tmp
                // holds at most one row: two rows with different reference_provider values would
                // both map to id 0, the second insert would break the primary key, and the upgrade
                // would stop.
                database.execSQL("INSERT INTO insurance_info(`axa_phone_number`, `axa_terms`, `reference_provider`, `id`) SELECT `axa_phone_number`, `axa_terms`, `reference_provider`, 0 FROM insurance_info_tmp")
                // Dropped only after the copy has succeeded.
                database.execSQL("DROP TABLE insurance_info_tmp")
            }
        }

        /**
         * display_history is added to four account tables, each defaulting to 0.
         * free_money_pot_account does not get the column.
         */
        val migration56To57 = object : Migration(56, 57) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE main_account ADD COLUMN `display_history` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE saving_account ADD COLUMN `display_history` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE bank_account ADD COLUMN `display_history` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE sub_account ADD COLUMN `display_history` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Existing invest accounts are marked with is_up_to_date 1 and a last_update_date of 0.
         */
        val migration57To58 = object : Migration(57, 58) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `invest_account` ADD COLUMN `is_up_to_date` INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE `invest_account` ADD COLUMN `last_update_date` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Plain DROP TABLE without IF EXISTS, so the step throws if
         * tink_provider_payment_requirement, created in migration35To36, is not there.
         */
        val migration58To59 = object : Migration(58, 59) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE `tink_provider_payment_requirement`")
            }
        }

        /**
         * No NOT NULL is given, so existing sub accounts hold NULL for objective_amount.
         */
        val migration59To60 = object : Migration(59, 60) {
            override fun migrate(database: SupportSQLiteDatabase) {
                /**
                 * Allow null for objective_amount values
                 */
                database.execSQL("ALTER TABLE sub_account ADD COLUMN objective_amount INTEGER")
            }
        }

        /**
         * last_balance_seen_for_objective is nullable and starts as NULL, while objective_reached
         * defaults to 0 for existing rows.
         */
        val migration60To61 = object : Migration(60, 61) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account_properties` ADD COLUMN last_balance_seen_for_objective REAL")
                database.execSQL("ALTER TABLE `account_properties` ADD COLUMN objective_reached INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Existing offers get 0 for is_next_subscription_free.
         */
        val migration61To62 = object : Migration(61, 62) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE lydia_offer ADD COLUMN `is_next_subscription_free` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The getter builds a new array on every read, listing one step for each start version
         * from 1 to 61. Room chains consecutive steps, so a database stored at version 40 runs
         * migration40To41 through migration61To62, which is 22 migrations, to reach version 62. A
         * new migration object also has to be added here, or Room finds no path across that
         * version.
         */
        val migrations: Array<Migration>
            get() = arrayOf(
                migration1To2,
                migration2To3,
                migration3To4,
                migration4To5,
                migration5To6,
                migration6To7,
                migration7To8,
                migration8To9,
                migration9To10,
                migration10To11,
                migration11To12,
                migration12To13,
                migration13To14,
                migration14To15,
                migration15To16,
                migration16To17,
                migration17To18,
                migration18To19,
                migration19To20,
                migration20To21,
                migration21To22,
                migration22To23,
                migration23To24,
                migration24To25,
                migration25To26,
                migration26To27,
                migration27To28,
                migration28To29,
                migration29To30,
                migration30To31,
                migration31To32,
                migration32To33,
                migration33To34,
                migration34To35,
                migration35To36,
                migration36To37,
                migration37To38,
                migration38To39,
                migration39To40,
                migration40To41,
                migration41To42,
                migration42To43,
                migration43To44,
                migration44To45,
                migration45To46,
                migration46To47,
                migration47To48,
                migration48To49,
                migration49To50,
                migration50To51,
                migration51To52,
                migration52To53,
                migration53To54,
                migration54To55,
                migration55To56,
                migration56To57,
                migration57To58,
                migration58To59,
                migration59To60,
                migration60To61,
                migration61To62
            )
    }
}
