/*
 * Abstract rx CompletableUseCase that needs no input, so callers pass Unit.
 */
package com.jalbenex.feature.handle2fa.api.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase

import kotlin.Unit

abstract class DeleteLogin2FA : CompletableUseCase<Unit>()
