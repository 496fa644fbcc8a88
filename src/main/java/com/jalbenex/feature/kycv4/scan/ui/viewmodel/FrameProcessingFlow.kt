/*
 * Wraps a source flow so that each element, in source order, goes through a new
 * FrameProcessingFlowCollector, which turns it into a FrameProcessingState for the downstream
 * collector.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.feature.kycv4.scan.ui.model.FrameProcessingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FrameProcessingFlow(
    private val source: Flow<Any>,
    private val viewModel: VoucherScanViewModelImpl
) : Flow<FrameProcessingState> {

    override suspend fun collect(collector: FlowCollector<FrameProcessingState>) {
        source.collect { FrameProcessingFlowCollector(collector, viewModel).emit(it) }
    }
}
