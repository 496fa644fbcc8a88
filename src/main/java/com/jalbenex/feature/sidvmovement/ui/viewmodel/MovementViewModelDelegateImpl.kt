/*
 * Turns device sensor readings and camera-frame detection results into a running
 * movement-detection state. Sensor events feed CheckDeviceMotion, and its results fill a
 * ten-sample motion history whose moving share drives deviceInMotionFlow. checkFlashSync runs
 * DetectMovement on a frame when canDetect allows it. Each result, and each in-motion check, is
 * recorded as a timestamped state, and the time since the previous state is credited to the new
 * state minus any flash overlap. Duration shares pick the dominant state and decide isDetecting,
 * and every recorded state emits a snapshot through detectionStateFlow. resetDetection clears all
 * accumulated data and cancels pending work in the scope.
 */
package com.jalbenex.feature.sidvmovement.ui.viewmodel

import android.hardware.Sensor
import android.hardware.SensorEvent
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.PixelData
import com.jalbenex.feature.sidvmovement.domain.model.DetectedObjectResult
import com.jalbenex.feature.sidvmovement.domain.model.DeviceMotionResult
import com.jalbenex.feature.sidvmovement.domain.model.FallbackDetection
import com.jalbenex.feature.sidvmovement.domain.model.MovementDetectionState
import com.jalbenex.feature.sidvmovement.domain.model.MovementDetectionStateImpl
import com.jalbenex.feature.sidvmovement.domain.model.MovementResult
import com.jalbenex.feature.sidvmovement.domain.model.MovementState
import com.jalbenex.feature.sidvmovement.domain.model.MovementStateImpl
import com.jalbenex.feature.sidvmovement.domain.model.TimedMovementState
import com.jalbenex.feature.sidvmovement.domain.usecase.CheckDeviceMotion
import com.jalbenex.feature.sidvmovement.domain.usecase.DetectMovement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.reflect.KClass

