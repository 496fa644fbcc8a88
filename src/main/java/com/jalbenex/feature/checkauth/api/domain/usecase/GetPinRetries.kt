/*
 * Declares an abstract SingleUseCase typed on Unit and Int.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class GetPinRetries : SingleUseCase<Unit, Int>()
