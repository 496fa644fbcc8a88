/*
 * Returns the stored PIN code from the "local" PinCodeRepository as a Guava Optional, so a missing
 * PIN comes back as an absent Optional, not null.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinCode
import com.jalbenex.feature.checkauth.data.PinCodeRepository
import javax.inject.Inject
import javax.inject.Named

class GetPinCodeImpl @Inject constructor(
    @Named("local") private val repository: PinCodeRepository
) : GetPinCode() {

    override suspend fun run(params: Unit): Optional<String> {
        return repository.getPinCode()
    }

}
