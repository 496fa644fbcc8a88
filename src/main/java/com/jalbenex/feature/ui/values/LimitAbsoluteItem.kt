/*
 * Defines the fixed rows for absolute withdrawal limits. Each row is a singleton holding string,
 * plural and drawable resource ids plus a LydiaCardV2LimitVelocity period, and the companion's
 * items list sets the order callers display them in. Defaulted properties mean a row with no
 * header, icon or bottom-sheet title passes null instead, so consumers must handle those nulls.
 */
package com.jalbenex.feature.ui.values

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity

sealed class LimitAbsoluteItem(
    @StringRes val header: Int? = null,
    @StringRes val title: Int,
    @PluralsRes val subtitle: Int,
    @DrawableRes val icon: Int? = null,
    val velocity: LydiaCardV2LimitVelocity? = null,
    @StringRes val bottomSheetTitle: Int? = null,
    val isUsage: Boolean = false,
    val showBottomLineSeparator: Boolean = false,
    val isClickable: Boolean = true,
) {
    companion object {
        /**
         * The list is built only on first access, after class initialisation. An eager list could
         * capture null if a subclass object were touched first, because the superclass's static
         * initialiser would then read that object while it is still being set up. The order is
         * Daily, Weekly, MonthlySum, MonthlyCount, whatever order the objects are declared in
         * below.
         */
        val items by lazy {
            listOf(
                Daily,
                Weekly,
                MonthlySum,
                MonthlyCount
            )
        }
    }

    object Weekly : LimitAbsoluteItem(
        header = R.string.limit_weekly_title,
        title = R.string.limits_lydia_withdrawal_caps_absolute_limits_row_weekly_title,
        subtitle = R.plurals.limits_lydia_withdrawal_caps_absolute_limits_row_weekly_subtitle,
        icon = com.jalbenex.core.R.drawable.ic_edit_black,
        velocity = LydiaCardV2LimitVelocity.WEEK,
        bottomSheetTitle = R.string.limit_withdrawal_bottom_sheet_weekly_title
    )

    object Daily : LimitAbsoluteItem(
        header = R.string.limit_daily_title,
        title = R.string.limits_lydia_withdrawal_caps_absolute_limits_row_daily_title,
        subtitle = R.plurals.limits_lydia_withdrawal_caps_absolute_limits_row_daily_subtitle,
        icon = com.jalbenex.core.R.drawable.ic_edit_black,
        velocity = LydiaCardV2LimitVelocity.DAY,
        bottomSheetTitle = R.string.limit_withdrawal_bottom_sheet_daily_title
    )

    /**
     * This is the only row that sets showBottomLineSeparator. In items order it is the last
     * editable row before MonthlyCount.
     */
    object MonthlySum : LimitAbsoluteItem(
        header = R.string.limit_monthly_title,
        title = R.string.limits_lydia_withdrawal_caps_absolute_limits_row_monthly_title,
        subtitle = R.plurals.limits_lydia_withdrawal_caps_absolute_limits_row_monthly_subtitle,
        icon = com.jalbenex.core.R.drawable.ic_edit_black,
        velocity = LydiaCardV2LimitVelocity.MONTH,
        bottomSheetTitle = R.string.limit_withdrawal_bottom_sheet_monthly_title,
        showBottomLineSeparator = true
    )

    /**
     * This row shares MONTH velocity with MonthlySum, so velocity alone cannot tell the two apart;
     * isUsage does. It leaves header, icon and bottomSheetTitle null and is the only row that is
     * not clickable.
     */
    object MonthlyCount : LimitAbsoluteItem(
        title = R.string.limits_lydia_withdrawal_caps_absolute_limits_row_monthly_count_title,
        subtitle = R.plurals.limits_lydia_withdrawal_caps_absolute_limits_row_monthly_count_subtitle,
        velocity = LydiaCardV2LimitVelocity.MONTH,
        isUsage = true,
        isClickable = false
    )
}
