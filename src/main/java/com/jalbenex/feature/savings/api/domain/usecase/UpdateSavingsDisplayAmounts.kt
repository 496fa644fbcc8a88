/*
 * Declares an abstract SingleUseCase whose only input is a flag for whether savings amounts are
 * shown, returning Unit; Params overrides toString to print that flag.
 */
package com.jalbenex.feature.savings.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import app.strings.O
import kotlin.Unit

abstract class UpdateSavingsDisplayAmounts : SingleUseCase<UpdateSavingsDisplayAmounts.Params, Unit>() {
    data class Params(val shouldDisplay: Boolean) {
        override fun toString() = O.a(22985) + shouldDisplay + ")"
    }
}
