/*
 * Sends a customer-care help request for a failed scan and reports how it went: requestHelp starts
 * the use case, and helpState turns the use case's state flow into three UI states.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import android.net.Uri

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.domain.usecase.RequestCustomerCareHelp

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map

@HiltViewModel
class VoucherScanHelpViewModel @Inject constructor(
    private val customerCareUseCase: RequestCustomerCareHelp,
) : BaseViewModel() {

    enum class VoucherScanHelpState {
        LOADING, SUCCESS, ERROR
    }

    fun requestHelp(
        errorType: SidvErrorType,
        fileUri: Uri,
        mimeType: String
    ): Job {
        // The outcome reaches the screen through helpState, not through the returned Job.
        return customerCareUseCase(RequestCustomerCareHelp.Params(errorType, fileUri, mimeType))
    }

    /**
     * Any state other than Error or Complete maps to LOADING.
     */
    val helpState = customerCareUseCase.state.map { state ->
        when (state) {
            is CompletableUseCase.CompletableUseCaseState.Error -> VoucherScanHelpState.ERROR
            is CompletableUseCase.CompletableUseCaseState.Complete -> VoucherScanHelpState.SUCCESS
            else -> VoucherScanHelpState.LOADING
        }
    }
}
