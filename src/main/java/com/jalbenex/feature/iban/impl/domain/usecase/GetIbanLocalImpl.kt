/*
 * Looks up one IBAN in the local repository by the value given in the params, without any network
 * access.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.feature.iban.domain.usecase.GetIbanLocal
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class GetIbanLocalImpl @Inject constructor(
    @Local private val ibanLocalRepository: IbanRepository
): GetIbanLocal() {

    override suspend fun run(params: Params): Iban? {
        // A null result means the local repository holds no matching IBAN.
        return ibanLocalRepository.findIban(params.iban)
    }

}
