/*
 * Waits for the given delay, then picks an info state for the current screen state and emits it
 * through the view model along with any new SIDV error. An explicit infoState wins. Otherwise
 * OCRChecking derives an info state from the current validity, VideoScanning uses the movement
 * info state, and other screen states give null. Overflow warnings are enabled only for an
 * Error-type info state. While the screen shows RecurrentErrorInfo, another emission is scheduled
 * using that state's errorInfoDelay.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.feature.kycv4.scan.domain.model.ScanScreenState
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanInfoState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import kotlinx.coroutines.delay

internal class VoucherScanViewModelImplScheduleInfoStateEmit(
    private val delayMillis: Long,
    private val viewModel: VoucherScanViewModelImpl,
    private val infoState: VoucherScanInfoState?
) {

    suspend operator fun invoke() {
        delay(delayMillis)
        // The screen state is read after the delay, so every decision below reflects the state at
        // emit time rather than at scheduling time.
        val currentState = viewModel.accessCurrentState().d()
        val infoStateToEmit = infoState ?:
            if (currentState is ScanScreenState.VideoScanState.OCRChecking) {
                viewModel.accessCurrentValidity()?.let(viewModel::accessValidityInfoState)
            } else if (currentState is ScanScreenState.VideoScanState.VideoScanning) {
                viewModel.accessMovementInfoState()
            } else {
                null
            }
        val emitWarnings = infoStateToEmit?.type == VoucherScanInfoState.Type.Error
        viewModel.accessSetOverflowWarningsEnabled(emitWarnings)
        infoStateToEmit?.let {
            // Error info states are only emitted while a recurrent error is shown
            if (currentState !is ScanScreenState.VideoScanState.RecurrentErrorInfo &&
                infoStateToEmit.type == VoucherScanInfoState.Type.Error
            ) {
                // This returns from invoke, not just from let, so the rescheduling at the end is
                // skipped. It only happens when currentState is not RecurrentErrorInfo, and
                // rescheduling needs that state, so nothing is lost.
                return
            }
            // An SIDV error type is derived only when infoState was null, meaning it was chosen
            // here. In OCRChecking it comes from a NotValid validity. In VideoScanning it is
            // NO_MOVEMENT for an Error-type info state.
            val sidvErrorInfoState =
                when (currentState) {
                    is ScanScreenState.VideoScanState.OCRChecking ->
                        (viewModel.accessCurrentValidity() as? VoucherScanValidity.NotValid)?.sidvErrorType
                    is ScanScreenState.VideoScanState.VideoScanning ->
                        if (infoStateToEmit.type == VoucherScanInfoState.Type.Error) SidvErrorType.NO_MOVEMENT
                        else null
                    else -> null
                }?.takeIf { infoState == null }
            sidvErrorInfoState?.let { errorType ->
                if (currentState is ScanScreenState.VideoScanState.OCRChecking) viewModel.accessUpdateErrorFrame()
                // The error is stored and emitted only when it differs from the stored one, so a
                // repeated identical error is not re-emitted, although the OCRChecking error-frame
                // update above runs every time.
                if (errorType != viewModel.accessSidvError()) {
                    viewModel.accessSetSidvError(errorType)
                    viewModel.accessEmitSidvError(errorType)
                }
            }
            viewModel.accessEmitInfoState(it)
        }
        if (currentState is ScanScreenState.VideoScanState.RecurrentErrorInfo) {
            viewModel.accessScheduleInfoStateDefault(
                delayMillis = currentState.errorInfoDelay,
            )
        }
    }
}
