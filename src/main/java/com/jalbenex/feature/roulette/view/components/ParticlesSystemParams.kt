/*
 * Immutable bundle of particle-system settings; each range is a Pair, and speed and angle limits
 * come as one nested object.
 */
package com.jalbenex.feature.roulette.view.components

data class ParticlesSystemParams(
    val maxParticles: Int,
    val timeTolive: Long,
    val rotationSpeedRange: Pair<Float, Float>,
    val speedModuleAndAngleRange: SpeedModuleAndRangeParams,
    val fadeOut: Long,
    val scaleRange: Pair<Float, Float>,
    val emitGravity: Pair<Int, Int>
)
