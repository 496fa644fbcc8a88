/*
 * Converts a possibly null summary DTO into InvestSummary, using 0F for a null DTO or for a null
 * balance or performance.
 */
package com.jalbenex.feature.investment

import com.jalbenex.feature.investment.network.dto.InvestSummaryDto

internal object InvestSummaryMapper : (InvestSummaryDto?) -> InvestSummary {
    override fun invoke(dto: InvestSummaryDto?): InvestSummary {
        return InvestSummary(
            balance = dto?.totalFiatBalance ?: 0F,
            performance = dto?.performance ?: 0F
        )
    }

}
