/*
 * Holds the current year's dividends plus the isCTAShow flag for the wallet dividends section.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends

data class DividendsSectionScreen(
    val currentYearDividends: InvestmentYearlyDividends,
    val isCTAShow: Boolean,
)
