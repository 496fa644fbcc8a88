/*
 * Sums the three axes of a gravity and a magnetic reading, compares each sum with the previous sum
 * passed in, and returns both new sums with a moving flag for the caller to pass back next time.
 */
package com.jalbenex.feature.sidvmovement.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.sidvmovement.domain.model.DeviceMotionResult
import javax.inject.Inject
import kotlin.math.abs

class CheckDeviceMotion @Inject constructor() : SingleUseCase<CheckDeviceMotion.Params, DeviceMotionResult>() {
    class Params(
        val prevGrav: Float,
        val prevMag: Float,
        val gravData: FloatArray,
        val magData: FloatArray
    )

    override suspend fun execute(params: Params): DeviceMotionResult {
        val gravData = params.gravData
        val magData  = params.magData
        val prevGrav = params.prevGrav
        val prevMag  = params.prevMag

        val gravSum = gravData[0] + gravData[1] + gravData[2]
        val magSum  = magData[0]  + magData[1]  + magData[2]

        /**
         * Example: a previous gravity sum of 9.8 and a new one of 10.2 differ by 0.4, above 0.3,
         * so movement is reported.
         */
        val gravDiff = abs(gravSum - prevGrav)
        val magDiff  = abs(magSum  - prevMag)
        // Movement is only reported once both previous readings are available.
        val isMoving = prevGrav != 0f && prevMag != 0f &&
                (gravDiff > 0.3f || magDiff > 1f)

        return DeviceMotionResult(gravSum, magSum, isMoving)
    }

    companion object
}
