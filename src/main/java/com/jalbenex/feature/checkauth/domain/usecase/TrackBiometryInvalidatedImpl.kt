package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryInvalidated
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Tracks an invalidated biometric configuration
 * Close api session
 *
 * @param repository Repository
 */
class TrackBiometryInvalidatedImpl @Inject constructor(
    @Named("network") private val repository: CheckAuthRepository
) : TrackBiometryInvalidated() {

    /**
     * An invalidated biometric configuration ends the session: the only action taken is a logout
     * through the network repository.
     */
    override suspend fun run(params: Unit) {
        repository.logout()
    }

}
