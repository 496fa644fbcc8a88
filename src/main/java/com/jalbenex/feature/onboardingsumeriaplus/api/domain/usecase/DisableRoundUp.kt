/*
 * Use case contract that turns round-up off; it takes no input and completes without a value.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class DisableRoundUp : CompletableUseCase<Unit>()
