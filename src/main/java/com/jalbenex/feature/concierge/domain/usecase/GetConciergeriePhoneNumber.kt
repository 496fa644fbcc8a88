/*
 * Coroutine use case contract that takes no input and yields an optional phone number.
 */
package com.jalbenex.feature.concierge.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class GetConciergeriePhoneNumber: SingleUseCase<Unit, Optional<String>>()
