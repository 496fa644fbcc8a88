/*
 * Saves a beneficiary IBAN to the server, then mirrors the server's answer into the local
 * repository. The network call must come first, because only a non-null result from it is cached.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.feature.iban.domain.usecase.CreateBeneficiaryIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class CreateBeneficiaryIbanImpl @Inject constructor(
    @Network private val ibanNetworkRepository: IbanRepository,
    @Local private val ibanLocalRepository: IbanRepository
): CreateBeneficiaryIban() {

    override suspend fun run(params: CreateBeneficiaryIban.Params): BeneficiaryIban? {
        // Upper-casing before both writes keeps the stored form consistent, for example "fr76 …"
        // becomes "FR76 …"; copy leaves every other field of the caller's object as it was.
        val beneficiaryIban = params.beneficiaryIban.copy(iban = params.beneficiaryIban.iban.uppercase())
        val result = ibanNetworkRepository.updateBeneficiaryIban(beneficiaryIban)
        // The local store receives the server's returned object, not the request, and a null
        // result leaves the cache untouched.
        if (result != null) ibanLocalRepository.updateBeneficiaryIban(result)

        return result
    }
}
