/*
 * Runs the timed recording phase of a scan sequence as a polling loop. It reads the sequence and
 * flags from the state snapshot passed at construction, and pushes screen states, flash changes
 * and info-state jobs through the view model. The flash windows it stores in impl.flashTimes are
 * shared with the view model, and the final state is copied from the same snapshot.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.feature.kycv4.scan.domain.model.ScanScreenState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanErrorInfoDelay
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanState
import kotlinx.coroutines.delay

internal class HardwareStartedAction(
    private val state: VoucherScanState,
    private val impl: VoucherScanViewModelImpl,
) {

    /**
     * Drives each recording step to completion, ticking elapsed-time state every 100 ms and
     * scheduling the movement-detection info state if needed. When recording finishes it either
     * routes to `MovementDetectionEnded` (if a movement state is available) or fetches the overlay
     * result, and always emits the idle info state at the end.
     */
    suspend fun run() {
        val currentScanSequence = state.currentScanSequence
        val currentTimeMillis = System.currentTimeMillis()
        // Total length is the sum of all step durations, e.g. steps of 3000 and 2000 ms give 5000
        // ms, so remainingTime counts down across every step toward endTime.
        val timePerStep =
            currentScanSequence.recordingVideoSteps.sumOf { it.stepDuration }
        val endTime = timePerStep + currentTimeMillis
        // Flash timestamps are offsets from the start, e.g. an offset of 1200 gives the inclusive
        // window now+1200..now+1700.
        val flashes = currentScanSequence.flashTimeStamps.map {
            val start = currentTimeMillis + it
            val end = 500 + start
            LongRange(start, end)
        }.sortedBy { it.first }
        // The shared windows are extended by 750 ms, so that example becomes now+1200..now+2450;
        // the wider window drives onFlashingChanged while the 500 ms one sets isFlashOn.
        impl.flashTimes = flashes.map { LongRange(it.first, it.last + 750) }

        currentScanSequence.recordingVideoSteps.forEach { step ->
            val stepStartTime = System.currentTimeMillis()
            val stepEndTime = stepStartTime + step.stepDuration
            var currentTime = System.currentTimeMillis()

            // A step with zero duration gets no ticks.
            while (currentTime < stepEndTime) {
                val inFlashRange = flashes.firstOrNull { currentTime in it } != null
                val inFlashTimes = impl.flashTimes.firstOrNull { currentTime in it } != null
                impl.onFlashingChanged(inFlashTimes)

                val elapsedTime = currentTime - stepStartTime
                // The instruction animation switches on once elapsed time within this step reaches
                // the step's threshold.
                val isAnimActive = elapsedTime >= step.instructionAnimThreshold

                val newState = VoucherScanState(
                    currentScanSequence = currentScanSequence,
                    currentScreenState = ScanScreenState.VideoScanState.VideoScanning(
                        totalTime = timePerStep,
                        remainingTime = endTime - currentTime,
                        isFlashOn = inFlashRange,
                        currentInstructions = step,
                        animateInstructionToTop = isAnimActive
                    ),
                    immediateStart = state.immediateStart,
                    skipOcr = state.skipOcr,
                    skipMovementDetection = state.skipMovementDetection,
                    rotatedScan = state.rotatedScan,
                    isSivtSession = state.isSivtSession,
                )

                // Identical states are not re-emitted, and info-state scheduling is only
                // considered on ticks that emit a changed state.
                if (newState != impl.requireScanState()) {
                    impl.setState(newState)

                    // A null job counts as inactive, so a new movement info emission is scheduled
                    // only when none is pending.
                    if (state.skipMovementDetection.not() && impl.infoStateJob?.isActive != true) {
                        impl.scheduleInfoStateEmit(
                            impl.getMovementInfoState(),
                            VoucherScanErrorInfoDelay.MOVEMENT_DETECTION.delay
                        )
                    }
                }

                // Each tick waits about 100 ms, and cancelling the coroutine stops the loop at
                // this suspension point.
                delay(100)
                currentTime = System.currentTimeMillis()
            }
        }

        // A null movement state falls through the elvis to fetching the overlay result instead.
        impl.getCurrentMovementState()?.also { movementState ->
            impl.setState(state.copy(
                currentScreenState = ScanScreenState.EndScanState.MovementDetectionEnded(
                    success = impl.isDetecting(),
                    dominantState = movementState,
                    voucherTrackingType = impl.currentTrackingType,
                )
            ))
        } ?: impl.emitFetchRectToCheckResultEvent()

        // The idle info state is emitted after either branch.
        impl.emitIdleInfo()
    }
}
