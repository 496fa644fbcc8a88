package com.jalbenex.feature.handle2fa.api.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.handle2fa.Login2FA

import kotlin.Unit

/**
 * Use case for the retrieval of the current Login2FA object
 */
abstract class GetLogin2FA : SingleUseCase<Unit, Optional<Login2FA>>()
