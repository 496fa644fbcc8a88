/*
 * Turns rotation-vector sensor events into roll and pitch relative to the device pose at the first
 * event, each scaled and clamped to -1..1. Call register to start delivery and unregister to stop;
 * results go to the single listener set by setListener. The first event only records the base
 * matrix and emits nothing. Later events build a rotation matrix, remap it for the current display
 * rotation, and compare it with the base through getAngleChange. The working arrays are fields
 * reused for every event.
 */
package com.jalbenex.feature.roulette.view.components

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager

class SensorRotationManager(private val context: Context) : SensorEventListener {

    private val sensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    /**
     * Filled by getAngleChange with angles in radians (index 1 pitch, index 2 roll), then
     * rewritten in place as scaled values.
     */
    private val angleChange = FloatArray(3)
    private var initialized = false
    private val baseMatrix = FloatArray(16)
    private val rotationMatrix = FloatArray(16)
    private val remappedMatrix = FloatArray(16)
    /**
     * Copy target so that at most four components reach getRotationMatrixFromVector.
     */
    private var valuesBuffer = FloatArray(4)
    private var listener: Listener? = null

    /**
     * Applied after dividing by pi: with 2, a change of pi/2 radians gives 0.5*2 = 1, the clamp
     * limit.
     */
    var sensitivity = 2f


    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Does nothing if the sensor service or a rotation vector sensor is missing.
     */
    fun register() {
        sensorManager?.let { sensorManager ->
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let { rotationVectorSensor ->
                sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    fun unregister() {
        sensorManager?.unregisterListener(this)
    }


    override fun onSensorChanged(event: SensorEvent) {
        // Null on the first event while the base pose is captured, so the listener gets nothing
        // then.
        val angles = computeRotation(context, event) ?: return
        val roll = angles[2]
        val pitch = -angles[1]
        listener?.onRotationChanged(roll, pitch)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    /**
     * Returns event.values itself when it has four or fewer entries, otherwise the shared buffer
     * holding its first four.
     */
    private fun extractValues(event: SensorEvent): FloatArray {
        val values = if (event.values.size > 4) {
            System.arraycopy(event.values, 0, valuesBuffer, 0, 4)
            valuesBuffer
        } else {
            event.values
        }

        return values
    }

    private fun computeRotation(context: Context, event: SensorEvent?): FloatArray? {
        if (event == null) return null
        val values = extractValues(event)
        // Get base position.
        if (!initialized) {
            // Initialize the base position.
            setBaseRotation(values)
        } else {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, values)

            // Get the screen's current rotation.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val rotation = windowManager.defaultDisplay.rotation

            if (rotation == Surface.ROTATION_0) {
                SensorManager.getAngleChange(angleChange, rotationMatrix, baseMatrix)
            } else {
                // Remap the matrix to the screen's orientation before comparing it to the base.
                when (rotation) {
                    Surface.ROTATION_90 -> SensorManager.remapCoordinateSystem(
                        rotationMatrix,
                        SensorManager.AXIS_Y,
                        SensorManager.AXIS_MINUS_X,
                        remappedMatrix
                    )
                    Surface.ROTATION_180 -> SensorManager.remapCoordinateSystem(
                        rotationMatrix,
                        SensorManager.AXIS_MINUS_X,
                        SensorManager.AXIS_MINUS_Y,
                        remappedMatrix
                    )
                    Surface.ROTATION_270 -> SensorManager.remapCoordinateSystem(
                        rotationMatrix,
                        SensorManager.AXIS_MINUS_Y,
                        SensorManager.AXIS_X,
                        remappedMatrix
                    )
                }
                SensorManager.getAngleChange(angleChange, remappedMatrix, baseMatrix)
            }

            // Example with sensitivity 2: 0.3 rad becomes 0.3/3.1416*2 ≈ 0.19, while 2 rad gives ≈
            // 1.27 and is clamped to 1.
            for (i in angleChange.indices) {
                // Convert to relative degree.
                angleChange[i] = angleChange[i] / (Math.PI).toFloat() * sensitivity

                // Make sure the values can't exceed 1.
                if (angleChange[i] > 1f) {
                    angleChange[i] = 1f
                } else if (angleChange[i] < -1f) {
                    angleChange[i] = -1f
                }
            }
            return angleChange
        }
        return null
    }

    /**
     * The initialized flag is never reset in this class, so the base stays fixed for the object's
     * life, even across unregister and register.
     */
    private fun setBaseRotation(values: FloatArray) {
        SensorManager.getRotationMatrixFromVector(baseMatrix, values)
        initialized = true
    }

    /**
     * As a fun interface it can be set with a lambda; it receives roll and pitch already clamped
     * to -1..1.
     */
    fun interface Listener {
        fun onRotationChanged(roll: Float, pitch: Float)
    }
}
