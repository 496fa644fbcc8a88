package com.jalbenex.feature.investment.network.dto.dividends

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends

data class InvestmentYearlyDividendsDto(
    @SerializedName("year") var year: String,
    @SerializedName("total_amount") var totalAmount: Float,
    @SerializedName("corporate_actions") var corporateActions: List<InvestmentDividendDto>,
) {
    companion object {
        /**
         * Copies year and totalAmount unchanged and maps each corporate action in order. An empty
         * list gives a year with no actions, and totalAmount is never recomputed from the actions.
         */
        fun toDomain(dto: InvestmentYearlyDividendsDto) = InvestmentYearlyDividends(
            year = dto.year,
            totalAmount = dto.totalAmount,
            corporateActions = dto.corporateActions.map { InvestmentDividend.fromDto(it) },
        )
    }
}
