/*
 * Holds the column names of the account tables as compile-time constants. Each table gets its own
 * nested object, so a name such as picture_url or account_id can appear in several tables without
 * clashing. Because they are const, callers get the values inlined, and the values can be used
 * inside annotation arguments.
 */
package com.jalbenex.database.features.account.entity

/**
 * Column names of the account tables, as the entities and their relations name them.
 */
object Schema {
    object Account {
        const val ID = "id"
        const val NAME = "name"
        const val BALANCE = "balance"
        const val CURRENCY = "currency"
        const val EMOJI = "emoji"
        const val EMITTER_ID = "emitter_id"
        const val EMITTER_TYPE = "emitter_type"
        /**
         * order is a reserved word in SQL, so a hand-written query must quote this column, with
         * backticks or double quotes.
         */
        const val ORDER = "order"
    }

    object Lydia {
        const val PICTURE_URL = "picture_url"
        const val CREATION_DATE = "creation_date"
        const val DISPLAY_BALANCE = "display_balance"
        const val DISPLAY_IMAGE = "display_image"
        const val DISPLAY_HISTORY = "display_history"
    }

    object FreeMoneyPotAccount {
        const val PICTURE_URL = "picture_url"
        const val IBAN_CASHOUT_FEE = "iban_cashout_fee"
        const val LYDIA_CASHOUT_FEE = "lydia_cashout_fee"
    }

    object Contributor {
        const val ID = "id"
        const val ACCOUNT_ID = "account_id"
        const val CAN_GRANT_ACCESS = "can_grant_access"
        const val CAN_SEE_BALANCE = "can_see_balance"
        const val CAN_SEE_HISTORY = "can_see_history"
        const val CAN_SPEND = "can_spend"
        const val FIRST_NAME = "first_name"
        const val IS_KYC = "is_kyc"
        const val IS_META = "is_meta"
        const val IS_OWNER = "is_owner"
        const val LAST_NAME = "last_name"
        const val PICTURE_URL = "picture_url"
        const val STATUS = "status"
        const val INVITE_ID = "invite_id"
        /**
         * The stored column is shared_history_view_limit_date, and queries must use this value,
         * not a name built from the constant's name.
         */
        const val SHARED_HISTORY_REVOCATION_DATE = "shared_history_view_limit_date"
    }

    object MoneyPotWebInfo {
        const val ACCOUNT_ID = "account_id"
    }

    object LydiaAccountIban {
        /**
         * This table's link column is lydia_account_id, unlike the plain account_id used by
         * MoneyPotWebInfo and Contributor.
         */
        const val ACCOUNT_ID = "lydia_account_id"
    }

}
