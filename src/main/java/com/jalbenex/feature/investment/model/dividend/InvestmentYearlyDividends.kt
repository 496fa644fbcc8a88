/*
 * Holds one year's dividend total and its list of dividend entries, plus an EMPTY value with a
 * zero total and no entries.
 */
package com.jalbenex.feature.investment.model.dividend

import app.strings.O

data class InvestmentYearlyDividends(
    val year: String,
    val totalAmount: Float,
    val corporateActions: List<InvestmentDividend>
) {
    /**
     * Read-only aliases that return the same values as totalAmount and corporateActions.
     */
    val total get() = totalAmount
    val actions get() = corporateActions

    companion object {
        val EMPTY = InvestmentYearlyDividends(
            year = O.a(23879),
            totalAmount = 0F,
            corporateActions = listOf()
        )
    }
}
