/*
 * Contract for a coroutine use case whose Params carry card id and new PIN, returning Unit.
 */
package com.jalbenex.feature.lcardpin.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class SetCardPinCode : SingleUseCase<SetCardPinCode.Params, Unit>() {
    data class Params(
        val id: String,
        val newPinCode: String,
    )
}
