/*
 * Runs a camera screen that scans an identity document. It records video, can run frame processing
 * for OCR and movement checks, and returns the captured files to the caller. Each view model
 * state, paired with the camera engine's recording flag, goes to bindState. bindState runs a fixed
 * sequence of handlers that start or stop video, set the torch, switch between video and picture
 * mode, show instructions and route end states. Flows collected on start release or detach the
 * frame processors depending on their results. View model events open help sheets, debug views and
 * navigation, and the user's choices in those sheets call back into the view model to resume, stop
 * or restart the scan.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.doOnLayout
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.fadeIn
import com.jalbenex.core.extension.fadeOut
import com.jalbenex.core.extension.getRawResourceUri
import com.jalbenex.core.extension.handleDelayed
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.isGoogleServiceAvailable
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postOnMainThread
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialog
import com.jalbenex.core.extension.vibrateDefaults
import com.jalbenex.core.featureflipping.sidvmovement.SidvMovementFlipping
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.overlay.OverlayHelpPosition
import com.jalbenex.core.platform.view.overlay.OverlayHelpState
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetDialogFragment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor
import com.jalbenex.feature.kyc.KycInternalNavigator
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.impl.databinding.ActivityVoucherScanBinding
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv3.usecase.GetKycState
import com.jalbenex.feature.kycv4.scan.KycCheckText
import com.jalbenex.feature.kycv4.scan.SmarterIDVFlipping
import com.jalbenex.feature.kycv4.scan.VoucherScanCameraEngine
import com.jalbenex.feature.kycv4.scan.VoucherScanFileHelper
import com.jalbenex.feature.kycv4.scan.buildResult
import com.jalbenex.feature.kycv4.scan.createSequences
import com.jalbenex.feature.kycv4.scan.domain.model.InstructionIcon
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxAnimated
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxLinkType
import com.jalbenex.feature.kyc.ui.VideoRecordingProgressBar
import com.jalbenex.feature.kycv4.scan.domain.model.OcrDebugInfo
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.OverlayData
import com.jalbenex.feature.kycv4.scan.domain.model.ScanScreenState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanChallenges
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanEvent
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanInfoState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStep
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import com.jalbenex.feature.kycv4.scan.toVoucherScanPosition
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingManager
import com.jalbenex.feature.kycv4.scan.ui.VoucherScanNavigator
import com.jalbenex.feature.kycv4.scan.ui.model.FrameProcessingState
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanViewModel
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanViewModelImpl
import com.jalbenex.feature.sidvmovement.domain.model.MovementDetectionState
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.io.File
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt injects the lateinit fields below during super.onCreate, so they are ready for the rest of
 * onCreate. The activity registers itself as the SensorEventListener, which is why it implements
 * that interface instead of using a separate listener object.
 */
