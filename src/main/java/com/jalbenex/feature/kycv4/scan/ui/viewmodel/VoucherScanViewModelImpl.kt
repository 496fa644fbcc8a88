/*
 * Runs a multi-sequence document scan as a state machine whose current VoucherScanState sits in a
 * LiveData and must first be set by startScan. Each camera frame passes through isFrameAccepted.
 * Depending on the screen state and ocrType, the frame starts one of three use cases on ocrScope:
 * OCR type identification, MRZ detection, or the old ID card verso check. The three mapped state
 * flows turn the results of those use cases into currentValidity, debug info, error frames and
 * delayed info states. A valid result calls onOCRChecksFinished, which saves the frame and moves
 * the screen to the video instruction. From there, pause, retry, overlay and crop calls step
 * through recording, picture checking, the next sequence and finally Finished. The mutable fields
 * are shared between these paths without locking, and their side effects in the mapped flows run
 * only while something collects those flows.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import android.content.Context
import android.hardware.SensorEvent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.stateInScope
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.result.Event
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.usecase.GetFrameBitmap
import com.jalbenex.feature.frameprocessing.domain.usecase.SaveFrameToFile
import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv4.scan.VoucherScanFileHelper
import com.jalbenex.feature.kycv4.scan.withIdInstruction
import com.jalbenex.feature.kycv4.scan.data.recomposer.VoucherMrzRecomposer
import com.jalbenex.feature.kycv4.scan.domain.model.CheckOldIdCardVersoResult
import com.jalbenex.feature.kycv4.scan.domain.model.ErrorFrameData
import com.jalbenex.feature.kycv4.scan.domain.model.InstructionIcon
import com.jalbenex.feature.kycv4.scan.domain.model.OcrDebugInfo
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.OcrTypeIdentificationResult
import com.jalbenex.feature.kycv4.scan.domain.model.OverlayData
import com.jalbenex.feature.kycv4.scan.domain.model.ScanScreenState
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherAnalysisResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPictureCroppedPosition
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanErrorInfoDelay
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanEvent
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanInfoState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanSequence
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStage
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStep
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import com.jalbenex.feature.kycv4.scan.domain.usecase.CheckOldIdCardVerso
import com.jalbenex.feature.kycv4.scan.domain.usecase.DetectMRZ
import com.jalbenex.feature.kycv4.scan.domain.usecase.FetchVoucherCroppedPosition
import com.jalbenex.feature.kycv4.scan.domain.usecase.IdentifyOcrType
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import com.jalbenex.feature.kycv4.scan.ui.model.FrameProcessingState
import com.jalbenex.feature.kycv4.scan.util.FetchVoucherPictureCroppedPositionException
import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegate
import com.jalbenex.feature.sivt.usecase.GetModeSession
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableMap
import kotlin.reflect.KClass

/**
 * Implements KycCommonViewModel and MovementViewModelDelegate by delegation, so their members
 * forward to the injected instances. Each use case is invoked with a coroutine scope and reports
 * back through its own state flow, which the mapped flows below translate.
 */
