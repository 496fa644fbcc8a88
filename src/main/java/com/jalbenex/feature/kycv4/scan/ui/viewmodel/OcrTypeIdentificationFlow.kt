/*
 * Wraps a source flow so that each element, in source order, goes through a new
 * OcrTypeIdentificationFlowCollector, which turns it into an OcrTypeIdentificationState
 * downstream.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OcrTypeIdentificationFlow(
    private val source: Flow<Any>,
    private val viewModel: VoucherScanViewModelImpl
) : Flow<VoucherScanViewModelImpl.OcrTypeIdentificationState> {

    override suspend fun collect(collector: FlowCollector<VoucherScanViewModelImpl.OcrTypeIdentificationState>) {
        source.collect { OcrTypeIdentificationFlowCollector(collector, viewModel).emit(it) }
    }
}
