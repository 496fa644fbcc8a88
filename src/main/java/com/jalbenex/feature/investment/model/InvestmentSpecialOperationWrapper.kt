/*
 * Converts a paged response DTO into a domain wrapper holding the mapped operations and the cursor
 * for requesting the next page.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentSpecialOperationWrapperDto

data class InvestmentSpecialOperationWrapper(
    val operations: List<InvestmentSpecialOperation>,
    val nextCursor: String?,
) {

    companion object {

        fun fromDto(dto: InvestmentSpecialOperationWrapperDto) =
            InvestmentSpecialOperationWrapper(
                operations = dto.nonUserTransactions
                    ?.map { InvestmentSpecialOperation.fromDto(it) }
                    .orEmpty(),
                nextCursor = dto.nextCursor,
            )
    }
}
