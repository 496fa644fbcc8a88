package com.jalbenex.feature.investment.network.dto.dividends

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends

/**
 * Data wrapper for dividend results.
 *
 *  @property data the retrieved dividends, grouped by year
 */
data class InvestmentDividendsResultDto(
    @SerializedName("data") var data: List<InvestmentYearlyDividendsDto>,
) {
    companion object {
        /**
         * Maps each yearly group in the order received. An empty data list yields an empty result.
         */
        fun toDomainList(dto: InvestmentDividendsResultDto): List<InvestmentYearlyDividends> =
            dto.data.map { InvestmentYearlyDividendsDto.toDomain(it) }
    }
}
