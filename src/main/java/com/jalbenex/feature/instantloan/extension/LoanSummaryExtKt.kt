/*
 * Maps a LoanSummaryDto from the loan summary endpoint into the domain LoanSummary. String codes
 * for user status, display entries and offer delivery go through each enum's fromValue, while the
 * creditline, simulator and offer fields are copied one to one into domain types.
 */
package com.jalbenex.feature.instantloan.extension

import com.jalbenex.feature.instantloan.api.domain.model.Amount
import com.jalbenex.feature.instantloan.api.domain.model.Creditline
import com.jalbenex.feature.instantloan.api.domain.model.DeliveryType
import com.jalbenex.feature.instantloan.api.domain.model.DisplayType
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.instantloan.api.domain.model.LoanSummary
import com.jalbenex.feature.instantloan.api.domain.model.LoanUserStatus
import com.jalbenex.feature.instantloan.api.domain.model.Simulator
import com.jalbenex.feature.instantloan.network.dto.LoanSummaryDto

/**
 * Declared on the companion, so callers write LoanSummary.toLoanSummary(dto). A null display,
 * creditline or simulator stays null, and an empty list stays empty. Offers keep their order: a
 * simulator with two offers yields two LoanOffers in the same sequence, each with its own min and
 * max Amount.
 */
fun LoanSummary.Companion.toLoanSummary(loanSummaryDto: LoanSummaryDto): LoanSummary {
    return LoanSummary(
        userStatus = LoanUserStatus.fromValue(loanSummaryDto.userStatus),
        display = loanSummaryDto.display?.map { DisplayType.fromValue(it) },
        creditline = loanSummaryDto.creditline?.let { creditlineDto ->
            Creditline(
                status = creditlineDto.status,
                type = creditlineDto.type,
            )
        },
        simulator = loanSummaryDto.simulator?.let { creditlineDto ->
            Simulator(
                amount = Amount(
                    min = creditlineDto.amount.min,
                    max = creditlineDto.amount.max,
                ),
                offers = creditlineDto.offers.map { offerDto ->
                    LoanOffer(
                        amount = Amount(
                            min = offerDto.amount.min,
                            max = offerDto.amount.max,
                        ),
                        maturity = offerDto.maturity,
                        delivery = DeliveryType.fromValue(offerDto.delivery),
                        type = offerDto.type
                    )
                }

            )
        },
    )
}
