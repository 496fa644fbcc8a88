/*
 * Converts the investment feature state response into a model and derives from its status string
 * whether the feature is inactive.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentFeatureStateDto
import org.joda.time.DateTime

class InvestmentFeatureState(
    val status: String,
    val investedAmount: Float,
    val fiatBalance: Float,
    val absolutProfitAmount: Float,
    val registeredAt: DateTime?
) {

    /**
     * Any status other than exactly "active", including a differently cased value, counts as not
     * active.
     */
    fun isNotActive() = status != "active"

    companion object {
        fun fromDto(dto: InvestmentFeatureStateDto) =
            InvestmentFeatureState(
                status = dto.status,
                investedAmount = dto.investedAmount,
                fiatBalance = dto.fiatBalance,
                absolutProfitAmount = dto.absoluteProfitAmount,
                registeredAt = dto.registeredAt
            )
    }
}
