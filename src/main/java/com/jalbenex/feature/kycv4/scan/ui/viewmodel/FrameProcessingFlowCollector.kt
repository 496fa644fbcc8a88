/*
 * Converts each use-case state from frame analysis into a FrameProcessingState, forwards it
 * downstream and updates the view model as it goes. Errors are reported to BugTracker wrapped in
 * DetectMrzException and then become Error. Any state that is not Idle, Error or Success becomes
 * Loading only while the screen state is OCRChecking, and Idle otherwise. Successes go through
 * handleSuccess, which passes validity and frame data to the view model before it picks Success,
 * Cancelled or Invalid.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.core.interactor.coroutine.SingleUseCase.SingleUseCaseState
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.kycv4.scan.domain.model.ScanScreenState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherAnalysisResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import com.jalbenex.feature.kycv4.scan.domain.usecase.DetectMrzException
import com.jalbenex.feature.kycv4.scan.ui.model.FrameProcessingState
import kotlinx.coroutines.flow.FlowCollector

class FrameProcessingFlowCollector(
    private val collector: FlowCollector<FrameProcessingState>,
    private val viewModel: VoucherScanViewModelImpl
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        collector.emit(
            when (val state = value as SingleUseCaseState<*>) {
                is SingleUseCaseState.Idle -> FrameProcessingState.Idle
                is SingleUseCaseState.Error -> {
                    BugTracker.recordException(DetectMrzException(state.error))
                    FrameProcessingState.Error
                }
                is SingleUseCaseState.Success -> handleSuccess(state)
                else ->
                    if (viewModel.accessCurrentState().d() is ScanScreenState.VideoScanState.OCRChecking) {
                        FrameProcessingState.Loading
                    } else {
                        FrameProcessingState.Idle
                    }
            }
        )
    }

    private suspend fun handleSuccess(state: SingleUseCaseState.Success<*>): FrameProcessingState {
        // This cast throws ClassCastException if the Success payload is not a
        // VoucherAnalysisResult.
        val result = state.data as VoucherAnalysisResult
        // These three updates run for every successful analysis before the result is classified,
        // so an Invalid frame still updates validity, latest frame data and debug info.
        viewModel.accessUpdateValidity(scanValidity = result.scanValidity)
        viewModel.accessSetLatestFrameData(result.frameData)
        viewModel.accessRecordOcrDebugInfo(
            scanValidity = result.scanValidity,
            frameData = result.frameData
        )
        return when (val validity = result.scanValidity) {
            is VoucherScanValidity.Valid.ValidMrz -> {
                // The OCR result is analysed only while the screen state is OCRChecking. A
                // ValidMrz in any other state still yields Success, but no analysis is triggered.
                if (viewModel.accessCurrentState().d() is ScanScreenState.VideoScanState.OCRChecking) {
                    viewModel.accessAnalyzeOcrResult(voucherAnalysisResult = result)
                }
                FrameProcessingState.Success(voucherAnalysisResult = result)
            }
            is VoucherScanValidity.BreakingResult -> {
                viewModel.accessHandleBreakingResult(breakingResult = validity)
                // The tracking type is read after the breaking result has been handled, so
                // Cancelled carries whatever value that handling leaves.
                FrameProcessingState.Cancelled(
                    scanValidity = validity,
                    trackingType = viewModel.accessTrackingType()
                )
            }
            else -> FrameProcessingState.Invalid(frameData = result.frameData)
        }
    }
}
