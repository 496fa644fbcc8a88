/*
 * Declares an abstract coroutine CompletableUseCase taking AutoLogin2FAParams, unlike the rx-based
 * sibling use cases.
 */
package com.jalbenex.feature.handle2fa.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.handle2fa.api.domain.model.AutoLogin2FAParams

abstract class AutoLogin2FA : CompletableUseCase<AutoLogin2FAParams>()
