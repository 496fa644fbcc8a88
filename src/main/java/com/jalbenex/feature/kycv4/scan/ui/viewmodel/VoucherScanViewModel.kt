package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import android.content.Context
import android.hardware.SensorEvent

import androidx.lifecycle.LiveData

import com.jalbenex.core.result.Event
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import com.jalbenex.feature.kycv4.scan.domain.model.OverlayData
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanEvent
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanInfoState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanSequence
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStep
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import com.jalbenex.feature.kycv4.scan.ui.model.FrameProcessingState
import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for the VoucherScanViewModel.
 */
interface VoucherScanViewModel : KycCommonViewModel, MovementViewModelDelegate {
    /** An event stream for various events of voucher scan **/
    val scanEvents: LiveData<Event<VoucherScanEvent>>

    /** A state stream for the current scan state **/
    val state: LiveData<VoucherScanState>

    fun resetScan()

    fun onScanPaused()
    fun onScanResumed()
    fun onScanStopped()

    /**
     * Initialisation method taking the given context.
     */
    fun init(context: Context)

    /** Show overlay directly  */
    fun showOverlay(overlayData: OverlayData)

    /**
     * Start the scan with the given sequence
     * @param scanSequences The sequences to apply to the scan
     * @param immediateStart Should the scan start right away?
     */
    fun startScan(
        scanSequences: List<VoucherScanSequence>,
        immediateStart: Boolean = false,
        skipOcr: Boolean = false,
        skipMovementDetection: Boolean = false,
        rotatedScan: Boolean = false,
    )

    /**
     *  Process a frame
     */
    fun processFrame(frameData: FrameData)

    /** Handles a new sensor reading */
    fun onSensorChanged(event: SensorEvent)

    /**
     * Indiquer si le scan voucher doit executer (ou pas) les checks OCR
     */
    fun setOcrChecksEnabled(canRunOcrChecks: Boolean)


    fun isFrameAccepted(frameData: FrameData, scanType: KycVoucher.Type): Boolean

    /** Set the last crop **/
    fun setCropPosition(cropPosition: VoucherScanPosition)

    /**
     * With the default delay of 1000 ms, the info for the step is scheduled one second after the
     * call.
     */
    fun scheduleInfoForStep(
        step: VoucherScanStep,
        delayInMillis: Long = 1000L
    )

    /** Dedicated  events  */
    fun onScanCompleted()
    fun onScanError()
    fun onScanFinished()
    fun onScanRetry()
    fun onScanDismissed()

    /**
     * As a StateFlow it always holds a value, and new collectors get the latest one straight away.
     */
    val scanInfoState: StateFlow<VoucherScanInfoState>

    /** Shows the help related to the given reason  */
    fun showHelp(reason: VoucherScanTrackingEvent.Reason)
    /**
     * Because reason follows a parameter with a default, callers that leave out automatic must
     * pass reason by name.
     */
    fun requestHelpBottomSheet(
        automatic: Boolean = false,
        reason: VoucherScanTrackingEvent.Reason
    )

    /** Returns a stream of the frame processing states **/
    val frameProcessingStates: Flow<FrameProcessingState>

    /** Permet de passer le résultat du check si le verso suspecté correspond à un ancien ID card **/
    val checkOldIdCardVersoStates: Flow<VoucherScanViewModelImpl.CheckOldIdCardVersoState?>

    /**
     * Emits nullable values, as checkOldIdCardVersoStates does, so collectors must handle null.
     */
    val ocrTypeIdentificationStates: Flow<VoucherScanViewModelImpl.OcrTypeIdentificationState?>

    /** A state stream for the overflow**/
    val overflowResults: Flow<VoucherOverflowResult>
}
