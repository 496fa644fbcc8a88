/*
 * Turns a dividend DTO into a domain model, copying each field with createdAt renamed to date and
 * assetLogo renamed to logoUrl.
 */
package com.jalbenex.feature.investment.model.dividend

import com.jalbenex.feature.investment.network.dto.dividends.InvestmentDividendDto
import org.joda.time.DateTime

data class InvestmentDividend(
    val assetName: String,
    val amount: Float,
    val date: DateTime,
    val assetId: String,
    val logoUrl: String,
    val assetDividendPerShare: Float,
) {
    companion object {
        /**
         * The with block lets the constructor arguments read straight from the DTO's properties,
         * so each right-hand name refers to the DTO.
         */
        fun fromDto(dto: InvestmentDividendDto) = with(dto)  {
            InvestmentDividend(
                assetName = assetName,
                amount = amount,
                date = createdAt,
                assetId = assetId,
                logoUrl = assetLogo,
                assetDividendPerShare = assetDividendPerShare
            )
        }
    }
}
