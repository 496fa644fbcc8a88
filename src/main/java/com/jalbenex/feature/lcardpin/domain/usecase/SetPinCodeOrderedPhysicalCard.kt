/*
 * Rx single use case contract; its plain-class Params lack data-class equality and copy.
 */
package com.jalbenex.feature.lcardpin.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase

abstract class SetPinCodeOrderedPhysicalCard : SingleUseCase<SetPinCodeOrderedPhysicalCard.Params, Unit>() {
    class Params(
        val id: String,
        val newPinCode: String
    )
}