@HiltViewModel
class VoucherScanViewModelImpl @Inject constructor(
    kycSharedViewModel: KycSharedViewModel,
    movementViewModelDelegate: MovementViewModelDelegate,
    private val detectMRZ: DetectMRZ,
    private val getFrameBitmap: GetFrameBitmap,
    private val saveFrameToFile: SaveFrameToFile,
    private val identifyOcrType: IdentifyOcrType,
    private val checkOldIdCardVerso: CheckOldIdCardVerso,
    private val fetchVoucherCroppedPosition: FetchVoucherCroppedPosition,
    private val getModeSession: GetModeSession
) : ViewModel(), VoucherScanViewModel, KycCommonViewModel by kycSharedViewModel,
    MovementViewModelDelegate by movementViewModelDelegate {

    // Lists

    private var sequences: List<VoucherScanSequence> = emptyList()
    /**
     * Crop rectangles keyed by picture file id. setCropPosition fills it, resetScan drops a redone
     * capture, startScan clears it, and finishScan hands a read-only copy to the Finished state.
     */
    private val rectsToCheck: MutableMap<String, VoucherScanPosition> = mutableMapOf()
    /**
     * Number of times each validity class has been turned into an info state, so a repeated error
     * can pick a different message by count. resetOcrState clears it.
     */
    private val validityCounts: MutableMap<KClass<out VoucherScanValidity>, Int> = mutableMapOf()
    /**
     * Types returned by identification that were not accepted. The list is passed back into every
     * IdentifyOcrType call, and resetOcrState clears it.
     */
    private val unidentifiedOcrTypes: MutableList<OcrType> = mutableListOf()
    /**
     * Replaced by each old ID card verso result list and passed to the next CheckOldIdCardVerso
     * call, so per-frame findings carry over between frames.
     */
    private var idCardVersoFlags: MutableList<Boolean> = mutableListOf()

    // Mutable state

    private val _state: MutableLiveData<VoucherScanState> = MutableLiveData()
    /**
     * Empty until the coroutine launched by startScan sets the first state, so requireScanState
     * throws if any other entry point runs before that.
     */
    override val state: LiveData<VoucherScanState> = _state.asLiveData()

    // Info delivery

    private val _scanInfoState = MutableStateFlow<VoucherScanInfoState>(VoucherScanInfoState.Idle)
    /**
     * Starts as Idle. As a StateFlow it drops an emission equal to the current value, so
     * re-emitting the same info state does not reach collectors again.
     */
    override val scanInfoState: StateFlow<VoucherScanInfoState> = _scanInfoState.asStateFlow()

    // Events

    private val _scanEvents: MutableLiveData<Event<VoucherScanEvent>> = MutableLiveData()
    /**
     * Carries one-off requests the view model cannot act on itself, such as tracking, help sheets,
     * customer-care contact and overlay rect fetching.
     */
    override val scanEvents: LiveData<Event<VoucherScanEvent>> = _scanEvents.asLiveData()

    // Overflow

    private val _overflowFlow = MutableStateFlow(VoucherOverflowResult())
    /**
     * Updated from updateOverflowState at most once per second and reset to an empty result when
     * the OCR checks finish.
     */
    override val overflowResults: StateFlow<VoucherOverflowResult> = _overflowFlow.stateInScope(
        coroutineScope = viewModelScope,
        defaultValue = VoucherOverflowResult()
    )

    /**
     * Wall-clock time of the last overflow update. Because it starts at 0, the first validity
     * change always passes the one-second throttle.
     */
    private var lastValidityUpdateMillis = 0L
    /**
     * Stays false until startScan runs, so overflow start and end transitions do not schedule info
     * states before a scan begins.
     */
    private var isOverflowInfoEnabled: Boolean = false

    // Scope running the OCR use cases, its children are cancelled once the OCR checks are done
    private val ocrScope = CoroutineScope(Dispatchers.Default)

    /**
     * Time ranges handed to checkFlashSync for each frame while video is scanning. This class only
     * reads it.
     */
    internal var flashTimes: List<LongRange> = emptyList()

    // Implementation

    private var ocrDebugInfo: OcrDebugInfo? = null
    /**
     * Null until the first isFrameAccepted call. Its subtype decides which OCR check runs for a
     * frame. Nothing here sets it back to null, so only the first voucher type passed to
     * initializeIfNeeded is used.
     */
    private var ocrType: OcrType? = null
    /**
     * Created whenever an Identified type is set, passed to every DetectMRZ call and reset in
     * resetOcrState, so it keeps its candidate across frames within one OCR check.
     */
    private var mrzRecomposer: VoucherMrzRecomposer? = null
    /**
     * Frame of the most recent OCR result of any kind. updateErrorFrameData reads it when it picks
     * an error frame.
     */
    private var latestFrameData: FrameData? = null
    /**
     * Frame that showHelp saves as the error picture. It is cleared on a Valid result and by
     * resetOcrState.
     */
    private var errorFrameData: ErrorFrameData? = null
    /**
     * Set only for breaking results. showHelp posts the customer-care request only when this is
     * non-null.
     */
    private var sidvErrorType: SidvErrorType? = null

    /**
     * Every assignment, including the null written by resetOcrState, passes the old value to
     * updateOverflowState so overflow transitions can be detected.
     */
    private var currentValidity: VoucherScanValidity? = null
        set(value) {
            val previous = field
            field = value
            updateOverflowState(previous)
        }

    // Jobs

    private var helpTimerJob: Job? = null
    /**
     * Coroutine started by onScanRetry that drives the recording and collects movement detection.
     * Transitions away from video scanning cancel it so that the collection stops.
     */
    private var hardwareStartJob: Job? = null
    /**
     * Pending delayed info emission. onScanRetry also reads it so that a scheduled info state wins
     * over movement information.
     */
    internal var infoStateJob: Job? = null

    // State flows

    override val ocrTypeIdentificationStates: Flow<OcrTypeIdentificationState> =
        identifyOcrType.state.map { useCaseState ->
            when (useCaseState) {
                is SingleUseCase.SingleUseCaseState.Success -> handleOcrTypeIdentificationSuccess(useCaseState.data)
                is SingleUseCase.SingleUseCaseState.Loading -> OcrTypeIdentificationState.Loading
                else -> OcrTypeIdentificationState.NotFound
            }
        }

    /**
     * Translates DetectMRZ results. The mapping also updates the shared fields and decides the
     * next step for each frame.
     */
    override val frameProcessingStates: Flow<FrameProcessingState> =
        detectMRZ.state.map { useCaseState ->
            when (useCaseState) {
                is SingleUseCase.SingleUseCaseState.Success -> {
                    // The validity is stored before the branch so that updateErrorFrameData and
                    // the throttled overflow update see this frame's result.
                    val result = useCaseState.data
                    latestFrameData = result.frameData
                    currentValidity = result.scanValidity
                    updateOcrDebugInfo(result.scanValidity, result.frameData)
                    // Valid ends the OCR phase, a breaking result stops it for tracking and help,
                    // and any other not-valid result only updates the error frame and the info
                    // box.
                    when (val validity = result.scanValidity) {
                        is VoucherScanValidity.Valid -> {
                            // Must run while the screen is OCRChecking, otherwise the check inside
                            // onOCRChecksFinished throws.
                            onOCRChecksFinished(result)
                            FrameProcessingState.Success(result)
                        }

                        is VoucherScanValidity.BreakingResult -> {
                            // Kept so that showHelp can later attach this error type to the
                            // customer-care request.
                            sidvErrorType = validity.errorType
                            handleBreakingResult(validity)
                            FrameProcessingState.Cancelled(validity, currentTrackingType)
                        }

                        else -> {
                            // The info state for this validity is computed now and shown after the
                            // default OCR delay, unless a newer frame replaces it first.
                            updateErrorFrameData()
                            scheduleInfoStateEmit(getInfoStateForValidity(validity))
                            FrameProcessingState.Invalid(result.frameData)
                        }
                    }
                }

                is SingleUseCase.SingleUseCaseState.Loading -> FrameProcessingState.Loading
                else -> FrameProcessingState.Idle
            }
        }

    /**
     * Translates old ID card verso results. Only a Valid validity is reported as Success, and the
     * accumulated flags are stored in every case.
     */
    override val checkOldIdCardVersoStates: Flow<CheckOldIdCardVersoState> =
        checkOldIdCardVerso.state.map { useCaseState ->
            when (useCaseState) {
                is SingleUseCase.SingleUseCaseState.Success -> {
                    // Runs the side effects before the state is chosen, so the OCR phase has
                    // already ended when Success is returned.
                    handleCheckOldIdCardVersoSuccess(useCaseState.data)
                    if (useCaseState.data.scanValidity is VoucherScanValidity.Valid) {
                        CheckOldIdCardVersoState.Success
                    } else {
                        CheckOldIdCardVersoState.NotFoundYet
                    }
                }

                is SingleUseCase.SingleUseCaseState.Loading -> CheckOldIdCardVersoState.Loading
                else -> CheckOldIdCardVersoState.Idle
            }
        }

    /**
     * Derived from ocrType on every read, so tracking events carry the type known at the moment
     * they are posted.
     */
    internal val currentTrackingType: VoucherScanTrackingEvent.Type
        get() = VoucherScanTrackingEvent.Type.fromOcrType(ocrType)

    /**
     * Obtain the first step for which the stage is recording, to be used for displaying movement information.
     */
    private val List<VoucherScanStep.VideoStep>.firstRecordingStep: VoucherScanStep.VideoStep?
        get() = firstOrNull { it.stage == VoucherScanStage.Recording }

    /**
     * Get the current [VoucherScanState].
     *
     * @return The current state, which must have been set
     */
    internal fun requireScanState(): VoucherScanState =
        requireNotNull(_state.value)

    /**
     * Update the view's state.
     *
     * @param [value] The state to set
     */
    internal fun setState(value: VoucherScanState) {
        // Uses LiveData.setValue, which must be called on the main thread. Coroutines started here
        // rely on the main dispatcher of viewModelScope.
        _state.value = value
    }

    private suspend fun emitInfoState(infoState: VoucherScanInfoState) {
        // MutableStateFlow.emit never suspends. It only replaces the value, and collectors see the
        // latest value.
        _scanInfoState.emit(infoState)
    }

    internal suspend fun emitIdleInfo() {
        emitInfoState(VoucherScanInfoState.Idle)
    }

    /**
     * Emit an info state after the given delay, replacing any pending one.
     *
     * @param [infoState] The state to emit, or null to use the one of the current validity
     * @param [delayInMillis] The delay before emitting
     */
    internal fun scheduleInfoStateEmit(
        infoState: VoucherScanInfoState? = null,
        delayInMillis: Long = VoucherScanErrorInfoDelay.OCR.delay
    ) {
        // Cancelling first means only the most recently scheduled info state is emitted. For
        // example, frames 200 ms apart with a longer delay keep postponing the box.
        infoStateJob?.cancel()
        infoStateJob = viewModelScope.launch {
            delay(delayInMillis)
            // With no explicit state, the value is derived from currentValidity when the delay
            // ends, not when it was scheduled. Deriving it also raises that validity's count.
            emitInfoState(
                infoState ?: currentValidity?.let { getInfoStateForValidity(it) } ?: VoucherScanInfoState.Idle
            )
        }
    }

    /**
     * Restarts the one-minute timer each time the OCR checks begin. Breaking results, help
     * requests and a later restart cancel it.
     */
    private fun triggerHelpTimer() {
        helpTimerJob?.cancel()
        helpTimerJob = viewModelScope.launch {
            // Offer help automatically when the OCR checks are still running after one minute
            delay(60000L)
            // The state is read again after the delay, so help is offered only if the scan is
            // still in the OCR phase.
            if (requireScanState().currentScreenState is ScanScreenState.VideoScanState.OCRChecking) {
                requestHelpBottomSheet(true, VoucherScanTrackingEvent.Reason.OCR)
            }
        }
    }

    private fun cancelHelpTimer() = helpTimerJob?.cancel()

    private fun cancelPendingOcrJobs() {
        // cancelChildren stops in-flight use-case coroutines but leaves ocrScope usable for frames
        // in later sequences.
        ocrScope.coroutineContext.cancelChildren()
        infoStateJob?.cancel()
    }

    /**
     * Begin the scan of the given sequence.
     *
     * @param [sequence] The scan sequence to play the instructions from
     */
    private fun startSequence(
        sequence: VoucherScanSequence = sequences.first(),
        immediateStart: Boolean = requireScanState().immediateStart,
        skipOcr: Boolean = requireScanState().skipOcr,
        skipMovementDetection: Boolean = requireScanState().skipMovementDetection,
        rotatedScan: Boolean = requireScanState().rotatedScan,
        isSivtSession: Boolean = requireScanState().isSivtSession
    ) {
        // Any running recording or detection job from the previous state must stop before the
        // screen returns to ReadyToStart.
        hardwareStartJob?.cancel()
        // On the very first start no state exists yet, so the info box is cleared immediately only
        // on later starts where OCR is skipped.
        if (skipOcr && _state.value != null) scheduleInfoStateEmit(VoucherScanInfoState.Idle, 0L)
        // Builds a fresh state for the sequence, so the screen always restarts at ReadyToStart
        // with its first video step. The default arguments need an existing state, and
        // sequences.first() throws on an empty list.
        setState(
            VoucherScanState(
                sequence,
                ScanScreenState.VideoScanState.ReadyToStart(sequence.videoSteps.first()),
                immediateStart,
                skipOcr,
                skipMovementDetection,
                rotatedScan,
                isSivtSession
            )
        )
    }

    // Base validation

    /**
     * Whether the scan is running and capturing video.
     */
    private fun isVideoScanning(): Boolean =
        requireScanState().currentScreenState is ScanScreenState.VideoScanState.VideoScanning

    /**
     * Whether we are currently running the MRZ checks for the scan.
     */
    private fun shouldCheckMrz(): Boolean {
        // Reads ocrType into a local so that the smart cast to Identified holds for the side check
        // below.
        val type = ocrType
        // indexOf returns -1 for a sequence not in the list, and -1 never equals an ordinal, so
        // MRZ detection is skipped in that case.
        val currentSequenceIndex = sequences.indexOf(requireScanState().currentScanSequence)
        // MRZ is checked only on the sequence whose position matches the document side. For
        // example, a side with ordinal 1 limits MRZ detection to the second sequence. Frames that
        // arrive while a detection is loading are not accepted.
        return requireScanState().currentScreenState is ScanScreenState.VideoScanState.OCRChecking &&
                type is OcrType.Identified &&
                currentSequenceIndex == type.side.ordinal &&
                detectMRZ.state.value !is SingleUseCase.SingleUseCaseState.Loading
    }

    /**
     * Whether we need to identify the current OCR type.
     */
    private fun shouldIdentifyOcrType(): Boolean =
        requireScanState().currentScreenState is ScanScreenState.VideoScanState.OCRChecking &&
                ocrType is OcrType.Unidentified &&
                identifyOcrType.state.value !is SingleUseCase.SingleUseCaseState.Loading

    /**
     * Whether we are currently running the OCR checks for the old ID card verso.
     */
    private fun shouldCheckOldIdCardVerso(): Boolean {
        // Same local-copy pattern as shouldCheckMrz, so the IdCardOld smart cast is kept.
        val type = ocrType
        val currentSequenceIndex = sequences.indexOf(requireScanState().currentScanSequence)
        // This check is the counterpart of the MRZ check: it runs on every sequence except the one
        // matching the side ordinal, including an index of -1.
        return requireScanState().currentScreenState is ScanScreenState.VideoScanState.OCRChecking &&
                type is OcrType.IdCardOld &&
                currentSequenceIndex != type.side.ordinal &&
                checkOldIdCardVerso.state.value !is SingleUseCase.SingleUseCaseState.Loading
    }

    /**
     * Compute the current overflow result.
     *
     * @return The result or an empty value
     */
    private fun currentOverflowResult(): VoucherOverflowResult =
        (currentValidity as? VoucherScanValidity.NotValid.OverflowDetected)?.overflowResult
            ?: VoucherOverflowResult()

    // Validity updates

    /**
     * Reset the current state of the OCR checks.
     */
    private fun resetOcrState() {
        // Clears everything accumulated by the OCR use cases so that a new OCR phase starts
        // without earlier counts, flags or recomposer candidates.
        unidentifiedOcrTypes.clear()
        idCardVersoFlags.clear()
        validityCounts.clear()
        mrzRecomposer?.reset()
        errorFrameData = null
        // Setting null also goes through the validity setter, so a throttled overflow update may
        // follow.
        currentValidity = null
    }

    /**
     * Update the overflow flow with the current value, throttled to one update per second.
     *
     * @param [previousScanValidity] The validity before the last change
     */
    private fun updateOverflowState(previousScanValidity: VoucherScanValidity?) {
        // Changes inside the one-second window are dropped, not deferred. For example, with
        // updates at 0 ms, 500 ms and 1200 ms, the 500 ms change is ignored and the one at 1200 ms
        // applies.
        if (System.currentTimeMillis() - lastValidityUpdateMillis > 1000L) {
            lastValidityUpdateMillis = System.currentTimeMillis()
            _overflowFlow.update { currentOverflowResult() }
            // Transition detection runs inside the same throttle, so an overflow that starts and
            // ends within one second may not be noticed.
            currentValidity?.let { detectOverflowTransition(previousScanValidity, it) }
        }
    }

    /**
     * Refresh the info state when an overflow starts or ends.
     *
     * @param [previousScanValidity] The previous validity
     * @param [scanValidity] The current validity
     */
    private fun detectOverflowTransition(
        previousScanValidity: VoucherScanValidity?,
        scanValidity: VoucherScanValidity
    ) {
        // Overflow info stays disabled until startScan has run.
        if (!isOverflowInfoEnabled) return

        val isOverflowDetected = scanValidity is VoucherScanValidity.NotValid.OverflowDetected
        // Started means the current validity is an overflow and the previous one was not, which
        // includes a previous null. Ended is the reverse.
        val hasOverflowStarted =
            isOverflowDetected && previousScanValidity !is VoucherScanValidity.NotValid.OverflowDetected
        val hasOverflowEnded =
            !isOverflowDetected && previousScanValidity is VoucherScanValidity.NotValid.OverflowDetected

        // A null state with zero delay means the info state for the current validity is emitted at
        // once.
        if (hasOverflowStarted || hasOverflowEnded) scheduleInfoStateEmit(delayInMillis = 0L)
    }

    /**
     * Keep the frame matching the current error, the first one only while no passport is found.
     */
    private fun updateErrorFrameData() {
        // Without any OCR frame yet there is nothing to keep, so the previous error frame stays.
        val frameData = latestFrameData ?: return
        // Valid clears the frame. PassportNotFound keeps the first frame of that error. Every
        // other validity replaces the frame with the latest one.
        when (val validity = currentValidity) {
            is VoucherScanValidity.Valid -> errorFrameData = null
            is VoucherScanValidity.NotValid.PassportNotFound -> {
                if (errorFrameData == null) {
                    errorFrameData = ErrorFrameData(frameData, validity)
                }
            }

            else -> errorFrameData = ErrorFrameData(frameData, validity as VoucherScanValidity.NotValid)
        }
    }

    private fun updateOcrDebugInfo(scanValidity: VoucherScanValidity, frameData: FrameData) {
        // Copies the previous list so that the stored debug info is replaced rather than mutated
        // in place.
        val validities = ocrDebugInfo?.validityList?.toMutableList() ?: mutableListOf()
        validities.add(scanValidity)
        ocrDebugInfo = OcrDebugInfo(
            frameData,
            // Only the latest validities are kept
            validities.takeLast(5).toMutableList(),
            mrzRecomposer?.candidate?.mrz,
            mrzRecomposer?.isAccepted() == true,
            ocrType
        )
    }

    /**
     * Keeps the breaking frame for help, stops the automatic help timer and posts the tracking
     * event.
     */
    private fun handleBreakingResult(scanValidity: VoucherScanValidity.BreakingResult) {
        updateErrorFrameData()
        cancelHelpTimer()
        trackSidvError(scanValidity.errorType)
    }

    private fun trackSidvError(sidvErrorType: SidvErrorType) {
        _scanEvents.postEvent(
            VoucherScanEvent.TrackSidvError(
                sidvErrorType,
                currentTrackingType,
                VoucherScanTrackingEvent.Reason.fromSidvErrorType(sidvErrorType)
            )
        )
    }

    /**
     * Runs only while ocrType is null, so later calls with another voucher type change nothing.
     */
    private fun initializeIfNeeded(scanType: KycVoucher.Type) {
        if (ocrType == null) {
            val type = OcrType.fromVoucherType(scanType)
            ocrType = type
            if (type is OcrType.Identified) {
                // Only Identified types get a recomposer here. Identification can create one later
                // in handleOcrTypeIdentificationSuccess.
                mrzRecomposer = VoucherMrzRecomposer.createRecomposer(type)
            }
        }
    }

    /**
     * Called from the verso state mapping. It stores the frame, the flag list and the validity
     * before deciding whether the OCR phase is over.
     */
    internal suspend fun handleCheckOldIdCardVersoSuccess(result: CheckOldIdCardVersoResult) {
        latestFrameData = result.frameData
        // Copying into a new mutable list means later changes here do not alter the result object.
        idCardVersoFlags = result.resultList.toMutableList()
        currentValidity = result.scanValidity
        updateOcrDebugInfo(result.scanValidity, result.frameData)
        if (result.scanValidity is VoucherScanValidity.Valid) {
            onOCRChecksFinished(VoucherAnalysisResult(result.frameData, result.scanValidity))
        }
    }

    /**
     * Turns one identification result into a state. An accepted type ends the search, and anything
     * else is recorded as unidentified so the next call can take it into account.
     */
    internal suspend fun handleOcrTypeIdentificationSuccess(
        result: OcrTypeIdentificationResult
    ): OcrTypeIdentificationState {
        latestFrameData = result.frameData
        // Setting the validity first lets the throttled overflow handling react to this frame even
        // when the type is not accepted.
        val validity = VoucherScanValidity.fromOcrTypeResult(result)
        currentValidity = validity
        updateOcrDebugInfo(validity, result.frameData)
        val type = result.mostLikelyType
        // A type is accepted only with no overflow, high reliability and an Identified type.
        // Failing any of these falls through to the checks below.
        if (!result.hasOverflow() && result.isHighReliability() && type is OcrType.Identified) {
            ocrType = type
            mrzRecomposer = VoucherMrzRecomposer.createRecomposer(type)
            // A new ID card skips MRZ detection. The OCR phase ends at once, and its recording
            // step is replaced by the ID-instruction variant for the rotation in use.
            if (type is OcrType.IdCardNew) {
                val forcedStep = requireScanState().currentScanSequence.videoSteps.firstRecordingStep
                    ?.withIdInstruction(requireScanState().rotatedScan)
                onOCRChecksFinished(VoucherAnalysisResult(result.frameData, validity), forcedStep)
            }
            return OcrTypeIdentificationState.TypeFound(type)
        }
        // An unidentified European ID card is accepted without the reliability condition and ends
        // the OCR phase with the current step.
        if (!result.hasOverflow() && type is OcrType.UnidentifiedEuropeanIdCard) {
            ocrType = type
            onOCRChecksFinished(VoucherAnalysisResult(result.frameData, validity))
            return OcrTypeIdentificationState.TypeFound(type)
        }
        // Recorded so that the next identification call receives the types already returned.
        unidentifiedOcrTypes.add(type)
        return OcrTypeIdentificationState.NotFound
    }

    /**
     * Ends the OCR phase. It saves the frame as the picture, clears the info box and overflow,
     * stops pending OCR work, tracks success and switches the screen to the video instruction.
     */
    private suspend fun onOCRChecksFinished(
        voucherAnalysisResult: VoucherAnalysisResult,
        forcedVideoStep: VoucherScanStep.VideoStep? = null
    ) {
        val state = requireScanState()
        // Throws IllegalStateException if called outside the OCR phase. All callers reach it from
        // OCR results.
        check(state.currentScreenState is ScanScreenState.VideoScanState.OCRChecking) {
            "Unexpected scanState: ${state.currentScreenState}"
        }
        processFrame(voucherAnalysisResult.frameData)
        emitIdleInfo()
        _overflowFlow.update { VoucherOverflowResult() }
        // Stops other use-case coroutines that are still running and any delayed info state, so no
        // stale OCR output changes the new screen.
        cancelPendingOcrJobs()
        _scanEvents.postEvent(
            VoucherScanEvent.TrackOcrSuccess(
                voucherAnalysisResult.scanValidity is VoucherScanValidity.NotValid,
                currentTrackingType
            )
        )
        hardwareStartJob?.cancel()
        // A forced step rewrites the current sequence and the sequences list. Without one, the
        // sequence stays as it is.
        val sequence = forcedVideoStep?.let { getSequenceWithForcedStep(state, it) } ?: state.currentScanSequence
        // Step priority: the forced step, then the sequence's first Recording step, then the
        // instructions already shown in the OCR state.
        val step = forcedVideoStep
            ?: state.currentScanSequence.videoSteps.firstRecordingStep
            ?: state.currentScreenState.instructions
        setState(
            state.copy(
                currentScanSequence = sequence,
                currentScreenState = ScanScreenState.VideoScanState.PlayingVideoInstruction(step)
            )
        )
    }

    // Screen controls

    override fun onScanResumed() {
        // Only a scan whose movement detection has ended asks the UI for the overlay rect.
        if (requireScanState().currentScreenState !is ScanScreenState.EndScanState.MovementDetectionEnded) return
        emitFetchRectToCheckResultEvent()
    }

    /**
     * Starts recording from the state reached after a pause and ignores calls in any other state.
     */
    override fun onScanRetry() {
        val state = requireScanState()
        if (state.currentScreenState !is ScanScreenState.VideoScanState.PendingHardwareStart) return
        // Detection is reset before the new job starts so that the collection below begins from a
        // clean movement state.
        resetDetection()
        hardwareStartJob?.cancel()
        hardwareStartJob = viewModelScope.launch {
            // Reads the state captured before launch. The early return guarantees it is
            // PendingHardwareStart.
            val pendingHardwareStart =
                state.currentScreenState
            setState(
                state.copy(
                    currentScreenState = ScanScreenState.VideoScanState.VideoScanning(
                        totalTime = pendingHardwareStart.instructions.stepDuration,
                        remainingTime = pendingHardwareStart.instructions.stepDuration,
                        isFlashOn = false,
                        currentInstructions = pendingHardwareStart.instructions,
                        animateInstructionToTop = false,
                    )
                )
            )
            // The recording steps run alongside the detection collection below.
            launch { HardwareStartedAction(state, this@VoucherScanViewModelImpl).run() }
            // The collection suspends until hardwareStartJob is cancelled and turns each detection
            // update into a movement info box.
            getDetectionStateFlow().collect {
                // Pending info states take precedence over the movement information
                if (infoStateJob?.isActive != true) {
                    // Nothing is emitted when there is no current movement state.
                    getMovementInfoState()?.let { infoState -> emitInfoState(infoState) }
                }
            }
        }
    }

    /**
     * Only valid while a picture result is being checked. The check throws otherwise.
     */
    override fun resetScan() {
        val state = requireScanState()
        check(state.currentScreenState is ScanScreenState.EndScanState.CheckingResult)
        val checkingResult = state.currentScreenState
        // Launched because emitting is a suspend call. The MutableStateFlow emission itself does
        // not wait.
        viewModelScope.launch { emitIdleInfo() }
        // Remove the rect for the capture that we're redoing
        rectsToCheck.remove(checkingResult.pictureFileId)
        // Request for the picture to be retaken
        setState(
            state.copy(
                currentScreenState = ScanScreenState.PictureScanState.RetakePicture(
                    checkingResult.pictureFileId,
                    state.currentScanSequence.pictureRetakeStep
                )
            )
        )
    }

    /**
     * Stores the crop for the checked picture and moves on. It runs the next sequence if one
     * exists and finishes the scan on the last one.
     */
    override fun setCropPosition(cropPosition: VoucherScanPosition) {
        val state = requireScanState()
        check(state.currentScreenState is ScanScreenState.EndScanState.CheckingResult)
        rectsToCheck[state.currentScreenState.pictureFileId] =
            cropPosition
        // indexOf may return -1, and then the next index is 0, so the first sequence would start
        // again.
        val currentSequenceIndex: Int = sequences.indexOf(state.currentScanSequence)

        // An unidentified European ID card forces later sequences to skip OCR. A skipped OCR phase
        // also means the next sequence does not start immediately.
        val skipOcr: Boolean = ocrType is OcrType.UnidentifiedEuropeanIdCard || requireScanState().skipOcr
        // For example, with three sequences, indices 0 and 1 start the next sequence, and index 2
        // finishes the scan.
        if (currentSequenceIndex < sequences.size - 1) {
            startSequence(
                sequence = sequences[currentSequenceIndex + 1],
                immediateStart = !skipOcr,
                skipOcr = skipOcr
            )
        } else {
            finishScan()
        }
    }

    /**
     * Work runs in a coroutine, so the state is set only after the session mode has been read.
     * Until then, requireScanState throws.
     */
    override fun startScan(
        scanSequences: List<VoucherScanSequence>,
        immediateStart: Boolean,
        skipOcr: Boolean,
        skipMovementDetection: Boolean,
        rotatedScan: Boolean
    ) {
        viewModelScope.launch {
            // Save the sequences and start the first one from the beginning
            sequences = scanSequences
            rectsToCheck.clear()
            isOverflowInfoEnabled = true
            startSequence(
                sequence = scanSequences.first(),
                immediateStart = immediateStart,
                skipOcr = skipOcr,
                skipMovementDetection = skipMovementDetection,
                rotatedScan = rotatedScan,
                isSivtSession = getModeSession.execute(Unit)
            )
        }
    }

    /**
     * Collects the file ids of every sequence in order, plus a read-only snapshot of the crops
     * gathered so far.
     */
    private fun finishScan() {
        val state = requireScanState()
        val videoFileIds = sequences.map { it.videoFileId }
        val pictureFileIds = sequences.map { it.pictureFileId }
        setState(
            state.copy(
                currentScreenState = ScanScreenState.EndScanState.Finished(
                    videoFileIds,
                    pictureFileIds,
                    rectsToCheck.toImmutableMap()
                )
            )
        )
    }

    /**
     * The UI answers this event by supplying overlay data, which reaches showOverlay.
     */
    internal fun emitFetchRectToCheckResultEvent() {
        _scanEvents.postEvent(VoucherScanEvent.FetchOverlayRectToCheckResult)
    }

    /**
     * The state is captured when the call is made. onValue copies that captured state, not the
     * state current when the position arrives.
     */
    override fun showOverlay(overlayData: OverlayData) {
        val currentState: VoucherScanState = requireScanState()
        val currentSequence: VoucherScanSequence = currentState.currentScanSequence
        // The position is fetched asynchronously on viewModelScope. On success the screen moves to
        // CheckingResult with the sequence's mandatory picture checks.
        fetchVoucherCroppedPosition(
            params = FetchVoucherCroppedPosition.Params(
                overlayData,
                currentSequence.videoFileId,
                currentSequence.pictureFileId
            ),
            onValue = { rectToCheck: VoucherPictureCroppedPosition ->
                setState(
                    currentState.copy(
                        currentScreenState = ScanScreenState.EndScanState.CheckingResult(
                            currentSequence.pictureFileId,
                            rectToCheck,
                            currentSequence.pictureMandatoryChecks
                        )
                    )
                )
            },
            onError = { e: Throwable ->
                val exception = FetchVoucherPictureCroppedPositionException(e)
                BugTracker.recordException(exception)
                _scanEvents.postEvent(VoucherScanEvent.CannotFetchVoucherPicture(exception))
            },
            coroutineScope = viewModelScope
        )
    }

    /**
     * After a retake, the new picture goes through the same overlay rect request as the first
     * capture.
     */
    override fun onScanCompleted() {
        check(requireScanState().currentScreenState is ScanScreenState.PictureScanState.RetakePicture)
        emitFetchRectToCheckResultEvent()
    }

    // Video management

    override fun processFrame(frameData: FrameData) {
        // Writes the frame to the picture file of the current sequence. Failures are only recorded
        // and do not change the scan state.
        saveFrameToFile(
            params = SaveFrameToFile.Params(
                frameData,
                VoucherScanFileHelper.imageFileName(requireScanState().currentScanSequence.pictureFileId)
            ),
            onError = { BugTracker.recordException(Exception(it)) }
        )
    }

    /**
     * Returns true for frames handed to an OCR use case or accepted by the flash sync check. The
     * first matching condition in this order wins.
     */
    override fun isFrameAccepted(frameData: FrameData, scanType: KycVoucher.Type): Boolean {
        initializeIfNeeded(scanType)
        return when {
            // Identification runs first while the type is unknown. MRZ and verso checks need a
            // known type.
            shouldIdentifyOcrType() -> {
                identifyOcrType(
                    params = IdentifyOcrType.Params(frameData, unidentifiedOcrTypes),
                    coroutineScope = ocrScope
                )
                true
            }

            shouldCheckMrz() -> {
                detectMRZ(
                    params = DetectMRZ.Params(frameData, ocrType as OcrType.Identified, mrzRecomposer),
                    coroutineScope = ocrScope
                )
                true
            }

            shouldCheckOldIdCardVerso() -> {
                checkOldIdCardVerso(
                    params = CheckOldIdCardVerso.Params(frameData, idCardVersoFlags),
                    coroutineScope = ocrScope
                )
                true
            }

            // While recording, a frame is accepted only if checkFlashSync matches it against the
            // flash time ranges.
            isVideoScanning() -> {
                // The ranges are read once, so the whole check uses one consistent list.
                val times = flashTimes
                checkFlashSync(
                    frameData,
                    times,
                    requireScanState().rotatedScan || scanType == KycVoucher.Type.PASSPORT_V4
                )
            }

            else -> false
        }
    }

    /**
     * Sensor events are forwarded only while video is scanning and are ignored in every other
     * state.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (requireScanState().currentScreenState is ScanScreenState.VideoScanState.VideoScanning) {
            onSensorEvent(event)
        }
    }

    /**
     * Chooses between running OCR on the live preview and going straight to the video instruction.
     * It throws unless the screen is ReadyToStart.
     */
    override fun setOcrChecksEnabled(canRunOcrChecks: Boolean) {
        val state = requireScanState()
        check(state.currentScreenState is ScanScreenState.VideoScanState.ReadyToStart) {
            "Unexpected scanState: ${state.currentScreenState}"
        }
        val readyToStart = state.currentScreenState
        hardwareStartJob?.cancel()
        // The OCR path clears the previous OCR data and starts the one-minute help timer.
        if (canRunOcrChecks) {
            resetOcrState()
            setState(
                state.copy(
                    currentScreenState = ScanScreenState.VideoScanState.OCRChecking(readyToStart.instructions)
                )
            )
            triggerHelpTimer()
        } else {
            setState(
                state.copy(
                    currentScreenState = ScanScreenState.VideoScanState.PendingVideoInstruction(
                        readyToStart.instructions
                    )
                )
            )
        }
    }

    /**
     * Ends OCR without a result by restarting the current sequence at ReadyToStart, keeping the
     * current flags.
     */
    override fun onScanFinished() {
        val state = requireScanState()
        check(state.currentScreenState is ScanScreenState.VideoScanState.OCRChecking) {
            "Unexpected scanState: ${state.currentScreenState}"
        }
        startSequence(requireScanState().currentScanSequence)
    }

    /**
     * Moves from the playing instruction to waiting for the hardware, keeping the file ids needed
     * for the recording.
     */
    override fun onScanPaused() {
        val state = requireScanState()
        check(state.currentScreenState is ScanScreenState.VideoScanState.PlayingVideoInstruction) {
            "Unexpected scanState: ${state.currentScreenState}"
        }
        setState(
            state.copy(
                currentScreenState = ScanScreenState.VideoScanState.PendingHardwareStart(
                    state.currentScanSequence.videoFileId,
                    state.currentScanSequence.pictureFileId,
                    state.currentScanSequence.videoSteps.firstRecordingStep
                        ?: state.currentScreenState.instructions
                )
            )
        )
    }

    /**
     * Returns to the video instruction, either from a pending instruction or after movement
     * detection ended.
     */
    override fun onScanStopped() {
        val state = requireScanState()
        check(
            state.currentScreenState is ScanScreenState.VideoScanState.PendingVideoInstruction ||
                    state.currentScreenState is ScanScreenState.EndScanState.MovementDetectionEnded
        ) {
            "Unexpected scanState: ${state.currentScreenState}"
        }
        // The fallback works only from PendingVideoInstruction, because MovementDetectionEnded has
        // no instructions. Otherwise the check throws.
        val step = state.currentScanSequence.videoSteps.firstRecordingStep ?: run {
            check(state.currentScreenState is ScanScreenState.VideoScanState.PendingVideoInstruction) {
                "Couldn't get any instruction for the PlayingVideoInstruction state"
            }
            state.currentScreenState.instructions
        }
        setState(
            state.copy(currentScreenState = ScanScreenState.VideoScanState.PlayingVideoInstruction(step))
        )
    }

    /**
     * Stops the recording and detection job before the screen is marked canceled.
     */
    override fun onScanError() {
        hardwareStartJob?.cancel()
        setState(requireScanState().copy(currentScreenState = ScanScreenState.EndScanState.Canceled))
    }

    override fun onScanDismissed() {}

    // Instructions

    override fun scheduleInfoForStep(step: VoucherScanStep, delayInMillis: Long) {
        // The step's info state is computed now but shown after the delay, replacing any pending
        // info state.
        scheduleInfoStateEmit(getInfoStateForStep(step), delayInMillis)
    }

    /**
     * Extract the [VoucherScanInfoState] value for a given step.
     *
     * @param [step] The step to obtain the value for
     * @param [defaultStage] The stage used when no info box is currently displayed
     */
    private fun getInfoStateForStep(
        step: VoucherScanStep,
        defaultStage: VoucherScanStage = VoucherScanStage.Init
    ): VoucherScanInfoState {
        // Keep the stage of the info box currently displayed, if any
        val stage: VoucherScanStage = _scanInfoState.value.boxState?.voucherScanStage ?: defaultStage
        // For example, while a Recording box is shown, a new step keeps the Recording stage. With
        // no box, Init is used.
        return step.toInfoState(stage)
    }

    /**
     * Extract the [VoucherScanInfoState] for a given scan validity, counting how many times it occurred.
     *
     * @param [scanValidity] The validity to compute the state for
     */
    private fun getInfoStateForValidity(scanValidity: VoucherScanValidity): VoucherScanInfoState {
        // The count is raised before the lookup, so the first occurrence of a class asks
        // infoStateFor with 1 and the second with 2.
        val count = validityCounts[scanValidity::class] ?: 0
        validityCounts[scanValidity::class] = count + 1
        return when (scanValidity) {
            is VoucherScanValidity.Valid -> VoucherScanInfoState.Idle
            is VoucherScanValidity.NotValid -> scanValidity.infoStateFor(validityCounts[scanValidity::class] ?: 1)
        }
    }

    /**
     * Build an info state object to display the current movement state.
     *
     * @return The info state or null if there is no movement state
     */
    internal fun getMovementInfoState(): VoucherScanInfoState? {
        // Returns null when no movement state exists, which leaves the info box untouched in
        // onScanRetry.
        val movementState = getCurrentMovementState() ?: return null
        val descriptionRes = getStateDescriptionRes(movementState)
        // Only an animated icon on the recording step gives an animation. Any other icon gives
        // null.
        val animatedInstruction =
            requireScanState().currentScanSequence.videoSteps.firstRecordingStep?.instructionIcon as? InstructionIcon.Anim
        val animRes = animatedInstruction?.anim
        val movementInfoState = descriptionRes?.let {
            VoucherScanInfoState.stateForMovement(movementState, it, animRes)
        }

        // Without a movement description, keep showing the recording step
        val recordingInfoState = getInfoStateForStep(
            requireScanState().currentScanSequence.videoSteps.firstRecordingStep
                ?: requireScanState().currentScanSequence.videoSteps.first(),
            VoucherScanStage.Recording
        )
        return movementInfoState ?: recordingInfoState
    }

    /**
     * Only a kept error frame triggers anything. It is saved as the error picture of the current
     * sequence before the request is posted with its file URI.
     */
    override fun showHelp(reason: VoucherScanTrackingEvent.Reason) {
        val frameToSave = errorFrameData
        if (frameToSave != null) {
            saveFrameToFile(
                params = SaveFrameToFile.Params(
                    frameToSave.frameData,
                    VoucherScanFileHelper.errorFileName(requireScanState().currentScanSequence.pictureFileId)
                ),
                onValue = { file: File ->
                    sidvErrorType?.let { errorType ->
                        _scanEvents.postEvent(
                            VoucherScanEvent.RequestContactCustomerCare(
                                Uri.fromFile(file),
                                errorType,
                                reason,
                                currentTrackingType
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Cancels the automatic timer so that help is not offered twice.
     */
    override fun requestHelpBottomSheet(automatic: Boolean, reason: VoucherScanTrackingEvent.Reason) {
        helpTimerJob?.cancel()
        _scanEvents.postEvent(VoucherScanEvent.ShowHelpBottomSheet(automatic, currentTrackingType, reason))
    }

    /**
     * Points at the video file of the current sequence in the cache directory and always reports a
     * missing-movement error.
     */
    override fun init(context: Context) {
        val videoFileName = VoucherScanFileHelper.videoFileName(requireScanState().currentScanSequence.videoFileId)
        val recordingFile = File(context.cacheDir, videoFileName)

        // Ask the UI to offer contacting the customer care with the recorded video
        _scanEvents.postEvent(
            VoucherScanEvent.RequestContactCustomerCare(
                Uri.fromFile(recordingFile),
                SidvErrorType.NO_MOVEMENT,
                VoucherScanTrackingEvent.Reason.MOVEMENT,
                currentTrackingType
            )
        )
    }

    /**
     * Replace the recording step with the provided one for the current sequence.
     *
     * @param [state] The value to obtain the sequence from
     * @param [forcedStep] The new forced step
     * @return The new sequence
     */
    private fun getSequenceWithForcedStep(
        state: VoucherScanState,
        forcedStep: VoucherScanStep.VideoStep
    ): VoucherScanSequence {
        // The index is looked up before copying, because the copy no longer equals the stored
        // sequence.
        val index = sequences.indexOf(state.currentScanSequence)
        val currentRecordingStep = state.currentScanSequence.videoSteps.firstRecordingStep
        // Every step equal to the current Recording step is replaced. With no Recording step,
        // nothing matches and the copy is unchanged.
        val sequence = state.currentScanSequence.copy(
            videoSteps = state.currentScanSequence.videoSteps.map { if (it == currentRecordingStep) forcedStep else it }
        )
        // The list is updated so that later indexOf calls, used by the OCR checks and
        // setCropPosition, still find the current sequence.
        if (index >= 0) {
            sequences = sequences.toMutableList().apply {
                this[index] = sequence
            }
        }
        return sequence
    }

    /**
     * Screen-facing outcome of the old ID card verso check. NotFoundYet means a frame was analysed
     * without a valid result.
     */
    sealed class CheckOldIdCardVersoState {
        object Idle : CheckOldIdCardVersoState()

        object Loading : CheckOldIdCardVersoState()

        object NotFoundYet : CheckOldIdCardVersoState()

        object Success : CheckOldIdCardVersoState()
    }

    /**
     * Screen-facing outcome of OCR type identification. TypeFound carries the accepted type.
     */
    sealed class OcrTypeIdentificationState {
        object Loading : OcrTypeIdentificationState()

        object NotFound : OcrTypeIdentificationState()

        data class TypeFound(val ocrType: OcrType) : OcrTypeIdentificationState()
    }
}
