/*
 * Enum of three payment-limit periods, each pairing a title and a description string id. Entries
 * are declared monthly, weekly, then daily, so values() and ordinal follow that order.
 */
package com.jalbenex.feature.ui.values

import androidx.annotation.StringRes
import com.jalbenex.feature.limit.impl.R

enum class LimitCardPaymentRowValues(
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    MONTHLY(
        title = R.string.limits_card_payment_row_monthly_title,
        description = R.string.limits_card_payment_row_monthly_description
    ),
    WEEKLY(
        title = R.string.limits_card_payment_row_weekly_title,
        description = R.string.limits_card_payment_row_weekly_description
    ),
    DAILY(
        title = R.string.limits_card_payment_row_daily_title,
        description = R.string.limits_card_payment_row_daily_description
    )
}
