/*
 * Checks an OTP code against a contract by forwarding both to the repository's validateOtp,
 * producing no value.
 */
package com.jalbenex.feature.kycsign.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.kycsign.KycQESRepository
import com.jalbenex.feature.kycsign.model.KycQesContract
import javax.inject.Inject
import javax.inject.Named

class KycValidateOtp @Inject constructor(
  @Named("network")
  private val repository: KycQESRepository
) : CompletableUseCase<KycValidateOtp.OtpParams>() {

  override suspend fun execute(params: OtpParams) {
    // The repository takes the code first, although OtpParams declares the contract first.
    return repository.validateOtp(params.code, params.contract)
  }

  data class OtpParams(val contract: KycQesContract, val code: String)
}
