/*
 * Declares the Rx single use case contract that turns Params into a Logout90State.
 */
package com.jalbenex.feature.logout90.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.logout90.domain.model.Logout90State

abstract class CheckLogout90State():
    SingleUseCase<CheckLogout90State.Params, Logout90State>() {

    data class Params(val fromSignedScreen: Boolean = false)
}
