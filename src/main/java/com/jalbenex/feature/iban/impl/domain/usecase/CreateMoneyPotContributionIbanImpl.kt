/*
 * Asks the network repository to refresh the IBAN of the given account and returns its answer
 * without writing anything to the local cache.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.feature.iban.domain.usecase.CreateMoneyPotContributionIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class CreateMoneyPotContributionIbanImpl @Inject constructor(
    @Network private val ibanNetworkRepository: IbanRepository
): CreateMoneyPotContributionIban() {

    override suspend fun run(params: CreateMoneyPotContributionIban.Params): LydiaAccountIban? {
        // A null from the repository passes straight through to the caller.
        return ibanNetworkRepository.refreshLydiaAccountIban(params.lydiaAccountId)
    }
}
