/*
 * Abstract CompletableUseCase taking Unit, with an empty companion object.
 */
package com.jalbenex.feature.pushnotification.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class RegisterDeviceForPush : CompletableUseCase<Unit>() {
    companion object
}
