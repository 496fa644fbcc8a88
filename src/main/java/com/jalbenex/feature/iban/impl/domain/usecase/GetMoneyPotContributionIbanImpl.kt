/*
 * Asks the network repository to create an IBAN for the given Lydia account and returns its
 * result.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.feature.iban.domain.usecase.GetMoneyPotContributionIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class GetMoneyPotContributionIbanImpl @Inject constructor(
  @Network private val networkRepository: IbanRepository
) : GetMoneyPotContributionIban() {

  override suspend fun run(params: Params) =
    networkRepository.createLydiaAccountIban(
      lydiaAccountId = params.lydiaAccountId,
      creationContext = LydiaAccountIbanCreationContext.MONEY_POT_CONTRIBUTION.creationContext,
    )
}
