/*
 * Forwards each tilt reading to a lambda that must be assigned before the first call.
 */
package com.jalbenex.core.platform.util

class CallbackTiltListener : TiltListener {
    
    lateinit var callback: (Pair<Double, Double>) -> Unit
    
    override fun onTilt(pitchRollRad: Pair<Double, Double>) {
        callback.invoke(pitchRollRad)
    }
}
