/*
 * Takes no input and calls clearPinRetries on the "network" CheckAuthRepository. The PIN use cases
 * use the "local" PinCodeRepository instead.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackLogout
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import javax.inject.Inject
import javax.inject.Named

class CheckAuthTrackLogoutImpl @Inject constructor(
    @Named("network") private val checkAuthRepository: CheckAuthRepository
) : CheckAuthTrackLogout() {
    override suspend fun run(params: Unit) = checkAuthRepository.clearPinRetries()
}
