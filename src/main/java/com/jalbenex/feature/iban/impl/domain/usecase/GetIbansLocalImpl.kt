/*
 * Returns every IBAN held by the local repository, of all subtypes, without filtering or calling
 * the network.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.feature.iban.domain.usecase.GetIbansLocal
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class GetIbansLocalImpl @Inject constructor(
    @Local private val ibanLocalRepository: IbanRepository
) : GetIbansLocal() {
    override suspend fun run(params: Unit): List<Iban> {
        // The list is passed on exactly as the local repository returns it.
        return ibanLocalRepository.getIbans()
    }
}
