/*
 * Turns an origin string into one of seven cases, with null or any unmatched string giving
 * UNKNOWN_BUSINESS.
 */
package com.jalbenex.feature.history.view.model.receipt

enum class SpecialTransactionOrigin(val value: String) {
    CASHBACK("cashback"),
    ROULETTE("roulette"),
    BONUS("bonus"),
    REFERRAL("referral"),
    BONUS_REFERRAL("bonus_referral"),
    TRADING("trading"),
    UNKNOWN_BUSINESS("unknown_business"),
    ;

    companion object {

        /**
         * Matching is exact and case-sensitive: "Cashback" gives UNKNOWN_BUSINESS. Every value is
         * distinct, so the order of the branches does not change any result.
         */
        fun fromValue(value: String?) = when (value) {
            CASHBACK.value -> CASHBACK
            ROULETTE.value -> ROULETTE
            BONUS.value -> BONUS
            REFERRAL.value -> REFERRAL
            TRADING.value -> TRADING
            BONUS_REFERRAL.value -> BONUS_REFERRAL
            else -> UNKNOWN_BUSINESS
        }
    }
}
