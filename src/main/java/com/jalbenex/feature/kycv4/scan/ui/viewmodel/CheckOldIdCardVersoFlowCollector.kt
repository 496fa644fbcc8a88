/*
 * Maps each use-case state from the old ID card verso check onto a CheckOldIdCardVersoState and
 * forwards it to the wrapped collector. Loading stays Loading. A Success first hands its result to
 * the view model, then becomes Success only when the scan validity is Valid. Every other state,
 * and every non-valid result, becomes NotFoundYet.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.core.interactor.coroutine.SingleUseCase.SingleUseCaseState
import com.jalbenex.feature.kycv4.scan.domain.model.CheckOldIdCardVersoResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity
import kotlinx.coroutines.flow.FlowCollector

class CheckOldIdCardVersoFlowCollector(
    private val collector: FlowCollector<VoucherScanViewModelImpl.CheckOldIdCardVersoState>,
    private val viewModel: VoucherScanViewModelImpl
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        collector.emit(
            when (val state = value as SingleUseCaseState<*>) {
                is SingleUseCaseState.Loading -> VoucherScanViewModelImpl.CheckOldIdCardVersoState.Loading
                is SingleUseCaseState.Success -> {
                    // The casts throw ClassCastException if the incoming value is not a
                    // SingleUseCaseState or if the Success payload is not a
                    // CheckOldIdCardVersoResult.
                    val checkOldIdCardVersoResult = state.data as CheckOldIdCardVersoResult
                    viewModel.handleCheckOldIdCardVersoSuccess(checkOldIdCardVersoResult)
                    if (checkOldIdCardVersoResult.scanValidity is VoucherScanValidity.Valid)
                        VoucherScanViewModelImpl.CheckOldIdCardVersoState.Success
                    else
                        VoucherScanViewModelImpl.CheckOldIdCardVersoState.NotFoundYet
                }
                else -> VoucherScanViewModelImpl.CheckOldIdCardVersoState.NotFoundYet
            }
        )
    }
}
