/*
 * Turns accelerometer and magnetometer readings into device pitch and roll and pushes them to
 * registered listeners. One of those listeners can drive spring animations that rotate a View.
 * Call start to register for sensor updates and stop to unregister. Between those calls, each
 * event from either sensor overwrites that sensor's stored vector, recomputes orientation and
 * notifies every listener. Listeners added through addListener or animOnLayout are kept for the
 * life of the object.
 */
package com.jalbenex.core.platform.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.strings.O
import kotlin.math.sin

class TiltSensorManager(context: Context) : SensorEventListener {
	
	/**
	 * Null when the service is unavailable, in which case start and stop do nothing.
	 */
	private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
	private var listeners = mutableListOf<TiltListener>()
	
	/**
	 * Scratch buffers reused on every event; gravity and geomagnetic hold the latest reading of
	 * each sensor.
	 */
	private val rotationMatrix = FloatArray(9)
	private val gravity = FloatArray(3)
	private val geomagnetic = FloatArray(3)
	private val orientation = FloatArray(3)
	private val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
	private val magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
	
	/**
	 * Maximum rotation, in the View's rotation degrees, that sensor values are scaled to.
	 */
	var tiltLimit = 5.0
	
	fun addListener(tiltListener: TiltListener) {
		listeners.add(tiltListener)
	}
	
	@JvmOverloads
	fun animOnLayout(view: View, horizontalOnly: Boolean = false) {
		val xFloatPropertyCompat = object : FloatPropertyCompat<View>(O.a(18296)) {
			override fun getValue(view: View): Float = view.rotationX
			override fun setValue(view: View, value: Float) {
				view.rotationX = value
			}
		}
		
		// When horizontalOnly is set there is no X spring, so only rotationY follows the device.
		val xSpring = if (!horizontalOnly) SpringAnimation(view, xFloatPropertyCompat).apply {
			setMinimumVisibleChange(0.002f)
			setSpring(SpringForce().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY).setStiffness(100f))
		} else null
		
		val yFloatPropertyCompat = object : FloatPropertyCompat<View>(O.a(19287)) {
			override fun getValue(view: View): Float = view.rotationY
			override fun setValue(view: View, value: Float) {
				view.rotationY = value
			}
		}
		
		val ySpring = SpringAnimation(view, yFloatPropertyCompat).apply {
			setMinimumVisibleChange(0.002f)
			setSpring(SpringForce().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY).setStiffness(100f))
		}
		
		addListener(object : TiltListener {
			override fun onTilt(pitchRollRad: Pair<Double, Double>) {
				// Camera distance is set on the first tilt after layout. While width is still 0
				// the product stays 0, and the check repeats on the next event.
				if (view.cameraDistance == 0f)
					view.cameraDistance = view.width * 10f
				
				val (pitchRad, rollRad) = pitchRollRad
				val pitchDeg = tiltLimit * sin(pitchRad)
				val rollDeg = tiltLimit * sin(rollRad)
				// Shifts the resting pitch by three quarters of the limit: with limit 5, a pitch
				// of −π/2 gives −5 + 3.75 = −1.25, while a pitch of 0 gives 3.75.
				val pitchOffsetDeg = pitchDeg + 0.75 * tiltLimit
				
				// Targets outside ±tiltLimit are dropped rather than clamped. With limit 5, any
				// pitch whose sine exceeds 0.25 leaves the X rotation where it is.
				if (!horizontalOnly && pitchOffsetDeg in -tiltLimit..tiltLimit) {
					// animateToFinalPosition retargets a running spring, so frequent sensor events
					// blend into one continuous motion.
					xSpring?.animateToFinalPosition(pitchOffsetDeg.toFloat())
				}
				if (rollDeg in -tiltLimit..tiltLimit) {
					ySpring.animateToFinalPosition(rollDeg.toFloat())
				}
			}
		})
	}
	
	fun start() {
		accelerometer?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
		magnetometer?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
	}
	
	fun stop() {
		accelerometer?.let { sensorManager?.unregisterListener(this, it) }
		magnetometer?.let { sensorManager?.unregisterListener(this, it) }
	}
	
	/**
	 * An event from either sensor replaces only that sensor's vector, and orientation is then
	 * recomputed from both. Orientation index 1 is pitch and index 2 is roll, in radians.
	 */
	override fun onSensorChanged(event: SensorEvent) {
		when (event.sensor.type) {
			Sensor.TYPE_ACCELEROMETER -> System.arraycopy(event.values, 0, gravity, 0, gravity.size)
			Sensor.TYPE_MAGNETIC_FIELD -> System.arraycopy(event.values, 0, geomagnetic, 0, geomagnetic.size)
		}
		SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
		SensorManager.getOrientation(rotationMatrix, orientation)
		val pitchRoll = Pair(orientation[1].toDouble(), orientation[2].toDouble())
		// Listeners are called in the order they were added.
		listeners.forEach { it.onTilt(pitchRoll) }
	}
	
	override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
