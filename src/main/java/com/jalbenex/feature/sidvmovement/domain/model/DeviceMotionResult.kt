/*
 * Holds two float readings, grav and mag, plus a device-moving flag.
 */
package com.jalbenex.feature.sidvmovement.domain.model

data class DeviceMotionResult(
    val grav: Float,
    val mag: Float,
    val isDeviceMoving: Boolean
)
