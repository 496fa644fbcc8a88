/*
 * Saves a beneficiary IBAN through the network repository first, then stores the network's
 * returned copy in the local repository. If the network call throws, the exception propagates and
 * the local repository is never written.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.feature.iban.domain.usecase.UpdateBeneficiaryIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class UpdateBeneficiaryIbanImpl @Inject constructor(
    @Network private val ibanNetworkRepository: IbanRepository,
    @Local private val ibanLocalRepository: IbanRepository,
) : UpdateBeneficiaryIban() {
    /**
     * The local write uses the value the network returned, not params.beneficiaryIban. If the
     * network returns null, the local write is skipped and null is returned.
     */
    override suspend fun execute(params: Params): BeneficiaryIban? = ibanNetworkRepository.insertBeneficiaryIban(params.beneficiaryIban)
        ?.also { beneficiaryIban -> ibanLocalRepository.insertBeneficiaryIban(beneficiaryIban) }
}
