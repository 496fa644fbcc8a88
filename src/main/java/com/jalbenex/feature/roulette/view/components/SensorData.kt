/*
 * Immutable pair of Float tilt values, roll and pitch.
 */
package com.jalbenex.feature.roulette.view.components

data class SensorData(
    val roll: Float,
    val pitch: Float
)