class MovementViewModelDelegateImpl @Inject constructor(
    private val checkDeviceMotion: CheckDeviceMotion,
    private val detectMovement: DetectMovement,
) : MovementViewModelDelegate {

    /**
     * pitch and roll hold the grav and mag values of the last DeviceMotionResult and are passed
     * back into the next CheckDeviceMotion call.
     */
    private var pitch = 0f
    private var roll = 0f
    private var lastDetectedObject: DetectedObjectResult? = null
    private var lastPixelData: PixelData? = null
    private var dominantState: MovementState? = null

    private val accelerometerValues = FloatArray(3)
    private val magnetometerValues = FloatArray(3)
    /**
     * Holds at most the last 10 moving flags, oldest first.
     */
    private val motionHistory = mutableListOf<Boolean>()
    private val timedStates = mutableListOf<TimedMovementState>()
    /**
     * Set before a motion check starts and cleared in its onDone, so sensor events that arrive
     * meanwhile are dropped.
     */
    private val sensorBusy = AtomicBoolean(false)
    /**
     * The combine lambda only runs while the flow from getDetectionStateFlow is collected, so
     * before that the flag keeps its initial true.
     */
    private val detectionEnabled = AtomicBoolean(true)
    private val detectionBusy = AtomicBoolean(false)
    private val flashingFlow = MutableStateFlow(false)

    /**
     * Every diffPercent is kept as a truncated Int, but only the last five are reported.
     */
    private val recentScores = mutableListOf<Int>()
    /**
     * Keyed by sealed branch, so all ValidMovement values share one counter and all
     * InvalidMovement values share another.
     */
    private val stateCounts = mutableMapOf<KClass<out MovementState>, Int>()

    private val deviceInMotionFlow = MutableStateFlow(false)
    private val detectionStateFlow = MutableStateFlow<MovementDetectionState?>(null)

    // Detection is only allowed while the device is still and the flash is off.
    private val combinedDetectionFlow = combine(
        detectionStateFlow,
        deviceInMotionFlow,
        flashingFlow
    ) { state, inMotion, isFlashing ->
        detectionEnabled.set(!inMotion && !isFlashing)
        state
    }

    /**
     * Accumulated milliseconds per state value, filled by accumulateDuration.
     */
    private val stateDurations = mutableMapOf<MovementState, Long>()
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun getCurrentMovementState() = dominantState

    override fun onSensorEvent(event: SensorEvent) {
        // Events are skipped while a previous motion check is still loading or running.
        if (checkDeviceMotion.state.value is SingleUseCase.SingleUseCaseState.Loading ||
            sensorBusy.get()
        ) return
        sensorBusy.set(true)
        // Other sensor types change no stored values but still trigger a check with the last
        // stored readings.
        when (event.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                with(event.values) {
                    accelerometerValues[0] = this[0]
                    accelerometerValues[1] = this[1]
                    accelerometerValues[2] = this[2]
                }
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                with(event.values) {
                    magnetometerValues[0] = this[0]
                    magnetometerValues[1] = this[1]
                    magnetometerValues[2] = this[2]
                }
            }
        }
        // Results go to processDeviceMotion, and onDone frees sensorBusy for the next event.
        checkDeviceMotion(
            params = CheckDeviceMotion.Params(pitch, roll, accelerometerValues, magnetometerValues),
            onValue = ::processDeviceMotion,
            onDone = { sensorBusy.set(false) }
        )
    }

    override suspend fun onFlashingChanged(isFlashing: Boolean) = flashingFlow.emit(isFlashing)

    override fun getStateDescriptionRes(movementState: MovementState): Int? {
        val key = when (movementState) {
            is MovementState.ValidMovement -> MovementState.ValidMovement::class
            is MovementState.InvalidMovement -> MovementState.InvalidMovement::class
        }
        // For example, the third call with any InvalidMovement returns 3.
        val count = stateCounts.getOrElse(key) { 0 }.plus(1)
        stateCounts[key] = count
        // A ValidMovement returns null while enough correct movement is being detected; every
        // other call returns the running count.
        return if (movementState is MovementState.ValidMovement && isDetecting())
            null else count
    }

    override fun isDetecting(): Boolean {
        // getStateShares sorts its entries by descending share, so the first entry is the largest
        // share.
        val shares = getStateShares()
        val correctShares = (shares[MovementStateImpl.CorrectMovement] ?: 0f) +
                (shares[MovementStateImpl.CorrectMovementAccurate] ?: 0f)
        // With CorrectMovement at 0.3, CorrectMovementAccurate at 0.2 and DeviceInMotion at 0.5,
        // the sum 0.5 equals the largest share, so this returns true.
        return correctShares > 0 && correctShares >= shares.entries.firstOrNull()?.value ?: 0f
    }

    override fun getDetectionStateFlow() = combinedDetectionFlow.filterNotNull()

    private fun processDeviceMotion(deviceMotionResult: DeviceMotionResult) {
        pitch = deviceMotionResult.grav
        roll = deviceMotionResult.mag
        motionHistory.add(deviceMotionResult.isDeviceMoving)
        // Drops the oldest flag to keep the window at 10 entries.
        if (motionHistory.size > 10) motionHistory.removeAt(0)
        scope.launch {
            val inMotion = isDeviceInMotion()
            deviceInMotionFlow.emit(inMotion)
            if (inMotion) recordState(MovementStateImpl.DeviceInMotion)
        }
    }

    /**
     * Pairs the last recorded state with the new one before appending it, so the elapsed time
     * between them can be credited.
     */
    private fun recordState(state: MovementState, flashTimes: List<LongRange> = emptyList()) {
        (timedStates.lastOrNull() to TimedMovementState(state, System.currentTimeMillis()))
            .also { (previous, current) ->
                timedStates.add(current)
                if (previous != null) accumulateDuration(previous, current, flashTimes)
            }
        // Stays null until a second state has been recorded, because the first state has no
        // predecessor to measure against.
        dominantState = stateDurations.maxByOrNull { it.value }?.key
        emitMovementState()
    }

    override fun resetDetection() {
        lastPixelData = null
        lastDetectedObject = null
        motionHistory.clear()
        timedStates.clear()
        stateDurations.clear()
        dominantState = null
        stateCounts.clear()
        recentScores.clear()
        // Cancels pending emissions and running detections launched in scope; clearing
        // detectionBusy lets the next checkFlashSync start a detection.
        scope.coroutineContext.cancelChildren()
        detectionBusy.set(false)
    }

    // Time covered by a flash between the two states is not counted towards the state's duration.
    private fun accumulateDuration(
        previousTimedMovementState: TimedMovementState,
        currentTimedMovementState: TimedMovementState,
        flashTimes: List<LongRange>
    ) {
        // Takes the first flash range that lies strictly between the two timestamps or contains
        // the previous timestamp.
        val flashRange = flashTimes.firstOrNull {
            it.first > previousTimedMovementState.time && it.last < currentTimedMovementState.time ||
                    previousTimedMovementState.time in it
        }
        val duration = currentTimedMovementState.time - previousTimedMovementState.time -
                (flashRange?.let {
                    // For example, with previous 1000, current 1500 and a flash of 900..1100,
                    // start is 1000, so 100 is subtracted and the duration is 400.
                    val start = if (previousTimedMovementState.time in it) previousTimedMovementState.time else it.first
                    it.last - start
                }?.takeIf { it > 0 } ?: 0L)
        // Time is credited to the later state; a negative result is clamped to 0.
        stateDurations[currentTimedMovementState.movementState] =
            (stateDurations[currentTimedMovementState.movementState] ?: 0L) + duration.coerceAtLeast(0)
    }

    override fun checkFlashSync(
        frameData: FrameData,
        flashTimes: List<LongRange>,
        isVerticalScan: Boolean
    ): Boolean {
        // Returns false while a detection is loading or busy, or while device motion or flashing
        // has disabled detection.
        if (!canDetect()) return false
        detectionBusy.set(true)
        // onError re-emits the current snapshot without recording a new state.
        detectMovement(
            coroutineScope = scope,
            params = DetectMovement.Params(
                frameData,
                fallbackDetection = FallbackDetection.fromScanDirection(isVerticalScan),
                lastDetectedObject,
                lastPixelData
            ),
            onValue = { result ->
                handleMovementResult(result, flashTimes)
            },
            onDone = { detectionBusy.set(false) },
            onError = { emitMovementState() }
        )
        // true means a detection was started for this frame.
        return true
    }

    private fun handleMovementResult(
        movementResult: MovementResult,
        flashTimes: List<LongRange>
    ) {
        lastPixelData = movementResult.pixelData
        // Only results that carry a diffPercent add a score.
        movementResult.diffPercent?.let { recentScores.add(it.toInt()) }
        recordState(movementResult.movementState, flashTimes)
    }

    private fun emitMovementState() {
        // The snapshot is built inside the coroutine, so it reflects the data at the moment it
        // runs.
        scope.launch {
            detectionStateFlow.emit(
                MovementDetectionStateImpl(
                    percentOccurrences = getStateShares(),
                    sufficientMovementDetected = isDetecting(),
                    latestDiffPercents = getRecentScores(),
                    percentThreshold = MOVEMENT_THRESHOLD
                )
            )
        }
    }

    private fun canDetect() =
        detectMovement.state.value !is SingleUseCase.SingleUseCaseState.Loading &&
                !detectionBusy.get() &&
                detectionEnabled.get()

    /**
     * 8 moving flags out of 10 gives 0.8 > 0.7, so true; 7 out of 10 gives exactly 0.7, so false.
     */
    private fun isDeviceInMotion() =
        if (motionHistory.isEmpty()) false
        else motionHistory.count { it }.toFloat() / motionHistory.size > DEVICE_MOTION_THRESHOLD

    private fun getRecentScores() = recentScores.takeLast(5)

    private fun getStateShares(): Map<MovementState, Float> {
        val total = stateDurations.values.sum().toFloat()
        // Sorting and then associate keep the descending order in the returned map, which
        // isDetecting relies on.
        return stateDurations.mapValues { it.value / total }
            .entries
            .sortedByDescending { it.value }
            .associate { it.key to it.value }
    }

    companion object {
        /**
         * Only passed through to the emitted state as percentThreshold.
         */
        private const val MOVEMENT_THRESHOLD = 0.1f
        /**
         * Fraction of moving flags in the history that must be exceeded to count the device as in
         * motion.
         */
        private const val DEVICE_MOTION_THRESHOLD = 0.7f
    }
}
