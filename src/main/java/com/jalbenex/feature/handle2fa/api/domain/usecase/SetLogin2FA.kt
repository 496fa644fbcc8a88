package com.jalbenex.feature.handle2fa.api.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.handle2fa.Login2FA

/**
 * Use case for the Login2FA persistance
 */
abstract class SetLogin2FA : CompletableUseCase<Login2FA>()
