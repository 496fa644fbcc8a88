/*
 * Drives the video-scan step of a KYC flow: picking a voucher, choosing between a SIVT session
 * scan and a default scan, and turning the finished scan into an upload state. A selection moves
 * scanState from Idle through Loading to StartSivtScan, or straight to StartDefaultScan.
 * uploadScan then replaces that PendingStart state with the matching upload state. scanState is
 * merged with the rotation flag into a single UiState LiveData for the view. PKI errors are kept
 * in an internal SIVT helper, while rejection errors and the KycCommonViewModel members go to the
 * shared view model.
 */
package com.jalbenex.feature.kycv4.picker.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.kyc.api.domain.model.VideoScanFiles
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycrejection.model.KycRejectionErrors
import com.jalbenex.feature.kycv3.state.KycMainIdState
import com.jalbenex.feature.kycv3.state.KycSivtUploadState
import com.jalbenex.feature.kycv3.state.KycUploadState
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.sivt.usecase.GetModeSession
import com.jalbenex.feature.sivt.usecase.SaveModeSession
import com.jalbenex.feature.sivt.usecase.SivtStartSession
import com.jalbenex.feature.sivt.usecase.SivtUpload
import com.jalbenex.feature.sivt.viewmodel.SivtBaseViewModel
import com.jalbenex.feature.sivt.viewmodel.SivtBaseViewModelImpl
import com.jalbenex.feature.sivt.viewmodel.SivtPkiError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class KycVideoScanPickerViewModel @Inject constructor(
    private val sharedViewModel: KycSharedViewModel,
    private val sivtStartSession: SivtStartSession,
    abTestingState: ABTestingState,
    private val saveModeSession: SaveModeSession,
    private val getModeSession: GetModeSession
) : BaseViewModel(),
    KycCommonViewModel by sharedViewModel,
    SivtBaseViewModel<KycVoucher> {

    /**
     * Bundles the rotation flag with the scan state so an observer gets both in one value.
     */
    class UiState(
        val isRotatedScan: Boolean,
        val scanState: KycVideoScanPickerState
    )

    /**
     * Holds the PKI error LiveData: reportPkiError writes to it and pkiError reads from it.
     */
    private val sivtViewModel = SivtBaseViewModelImpl<KycVoucher>()

    // Both A/B testing variants currently resolve to a non-rotated scan
    private val isRotatedScan = MutableLiveData(
        abTestingState.valueFor(ABTestingKey.IDV_SCAN_ORIENTATION).map({ false }, { false })
    )
    private val scanState = MutableLiveData<KycVideoScanPickerState>(KycVideoScanPickerState.Idle)
    /**
     * The !! casts rely on both sources holding a value; each starts with one, and this class only
     * ever sets non-null values.
     */
    private val uiState = combineTwo(scanState, isRotatedScan) { state, rotated ->
        UiState(rotated!!, state!!)
    }
    /**
     * Emits only from saveModeSessionLocally, after the mode has been saved.
     */
    private val voucherFlow: MutableSharedFlow<KycVoucher> = createSharedFlow<KycVoucher>()
    val voucherSharedFlow: SharedFlow<KycVoucher> = voucherFlow.asSharedFlow()
    val scanStateLivedata: LiveData<UiState> = uiState

    /**
     * Reads the saved mode inside viewModelScope, so the state changes land asynchronously. For
     * example, with a KycMainIdState and a mode of true, the state becomes Loading and then
     * StartSivtScan; any other combination gives StartDefaultScan at once.
     */
    fun onVideoScanVoucherSelected(voucher: KycVoucher) {
        viewModelScope.launch {
            val isSivtMode = getModeSession.execute(Unit)
            // A SIVT session is only started for the main ID when the saved mode allows it
            if (currentState is KycMainIdState && isSivtMode) {
                scanState.value = KycVideoScanPickerState.Loading
                // On failure the state returns to Idle so another voucher can be picked. Only
                // PkiErrors are reported; any other failure just resets the state.
                sivtStartSession(voucher.type, { sivtSession ->
                    scanState.value = KycVideoScanPickerState.StartSivtScan(sivtSession, voucher)
                }, onError = { failure ->
                    scanState.value = KycVideoScanPickerState.Idle
                    (failure as? PkiErrors)?.let { pkiErrors ->
                        reportPkiError(pkiErrors, voucher)
                    }
                })
            } else {
                scanState.value = KycVideoScanPickerState.StartDefaultScan(voucher)
            }
        }
    }

    /**
     * Saving first means collectors of voucherSharedFlow receive the voucher only after
     * saveModeSession has run.
     */
    fun saveModeSessionLocally(saveSession: Boolean, voucher: KycVoucher) {
        viewModelScope.launch {
            saveModeSession(saveSession)
            voucherFlow.emit(voucher)
        }
    }

    /**
     * Sends observers back to Idle, the same state set at construction and after a failed session
     * start.
     */
    fun resetScanState() {
        scanState.value = KycVideoScanPickerState.Idle
    }

    /**
     * Needs a currentState with a non-null source; without one, it records an exception and leaves
     * scanState unchanged. A PendingStart that is neither of the two handled subtypes also leaves
     * the state unchanged.
     */
    fun uploadScan(
        uploadReason: String?,
        startingState: KycVideoScanPickerState.PendingStart,
        videoScanFiles: VideoScanFiles
    ) {
        currentState?.source?.let {
            if (startingState is KycVideoScanPickerState.StartDefaultScan) {
                // The default upload carries the upload reason and whether the current state is
                // the main ID.
                scanState.value = KycVideoScanPickerState.UploadDefaultScan(
                    KycUploadState(
                        currentState!!.source, UploadKycVoucher.Params.VoucherVideoScanParams(
                            voucher = startingState.voucher,
                            isMainIdState = currentState is KycMainIdState,
                            videoScanFiles = videoScanFiles,
                            reason = uploadReason,
                            kycSource = currentState!!.source
                        )
                    )
                )
            } else if (startingState is KycVideoScanPickerState.StartSivtScan) {
                // The SIVT upload reuses the session from StartSivtScan; uploadReason is not
                // passed on here.
                scanState.value = KycVideoScanPickerState.UploadSivtScan(
                    KycSivtUploadState(
                        currentState!!.source,
                        SivtUpload.Params.VideoScanVoucher(
                            voucherType = startingState.voucher.type,
                            session = startingState.session,
                            scanFiles = videoScanFiles
                        )
                    )
                )
            }
        } ?: BugTracker.recordException(Exception("currentKycState source is null"))
    }

    /**
     * Reads through to the helper's errors on each access.
     */
    val pkiError: LiveData<SivtPkiError<KycVoucher>?>
        get() = sivtViewModel.errors

    val rejectionErrors: LiveData<KycRejectionErrors>
        get() = sharedViewModel.rejectionErrors

    fun reportPkiError(error: PkiErrors, param: KycVoucher) {
        sivtViewModel.postError(error, param)
    }

    /**
     * Rejections go to the shared view model, the same source that rejectionErrors reads from.
     */
    fun reportRejection(rejectionErrors: KycRejectionErrors) {
        sharedViewModel.addRejectionErrors(rejectionErrors)
    }
}
