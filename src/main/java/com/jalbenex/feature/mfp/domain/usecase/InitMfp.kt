/*
 * Starts MFP through the network-qualified repository, sending the caller's email and phone
 * together with this device's identifier; changePhoneNumber defaults to false.
 */
package com.jalbenex.feature.mfp.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.feature.mfp.data.MfpRepository
import com.jalbenex.feature.mfp.domain.model.InitMfpResult
import javax.inject.Inject

class InitMfp @Inject constructor(
    @param:Network
    private val repository: MfpRepository,
    private val deviceIdentifier: DeviceIdentifier,
) : SingleUseCase<InitMfp.Params, InitMfpResult>() {

    override suspend fun execute(params: Params): InitMfpResult {
        // The device identifier is fetched on each execution, not cached, and is passed third,
        // between phone and changePhoneNumber.
        return repository.initMfp(
            params.email,
            params.phone,
            deviceIdentifier.getDeviceIdentifier(),
            params.changePhoneNumber
        )
    }

    /**
     * Unlike in the password recovery use cases, email and phone are non-null here.
     */
    data class Params(
        val email: String,
        val phone: String,
        val changePhoneNumber: Boolean = false,
    )

}
