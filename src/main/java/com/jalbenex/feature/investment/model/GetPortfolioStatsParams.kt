/*
 * Holds a portfolio statistics query, either a preset or a custom date range plus asset filters,
 * and converts it to the network DTO.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.core.extension.printIsoOffset
import com.jalbenex.feature.investment.network.dto.GetPortfolioStatsParamsDto
import org.joda.time.DateTime

data class GetPortfolioStatsParams(
    val timeRange: PortfolioTimeRange,
    val types: List<InvestmentAsset.Type> = listOf(InvestmentAsset.Type.ALL),
    val assetId: String? = null,
) {
    sealed class PortfolioTimeRange {
        data class Default(val timeRange: InvestmentTimeRange) : PortfolioTimeRange()
        data class Custom(
            val from: DateTime?,
            val to: DateTime?,
        ) :
            PortfolioTimeRange()
    }

    /**
     * Only a Custom range sends dates, each formatted as an ISO offset string from its local
     * date-time; a Default range sends no dates. A types list holding ALL sends null groups even
     * with other types beside it, while any other list sends each type's rawValue.
     */
    fun toDto(): GetPortfolioStatsParamsDto =
        GetPortfolioStatsParamsDto(
            from = (timeRange as? PortfolioTimeRange.Custom)?.from?.toLocalDateTime()?.printIsoOffset(),
            to = (timeRange as? PortfolioTimeRange.Custom)?.to?.toLocalDateTime()?.printIsoOffset(),
            groups = if (types.contains(InvestmentAsset.Type.ALL)) null else types.map { it.rawValue },
            assetId = assetId,
        )
}
