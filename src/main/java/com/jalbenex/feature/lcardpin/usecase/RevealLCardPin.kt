/*
 * Reveals a card's PIN by asking the repository bound under the name "network", always passing
 * LOGIN as the cardholder verification method, and returns the string it gives back.
 */
package com.jalbenex.feature.lcardpin.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.lcardpin.data.LCardPinRepository
import com.jalbenex.feature.lcardpin.model.CardHolderVerificationMethod
import javax.inject.Inject
import javax.inject.Named

class RevealLCardPin @Inject constructor(
  @Named("network") private val repository: LCardPinRepository
): SingleUseCase<RevealLCardPin.Params, String>() {

  override suspend fun execute(params: Params): String {
    return repository.revealCardPin(params.cardToken, CardHolderVerificationMethod.LOGIN)
  }

  data class Params(
    val cardToken: String
  )
}
