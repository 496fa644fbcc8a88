/*
 * Uploads the voucher described by the current KycUploadState and then moves the KYC flow on.
 * onCreate inflates the layout, attaches the injected shared view model to the common helper, and
 * stops with a state recovery when the current state is not an upload state. uploadVoucher moves
 * the upload view to uploading, then to success or failed. On success it either returns a result
 * to the caller or asks the shared view model for the next state. The retry listener reruns the
 * upload with the same params, and onDestroy disposes the use case.
 */
package com.jalbenex.feature.kycv3.view.activity

import android.app.Activity
import android.os.Bundle

import app.strings.NativeHelper

import com.jalbenex.core.platform.view.progress.UploadView
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.state.KycUploadState
import com.jalbenex.feature.kycv3.tracking.KycUploadTrackingEvent
import com.jalbenex.feature.kycv3.usecase.GetKycState
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.databinding.ActivityKycUploadBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KycUploadActivity : KycCommonActivity, Hilt_KycUploadActivity() {

    @Inject
    lateinit var viewModel: KycSharedViewModel

    @Inject
    lateinit var uploadKycVoucher: UploadKycVoucher

    /**
     * Helper that the navigation overrides delegate to; onCreate attaches it through initCommon
     * before any upload starts.
     */
    private val commonImpl = KycCommonActivityImpl()
    /**
     * Unsynchronized lazy inflation with the activity's layoutInflater; the first access is
     * setContentView in onCreate.
     */
    private val binding: ActivityKycUploadBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityKycUploadBinding.inflate(layoutInflater)
    }

    override fun navigateToNextStateOrFail(
        onNavigated: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): Unit = commonImpl.navigateToNextStateOrFail(onNavigated, onError)

    override fun navigateToState(state: KycState, forResult: Boolean) =
        commonImpl.navigateToState(state, forResult)

    fun initCommon(activity: Activity, viewModel: KycCommonViewModel) {
        commonImpl.attach(activity, viewModel)
    }

    fun onInvalidState() {
        commonImpl.recoverStateAndFinish()
    }

    /**
     * After FAILED, the retry listener set in onCreate is what reruns uploadVoucher with the same
     * params.
     */
    private fun showError(error: Throwable) {
        TrackingManager.getInstance(this).logException(Exception("Error on upload", error))
        binding.kycUploadView.setState(UploadView.UploadState.FAILED)
    }

    /**
     * Only main-ID uploads, photo or video scan, and selfie video uploads are tracked. Both ID
     * kinds log the same Id1 event, and a non-main ID voucher logs nothing. The event data comes
     * from the shared view model's params at call time.
     */
    private fun trackUploadEvent(params: UploadKycVoucher.Params, succeed: Boolean) {
        when (params) {
            is UploadKycVoucher.Params.VoucherParams -> if (params.isMainIdState) {
                KycUploadTrackingEvent.KycId1UploadTrackingEvent(viewModel.params.toKycParameterData(), succeed).track(this)
            }
            is UploadKycVoucher.Params.VoucherVideoScanParams -> if (params.isMainIdState) {
                KycUploadTrackingEvent.KycId1UploadTrackingEvent(viewModel.params.toKycParameterData(), succeed).track(this)
            }
            is UploadKycVoucher.Params.VideoSelfieParams -> {
                KycUploadTrackingEvent.KycSelfieUploadTrackingEvent(viewModel.params.toKycParameterData(), succeed).track(this)
            }
        }
    }

    private fun uploadVoucher(params: UploadKycVoucher.Params) {
        binding.kycUploadView.setState(UploadView.UploadState.UPLOADING)
        // Tracking, the result and navigation run in the callback given to setState(SUCCESS), not
        // directly on upload success. Errors are tracked at once and shown as FAILED.
        uploadKycVoucher.executeOnSuccess(
            params,
            onSuccess = {
                binding.kycUploadView.setState(UploadView.UploadState.SUCCESS) {
                    trackUploadEvent(params, true)

                    // Started for a result: hand control back instead of reloading the KYC state
                    if (intent.getBooleanExtra(NativeHelper.getString(990), false)) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // The flag is set on the shared params before navigateToNextState, so the
                        // next-state request sees the upload as done.
                        if (viewModel.params is GetKycState.Params.UploadId) {
                            (viewModel.params as GetKycState.Params.UploadId).uploadDone = true
                        }
                        // The resolved state is opened and this screen finishes, so the upload
                        // screen does not stay behind it.
                        viewModel.navigateToNextState(
                            { _: KycStatus, currentState: KycState ->
                                navigateToState(currentState)
                                finish()
                            }
                        )
                    }
                }
            },
            onError = {
                trackUploadEvent(params, false)
                it.printStackTrace()
                showError(it)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()
        initCommon(this, viewModel)

        // Only an upload state carries the params to send; any other state recovers the flow and
        // skips the upload.
        val state = viewModel.currentState as? KycUploadState ?: run {
            onInvalidState()
            return
        }

        val params = state.params
        uploadVoucher(params)
        // The listener captures the same params object, so a retry resends exactly the first
        // request.
        binding.kycUploadView.retryListener = { uploadVoucher(params) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate starts an upload on every creation, so each destroyed instance releases its own
        // use case here.
        uploadKycVoucher.dispose()
    }
}