@AndroidEntryPoint
class VoucherScanActivity :
    Hilt_VoucherScanActivity(),
    SensorEventListener {

    /**
     * Holds camera open, recording, picture and torch state. Many branches below query it instead
     * of keeping their own copy.
     */
    @Inject
    lateinit var cameraEngine: VoucherScanCameraEngine

    @Inject
    lateinit var trackingManager: VoucherScanTrackingManager

    @Inject
    lateinit var kycInternalNavigator: KycInternalNavigator

    @Inject
    lateinit var voucherScanNavigator: VoucherScanNavigator

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * The continuous processor. It is attached for OCR checking and when a video starts, and its
     * frames go to handleFrameData.
     */
    @Inject
    lateinit var frameProcessor: FrameProcessor

    /**
     * Has the same type as frameProcessor and is told apart only by its listener in
     * initFrameProcessors. The manual start button attaches it, and resumeAfterFrame removes it
     * after the first frame it delivers.
     */
    @Inject
    lateinit var singleFrameProcessor: FrameProcessor

    internal val viewModel: VoucherScanViewModel by viewModels<VoucherScanViewModelImpl>()
    /**
     * NONE is enough because the binding is only touched from lifecycle and UI callbacks on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityVoucherScanBinding.inflate(layoutInflater) }
    /**
     * Reads the intent on every access through parameters, so it throws if the extra is missing.
     */
    private val voucherType: KycVoucher.Type get() = parameters.scanType
    private val voucherChallenges: VoucherScanChallenges? get() = parameters.scanChallenges

    /**
     * Latest screen state, stored by bindState. takePicture and the overlay help callback in
     * setHelpForStep read it later, at click or callback time.
     */
    private var scanScreenState: ScanScreenState? = null

    private var valueAnimator: ValueAnimator? = null

    private var sensorManager: SensorManager? = null
    private var sensorGravity: Sensor? = null
    private var sensorMagnetic: Sensor? = null

    private var bottomSheet: ElectrumBottomSheetDialogFragment? = null

    /**
     * Set while a capture is in flight and cleared in the capture callback, so repeated taps do
     * not start a second capture.
     */
    private var takingPicture = false
    /**
     * Starts as null, so the first bindState always applies video or picture mode.
     */
    private var bottomPanelState: BottomPanelState? = null
    /**
     * Step whose help was last shown. bindInstructions compares against it to show help once per
     * step, and resetOverlay clears it so the same step can be shown again.
     */
    private var lastScanStep: VoucherScanStep? = null

    /**
     * Sent by the caller as a Parcelable intent extra under PARAMS_VOUCHER_SCAN_ACTIVITY.
     */
    @Parcelize
    data class Parameters(
        val scanType: KycVoucher.Type,
        val scanChallenges: VoucherScanChallenges?,
    ) : Parcelable

    /**
     * Order matters here. The state and event observers are registered before startScan so the
     * first states it produces are bound. The camera engine and frame processor listeners are set
     * up later in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, null)
        binding.toolbar.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, com.jalbenex.core.R.drawable.ic_back_black)

        displaySkipIfNeeded()

        setupPictureButton()

        // Emits a pair whenever either the scan state or the camera's recording flag changes, so
        // bindState always sees both current values.
        viewModel.state.combineTwo(cameraEngine.recording) { scanState, isVideoProcessing ->
            scanState to isVideoProcessing
        }.observe(this) { (scanState, isVideoProcessing) ->
            bindState(scanState, isVideoProcessing)
        }

        observeEvents(viewModel.scanEvents) { onEvent(it) }

        // Only tells the view model which sequences to run. Actual recording begins later, when
        // bindVideoRecordState sees PendingHardwareStart.
        startScan()

        val type = voucherType
        // The overlay ratio is applied after the camera view has been laid out. The type is
        // captured into a local first, so the intent is not read again inside the callback.
        binding.kycVideoScanCamera.doOnLayout {
            binding.kycVideoScanOverlay.setRatio(type.overlayParams.scale)
        }
        binding.kycVideoScanOverlay.setMaxSize(false)
        binding.kycVideoScanOverlay.setMiddleDashLineVisible(type.overlayParams.isShown)

        // These handlers mostly react to processing results by hiding the overlay hole, calling
        // release on frameProcessor or detaching it.
        collectOnStarted(viewModel.ocrTypeIdentificationStates, ::onOcrTypeIdentificationState)
        collectOnStarted(viewModel.frameProcessingStates, ::onFrameProcessingState)
        collectOnStarted(viewModel.checkOldIdCardVersoStates, ::onCheckOldIdCardVersoState)
        collectOnStarted(viewModel.getDetectionStateFlow(), ::onMovementDetectionState)
        collectOnStarted(viewModel.overflowResults, ::onOverflowState)

        initCameraEngine()
        initInfoBox()
        initRecordingProgress()
        initFrameProcessors()
        initSensors()

        // Back does not finish the activity directly. It reports a scan error to the view model,
        // and leaving the screen follows from the states that result.
        onBackPressedDispatcher.addCallback {
            viewModel.onScanError()
        }
    }

    /**
     * Required by SensorEventListener. Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * initSensors only looks up the sensors. Listeners are registered later in registerSensors,
     * once a recording with OCR starts.
     */
    override fun onStart() {
        super.onStart()
        initSensors()
    }

    /**
     * Unregisters before super.onStop so no readings reach the view model while the activity is
     * stopped.
     */
    override fun onStop() {
        unregisterSensors()
        super.onStop()
    }

    /**
     * Frees the overlay's instruction video before the views are torn down.
     */
    override fun onDestroy() {
        binding.kycVideoScanOverlay.releaseVideo()
        super.onDestroy()
    }

    /**
     * Null events are dropped. Every non-null reading is forwarded unchanged.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.also { viewModel.onSensorChanged(event) }
    }

    /**
     * Both processors share one type, so this binding is what gives them their roles: continuous
     * frames are checked for acceptance, and the single frame resumes the scan.
     */
    private fun initFrameProcessors() {
        frameProcessor.setFrameListener(::handleFrameData)

        singleFrameProcessor.setFrameListener(::resumeAfterFrame)
    }

    /**
     * Hides the manual start button first; bindReadyToStartState shows it again only for scans
     * that do not start immediately.
     */
    private fun initInfoBox() {
        binding.manualStartButton.hide()

        binding.kycInformationsContainer.apply {
            show()
            // Keeps the composition alive until the view tree's lifecycle is destroyed, not just
            // until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val currentState by viewModel.scanInfoState.collectAsState()
                ElectrumTheme {
                    // The link type is read from the latest collected state when the link is
                    // clicked. ChangeDocumentType finishes without setting a result, so the caller
                    // gets RESULT_CANCELED. Other help links go to the view model with a reason.
                    VoucherScanInfoBoxAnimated(
                        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                        state = currentState.boxState,
                        onLinkClick = {
                            when (val type = currentState.boxState?.link?.type) {
                                is VoucherScanInfoBoxLinkType.ChangeDocumentType -> finish()
                                is VoucherScanInfoBoxLinkType.HelpOcr -> viewModel.requestHelpBottomSheet(reason = type.reason)
                                is VoucherScanInfoBoxLinkType.HelpMovement -> viewModel.requestHelpBottomSheet(
                                    reason = VoucherScanTrackingEvent.Reason.MOVEMENT
                                )
                                else -> Unit
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * The progress bar always animates over a fixed 10 seconds and is not tied to the actual
     * recording length.
     */
    private fun initRecordingProgress() {
        binding.videoRecordingProgress.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    VideoRecordingProgressBar(durationMillis = 10000L)
                }
            }
        }
    }

    /**
     * Does nothing when the voucher type has no videoScanParams. With the feature on and
     * forceSkipOcr false, skipOcr is false and the view model receives OCR enabled true and skip
     * false. With forceSkipOcr true, both flip. Movement detection is skipped when its feature is
     * off or when forced.
     */
    private fun startScan(
        forceSkipOcr: Boolean = false,
        forceSkipMovementDetection: Boolean = false,
    ) {
        val videoScanParams = voucherType.videoScanParams ?: return
        val skipOcr = !(isSmarterIdvEnabled() && !forceSkipOcr)
        viewModel.startScan(
            createSequences(
                params = videoScanParams,
                challenges = voucherChallenges,
                position = OverlayHelpPosition.CENTER,
            ),
            !skipOcr,
            skipOcr,
            !isSidvMovementEnabled() || forceSkipMovementDetection,
        )
    }

    /**
     * On API 33 and above it uses the typed lookup; below that it uses the deprecated call with a
     * safe cast. The !! throws a NullPointerException when the extra is absent or not a
     * Parameters.
     */
    private val parameters: Parameters
        get() {
            val parceledParameters = intent.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(PARAMS_VOUCHER_SCAN_ACTIVITY, Parameters::class.java)
                } else {
                    @Suppress("DEPRECATION") (it.getParcelableExtra(PARAMS_VOUCHER_SCAN_ACTIVITY) as? Parameters)
                }
            }
            return parceledParameters!!
        }

    /**
     * In picture mode the skip action is hidden, otherwise it is shown. The capture itself is then
     * attempted either way.
     */
    private fun setupPictureButton() {
        with(binding.kycVoucherScanPictureButton) {
            setOnClickListener {
                if (cameraEngine.isPictureMode) hideSkipIfNeeded() else displaySkipIfNeeded()
                takePicture()
            }
        }
    }

    /**
     * Detaches every frame processor from the camera view. Recording is not stopped here.
     */
    private fun stopCamera() {
        binding.kycVideoScanCamera.clearFrameProcessors()
    }

    /**
     * Used when the user confirms force send after OCR. The scan restarts with OCR forced off,
     * help is cleared and the continuous processor is detached.
     */
    private fun restartOcrScan() {
        startScan(forceSkipOcr = true)
        resetOverlay()
        stopFrameProcessing()
    }

    /**
     * The engine's callback is posted to the main thread before it touches the overlay.
     */
    private fun initCameraEngine() {
        cameraEngine.initialize(
            binding.kycVideoScanCamera,
            this,
            VoucherScanCameraEngine.TypeCamera.Video,
        ) { postOnMainThread {
            resetOverlay()
        } }
    }

    /**
     * The skip action is added only when the view model allows rejection. Confirming in the skip
     * sheet stops the scan.
     */
    private fun displaySkipIfNeeded() {
        if (viewModel.shouldShowRejection()) {
            displaySkipToolbarAction(com.jalbenex.designsystem.R.color.text_primary) {
                kycInternalNavigator.showSkipKycBottomSheet(activity = this@VoucherScanActivity) {
                    viewModel.onScanStopped()
                }
            }
        }
    }

    /**
     * The skip button is only hidden during sign-up; other flows keep it.
     */
    private fun hideSkipIfNeeded() {
        if (viewModel.params is GetKycState.Params.Signup) {
            hideSkipButton()
        }
    }

    /**
     * Clears help, then tells the view model the scan is finished. Used when the expired-document
     * sheet is dismissed.
     */
    private fun resetAndCancelScan() {
        resetOverlay()
        viewModel.onScanFinished()
    }

    /**
     * Gives the view model the hole position as fractions of the overlay, independent of pixel
     * size. For a 1000×2000 overlay with a hole from x=100 to x=900, left is 0.1 and right is 0.9.
     */
    private fun getOverlayData(): OverlayData {
        val overlay = binding.kycVideoScanOverlay
        val holeRect = overlay.holeRect
        // Hole position expressed as a ratio of the overlay size
        val holeRectRatio = RectF().apply {
            left = holeRect.left / overlay.width
            right = holeRect.right / overlay.width
            top = holeRect.top / overlay.height
            bottom = holeRect.bottom / overlay.height
        }
        return OverlayData(overlay.width, overlay.height, holeRectRatio)
    }

    /**
     * Only the two end states finish the activity; any other state is ignored here.
     */
    private fun handleEndScanState(scanState: ScanScreenState) {
        when (scanState) {
            is ScanScreenState.EndScanState.Finished -> {
                val resultIntent = Intent().apply {
                    // Each id is turned into a file name in cacheDir, where the engine wrote the
                    // captures. The id is kept alongside the file in the pairs given to
                    // buildResult.
                    val videoFiles = scanState.videoFileIds.map { videoFileId ->
                        val videoFile = File(cacheDir, VoucherScanFileHelper.videoFileName(videoFileId))
                        videoFileId to videoFile
                    }
                    val pictureFiles = scanState.pictureFileIds.map { pictureFileId ->
                        val pictureFile = File(cacheDir, VoucherScanFileHelper.imageFileName(pictureFileId))
                        pictureFileId to pictureFile
                    }
                    putExtra(
                        RESULT_FILES,
                        buildResult(
                            videoFiles = videoFiles,
                            photoFiles = pictureFiles,
                            photoPositions = scanState.pictureVoucherPositions,
                        ),
                    )
                }
                // The caller reads the files from the RESULT_FILES extra.
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            is ScanScreenState.EndScanState.Canceled -> {
                setResult(RESULT_CANCELED)
                finish()
            }

            else -> Unit
        }
    }

    /**
     * A null step shows nothing. When the camera is not open yet, help is delayed 500 ms.
     * bindInstructions passes shouldDismissWhenCompleted as automaticRequest, so the position is
     * animated only when dismissal on completion is not requested.
     */
    private fun setHelpForStep(
        step: VoucherScanStep?,
        automaticRequest: Boolean,
    ) {
        step?.also {
            handleDelayed(if (!cameraEngine.isCameraOpened()) 500L else 0L) {
                binding.kycVideoScanOverlay.setHelp(
                    title = it.instructionTitle,
                    subTitle = it.instructionSubTitle,
                    drawableRes = (it.instructionIcon as? InstructionIcon.Icon)?.icon,
                    resRawId = (it.instructionIcon as? InstructionIcon.Anim)?.anim,
                    dismissDelay = 1500L,
                    shouldAnimatePosition = !automaticRequest,
                    videoUri = it.instructionVideo?.let { instruction ->
                        getRawResourceUri(instruction.videoRes)
                    },
                    videoTitle = it.instructionVideo?.instructionTitle,
                )
                // Replaces any earlier listener. ANIMATING schedules the info box for this step.
                // GONE reads scanScreenState at callback time and stops the scan only if it is
                // still waiting on the video instruction.
                binding.kycVideoScanOverlay.onHelpStateChanged = { state ->
                    when (state) {
                        OverlayHelpState.ANIMATING -> {
                            viewModel.scheduleInfoForStep(it)
                        }

                        OverlayHelpState.GONE -> {
                            if (scanScreenState is ScanScreenState.VideoScanState.PendingVideoInstruction) {
                                viewModel.onScanStopped()
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * mandatoryChecks must not be empty, because first() throws otherwise. Only the first check is
     * tracked, at position 0. Accepting sends the crop rect to the view model as a voucher
     * position, and retrying resets the scan.
     */
    private fun showCheckScreen(
        pictureFile: File,
        cropped: RectF,
        mandatoryChecks: List<KycCheckText>,
    ) = voucherScanNavigator.navigateToCheckVoucher(
        context = this,
        bitmapUri = pictureFile.toUri(),
        onSuccess = {
            trackingManager.trackCheckPictureAnswer(
                checkPosition = 0,
                check = mandatoryChecks.first(),
                scanType = voucherType,
                answer = VoucherScanTrackingEvent.Answer.Accepted,
            )
            viewModel.setCropPosition(cropped.toVoucherScanPosition())
        },
        onRetry = {
            trackingManager.trackCheckPictureAnswer(
                checkPosition = 0,
                check = mandatoryChecks.first(),
                scanType = voucherType,
                answer = VoucherScanTrackingEvent.Answer.TakePicture,
            )
            viewModel.resetScan()
        },
    )

    /**
     * All three must hold: the feature flag is on, the type is PASSPORT_V4 or ID_V4, and Google
     * services are available.
     */
    private fun isSidvMovementEnabled() =
        flippingState.isFeatureEnabled(SidvMovementFlipping) &&
                (voucherType == KycVoucher.Type.PASSPORT_V4 || voucherType == KycVoucher.Type.ID_V4) &&
                isGoogleServiceAvailable()

    /**
     * Always shows the sheet when called. The ShowOCRDebugView event is its only trigger.
     */
    private fun showOcrDebugIfNeeded(
        debugInfo: OcrDebugInfo,
        bitmap: Bitmap,
    ) {
        LydiaBottomSheet.create(this, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded).apply {
            addItem(OcrDebugDialogItem(R.layout.ocr_debug_bottom_sheet, debugInfo, bitmap))
            show()
        }
    }

    /**
     * Uses the same type and services checks as isSidvMovementEnabled, but gated by the Smarter
     * IDV flag.
     */
    private fun isSmarterIdvEnabled() =
        flippingState.isFeatureEnabled(SmarterIDVFlipping) &&
                (voucherType == KycVoucher.Type.PASSPORT_V4 || voucherType == KycVoucher.Type.ID_V4) &&
                isGoogleServiceAvailable()

    private fun showPictureControls() {
        binding.kycVoucherScanPictureButton.fadeIn()
        binding.retakePictureInstructions.fadeIn()
    }

    private fun hideOverlayHole() {
        binding.kycVideoScanOverlay.hide()
    }

    /**
     * OCR checks are on only when the feature is enabled and skipOcr is false. resumeAfterFrame
     * passes true, so OCR checks are off after the single frame.
     */
    private fun setOcrEnabled(skipOcr: Boolean) {
        viewModel.setOcrChecksEnabled(isSmarterIdvEnabled() && !skipOcr)
    }

    /**
     * Removes only the continuous processor; singleFrameProcessor, if attached, stays.
     */
    private fun stopFrameProcessing() {
        binding.kycVideoScanOverlay.resetScanLine()
        binding.kycVideoScanCamera.removeFrameProcessor(frameProcessor)
    }

    /**
     * Clearing lastScanStep makes bindInstructions show the current step's help again on the next
     * bind.
     */
    private fun resetOverlay() {
        lastScanStep = null
        binding.kycVideoScanOverlay.clearHelpText()
    }

    /**
     * Either sensor may be null if the device lacks it. Exceptions are printed and not rethrown.
     */
    private fun unregisterSensors() {
        try {
            val sManager = sensorManager ?: return
            sensorGravity?.also { sensor ->
                sManager.unregisterListener(this, sensor)
            }
            sensorMagnetic?.also { sensor ->
                sManager.unregisterListener(this, sensor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns while a capture is running, whether tracked here or by the engine, or when no state
     * has been bound yet. Any bound state other than RetakePicture throws. The flag is cleared and
     * the scan is completed only in the capture callback.
     */
    private fun takePicture() {
        if (takingPicture || cameraEngine.isTakingPicture()) return
        when (val scanState = scanScreenState ?: return) {
            is ScanScreenState.PictureScanState.RetakePicture -> {
                takingPicture = true
                cameraEngine.captureImage(
                    fileName = VoucherScanFileHelper.imageFileName(scanState.pictureFileId),
                ) {
                    takingPicture = false

                    viewModel.onScanCompleted()
                }
            }
            else -> throw IllegalStateException("Illegal state $scanState, should be RetakePicture")
        }
    }

    /**
     * Flips the debug text between visible and gone on each ToggleMovementDebugView event.
     */
    private fun toggleMovementDebugView() {
        binding.movementDetectionDebugView.visibility =
            if (binding.movementDetectionDebugView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Any picture state maps to PICTURE_READY and every other state to VIDEO_READY. The engine
     * mode and controls change only on a transition, so repeated binds in the same mode do
     * nothing.
     */
    private fun updateBottomPanel(scanState: ScanScreenState) {
        val newState = when (scanState) {
            is ScanScreenState.PictureScanState -> BottomPanelState.PICTURE_READY
            else -> BottomPanelState.VIDEO_READY
        }
        if (newState == bottomPanelState) return
        bottomPanelState = newState

        valueAnimator?.cancel()
        when (newState) {
            BottomPanelState.VIDEO_READY -> {
                cameraEngine.setVideoMode()

                hidePictureControls()
            }

            BottomPanelState.PICTURE_READY -> {
                cameraEngine.setPictureMode()

                showPictureControls()
            }

            else -> Unit
        }
    }

    /**
     * The overlay draws whatever overflow result the view model last emitted.
     */
    private fun onOverflowState(overflowResult: VoucherOverflowResult) {
        binding.kycVideoScanOverlay.overflow = overflowResult
    }

    /**
     * The check screen opens only once video processing has finished, so it does not open while
     * the file may still be written.
     */
    private fun handleCheckingResult(
        scanState: ScanScreenState,
        isVideoProcessing: Boolean,
    ) {
        if (scanState is ScanScreenState.EndScanState.CheckingResult && !isVideoProcessing) {
            showCheckScreen(
                pictureFile = scanState.voucherPictureCroppedPosition.file,
                cropped = scanState.voucherPictureCroppedPosition.cropRect,
                mandatoryChecks = scanState.mandatoryChecks,
            )
        }
    }

    /**
     * Detaches itself first so only one frame is handled. It then passes that frame to the view
     * model and turns OCR checks off.
     */
    private fun resumeAfterFrame(frameData: FrameData) {
        binding.kycVideoScanCamera.removeFrameProcessor(singleFrameProcessor)
        viewModel.processFrame(frameData)
        setOcrEnabled(true)
    }

    /**
     * The torch is on only while VideoScanning with the flash flag set. setTorch is called only
     * when the engine's torch state differs.
     */
    private fun updateRecordingState(scanState: ScanScreenState) {
        val shouldUseTorch = scanState is ScanScreenState.VideoScanState.VideoScanning && scanState.isFlashOn
        if (shouldUseTorch != cameraEngine.isTorchOn()) cameraEngine.setTorch(shouldUseTorch)
    }

    /**
     * Returns if the sheet is already added, so repeated Cancelled results do not stack sheets.
     * Dismissing the sheet resets help and finishes the scan.
     */
    private fun openExpiredDocumentBottomSheet(scanType: VoucherScanTrackingEvent.Type) {
        if (bottomSheet?.isAdded == true) return

        bottomSheet = ElectrumBottomSheetCustomBuilder(
            this,
            BottomSheetAlignment.CENTER,
            true,
            true,
            false,
        ).apply {
            withTitle(title = getString(R.string.kyc_expired_voucher_bottom_sheet_title))
            withDescription(description = getString(R.string.kyc_expired_voucher_bottom_sheet_description))
            addSecondaryButton(
                text = getString(R.string.kyc_expired_voucher_bottom_sheet_learn_more_button),
                clickListener = {
                    openWebView(url = getString(R.string.kyc_expired_voucher_bottom_sheet_learn_more_link))
                },
            )
            addTertiaryButton(
                text = getString(R.string.kyc_expired_voucher_bottom_sheet_get_help_button),
                clickListener = {
                    viewModel.showHelp(reason = VoucherScanTrackingEvent.Reason.OCR)
                },
            )
            // Force send opens the OCR confirmation with restartOcr set, so declining it there
            // turns OCR checks off.
            addDangerButton(
                text = getString(R.string.kyc_expired_voucher_bottom_sheet_force_send_button),
                clickListener = {
                    openForceSendOCRConfirmationPopup(scanType, true)
                    dismiss(skipListener = true)
                },
            )
            withOnDismissListener {
                resetAndCancelScan()
            }
        }.show()
    }

    /**
     * Cannot be cancelled, so one of the two buttons must be chosen. Confirming resumes the scan
     * and tracks a movement force send. The other button resets the scan.
     */
    private fun openForceSendMovementConfirmationPopup(scanType: VoucherScanTrackingEvent.Type) {
        ElectrumPopupBuilder(this).apply {
            setCancelable(false)
            setTitleRes(R.string.kyc_force_send_movement_popup_title)
            setDescriptionRes(R.string.kyc_force_send_movement_popup_description)
            closeButton(getString(R.string.kyc_force_send_movement_popup_confirm_button)) {
                viewModel.onScanResumed()
                trackingManager.trackForceSend(voucherType = scanType, reason = VoucherScanTrackingEvent.Reason.MOVEMENT)
                it.dismiss()
            }
            addBrandButton(getString(R.string.kyc_force_send_movement_popup_close_button)) {
                resetScanAfterMovement()
                it.dismiss()
            }
            show()
        }
    }

    /**
     * Clears help and stops the scan. This is shared by the movement sheet's dismiss listener and
     * the movement popup's reset button.
     */
    private fun resetScanAfterMovement() {
        resetOverlay()
        viewModel.onScanStopped()
    }

    /**
     * For an old ID card the processor is released. For a new or unidentified European card only
     * the scan line is reset. Other types are ignored.
     */
    private fun handleOcrTypeFromTypeFound(state: VoucherScanViewModelImpl.OcrTypeIdentificationState.TypeFound) {
        when (state.ocrType) {
            OcrType.IdCardOld -> {
                frameProcessor.release()
            }

            OcrType.IdCardNew,
            OcrType.UnidentifiedEuropeanIdCard,
            -> {
                binding.kycVideoScanOverlay.resetScanLine()
            }

            else -> Unit
        }
    }

    /**
     * The label depends on the voucher type: passport, residence permit, or ID card for every
     * other type.
     */
    private fun showManualStartButton() {
        with(binding.manualStartButton) {
            setText(
                when (voucherType) {
                    KycVoucher.Type.PASSPORT_V4 -> R.string.kyc_voucher_scan_manual_start_passport
                    KycVoucher.Type.RESIDENCE_PERMIT_V4 -> R.string.kyc_voucher_scan_manual_start_residence_permit
                    else -> R.string.kyc_voucher_scan_manual_start_id_card
                },
            )
            setOnClickListener { onManualStartClick(this) }
            show()
        }
    }

    /**
     * Tapping before the camera opens does nothing and leaves the button visible, so the user can
     * tap again.
     */
    private fun onManualStartClick(manualStartButton: Button) {
        if (cameraEngine.isCameraOpened()) {
            attachFrameProcessor(singleFrameProcessor)
            manualStartButton.hide()
        }
    }

    /**
     * Releases the processor, clears all processors and then adds the given one, so exactly one
     * processor is attached afterwards. The parameter shadows the field of the same name.
     */
    private fun attachFrameProcessor(frameProcessor: FrameProcessor) {
        frameProcessor.release()
        binding.kycVideoScanCamera.clearFrameProcessors()
        binding.kycVideoScanCamera.addFrameProcessor(frameProcessor)
    }

    /**
     * Runs on every bind in OCRChecking. Because attachFrameProcessor clears first, repeated binds
     * do not attach it twice.
     */
    private fun handleOcrChecking(scanState: ScanScreenState) {
        if (scanState is ScanScreenState.VideoScanState.OCRChecking) {
            attachFrameProcessor(frameProcessor)
        }
    }

    /**
     * A frame the view model rejects for this voucher type leads to a release call on the
     * continuous processor.
     */
    private fun handleFrameData(frameData: FrameData) {
        if (viewModel.isFrameAccepted(frameData, voucherType).not()) {
            frameProcessor.release()
        }
    }

    /**
     * Loading hides the hole, Success detaches the processor, and Cancelled goes to validity
     * handling. Invalid and Error only call release.
     */
    private fun onFrameProcessingState(state: FrameProcessingState) {
        when (state) {
            is FrameProcessingState.Loading -> {
                hideOverlayHole()
            }

            is FrameProcessingState.Success -> {
                stopFrameProcessing()
            }

            is FrameProcessingState.Cancelled -> {
                handleScanValidity(state.scanValidity, state.trackingType)
            }

            is FrameProcessingState.Invalid,
            is FrameProcessingState.Error,
            -> {
                frameProcessor.release()
            }

            else -> Unit
        }
    }

    /**
     * Always detaches the processor. Only an expired document opens a sheet; other breaking
     * results stop processing silently.
     */
    private fun handleScanValidity(
        scanValidity: VoucherScanValidity.BreakingResult,
        trackingType: VoucherScanTrackingEvent.Type,
    ) {
        stopFrameProcessing()
        if (scanValidity is VoucherScanValidity.BreakingResult.DocumentExpired) {
            openExpiredDocumentBottomSheet(trackingType)
        }
    }

    /**
     * Mirrors onFrameProcessingState for the old ID card back-side check. Null and other states
     * are ignored.
     */
    private fun onCheckOldIdCardVersoState(state: VoucherScanViewModelImpl.CheckOldIdCardVersoState?) {
        when (state) {
            is VoucherScanViewModelImpl.CheckOldIdCardVersoState.Loading -> {
                hideOverlayHole()
            }
            is VoucherScanViewModelImpl.CheckOldIdCardVersoState.NotFoundYet -> {
                frameProcessor.release()
            }
            is VoucherScanViewModelImpl.CheckOldIdCardVersoState.Success -> {
                stopFrameProcessing()
            }
            else -> Unit
        }
    }

    /**
     * Null and unlisted states are ignored. TypeFound is handled by handleOcrTypeFromTypeFound.
     */
    private fun onOcrTypeIdentificationState(state: VoucherScanViewModelImpl.OcrTypeIdentificationState?) {
        when (state) {
            is VoucherScanViewModelImpl.OcrTypeIdentificationState.Loading -> {
                hideOverlayHole()
            }
            is VoucherScanViewModelImpl.OcrTypeIdentificationState.NotFound -> {
                frameProcessor.release()
            }
            is VoucherScanViewModelImpl.OcrTypeIdentificationState.TypeFound -> {
                handleOcrTypeFromTypeFound(state)
            }
            else -> Unit
        }
    }

    /**
     * Builds the movement debug text. Occurrence ratios are truncated and the threshold is
     * rounded, so a ratio of 0.126 shows 12% while a threshold of 0.126 shows 13%. Null states
     * leave the view unchanged and do not call release.
     */
    private fun onMovementDetectionState(movementDetectionState: MovementDetectionState?) {
        if (movementDetectionState == null) return
        frameProcessor.release()
        val builder = StringBuilder()
        builder.append("Overall movement results :")
        for ((movement, ratio) in movementDetectionState.percentOccurrences) {
            builder.append("\n${movement.label} = ${(ratio * 100).toInt()}%")
        }
        builder.append("\n\nDiff threshold = ${(movementDetectionState.percentThreshold * 100).roundToInt()}%")
        if (movementDetectionState.latestDiffPercents.isNotEmpty()) {
            builder.append("\nLatest diffs : ")
            for (diff in movementDetectionState.latestDiffPercents) {
                builder.append("$diff% ")
            }
        }
        if (movementDetectionState.sufficientMovementDetected) {
            builder.append("\n\nSufficient movement \u2705")
        } else {
            builder.append("\n\nInsufficient movement \u274c")
        }
        binding.movementDetectionDebugView.text = builder
    }

    /**
     * MOVEMENT help requests open the movement sheet; every other reason opens the OCR help sheet.
     * Unlisted events are ignored.
     */
    internal fun onEvent(event: VoucherScanEvent) {
        when (event) {
            is VoucherScanEvent.ShowHelpBottomSheet -> {
                when (event.reason) {
                    VoucherScanTrackingEvent.Reason.MOVEMENT -> openNoMovementBottomSheet(event.automaticRequest, event.voucherType)
                    else -> openOcrHelpBottomSheet(event.automaticRequest, event.voucherType, event.reason)
                }
            }
            is VoucherScanEvent.ShowOCRDebugView -> showOcrDebugIfNeeded(event.debugInfo, event.bitmap)
            is VoucherScanEvent.ToggleMovementDebugView -> toggleMovementDebugView()
            is VoucherScanEvent.TrackSidvError -> {
                trackingManager.trackChecked(
                    VoucherScanTrackingEvent.Completion.FAILURE,
                    sidvErrorType = event.sidvErrorType,
                    reason = event.reason,
                    voucherType = event.voucherType,
                )
            }
            is VoucherScanEvent.TrackOcrSuccess -> {
                // The skipped flag chooses SKIPPED or SUCCESS, always with the
                // OCR_AND_EDGE_DETECTION reason.
                trackingManager.trackChecked(
                    if (event.skipped) {
                        VoucherScanTrackingEvent.Completion.SKIPPED
                    } else {
                        VoucherScanTrackingEvent.Completion.SUCCESS
                    },
                    reason = VoucherScanTrackingEvent.Reason.OCR_AND_EDGE_DETECTION,
                    voucherType = event.voucherType,
                )
            }
            is VoucherScanEvent.RequestContactCustomerCare -> voucherScanNavigator.navigateToScanHelp(
                context = this,
                reason = event.reason,
                voucherType = event.voucherTrackingType,
                errorType = event.sidvErrorType,
                fileUri = event.fileUri,
            )
            is VoucherScanEvent.FetchOverlayRectToCheckResult -> {
                // The overlay is measured in this activity and sent back to the view model.
                viewModel.showOverlay(getOverlayData())
            }
            is VoucherScanEvent.CannotFetchVoucherPicture -> {
                // Finishes when the dialog completes, without setting a result.
                showDialog {
                    finish()
                }
            }
            else -> Unit
        }
    }

    private fun hidePictureControls() {
        binding.kycVoucherScanPictureButton.fadeOut()
        binding.retakePictureInstructions.fadeOut()
    }

    /**
     * Acts only after video processing ends. It detaches processors and stops sensors first.
     * Success tracks and resumes the scan; failure asks for the movement help sheet as an
     * automatic request.
     */
    private fun movementDetectionEnded(scanState: ScanScreenState, isVideoProcessing: Boolean) {
        if (scanState is ScanScreenState.EndScanState.MovementDetectionEnded && !isVideoProcessing) {
            stopCamera()
            unregisterSensors()

            binding.movementDetectionDebugView.hide()

            if (scanState.success) {
                trackingManager.trackChecked(
                    completion = VoucherScanTrackingEvent.Completion.SUCCESS,
                    reason = VoucherScanTrackingEvent.Reason.MOVEMENT,
                    voucherType = scanState.voucherTrackingType,
                )

                viewModel.onScanResumed()
            } else {
                viewModel.requestHelpBottomSheet(
                    automatic = true,
                    reason = VoucherScanTrackingEvent.Reason.MOVEMENT,
                )
            }
        }
    }

    /**
     * The spinner shows only while processing outside the recording states, so it does not show
     * during capture itself.
     */
    private fun updateLoadingState(scanState: ScanScreenState, isVideoProcessing: Boolean) {
        syncProgressVisibility(
            isVideoProcessing &&
                scanState !is ScanScreenState.VideoScanState.VideoScanning &&
                scanState !is ScanScreenState.VideoScanState.PendingHardwareStart,
        )
    }

    /**
     * Stores the state first. The handlers then run in a fixed order, with end-state routing first
     * and the check screen last. Each handler ignores states it does not handle.
     */
    private fun bindState(state: VoucherScanState, isVideoProcessing: Boolean) {
        scanScreenState = state.currentScreenState

        handleEndScanState(state.currentScreenState)
        bindReadyToStartState(state)
        handleOcrChecking(state.currentScreenState)
        updateLoadingState(state.currentScreenState, isVideoProcessing)
        bindVideoRecordState(state)
        updateRecordingState(state.currentScreenState)
        updateBottomPanel(state.currentScreenState)
        bindInstructions(state)
        movementDetectionEnded(state.currentScreenState, isVideoProcessing)
        handleCheckingResult(state.currentScreenState, isVideoProcessing)
    }

    /**
     * Returns when the engine already matches what the state needs. Only PendingHardwareStart
     * starts a recording; VideoScanning merely keeps one going. Sensors are registered before the
     * start when OCR is on. Snapshots are enabled only when both OCR and movement detection run.
     * The start callback tells the view model and attaches the continuous processor when OCR is
     * on.
     */
    private fun bindVideoRecordState(scanState: VoucherScanState) {
        val isRecording = cameraEngine.isRecording()
        val cameraState = scanState.currentScreenState
        val recordRequired = cameraState is ScanScreenState.VideoScanState.PendingHardwareStart || cameraState is ScanScreenState.VideoScanState.VideoScanning
        if (recordRequired == isRecording) return
        if (recordRequired) {
            if (cameraState is ScanScreenState.VideoScanState.PendingHardwareStart) {
                if (!scanState.skipOcr) {
                    registerSensors()
                }
                val videoFileName = VoucherScanFileHelper.videoFileName(cameraState.videoFileId)
                val imageFileName = VoucherScanFileHelper.imageFileName(cameraState.pictureFileId)
                cameraEngine.startVideo(
                    fileName = videoFileName,
                    extractBitmapPictureFileName = if (cameraState.shouldExtractPicture) imageFileName else null,
                    enableSnapshot = !scanState.skipOcr && !scanState.skipMovementDetection,
                ) {
                    viewModel.onScanRetry()
                    if (!scanState.skipOcr) {
                        attachFrameProcessor(frameProcessor)
                    }
                }
            }
        } else {
            cameraEngine.stopVideo()
        }
    }

    /**
     * Confirming restarts the scan without OCR and tracks an OCR force send. Declining turns OCR
     * checks off only when opened from the expired-document sheet.
     */
    private fun openForceSendOCRConfirmationPopup(
        scanType: VoucherScanTrackingEvent.Type,
        restartOcr: Boolean = false,
    ) {
        ElectrumPopupBuilder(this).apply {
            setTitleRes(R.string.kyc_force_send_popup_title)
            setDescriptionRes(R.string.kyc_force_send_popup_description)
            closeButton(getString(R.string.kyc_force_send_popup_confirm_button)) {
                restartOcrScan()
                trackingManager.trackForceSend(voucherType = scanType, reason = VoucherScanTrackingEvent.Reason.OCR)
                it.dismiss()
            }
            addBrandButton(getString(R.string.kyc_force_send_popup_close_button)) {
                if (restartOcr) setOcrEnabled(false)
                it.dismiss()
            }
            show()
        }
    }

    /**
     * The trigger records whether the sheet was opened automatically or from a link. Retry and
     * help simply dismiss, which runs the dismiss listener and resets the scan. Force send
     * dismisses with skipListener set and opens the confirmation popup.
     */
    private fun openNoMovementBottomSheet(automaticRequest: Boolean, scanType: VoucherScanTrackingEvent.Type) {
        val trigger = if (automaticRequest) {
            VoucherScanTrackingEvent.Trigger.AUTOMATIC
        } else {
            VoucherScanTrackingEvent.Trigger.LINK
        }

        ElectrumBottomSheetCustomBuilder(
            this,
            BottomSheetAlignment.CENTER,
            true,
            true,
            false,
        ).apply {
            withTitle(title = getString(R.string.kyc_no_movement_detected_bottom_sheet_title))
            withDescription(description = getString(R.string.kyc_no_movement_detected_bottom_sheet_description))
            addSecondaryButton(
                text = getString(R.string.kyc_no_movement_detected_bottom_sheet_retry_button),
                clickListener = {
                    dismiss()
                },
            )
            addTertiaryButton(
                text = getString(R.string.kyc_no_movement_detected_bottom_sheet_get_help_button),
                clickListener = {
                    trackingManager.trackErrorHelp(VoucherScanTrackingEvent.Reason.MOVEMENT, trigger, scanType)
                    viewModel.showHelp(VoucherScanTrackingEvent.Reason.MOVEMENT)
                    dismiss()
                },
            )
            addDangerButton(
                text = getString(R.string.kyc_no_movement_detected_bottom_sheet_force_send_button),
                clickListener = {
                    openForceSendMovementConfirmationPopup(scanType)
                    dismiss(skipListener = true)
                },
            )
            withOnDismissListener {
                resetScanAfterMovement()
            }
        }.show()
    }

    /**
     * The help request is tracked as soon as the sheet opens. Get help and force send also dismiss
     * it. No dismiss listener is set, so closing the sheet leaves the scan state unchanged.
     */
    private fun openOcrHelpBottomSheet(
        automaticRequest: Boolean,
        voucherTrackingType: VoucherScanTrackingEvent.Type,
        reason: VoucherScanTrackingEvent.Reason,
    ) {
        val trigger = if (automaticRequest) {
            VoucherScanTrackingEvent.Trigger.AUTOMATIC
        } else {
            VoucherScanTrackingEvent.Trigger.LINK
        }
        trackingManager.trackErrorHelp(reason, trigger, voucherTrackingType)

        ElectrumBottomSheetCustomBuilder(
            this,
            BottomSheetAlignment.CENTER,
            true,
            true,
            false,
        ).apply {
            withImageRes(com.jalbenex.core.R.drawable.ic_two_users_filled_blue)
            withTitle(title = getString(R.string.kyc_scan_help_bottom_sheet_title))
            withDescriptionRes(descriptionRes = R.string.kyc_scan_help_bottom_sheet_description)
            addSecondaryButton(
                text = getString(R.string.kyc_scan_help_bottom_sheet_get_help_button),
                clickListener = {
                    viewModel.showHelp(reason)
                    dismiss()
                },
            )
            addTertiaryButton(
                text = getString(R.string.kyc_scan_help_bottom_sheet_force_send_button),
                clickListener = {
                    openForceSendOCRConfirmationPopup(voucherTrackingType)
                    dismiss()
                },
            )
            addDangerButton(
                text = getString(R.string.kyc_scan_help_bottom_sheet_retry_button),
                clickListener = {
                    dismiss()
                },
            )
        }.show()
    }

    /**
     * Does nothing until initSensors has obtained the manager. A missing sensor is skipped.
     */
    private fun registerSensors() {
        val sManager = sensorManager ?: return
        sensorGravity?.also { sensor ->
            sManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        sensorMagnetic?.also { sensor ->
            sManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * Runs only in ReadyToStart. An immediate start applies the OCR setting now if the camera is
     * open, otherwise once it opens. A manual start shows the button instead.
     */
    private fun bindReadyToStartState(scanState: VoucherScanState) {
        if (scanState.currentScreenState !is ScanScreenState.VideoScanState.ReadyToStart) return
        if (scanState.immediateStart) {
            if (cameraEngine.isCameraOpened()) {
                setOcrEnabled(scanState.skipOcr)
            } else {
                cameraEngine.doOnOpened { setOcrEnabled(scanState.skipOcr) }
            }
        } else {
            showManualStartButton()
        }
    }

    /**
     * In ReadyToStart, dismiss-on-completion is always true. In other states it comes from the
     * step's instruction video. A step flagged skipDisplay returns early, leaving the previous
     * help and lastScanStep unchanged.
     */
    private fun bindInstructions(state: VoucherScanState) {
        val currentState = state.currentScreenState
        // An auto-started scan shows no instruction while ready to start
        val step = currentState.step.takeUnless {
            currentState is ScanScreenState.VideoScanState.ReadyToStart && state.immediateStart
        }
        if (step?.skipDisplay == true) return
        val shouldDismissWhenCompleted = if (currentState !is ScanScreenState.VideoScanState.ReadyToStart) {
            step?.instructionVideo?.dismissWhenCompleted == true
        } else {
            true
        }
        // A new step, including a change to null, may show a popup, sets help and may vibrate for
        // 200 ms. The same step shown again only rebinds the help listener, and only when
        // dismissal on completion is not requested.
        if (lastScanStep != step) {
            val needsDialog = step is VoucherScanStep.VideoStep && step.instructionPopUp != null
            lastScanStep = step
            if (needsDialog) {
                ElectrumPopupBuilder(this).apply {
                    setDescription((step as VoucherScanStep.VideoStep).instructionPopUp?.resolve(this@VoucherScanActivity).toString())
                    closeButton(getString(com.jalbenex.core.R.string.ok))
                    show()
                }
            }
            setHelpForStep(step, shouldDismissWhenCompleted)
            if (step is VoucherScanStep.VideoStep && step.vibrate) {
                vibrateDefaults(200L)
            }
        } else {
            if (!shouldDismissWhenCompleted && step != null) {
                // Unlike setHelpForStep, this listener checks the state captured at bind time, not
                // scanScreenState at callback time.
                binding.kycVideoScanOverlay.onHelpStateChanged = { state1 ->
                    when (state1) {
                        OverlayHelpState.ANIMATING -> {
                            viewModel.scheduleInfoForStep(step)
                        }

                        OverlayHelpState.GONE -> {
                            if (currentState is ScanScreenState.VideoScanState.PendingVideoInstruction) {
                                viewModel.onScanStopped()
                            }
                        }

                        else -> Unit
                    }
                }
                binding.kycVideoScanOverlay.show()
            }
        }
    }

    /**
     * Takes the first accelerometer and first magnetic field sensor. A device without one leaves
     * that field unchanged. Any exception unregisters what may be registered.
     */
    private fun initSensors() {
        try {
            sensorManager = (getSystemService(SENSOR_SERVICE) as SensorManager)

            sensorManager?.getSensorList(Sensor.TYPE_ACCELEROMETER)?.firstOrNull()?.also { sensor ->
                sensorGravity = sensor
            }
            sensorManager?.getSensorList(Sensor.TYPE_MAGNETIC_FIELD)?.firstOrNull()?.also { sensor ->
                sensorMagnetic = sensor
            }
        } catch (ex: Exception) {
            unregisterSensors()
        }
    }

    companion object {
        /**
         * Intent key under which callers pass Parameters.
         */
        const val PARAMS_VOUCHER_SCAN_ACTIVITY = "PARAMS_VOUCHER_SCAN_ACTIVITY"
        /**
         * Result extra key that holds the value built by buildResult.
         */
        const val RESULT_FILES = "result:files"
    }
}
