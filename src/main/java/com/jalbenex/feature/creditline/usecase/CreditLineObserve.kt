/*
 * Contract for observing a stored credit line as a stream, keyed by Params, whose creditLineType
 * defaults to CREDIT_LINE.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.model.CreditLine

abstract class CreditLineObserve : FlowableUseCase<CreditLine, CreditLineObserve.Params>() {
    data class Params(
        val creditLineType: CreditLineType = CreditLineType.CREDIT_LINE
    )
}
