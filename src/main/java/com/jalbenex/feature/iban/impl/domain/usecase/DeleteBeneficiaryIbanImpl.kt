/*
 * Deletes a beneficiary IBAN by id, first on the server and then in the local repository, so the
 * cache follows the remote state.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.iban.domain.usecase.DeleteBeneficiaryIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class DeleteBeneficiaryIbanImpl @Inject constructor(
    @Network private val ibanNetworkRepository: IbanRepository,
    @Local private val ibanLocalRepository: IbanRepository
): DeleteBeneficiaryIban() {


    override suspend fun run(params: DeleteBeneficiaryIban.Params) {
        // The network call runs first: if it throws, the local delete is never reached and the
        // cached entry stays.
        ibanNetworkRepository.deleteBeneficiaryIban(params.beneficiaryIbanId)
        ibanLocalRepository.deleteBeneficiaryIban(params.beneficiaryIbanId)
    }
}
