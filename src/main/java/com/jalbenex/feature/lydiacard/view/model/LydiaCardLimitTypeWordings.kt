/*
 * Maps a card limit, by its type (payment or ATM) and its velocity (day, week or month), to the
 * three string resource IDs used to label it. Each of the six combinations is a singleton object
 * nested under Payment or ATM, and each one passes its IDs to the root class constructor.
 * fromLimit is the entry point that picks the matching singleton from a LydiaCardV2Limit.
 */
package com.jalbenex.feature.lydiacard.view.model

import androidx.annotation.StringRes
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity

internal sealed class LydiaCardLimitTypeWordings(
    @StringRes val bottomSheetTitle: Int,
    @StringRes val interactiveLineDescription: Int,
    @StringRes val interactiveLineTitle: Int
) {

    /**
     * Payment does not extend the root class itself; it only groups the three payment singletons,
     * which do.
     */
    sealed class Payment {

        object Daily : LydiaCardLimitTypeWordings(
            bottomSheetTitle = R.string.lydiacard_update_limit_bottom_sheet_daily_payment_cap_title,
            interactiveLineDescription = R.string.lydiacard_caps_remaining_amount_daily,
            interactiveLineTitle = R.string.lydiacard_payment_cap_line_title_daily
        )

        object Weekly : LydiaCardLimitTypeWordings(
            bottomSheetTitle = R.string.lydiacard_update_limit_bottom_sheet_weekly_payment_cap_title,
            interactiveLineDescription = R.string.lydiacard_caps_remaining_amount_weekly,
            interactiveLineTitle = R.string.lydiacard_payment_cap_line_title_weekly
        )

        object Monthly : LydiaCardLimitTypeWordings(
            bottomSheetTitle = R.string.lydiacard_update_limit_bottom_sheet_monthly_payment_cap_title,
            interactiveLineDescription = R.string.lydiacard_caps_remaining_amount_monthly,
            interactiveLineTitle = R.string.lydiacard_payment_cap_line_title_monthly
        )
    }

    /**
     * ATM groups its singletons the same way; its description IDs are the same remaining-amount
     * strings that payment uses, and only the titles differ.
     */
    sealed class ATM {

        object Daily : LydiaCardLimitTypeWordings(
            bottomSheetTitle = R.string.lydiacard_update_limit_bottom_sheet_daily_atm_cap_title,
            interactiveLineDescription = R.string.lydiacard_caps_remaining_amount_daily,
            interactiveLineTitle = R.string.lydiacard_atm_cap_line_title_daily
        )

        object Weekly : LydiaCardLimitTypeWordings(
            bottomSheetTitle = R.string.lydiacard_update_limit_bottom_sheet_weekly_atm_cap_title,
            interactiveLineDescription = R.string.lydiacard_caps_remaining_amount_weekly,
            interactiveLineTitle = R.string.lydiacard_atm_cap_line_title_weekly
        )

        object Monthly : LydiaCardLimitTypeWordings(
            bottomSheetTitle = R.string.lydiacard_update_limit_bottom_sheet_monthly_atm_cap_title,
            interactiveLineDescription = R.string.lydiacard_caps_remaining_amount_monthly,
            interactiveLineTitle = R.string.lydiacard_atm_cap_line_title_monthly
        )
    }

    companion object {

        /**
         * Reads type and velocity once and matches the pair; for example, type ATM with velocity
         * WEEK yields ATM.Weekly. Any pairing not listed throws IllegalStateException naming both
         * values, so a new enum constant needs its own branch here.
         */
        fun fromLimit(limit: LydiaCardV2Limit): LydiaCardLimitTypeWordings {
            val type = limit.type
            val velocity = limit.velocity
            val wording: LydiaCardLimitTypeWordings

            // Every branch either assigns wording or throws, so the compiler accepts the deferred
            // val as initialised by the return.
            when {
                type == LydiaCardV2LimitType.PAYMENT && velocity == LydiaCardV2LimitVelocity.MONTH -> wording =
                    Payment.Monthly
                type == LydiaCardV2LimitType.ATM && velocity == LydiaCardV2LimitVelocity.MONTH -> wording =
                    ATM.Monthly
                type == LydiaCardV2LimitType.PAYMENT && velocity == LydiaCardV2LimitVelocity.WEEK -> wording =
                    Payment.Weekly
                type == LydiaCardV2LimitType.ATM && velocity == LydiaCardV2LimitVelocity.WEEK -> wording =
                    ATM.Weekly
                type == LydiaCardV2LimitType.PAYMENT && velocity == LydiaCardV2LimitVelocity.DAY -> wording =
                    Payment.Daily
                type == LydiaCardV2LimitType.ATM && velocity == LydiaCardV2LimitVelocity.DAY -> wording =
                    ATM.Daily
                else -> throw IllegalStateException(
                    "Unhandled limit with type=$type and velocity=$velocity"
                )
            }
            return wording
        }
    }
}
