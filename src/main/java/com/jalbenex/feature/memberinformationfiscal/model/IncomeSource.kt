/*
 * Lists the sources of income a member can pick. Each has a string key and a title resource, which
 * it exposes through the FiscalInfo interface.
 */
package com.jalbenex.feature.memberinformationfiscal.model

import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.feature.memberinformationfiscal.domain.model.FiscalInfo

enum class IncomeSource(
    val key: String,
    @StringRes override val titleId: Int,
) : FiscalInfo {
    SALARY(
        key = "income.source.salary",
        titleId = R.string.profile_fiscal_source_income_salary,
    ),
    INVESTMENT_INCOME(
        key = "income.source.investment",
        titleId = R.string.profile_fiscal_source_income_investment,
    ),
    GOVERNMENT_ASSISTANCE(
        key = "income.source.government.assistance",
        titleId = R.string.profile_fiscal_source_income_government_assistance,
    ),
    RETIREMENT_INCOME(
        key = "income.source.retirement.income",
        titleId = R.string.profile_fiscal_source_income_retirement_income,
    ),
    OTHER(
        key = "income.source.other",
        titleId = R.string.profile_fiscal_source_income_other,
    ),
    ;

    companion object {
        /**
         * One heading for the whole category, shared by every entry.
         */
        @StringRes
        val categoryTitleId = R.string.profile_fiscal_source_income_title
        /**
         * Matches the key exactly and returns null when nothing matches; for example,
         * fromKey("income.source.other") gives OTHER.
         */
        fun fromKey(key: String): IncomeSource? {
            return entries.find { it.key == key }
        }
    }
}
