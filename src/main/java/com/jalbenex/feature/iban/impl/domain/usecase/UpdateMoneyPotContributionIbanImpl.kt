/*
 * Switches an IBAN's active flag through the network repository only. Nothing is written locally
 * and no result is returned.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.iban.domain.usecase.UpdateMoneyPotContributionIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class UpdateMoneyPotContributionIbanImpl @Inject constructor(
    @Network private val ibanNetworkRepository: IbanRepository,
) : UpdateMoneyPotContributionIban() {
    override suspend fun execute(params: Params) {
        // Both the IBAN id and the flag are passed from params as given.
        ibanNetworkRepository.setIbanActive(params.ibanId, params.isActive)
    }
}
