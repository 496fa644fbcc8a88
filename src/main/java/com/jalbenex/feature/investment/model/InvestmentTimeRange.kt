/*
 * Lists the chart time ranges for asset details, each with string resources for its label and
 * description. toDto maps a range onto the matching network enum, and prefValue gives a key for
 * storing the chosen range.
 */
package com.jalbenex.feature.investment.model

import androidx.annotation.StringRes
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.network.dto.InvestmentTimeRangeDto

enum class InvestmentTimeRange(
    @StringRes val groupName: Int,
    @StringRes val description: Int,
) {
    DAY(R.string.invest_asset_details_time_range_day, R.string.invest_asset_details_time_range_day_description),
    WEEK(R.string.invest_asset_details_time_range_week, R.string.invest_asset_details_time_range_week_description),
    MONTH(R.string.invest_asset_details_time_range_month, R.string.invest_asset_details_time_range_month_description),
    YEAR(R.string.invest_asset_details_time_range_year, R.string.invest_asset_details_time_range_year_description),
    FIVE_YEAR(
        R.string.invest_asset_details_time_range_5_year,
        R.string.invest_asset_details_time_range_5_year_description
    );

    /**
     * The when has no else branch, so adding a constant without a DTO mapping fails to compile.
     */
    fun toDto() = when (this) {
        DAY -> InvestmentTimeRangeDto.DAY
        WEEK -> InvestmentTimeRangeDto.WEEK
        MONTH -> InvestmentTimeRangeDto.MONTH
        YEAR -> InvestmentTimeRangeDto.YEAR
        FIVE_YEAR -> InvestmentTimeRangeDto.FIVE_YEAR
    }

    /**
     * Uses the enum's default toString, which is the constant name, so FIVE_YEAR gives
     * investment_time_range_FIVE_YEAR; renaming a constant changes its stored key.
     */
    val prefValue: String get() = "${KEY_PREFIX}_${this}"

    companion object {
        private const val KEY_PREFIX = "investment_time_range"
    }
}
