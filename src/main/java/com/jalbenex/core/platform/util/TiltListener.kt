/*
 * Receives pitch and roll in radians, as one pair per sensor update.
 */
package com.jalbenex.core.platform.util

interface TiltListener {
    fun onTilt(pitchRollRad: Pair<Double, Double>)
}
