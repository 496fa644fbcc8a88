/*
 * Runs a three-step face challenge during video recording (centered, then turned right, then
 * turned left) and exposes the screen state and one-shot events as state flows. Camera frames
 * enter through processFrame, which runs PerformFaceChecks on a private Default-dispatcher scope.
 * Each result comes back on the main thread to onFaceCheckResult, whose result history decides
 * whether to advance, show a tooltip or bottom sheet, or abort. Whether checks run is queried once
 * at construction; when they are not enabled, the turn steps advance on fixed timers instead of on
 * frame results. After the last step, recording stops and the recorded file is emitted as an
 * upload navigation event once it is set.
 */
package com.jalbenex.feature.mfp.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.deleteIfExists
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.mfp.domain.exception.FaceChecksException
import com.jalbenex.feature.mfp.domain.model.FaceCheckResult
import com.jalbenex.feature.mfp.domain.model.MfpTooltipStateImpl
import com.jalbenex.feature.mfp.domain.usecase.PerformFaceChecks
import com.jalbenex.feature.mfp.domain.usecase.ShouldPerformMfpChecks
import com.jalbenex.feature.mfp.impl.R
import com.jalbenex.feature.mfp.sharedui.model.OverlayHoleData
import com.jalbenex.feature.mfp.ui.composable.initialUiState
import com.jalbenex.feature.mfp.ui.composable.turnLeftUiState
import com.jalbenex.feature.mfp.ui.model.BottomSheetVisibility
import com.jalbenex.feature.mfp.ui.model.MfpBottomSheetState
import com.jalbenex.feature.mfp.ui.model.MfpChecksEligibility
import com.jalbenex.feature.mfp.ui.model.MfpScanInfoBoxState
import com.jalbenex.feature.mfp.ui.model.MfpVideoRecordButtonState
import com.jalbenex.feature.mfp.ui.model.MfpVideoRecordEvents
import com.jalbenex.feature.mfp.ui.model.MfpVideoRecordNavigationState
import com.jalbenex.feature.mfp.ui.model.MfpVideoRecordUiState
import com.jalbenex.feature.mfp.ui.model.resetRotationChecks
import com.jalbenex.feature.mfp.ui.tracking.MfpChecksTrackingErrorType
import com.jalbenex.feature.mfp.ui.tracking.MfpTracker
import com.jalbenex.feature.mfp.ui.view.MfpCameraEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MfpVideoRecordViewModel @Inject constructor(
    private val performFaceChecks: PerformFaceChecks,
    private val shouldPerformMfpChecks: ShouldPerformMfpChecks,
    private val tracker: MfpTracker,
) : ViewModel() {

    /**
     * Raw screen state. Building uiState always replaces its mfpChecksEligibility with the value
     * from mutableUiEventChecksEligibility, so whole-state replacements here cannot lose the
     * eligibility.
     */
    private val mutableUiState = MutableStateFlow(
        MfpVideoRecordUiState(
            mfpChecksEligibility = MfpChecksEligibility.NONE,
        )
    )
    /**
     * NONE until ShouldPerformMfpChecks answers. It stays NONE if that call throws, which also
     * keeps isEligible false.
     */
    private val mutableUiEventChecksEligibility = MutableStateFlow(MfpChecksEligibility.NONE)

    val uiState: StateFlow<MfpVideoRecordUiState> =
        mutableUiState.combine(mutableUiEventChecksEligibility) { uiState, uiEventMfpChecksEligibility ->
            uiState.copy(mfpChecksEligibility = uiEventMfpChecksEligibility)
        }.toStateFlow(
            viewModelScope,
            MfpVideoRecordUiState(
                mfpChecksEligibility = MfpChecksEligibility.NONE,
            )
        )

    /**
     * Sound and navigation requests stay set until the UI calls clearSoundEvent or clearStepEvent.
     */
    private val mutableEvents = MutableStateFlow(MfpVideoRecordEvents())
    val events: StateFlow<MfpVideoRecordEvents> = mutableEvents.toStateFlow(
        viewModelScope,
        MfpVideoRecordEvents()
    )

    /**
     * One function reference, handed to each attached camera engine as its frame listener.
     */
    private val onFrame = ::processFrame

    // Pending checks, consumed from the front
    private val expectedResults = defaultExpectedResults.toMutableList()
    /**
     * Every face check result since the last resetState, read by the fixed-size windows in
     * hasLastResultsOf, hasNoRecentMatch and hasRecentBlockingResults.
     */
    private val results = mutableListOf<FaceCheckResult>()
    private var cameraEngine: MfpCameraEngine? = null
    private var recordedFile: File? = null
    private var overlayHoleData: OverlayHoleData? = null
    /**
     * Epoch-millisecond timestamps where 0 means unset. validSince tracks the latest Valid result,
     * noFaceSince the latest matched step, and startTime the first result of the current step.
     */
    private var validSince by mutableStateOf(0L)
    private var noFaceSince by mutableStateOf(0L)
    private var startTime by mutableStateOf(0L)
    /**
     * Set when the last step completes, so setRecordedFile can emit the upload event as soon as
     * the file arrives.
     */
    private var uploadReady by mutableStateOf(false)

    /**
     * Latest Invalid result; it picks the error type when a step times out.
     */
    private var invalidResult by mutableStateOf<FaceCheckResult.Invalid?>(null)
    /**
     * Steps whose failure was already tracked. Nothing here clears it, so each step is reported at
     * most once per ViewModel.
     */
    private val trackedErrors = mutableListOf<FaceCheckResult.Valid>()

    /**
     * Separate from viewModelScope so completeMfpChallenge can cancel it. Face checks and
     * recording callbacks run here.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        launchShouldPerformCheck()
    }

    /**
     * processFrame ignores frames until overlay data, a pending step and enabled checks are all
     * present.
     */
    fun attachCameraEngine(cameraEngine: MfpCameraEngine) {
        cameraEngine.frameListener = onFrame
        this.cameraEngine = cameraEngine
    }

    fun setOverlayHoleData(overlayHoleData: OverlayHoleData) {
        this.overlayHoleData = overlayHoleData
    }

    /**
     * If the challenge has already finished, the file goes straight to the upload event; otherwise
     * it is only stored.
     */
    fun setRecordedFile(file: File) {
        this.recordedFile = file
        if (uploadReady) {
            navigateToUpload()
        }
    }

    fun clearSoundEvent() {
        mutableEvents.update {
            it.copy(soundToPlay = null)
        }
    }

    fun clearStepEvent() {
        mutableEvents.update {
            it.copy(navigationState = null)
        }
    }

    /**
     * Runs the eligibility query off the main thread and applies the answer on Main. A failure is
     * only logged, leaving eligibility at NONE.
     */
    private fun launchShouldPerformCheck() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val shouldPerformChecks = shouldPerformMfpChecks.execute(Unit)
                withContext(Dispatchers.Main) {
                    updateEligibility(shouldPerformChecks)
                }
            } catch (e: Exception) {
                BugTracker.recordException(e)
            }
        }
    }

    /**
     * Enabled checks attach the frame processor, which does nothing if no engine is attached yet.
     * Disabled checks restore the start tooltip and button. The eligibility value is emitted last
     * in both cases.
     */
    private fun updateEligibility(checksEnabled: Boolean) {
        if (checksEnabled) {
            startCameraEngine()
        } else {
            resetToStartState()
        }
        mutableUiEventChecksEligibility.update {
            if (checksEnabled) MfpChecksEligibility.ENABLED else MfpChecksEligibility.DISABLED
        }
    }

    private fun startCameraEngine() = cameraEngine?.attachFrameProcessor()

    /**
     * When the engine reports that recording began, the Centered step is consumed without a sound
     * and the turn-right sequence starts.
     */
    fun startRecording() {
        cameraEngine?.startRecording {
            scope.launch(Dispatchers.Main) {
                tracker.trackVideoStart(isEligible())
                advanceChallenge(playSound = false)
            }
        }
    }

    fun stopCameraRecording(
        deleteFile: Boolean = false
    ) {
        cameraEngine?.stopRecording(deleteFile = deleteFile)
    }

    /**
     * Nothing is emitted while no recorded file is set.
     */
    private fun navigateToUpload() {
        val file = recordedFile ?: return
        mutableEvents.update {
            it.copy(
                navigationState = MfpVideoRecordNavigationState.UploadVideo(file),
            )
        }
    }

    /**
     * Returns to the first step: it clears results and timers, restores the three default steps,
     * optionally deletes the file, and replaces the whole UI state. startTime, invalidResult and
     * trackedErrors keep their values.
     */
    private fun resetState(
        tooltipState: MfpTooltipStateImpl = MfpTooltipStateImpl.None,
        bottomSheetState: MfpBottomSheetState = MfpBottomSheetState(),
        deleteFile: Boolean = true,
    ) {
        results.clear()
        uploadReady = false
        validSince = 0L
        noFaceSince = 0L
        expectedResults.clear()
        expectedResults += defaultExpectedResults
        if (deleteFile) {
            deleteRecordedFile()
        }
        mutableUiState.update {
            MfpVideoRecordUiState(
                tooltipState = tooltipState,
                bottomSheetState = bottomSheetState,
            )
        }
    }

    /**
     * Marks the sheet as consumed, so dismissBottomSheet will not cancel the recording.
     */
    fun showBottomSheet() {
        mutableUiState.update {
            it.copy(
                bottomSheetState = it.bottomSheetState.copy(consumed = true),
            )
        }
    }

    private fun showTooltip(tooltipState: MfpTooltipStateImpl) {
        mutableUiState.update { it.copy(tooltipState = tooltipState) }
        stopCameraEngine()
    }

    private fun deleteRecordedFile() {
        recordedFile?.deleteIfExists()
        recordedFile = null
    }

    /**
     * After the reset, checks are set to DISABLED. Later frames are then ignored, turn steps run
     * on timers, and the UI shows the start tooltip and button.
     */
    fun resetChallenge() {
        tracker.trackVideoForced()
        showBottomSheet()
        resetState()
        setChecksDisabled()
        resetToStartState()
    }

    fun cancelRecording(consumeBottomSheet: Boolean = false) {
        deleteRecordedFile()
        stopCameraEngine()
        if (consumeBottomSheet) {
            showBottomSheet()
        }
    }

    /**
     * Frames are dropped while PerformFaceChecks reports Loading, and whenever overlay data, a
     * pending step or enabled checks are missing. A failed check is logged and frame processing is
     * stopped.
     */
    private fun processFrame(frameData: FrameData) {
        val overlay = overlayHoleData
        val expectedResult = getCurrentExpectedResult()

        if (performFaceChecks.state.value !is SingleUseCase.SingleUseCaseState.Loading &&
            overlay != null &&
            expectedResult != null &&
            isEligible()
        ) {
            // The pending step is captured when the frame arrives, so the result is judged against
            // that step even if the list changes meanwhile.
            scope.launch {
                try {
                    val result = performFaceChecks.execute(
                        PerformFaceChecks.Params(
                            frameData = frameData,
                            holeData = overlay,
                            expectedResult = expectedResult
                        )
                    )
                    withContext(Dispatchers.Main) {
                        onFaceCheckResult(result, expectedResult)
                    }
                } catch (e: Exception) {
                    BugTracker.recordException(FaceChecksException(e))
                    stopCameraEngine()
                }
            }
        }
    }

    /**
     * Branches are tested in order and the first match wins. Example: three Centered results in a
     * row while Centered is expected match at once, even if the no-face timeout has also passed.
     */
    private suspend fun onFaceCheckResult(
        faceCheckResult: FaceCheckResult,
        expectedResult: FaceCheckResult.Valid,
    ) {
        results += faceCheckResult

        trackFaceCheckError(faceCheckResult, expectedResult)
        // Refreshed by every Valid result and also set by the very first result, so isStuck has a
        // starting point.
        if (faceCheckResult is FaceCheckResult.Valid || validSince == 0L) validSince =
            System.currentTimeMillis()

        if (hasLastResultsOf(expectedResult)) {
            onExpectedResultMatched(expectedResult)
        } else if (isNoFaceTimeout()) {
            showVisibleBottomSheet()
        } else if (hasLastResultsOf(FaceCheckResult.SeveralFaces) && isStuck()) {
            abortWithTooltip(MfpTooltipStateImpl.SeveralFaces)
        } else if (
            expectedResult == FaceCheckResult.Centered &&
            faceCheckResult is FaceCheckResult.NoLight &&
            isStuck()
        ) {
            showTooltip(MfpTooltipStateImpl.NoLight)
        } else if (
            expectedResult == FaceCheckResult.Centered &&
            hasNoRecentMatch(expectedResult) &&
            isStuck()
        ) {
            showTooltip(MfpTooltipStateImpl.CenterFace)
        } else if (hasRecentBlockingResults()) {
            abortWithTooltip()
        } else {
            stopCameraEngine()
        }
    }

    private fun getCurrentExpectedResult(): FaceCheckResult.Valid? = expectedResults.firstOrNull()

    /**
     * Precondition: expectedResults is not empty, or removeFirst throws. The removed step is
     * passed on, so the sequences know whether to show the rotation-done transition.
     */
    private suspend fun advanceChallenge(playSound: Boolean = true) {
        if (playSound) playStepSound()
        val currentResult = getCurrentExpectedResult()
        expectedResults.removeFirst()

        // Example: removing Centered from [Centered, RotatedRight, RotatedLeft] leaves
        // RotatedRight at the head, giving the turn-right sequence. With the default list, only
        // RotatedRight, RotatedLeft or null can follow; any other head throws.
        when (val currentExpectedResult = getCurrentExpectedResult()) {
            is FaceCheckResult.RotatedRight -> emitTurnRightSequence(currentResult)
            is FaceCheckResult.RotatedLeft -> emitTurnLeftSequence(currentResult)
            null -> completeMfpChallenge()
            else -> error("Unexpected result")
        }
    }

    /**
     * uploadReady is set before recording stops, so a file delivered afterwards through
     * setRecordedFile triggers the upload event. Cancelling the scope's job makes later launches
     * on scope not run.
     */
    private suspend fun completeMfpChallenge() {
        if (expectedResults.isEmpty()) {
            if (isEligible()) tracker.trackVideoDirectionCheck(true)
            emitFinishSequence()
            uploadReady = true
            stopCameraRecording()
            scope.coroutineContext.cancel()
        }
    }

    private fun stopCameraEngine() = cameraEngine?.stopProcessing()

    private fun setChecksDisabled() {
        mutableUiEventChecksEligibility.update {
            MfpChecksEligibility.DISABLED
        }
    }

    private fun resetToStartState() {
        mutableUiState.update {
            it.copy(
                tooltipState = MfpTooltipStateImpl.CenterFace,
                buttonState = MfpVideoRecordButtonState.START_RECORDING,
            )
        }
    }

    fun dismissBottomSheet() {
        // A sheet that was never consumed also cancels the recording before the sheet state is
        // reset.
        if (!mutableUiState.value.bottomSheetState.consumed) cancelRecording()
        mutableUiState.update {
            it.copy(
                bottomSheetState = MfpBottomSheetState()
            )
        }
    }

    private fun isEligible(): Boolean {
        return mutableUiEventChecksEligibility.value == MfpChecksEligibility.ENABLED
    }

    /**
     * When checks are not enabled, the progress bar spans the two timed turn steps: 7000 × (3 − 1)
     * = 14000 ms. Enabled checks give 0.
     */
    private fun withChallengeTimeout(uiState: MfpVideoRecordUiState): MfpVideoRecordUiState =
        uiState.copy(
            progressBarDuration = if (isEligible()) 0L else
                (7000L * (defaultExpectedResults.size - 1))
        )

    /**
     * A UI state to emit after waiting delayBefore milliseconds.
     */
    private class DelayedUiState(
        val state: MfpVideoRecordUiState,
        val delayBefore: Long = 0L
    )

    /**
     * After Centered, no transition is added. After a turn, the current state with rotation checks
     * reset is shown at once, then a fresh state keeping only scanInfoBoxState one second later.
     */
    private fun buildDelayedStates(previousExpectedResult: FaceCheckResult.Valid?): List<DelayedUiState> {
        val state = mutableUiState.value

        if (previousExpectedResult is FaceCheckResult.Centered) return emptyList()

        val rotationDone = withChallengeTimeout(state.resetRotationChecks())
        val centeredUi = withChallengeTimeout(
            MfpVideoRecordUiState(
                scanInfoBoxState = state.scanInfoBoxState
            )
        )

        return listOf(
            DelayedUiState(
                rotationDone,
                delayBefore = 0L
            ),
            DelayedUiState(
                centeredUi,
                delayBefore = 1000L
            )
        )
    }

    /**
     * Example: a last Valid result 2500 ms ago counts as stuck. If timeSinceValid is 0, the time
     * since the last matched step is used instead.
     */
    private fun isStuck(): Boolean {
        val waitingTime = if (timeSinceValid() > 0) timeSinceValid() else timeSinceNoFace()
        return waitingTime > 2000L
    }

    /**
     * More than 10 s since the last matched step. This is 0 before any match, so it never fires
     * before the first step is matched.
     */
    private fun isNoFaceTimeout(): Boolean {
        return timeSinceNoFace() > 10_000L
    }

    /**
     * Restarts the no-face timer and the step timer. Centered starts recording, whose callback
     * advances the steps; other steps advance directly.
     */
    private suspend fun onExpectedResultMatched(expectedResult: FaceCheckResult.Valid) {
        noFaceSince = System.currentTimeMillis()
        startTime = 0L
        if (expectedResult == FaceCheckResult.Centered) {
            tracker.trackVideoCenteredCheck(true)
            startRecording()
        } else {
            advanceChallenge()
        }
    }

    /**
     * Steps run one after another, each waiting its delay and then replacing the whole UI state.
     */
    private suspend fun emitDelayedStates(
        delayedUiStates: List<DelayedUiState>,
    ) {
        for (delayedUiState in delayedUiStates) {
            delay(delayedUiState.delayBefore)
            mutableUiState.emit(delayedUiState.state)
        }
    }

    /**
     * In timed mode each step lasts 7000 ms including its transitions. For example, turn left
     * waits 0+1000+500+1000 = 2500 ms, then 4500 ms more before advancing. With checks enabled,
     * frame processing is stopped instead.
     */
    private suspend fun emitDelayedStatesAndContinue(
        delayedUiStates: List<DelayedUiState>
    ) {
        emitDelayedStates(delayedUiStates)
        if (isEligible()) {
            stopCameraEngine()

        } else {
            val extraDelay = delayedUiStates.sumOf { it.delayBefore }
            delay(7_000L - extraDelay)
            advanceChallenge()
        }
    }

    /**
     * After Centered there is no transition: the turn-right prompt shows immediately and
     * initialUiState follows after 1 s. In timed mode the remaining wait is 6000 ms.
     */
    private suspend fun emitTurnRightSequence(previousResult: FaceCheckResult.Valid?) {
        val delayedStates = buildDelayedStates(previousResult).toMutableList()

        val turnRightUi = withChallengeTimeout(
            MfpVideoRecordUiState(
                scanInfoBoxState = MfpScanInfoBoxState.TurnRight,
            )
        )

        val finalDelayBefore = if (delayedStates.isNotEmpty()) {
            500L
        } else {
            0L
        }

        delayedStates += DelayedUiState(
            state = turnRightUi,
            delayBefore = finalDelayBefore,
        )

        val initialUi = withChallengeTimeout(initialUiState)

        delayedStates += DelayedUiState(
            state = initialUi,
            delayBefore = 1_000L,
        )

        emitDelayedStatesAndContinue(delayedStates)
    }

    /**
     * After RotatedRight, the transitions come first, so the turn-left prompt follows them after
     * 500 ms.
     */
    private suspend fun emitTurnLeftSequence(previousResult: FaceCheckResult.Valid?) {
        val delayedStates = buildDelayedStates(previousResult).toMutableList()

        val turnLeftUi = withChallengeTimeout(
            MfpVideoRecordUiState(
                scanInfoBoxState = MfpScanInfoBoxState.TurnLeft,
            )
        )

        val finalDelayBefore = if (delayedStates.isNotEmpty()) {
            500L
        } else {
            0L
        }

        delayedStates += DelayedUiState(
            state = turnLeftUi,
            delayBefore = finalDelayBefore,
        )

        val turnLeftWithTimeout = withChallengeTimeout(turnLeftUiState)

        delayedStates += DelayedUiState(
            state = turnLeftWithTimeout,
            delayBefore = 1_000L,
        )

        emitDelayedStatesAndContinue(delayedStates)
    }

    /**
     * Shows rotation done, then the centered view after 1 s and the finished view after another
     * second. Only the first state goes through withChallengeTimeout.
     */
    private suspend fun emitFinishSequence() {
        val state = mutableUiState.value

        val rotationDone: MfpVideoRecordUiState = withChallengeTimeout(state.resetRotationChecks())
        val centeredUi = MfpVideoRecordUiState(
            scanInfoBoxState = state.scanInfoBoxState,
        )
        val finishedUi = MfpVideoRecordUiState(
            scanInfoBoxState = MfpScanInfoBoxState.Finished,
        )

        emitDelayedStates(
            delayedUiStates = listOf(
                DelayedUiState(
                    state = rotationDone,
                    delayBefore = 0L,
                ),
                DelayedUiState(
                    state = centeredUi,
                    delayBefore = 1_000L,
                ),
                DelayedUiState(
                    state = finishedUi,
                    delayBefore = 1_000L,
                ),
            )
        )
    }

    /**
     * All three helpers return 0 while their timestamp is unset.
     */
    private fun timeSinceStart(): Long {
        return if (startTime > 0) System.currentTimeMillis() - startTime else 0L
    }

    private fun timeSinceValid(): Long {
        return if (validSince > 0) System.currentTimeMillis() - validSince else 0L
    }

    private fun timeSinceNoFace(): Long {
        return if (noFaceSince > 0) System.currentTimeMillis() - noFaceSince else 0L
    }

    companion object {
        /**
         * Centered must come first, because advanceChallenge handles only RotatedRight,
         * RotatedLeft or the end after each removal.
         */
        private val defaultExpectedResults =
            listOf(
                FaceCheckResult.Centered,
                FaceCheckResult.RotatedRight,
                FaceCheckResult.RotatedLeft
            )
    }

    /**
     * Called before the step is removed, so a size of 1 means the final step just matched.
     * [RotatedLeft] plays the completed sound; [RotatedRight, RotatedLeft] plays the step sound.
     */
    private fun playStepSound() {
        val soundResId =
            if (expectedResults.size <= 1) R.raw.mfp_challenge_completed
            else R.raw.mfp_step_success

        mutableEvents.update {
            it.copy(soundToPlay = soundResId)
        }
    }

    /**
     * The first result of a step starts its timer. After more than 7000 ms, if any Invalid result
     * was seen, the step is reported as failed once, typed by the latest Invalid. Centered
     * failures go to the centered-check event and the others to the direction-check event.
     */
    private fun trackFaceCheckError(
        faceCheckResult: FaceCheckResult,
        expectedResult: FaceCheckResult.Valid
    ) {
        if (startTime == 0L) startTime = System.currentTimeMillis()

        if (faceCheckResult is FaceCheckResult.Invalid) {
            invalidResult = faceCheckResult
        }
        if (hasTimedOut() && invalidResult != null && expectedResult !in trackedErrors) {
            val trackingErrorType = MfpChecksTrackingErrorType.fromFaceCheckResult(invalidResult!!)
            if (expectedResult is FaceCheckResult.Centered) {
                tracker.trackVideoCenteredCheck(false, trackingErrorType)
            } else tracker.trackVideoDirectionCheck(false, trackingErrorType)
            trackedErrors += expectedResult
        }
    }

    /**
     * Stops recording with the file deleted, resets to the first step with the given tooltip, and
     * stops frame processing.
     */
    private fun abortWithTooltip(
        tooltipState: MfpTooltipStateImpl = MfpTooltipStateImpl.None,
    ) {
        stopCameraRecording(deleteFile = true)

        resetState(
            tooltipState = tooltipState,
        )

        stopCameraEngine()
    }

    private fun hasTimedOut() = timeSinceStart() > 7000
    /**
     * Stops recording but keeps the file, then resets to the first step with the bottom sheet
     * visible.
     */
    private fun showVisibleBottomSheet() {
        stopCameraRecording()
        resetState(
            bottomSheetState = MfpBottomSheetState(
                visibility = BottomSheetVisibility.VISIBLE,
            ),
            deleteFile = false,
        )
    }

    /**
     * Example: […, NoLight, Centered, Centered, Centered] matches Centered. Fewer than count
     * results never match.
     */
    private fun hasLastResultsOf(expectedResult: FaceCheckResult, count: Int = 3): Boolean =
        results.size >= count && results.takeLast(count).all { it == expectedResult }

    /**
     * True only with at least five results, none of which equals the step.
     */
    private fun hasNoRecentMatch(expectedResult: FaceCheckResult, count: Int = 5): Boolean =
        results.size >= count && results.takeLast(count).none { it == expectedResult }

    /**
     * True only when each of the last twenty results is Blocking.
     */
    private fun hasRecentBlockingResults(count: Int = 20): Boolean =
        results.size >= count && results.takeLast(count).all { it is FaceCheckResult.Blocking }
}
