/*
 * Takes no input and calls resetPinRetries on the repository injected under the name "local".
 * PinCodeLocalRepository maps that call to PinCodeManager.resetRetries.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeSuccess
import com.jalbenex.feature.checkauth.data.PinCodeRepository
import javax.inject.Inject
import javax.inject.Named

class AttemptPinCodeSuccessImpl @Inject constructor(
    @Named("local") private val pinCodeRepository: PinCodeRepository
) : AttemptPinCodeSuccess() {
    override suspend fun run(params: Unit) = pinCodeRepository.resetPinRetries()
}
