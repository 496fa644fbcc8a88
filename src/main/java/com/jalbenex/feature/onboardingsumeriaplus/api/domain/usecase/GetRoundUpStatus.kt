/*
 * Use case contract that fetches the current RoundUpStatus, taking no input and returning a single
 * result.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.RoundUpStatus

abstract class GetRoundUpStatus : SingleUseCase<Unit, RoundUpStatus>()
