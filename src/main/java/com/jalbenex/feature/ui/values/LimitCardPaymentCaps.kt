/*
 * Maps each card payment limit period to four values: its tab title, the LydiaCardV2LimitVelocity
 * it reads, the title of its bottom sheet and its LimitCardPaymentRowValues entry. title overrides
 * the LimitTabLayoutCaps property, so tab layout code can read titles through that interface
 * without knowing this enum.
 */
package com.jalbenex.feature.ui.values

import androidx.annotation.StringRes
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity

/**
 * Tabs of the card payment limit screen, one per velocity; tab and pager page order follow this
 * declaration order (monthly, weekly, daily, like LimitCardPaymentRowValues).
 */
enum class LimitCardPaymentCaps(
    @StringRes override val title: Int,
    val velocity: LydiaCardV2LimitVelocity,
    @StringRes val bottomSheetTitle: Int,
    val rowValues: LimitCardPaymentRowValues,
) : LimitTabLayoutCaps {
    /**
     * Ordinal 0, so this is the first tab and the first pager page.
     */
    MONTHLY(
        title = R.string.limit_card_payment_caps_monthly_title,
        velocity = LydiaCardV2LimitVelocity.MONTH,
        bottomSheetTitle = R.string.limit_card_payment_bottom_sheet_monthly_title,
        rowValues = LimitCardPaymentRowValues.MONTHLY,
    ),
    /**
     * Ordinal 1. Reordering the entries moves the tabs and the pages together.
     */
    WEEKLY(
        title = R.string.limit_card_payment_caps_weekly_title,
        velocity = LydiaCardV2LimitVelocity.WEEK,
        bottomSheetTitle = R.string.limit_card_payment_bottom_sheet_weekly_title,
        rowValues = LimitCardPaymentRowValues.WEEKLY,
    ),
    /**
     * Ordinal 2, the last tab. Every constructor field is required, so a new period must supply
     * all four values.
     */
    DAILY(
        title = R.string.limit_card_payment_caps_daily_title,
        velocity = LydiaCardV2LimitVelocity.DAY,
        bottomSheetTitle = R.string.limit_card_payment_bottom_sheet_daily_title,
        rowValues = LimitCardPaymentRowValues.DAILY,
    ),
}
