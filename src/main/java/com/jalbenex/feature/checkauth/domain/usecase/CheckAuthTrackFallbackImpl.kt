/*
 * Passes a CheckAuthMethod to setCheckAuthMethod on the repository injected under the name
 * "network". CheckAuthPreferredMethodImpl calls setPreferredMethod instead, so the two use cases
 * are not interchangeable.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackFallback
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import javax.inject.Inject
import javax.inject.Named

class CheckAuthTrackFallbackImpl @Inject constructor(
    @Named("network") private val checkAuthRepository: CheckAuthRepository
) : CheckAuthTrackFallback() {
    override suspend fun run(params: CheckAuthMethod) =
        checkAuthRepository.setCheckAuthMethod(params)
}
