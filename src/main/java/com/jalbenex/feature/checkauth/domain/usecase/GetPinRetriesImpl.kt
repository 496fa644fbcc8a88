/*
 * Returns the PIN retry count held by the "local" PinCodeRepository, passing the Int through
 * without any check or adjustment.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinRetries
import com.jalbenex.feature.checkauth.data.PinCodeRepository
import javax.inject.Inject
import javax.inject.Named

class GetPinRetriesImpl @Inject constructor(
    @Named("local") private val repository: PinCodeRepository
) : GetPinRetries() {

    override suspend fun run(params: Unit): Int {
        return repository.getPinRetries()
    }

}
