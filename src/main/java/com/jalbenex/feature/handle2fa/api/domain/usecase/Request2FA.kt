package com.jalbenex.feature.handle2fa.api.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.handle2fa.api.domain.model.Request2FAParams

/**
 * Use case for the 2FA request
 */
abstract class Request2FA : CompletableUseCase<Request2FAParams>()
