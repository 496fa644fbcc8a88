package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentSpecialOperationDto
import org.joda.time.DateTime

data class InvestmentSpecialOperation(
    val id: String,
    val assetId: String?,
    val assetAmount: Double,
    val type: String,
    val assetName: String,
    val assetSymbol: String,
    val createdAt: DateTime
) {
    companion object {
        /**
         * assetId may be null, and createdAt is passed through as the DTO's DateTime.
         */
        fun fromDto(dto: InvestmentSpecialOperationDto) = InvestmentSpecialOperation(
            dto.id,
            dto.assetId,
            dto.assetAmount.toDouble(),
            dto.type,
            dto.assetName,
            dto.assetSymbol,
            dto.createdAt
        )
    }
}
