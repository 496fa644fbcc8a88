/*
 * Forwards the new biometric setting to the "network" repository: the Boolean parameter goes
 * straight to setBiometricEnabled, and this class keeps no state of its own.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryChanged
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Tracks a change of the biometric setting.
 *
 * @param repository Repository
 */
class TrackBiometryChangedImpl @Inject constructor(
    @Named("network") private val repository: CheckAuthRepository
) : TrackBiometryChanged() {

    override suspend fun run(params: Boolean) {
        repository.setBiometricEnabled(params)
    }

}
