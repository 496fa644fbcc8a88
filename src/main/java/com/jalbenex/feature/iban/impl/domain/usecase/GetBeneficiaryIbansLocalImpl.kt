/*
 * Reads the cached IBANs and keeps only the beneficiary ones, without making any network call.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class GetBeneficiaryIbansLocalImpl @Inject constructor(
    @Local private val ibanLocalRepository: IbanRepository
): GetBeneficiaryIbansLocal() {


    /**
     * filterIsInstance drops every other Iban subtype, so the result is an empty list when no
     * beneficiary is cached.
     */
    override suspend fun run(params: Unit): List<BeneficiaryIban>
        = ibanLocalRepository.getIbans().filterIsInstance<BeneficiaryIban>()
}
