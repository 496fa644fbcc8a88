/*
 * Wraps an untyped source flow as a flow of CheckOldIdCardVersoState, passing every source element
 * to a CheckOldIdCardVersoFlowCollector tied to the view model.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VoucherScanViewModelImplCheckOldIdCardVersoFlow(
    private val flow: Flow<*>,
    private val viewModel: VoucherScanViewModelImpl,
) : Flow<VoucherScanViewModelImpl.CheckOldIdCardVersoState> {

    override suspend fun collect(collector: FlowCollector<VoucherScanViewModelImpl.CheckOldIdCardVersoState>) {
        // A new collector is built for each collect call.
        @Suppress("UNCHECKED_CAST") (flow as Flow<Any>).collect(
            CheckOldIdCardVersoFlowCollector(collector, viewModel)
        )
    }
}
