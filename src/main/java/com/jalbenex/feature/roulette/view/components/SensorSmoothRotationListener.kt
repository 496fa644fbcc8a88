package com.jalbenex.feature.roulette.view.components

import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import kotlinx.coroutines.channels.Channel

/**
 * Springs roll and pitch toward each new target and sends every intermediate value to dataChannel.
 */
internal class SensorSmoothRotationListener : SensorRotationManager.Listener {

    private var latestData: SensorData = SensorData(0f, 0f)
    /**
     * Unlimited capacity means trySend never fails on a full buffer. Values nobody reads pile up.
     */
    val dataChannel = Channel<SensorData>(capacity = Channel.UNLIMITED)

    // FloatValueHolder is final in dynamicanimation 1.0.0: each new value comes through an update listener.
    private val rollAnimation: SpringAnimation = SpringAnimation(FloatValueHolder()).addUpdateListener { _, value, _ ->

        // Copies latestData so pitch keeps its last animated value while roll moves.
            // Publish the latest data with the new roll value
            updateLatest(
                latestData.copy(roll = value)
            )
    }

    private val pitchAnimation: SpringAnimation = SpringAnimation(FloatValueHolder()).addUpdateListener { _, value, _ ->

            // Publish the latest data with the new pitch value
            updateLatest(
                latestData.copy(pitch = value)
            )
    }


    init {
        // Changes smaller than this count as invisible when the spring decides it has settled.
        rollAnimation.minimumVisibleChange = 0.03141593f
        pitchAnimation.minimumVisibleChange = 0.03141593f

        pitchAnimation.spring = SpringForce().apply {
            stiffness = 500f
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        }

        rollAnimation.spring = SpringForce().apply {
            stiffness = 500f
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        }
    }

    fun updateLatest(data: SensorData) {
        latestData = data
        dataChannel.trySend(data)
    }

    override fun onRotationChanged(roll: Float, pitch: Float) {
        // animateToFinalPosition retargets a running spring instead of restarting it. It must run
        // on the main thread, which is where sensor callbacks registered without a Handler arrive.
        pitchAnimation.animateToFinalPosition(pitch)
        rollAnimation.animateToFinalPosition(roll)
    }
}
