/*
 * Speed and angle limits, all defaulting to zero; the angles are whole Ints.
 */
package com.jalbenex.feature.roulette.view.components

data class SpeedModuleAndRangeParams(
    val speedMin: Float = 0f,
    val speedMax: Float = 0f,
    val minAngle: Int = 0,
    val maxAngle: Int = 0
)
