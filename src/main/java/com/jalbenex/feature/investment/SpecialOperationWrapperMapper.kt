/*
 * Wraps InvestmentSpecialOperationWrapper.fromDto as a function object, so the DTO-to-model
 * conversion can be passed wherever a mapper from that DTO to the model is expected.
 */
package com.jalbenex.feature.investment

import com.jalbenex.feature.investment.model.InvestmentSpecialOperationWrapper
import com.jalbenex.feature.investment.network.dto.InvestmentSpecialOperationWrapperDto

private object SpecialOperationWrapperMapper : (InvestmentSpecialOperationWrapperDto) -> InvestmentSpecialOperationWrapper {
    override fun invoke(dto: InvestmentSpecialOperationWrapperDto): InvestmentSpecialOperationWrapper {
        return InvestmentSpecialOperationWrapper.fromDto(dto)
    }
}
