/*
 * Requests an email shortcode for password recovery from the network service, sending the email,
 * the phone and this device's ID, and wraps the outcome in a Result.
 */
package com.jalbenex.feature.mfp.domain.usecase

import android.content.Context
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.feature.mfp.data.network.service.PasswordRecoveryNetworkService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InitRecoverByEmail @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val service: PasswordRecoveryNetworkService,
) : SingleUseCase<InitRecoverByEmail.Params, Result<Unit>>() {

    override suspend fun execute(params: Params): Result<Unit> {
        // runCatching turns any thrown exception, including coroutine cancellation, into
        // Result.failure. Callers therefore inspect the Result rather than catching, and success
        // carries Unit.
        return runCatching {
            // The device ID is read through DeviceIdentifier.getDeviceId with the application
            // context, not from an injected instance as in InitMfp.
            service.initEmailShortcode(
                email = params.email,
                phone = params.phone,
                phoneIdentifier = DeviceIdentifier.getDeviceId(context),
            )
        }
    }

    data class Params(
        val email: String?,
        val phone: String?,
    )
}
