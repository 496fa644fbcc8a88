/*
 * Asks the network-named repository to resend the OTP, taking no input and producing no value, as
 * a CompletableUseCase.
 */
package com.jalbenex.feature.kycsign.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.kycsign.KycQESRepository
import javax.inject.Inject
import javax.inject.Named

class KycRetryOtp @Inject constructor(
  @Named("network")
  private val repository: KycQESRepository
) : CompletableUseCase<Unit>() {

  override suspend fun execute(params: Unit) {
    return repository.resentOtp()
  }
}
