/*
 * Lists the net monthly income brackets a member can pick. Each has a string key and a title
 * resource, which it exposes through FiscalInfo.
 */
package com.jalbenex.feature.memberinformationfiscal.model

import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.feature.memberinformationfiscal.domain.model.FiscalInfo

enum class NetMonthlyIncome(
    val key: String,
    @StringRes override val titleId: Int,
) : FiscalInfo {
    INCOME1(
        key = "0-500",
        titleId = R.string.profile_fiscal_net_monthly_income_0_500,
    ),
    INCOME2(
        key = "500-1000",
        titleId = R.string.profile_fiscal_net_monthly_income_500_1000,
    ),
    INCOME3(
        key = "1000-2000",
        titleId = R.string.profile_fiscal_net_monthly_income_1000_2000,
    ),
    INCOME4(
        key = "2000-3000",
        titleId = R.string.profile_fiscal_net_monthly_income_2000_3000,
    ),
    INCOME5(
        key = "3000-4000",
        titleId = R.string.profile_fiscal_net_monthly_income_3000_4000,
    ),
    INCOME6(
        key = "4000-8000",
        titleId = R.string.profile_fiscal_net_monthly_income_4000_8000,
    ),
    /**
     * This is the only key without an upper bound, unlike the "low-high" keys above it.
     */
    INCOME7(
        key = "8000",
        titleId = R.string.profile_fiscal_net_monthly_income_8000,
    ),
    ;

    companion object {
        /**
         * One heading for the whole category, shared by every entry.
         */
        @StringRes
        val categoryTitleId = R.string.profile_fiscal_net_monthly_income_title
        /**
         * Matches the key exactly and returns null otherwise: fromKey("500-1000") gives INCOME2,
         * while fromKey("500") gives null rather than a bracket.
         */
        fun fromKey(key: String): NetMonthlyIncome? {
            return entries.find { it.key == key }
        }
    }
}
