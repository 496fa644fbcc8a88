/*
 * Converts each use-case state from OCR type identification into an OcrTypeIdentificationState for
 * the downstream collector. Loading maps to Loading. For a Success, the view model's handler
 * returns the state to emit. Any other state becomes NotFound. A value that is not a
 * SingleUseCaseState, or a payload of the wrong type, fails with ClassCastException.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.core.interactor.coroutine.SingleUseCase.SingleUseCaseState
import com.jalbenex.feature.kycv4.scan.domain.model.OcrTypeIdentificationResult
import kotlinx.coroutines.flow.FlowCollector

class OcrTypeIdentificationFlowCollector(
    private val collector: FlowCollector<VoucherScanViewModelImpl.OcrTypeIdentificationState>,
    private val viewModel: VoucherScanViewModelImpl
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        collector.emit(
            when (val state = value as SingleUseCaseState<*>) {
                is SingleUseCaseState.Loading -> VoucherScanViewModelImpl.OcrTypeIdentificationState.Loading
                is SingleUseCaseState.Success ->
                    viewModel.handleOcrTypeIdentificationSuccess(state.data as OcrTypeIdentificationResult)
                else -> VoucherScanViewModelImpl.OcrTypeIdentificationState.NotFound
            }
        )
    }
}
