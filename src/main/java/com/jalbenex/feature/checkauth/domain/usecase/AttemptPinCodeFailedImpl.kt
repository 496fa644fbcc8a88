/*
 * Takes no input and calls clearPinCode on the repository injected under the name "local".
 * PinCodeLocalRepository maps that call to decrementing the retry count.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeFailed
import com.jalbenex.feature.checkauth.data.PinCodeRepository
import javax.inject.Inject
import javax.inject.Named

class AttemptPinCodeFailedImpl @Inject constructor(
    @Named("local") private val pinCodeRepository: PinCodeRepository
) : AttemptPinCodeFailed() {
    override suspend fun run(params: Unit) = pinCodeRepository.clearPinCode()
}
