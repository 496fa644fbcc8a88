/*
 * Use case contract that turns round-up on; its params choose whether the shared account is
 * included, which defaults to true.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class EnableRoundUp : CompletableUseCase<EnableRoundUp.Params>() {

    data class Params(
        val isSharedAccountEnabled: Boolean = true
    )
}
