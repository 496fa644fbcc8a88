package com.jalbenex.feature.investment

import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends
import com.jalbenex.feature.investment.network.dto.dividends.InvestmentDividendsResultDto

/**
 * Delegates to InvestmentDividendsResultDto.toDomainList; as a function object it can be passed as a
 * mapper.
 */
private object UserDividendsMapper : (InvestmentDividendsResultDto) -> List<InvestmentYearlyDividends> {
    override fun invoke(dto: InvestmentDividendsResultDto): List<InvestmentYearlyDividends> =
        InvestmentDividendsResultDto.toDomainList(dto)
}
