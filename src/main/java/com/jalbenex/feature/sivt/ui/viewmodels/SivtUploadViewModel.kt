/*
 * Drives the upload of the SIVT documents for the current KYC step and exposes its progress as
 * UploadState LiveData. Uploading starts as soon as the view model is created. Each attempt sets
 * UPLOADING, then SUCCESS or FAILED from the use case callbacks, and records a tracking event. A
 * failure either shows up as a PKI error through pkiErrors or records which documents are still
 * missing, so that a retry sends only those.
 */
package com.jalbenex.feature.sivt.ui.viewmodels

import com.jalbenex.feature.kycv3.tracking.KycUploadTrackingEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.view.progress.UploadView.UploadState
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.state.KycSivtUploadState
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.sivt.usecase.SivtUpload
import com.jalbenex.feature.sivt.usecase.SivtUploadRemainingException
import com.jalbenex.feature.sivt.viewmodel.SivtBaseViewModel
import com.jalbenex.feature.sivt.viewmodel.SivtBaseViewModelImpl
import com.jalbenex.feature.sivt.viewmodel.SivtPkiError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SivtUploadViewModel @Inject constructor(
    sharedViewModel: KycSharedViewModel,
    private val uploadUseCase: SivtUpload,
    @ApplicationContext private val context: Context,
) : ViewModel(), KycCommonViewModel by sharedViewModel, SivtBaseViewModel<Unit> {

    /**
     * Holds the PKI error LiveData, and the Unit type argument means errors carry no extra
     * payload.
     */
    private val baseViewModelImpl = SivtBaseViewModelImpl<Unit>()
    val pkiErrors: LiveData<SivtPkiError<Unit>?>
        get() = baseViewModelImpl.errors

    fun reportError(error: PkiErrors, param: Unit) {
        baseViewModelImpl.postError(error, param)
    }

    fun clearErrors() {
        baseViewModelImpl.clearError()
    }

    private val mutableState = MutableLiveData<UploadState>()

    val state: LiveData<UploadState> = mutableState.asLiveData()

    /**
     * Documents still missing after a partial failure. It stays empty until a
     * SivtUploadRemainingException fills it.
     */
    private var pendingUploads: List<String> = listOf()

    init {
        startUpload()
    }

    fun restartUpload() {
        // The missing documents are retried only when an earlier attempt failed and left some
        // behind. Otherwise startUpload decides, and it does nothing unless the state is null or
        // FAILED.
        if (pendingUploads.isNotEmpty() && mutableState.value == UploadState.FAILED) {
            mutableState.value = UploadState.UPLOADING
            // The shared state must be a KycSivtUploadState here, or this cast throws
            // ClassCastException.
            val params = (currentState as KycSivtUploadState).params
            params.remainingDocuments = pendingUploads
            uploadUseCase.executeWithCallbacks(params, onSuccess = {
                mutableState.value = UploadState.SUCCESS
                reportUploadResult(params, true)
            }, onError = { e ->
                mutableState.value = UploadState.FAILED
                reportUploadResult(params, false)
                if (e is PkiErrors) {
                    reportError(e, Unit)
                } else if (e is SivtUploadRemainingException) {
                    pendingUploads = e.remainingList
                }
            })
        } else startUpload()
    }

    fun startUpload() {
        // Null means nothing has been tried yet. The guard ignores calls while an upload runs or
        // after it has succeeded, so init and a later call cannot start two uploads.
        if ((mutableState.value == null) || (mutableState.value == UploadState.FAILED)) {
            mutableState.value = UploadState.UPLOADING

            val params = (currentState as KycSivtUploadState).params

            uploadUseCase.executeWithCallbacks(params, onSuccess = {
                mutableState.value = UploadState.SUCCESS
                reportUploadResult(params, true)
            }, onError = { e ->
                mutableState.value = UploadState.FAILED
                reportUploadResult(params, false)
                if (e is PkiErrors) {
                    reportError(e, Unit)
                } else if (e is SivtUploadRemainingException) {
                    pendingUploads = e.remainingList
                }
            })
        }
    }

    private fun reportUploadResult(params: SivtUpload.Params, succeed: Boolean) {
        // Only selfie and ID scan voucher params produce a tracking event; any other params type
        // is not tracked.
        when (params) {
            is SivtUpload.Params.VideoSelfieVoucher -> {
                // Tracking data comes from the view model's own params, not from the upload params
                // argument.
                KycUploadTrackingEvent.KycSelfieUploadTrackingEvent(
                    this@SivtUploadViewModel.params.toKycParameterData(),
                    succeed,
                ).track(context)
            }

            is SivtUpload.Params.VideoScanVoucher -> {
                KycUploadTrackingEvent.KycId1UploadTrackingEvent(
                    this@SivtUploadViewModel.params.toKycParameterData(),
                    succeed,
                ).track(context)
            }

            else -> {
                // Nothing to do here
            }
        }
    }
}
