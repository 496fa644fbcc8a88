/*
 * Lets the user pick an identity document that supports video scanning, runs the scan and hands
 * the captured files to the view model for upload. A Compose screen lists the video-capable
 * vouchers taken from the current KycSelectionState. Picking one goes through an optional
 * country-choice sheet (behind SivtFeatureFlipping) into saveModeSessionLocally. Vouchers emitted
 * on voucherSharedFlow then ask for camera permission and call onVideoScanVoucherSelected. Changes
 * to scanStateLivedata drive the rest: PendingStart launches the scan, whose result is uploaded,
 * and PendingUpload navigates onward and finishes. Rejection errors open a rejection screen, and
 * its CLOSE_KYC answer leaves the flow as skipped.
 */
package com.jalbenex.feature.kycv4.picker.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.getFileMimeType
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.requestCameraPermission
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.KycInternalNavigator
import com.jalbenex.feature.kyc.api.domain.model.FileAndType
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.api.domain.model.VideoScanFiles
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycrejection.view.KycRejectionActivity
import com.jalbenex.feature.kycv3.state.KycSelectionState
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.tracking.KycVideoScanTracker
import com.jalbenex.feature.kycv4.VoucherScanNavigator
import com.jalbenex.feature.sivt.SivtFeatureFlipping
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

/**
 * KycCommonActivity is implemented by delegating every navigation call to kycCommonActivityImpl,
 * which holds this activity and its view model once attachCommon has run.
 */
@AndroidEntryPoint
internal class KycVideoScanPickerActivity :
    Hilt_KycVideoScanPickerActivity(),
    KycCommonActivity {

    /**
     * Opens the external voucher scan and reports captured files through its onSuccess callback,
     * which startVideoScan turns into an upload.
     */
    @Inject lateinit var voucherScanNavigator: VoucherScanNavigator

    @Inject lateinit var tracker: KycVideoScanTracker

    @Inject lateinit var kycInternalNavigator: KycInternalNavigator

    /**
     * Read on each voucher pick to decide whether the country-choice bottom sheet is shown.
     */
    @Inject lateinit var flippingState: FlippingState

    /**
     * navigateToState and navigateToNextStateOrFail only forward to this object, so they rely on
     * attachCommon having been called in onCreate first.
     */
    private val kycCommonActivityImpl = KycCommonActivityImpl()
    /**
     * Scoped to this activity through viewModels(), so the same instance and its LiveData survive
     * configuration changes.
     */
    private val viewModel: KycVideoScanPickerViewModel by viewModels()

    fun attachCommon(activity: Activity, viewModel: KycCommonViewModel) {
        kycCommonActivityImpl.attach(activity = activity, viewModel = viewModel)
    }

    /**
     * Used when the stored KYC state is not a selection state: the shared helper recovers its
     * state and closes the activity.
     */
    fun resetCommon() {
        kycCommonActivityImpl.recoverStateAndFinish()
    }

    /**
     * Declared on PendingStart, so voucher and challenges come from that state, and the state
     * itself is passed to uploadScan as `this`. The upload reason is read from the launching
     * intent and is null when the extra is missing. Recto picture and video are always mapped. For
     * a one-sided document, verso and videoVerso are null and map to null. Each file carries its
     * own MIME type.
     */
    private fun KycVideoScanPickerState.PendingStart.startVideoScan() {
        voucherScanNavigator.navigateToVoucherScan(
            activity = this@KycVideoScanPickerActivity,
            scanType = voucher.type,
            scanChallenges = challenges,
            onSuccess = { result ->
                viewModel.uploadScan(
                    intent.getStringExtra("PARAM_UPLOAD_REASON"),
                    this,
                    VideoScanFiles(
                        rectoPicture = FileAndType(result.recto, result.recto.getFileMimeType()),
                        rectoPictureVoucherPosition = result.rectoPosition,
                        rectoVideo = FileAndType(
                            result.videoRecto,
                            result.videoRecto.getFileMimeType()
                        ),
                        versoPicture = result.verso?.let { FileAndType(it, it.getFileMimeType()) },
                        versoPictureVoucherPosition = result.versoPosition,
                        versoVideo = result.videoVerso?.let { FileAndType(it, it.getFileMimeType()) }
                    )
                )
            }
        )
    }

    override fun navigateToState(state: KycState, forResult: Boolean): Unit =
        kycCommonActivityImpl.navigateToState(state, forResult)

    override fun navigateToNextStateOrFail(
        onNavigated: (() -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)?
    ): Unit = kycCommonActivityImpl.navigateToNextStateOrFail(onNavigated, onError)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before compose_view can be found further down.
        setContentView(R.layout.activity_kyc_videoscan_picker)

        // Attaching happens before the state check below, because resetCommon needs the helper to
        // be attached.
        attachCommon(activity = this, viewModel = viewModel)

        setToolbarTitle("")
        // The skip action appears only when shouldShowRejection is true. Confirming the skip sheet
        // reopens KYC init.
        if (viewModel.shouldShowRejection()) {
            displaySkipToolbarAction {
                kycInternalNavigator.showSkipKycBottomSheet(this) {
                    kycInternalNavigator.openKycInit(this)
                }
            }
        }

        // If the current state is not a KycSelectionState, the flow is reset and onCreate returns
        // early, so no observers or UI are set up.
        val selectionState = viewModel.currentState as? KycSelectionState ?: run {
            resetCommon()
            return
        }

        // Only vouchers whose type has videoScanParams are offered. For example, three vouchers
        // with one null videoScanParams give two choices. The list is computed once per onCreate.
        val videoScanVouchersKycVouchers =
            selectionState.vouchers.filter { it.type.videoScanParams != null }

        observe(viewModel.scanStateLivedata) { uiState ->
            val state = uiState.scanState
            // The progress indicator is visible only while the state is Loading.
            syncProgressVisibility(state is KycVideoScanPickerState.Loading)
            when (state) {
                is KycVideoScanPickerState.PendingStart -> {
                    // Resetting before launching keeps a re-delivered PendingStart value from
                    // starting the scan a second time.
                    viewModel.resetScanState()
                    state.startVideoScan()
                }
                is KycVideoScanPickerState.PendingUpload -> {
                    // forResult comes from the intent and defaults to false. The picker then
                    // finishes, so it does not stay behind the next screen.
                    navigateToState(
                        state = state.uploadState,
                        forResult = intent.getBooleanExtra("PARAM_FOR_RESULT", false)
                    )
                    finish()
                }
                else -> Unit
            }
        }

        // Auto-resolvable PKI errors re-select the voucher carried in errors.param, without user
        // action.
        observe(viewModel.pkiError) { errors ->
            if (errors?.shouldAutoResolve == true) {
                viewModel.onVideoScanVoucherSelected(errors.param)
            }
        }

        // The voucher is only selected inside the permission callback, so selection and scan start
        // wait on camera permission.
        fun startCamera(voucher: KycVoucher) {
            requestCameraPermission {
                viewModel.onVideoScanVoucherSelected(voucher)
            }
        }

        // Each emitted voucher goes through the permission-then-select path above.
        viewModel.voucherSharedFlow.collectOnStarted { voucher ->
            startCamera(voucher)
        }

        findViewById<ComposeView>(R.id.compose_view).apply {
            setContent {
                // Before the LiveData holds a value, uiState is null and isAvailable falls back to
                // false.
                val uiState by viewModel.scanStateLivedata.observeAsState()
                ElectrumTheme {
                    KycVideoScanPickerScreen(
                        vouchers = videoScanVouchersKycVouchers.map { it.type },
                        isAvailable = uiState?.isRotatedScan ?: false,
                        onVoucherClicked = { id ->
                            tracker.trackIdChoice(
                                viewModel.params,
                                id.path
                            )
                        },
                        onVoucherPicked = { type ->
                            val voucher = videoScanVouchersKycVouchers.first { it.type == type }
                            tracker.trackIdChoiceConfirmed(viewModel.params, accepted = true)

                            if (flippingState.isFeatureEnabled(SivtFeatureFlipping)) {
                                // France saves the session with saveSession = true and Other with
                                // false. Cancel only dismisses and saves nothing, so no scan
                                // follows. The voucher lookup above always finds a match, because
                                // the screen's types come from the same filtered list.
                                val addBottomSheet = ElectrumBottomSheetCustomBuilder(
                                    activity = this@KycVideoScanPickerActivity,
                                    bottomSheetAlignment = BottomSheetAlignment.CENTER,
                                    cancelableTouchOutside = true,
                                    cancelable = true,
                                    false
                                ).apply {
                                    withTitle(getString(R.string.kycv4_voucher_selection_coutry_choice_title))
                                    addSecondaryButton(getString(R.string.kycv4_voucher_selection_coutry_choice_france)) {
                                        viewModel.saveModeSessionLocally(saveSession = true, voucher)
                                    }
                                    addSecondaryButton(getString(R.string.kycv4_voucher_selection_coutry_choice_other)) {
                                        viewModel.saveModeSessionLocally(saveSession = false, voucher)
                                    }
                                    addCancelButton(getString(com.jalbenex.core.R.string.cancel)) {
                                        dismiss()
                                    }
                                }
                                addBottomSheet.show()
                            } else {
                                // With the flag off, the session is saved as if Other had been
                                // chosen.
                                viewModel.saveModeSessionLocally(saveSession = false, voucher)
                            }
                        },
                        onVoucherRefused = {
                            tracker.trackIdChoiceConfirmed(viewModel.params, accepted = false)
                        }
                    )
                }
            }
        }

        // A rejection screen is launched only when the error list is not empty.
        viewModel.rejectionErrors.observe(this) { errorDisplay ->
            if (errorDisplay.errors.isNotEmpty()) {
                // Rejection params go to KycRejectionActivity under the key from O.a(11780). The
                // result arrives through the listener below.
                InlineActivityResult.startForResult(
                    this,
                    RequestFabric.create(
                        AnkoInternals.createIntent(
                            this,
                            KycRejectionActivity::class.java,
                            arrayOf(
                                O.a(11780) to
                                    KycRejectionActivity.Params(
                                        types = errorDisplay.errors,
                                        numberVouchersRejected = errorDisplay.numberVouchersRejected
                                    )
                            )
                        ),
                        null
                    ),
                    object : ActivityResultListener {
                        override fun onSuccess(result: Result?) {
                            // The action is read only from a RESULT_OK result that has data, under
                            // the key from O.a(14383).
                            if (result != null && result.resultCode == Activity.RESULT_OK) {
                                val action = result.data?.let { data ->
                                    val key = O.a(14383)
                                    // The typed overload only exists from API 33 on
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        data.getSerializableExtra(
                                            key,
                                            KycRejectionActivity.Companion.RejectionAction::class.java
                                        )
                                    } else {
                                        data.getSerializableExtra(key) as? KycRejectionActivity.Companion.RejectionAction
                                    }
                                }
                                // Only CLOSE_KYC acts here: the flow returns SKIPPED with
                                // clearTop. Any other action leaves the user on this picker.
                                if (action == KycRejectionActivity.Companion.RejectionAction.CLOSE_KYC) {
                                    navigator.kycNavigator.navigateToKycWithResult(
                                        this@KycVideoScanPickerActivity,
                                        result = KycFlowResult.SKIPPED,
                                        clearTop = true
                                    )
                                }
                            }
                        }

                        // Failed or cancelled rejection results are ignored.
                        override fun onFailed(result: Result?) {
                        }
                    }
                )
                // The rejection is reported right after the screen is launched, not after its
                // result comes back.
                viewModel.reportRejection(errorDisplay)
            }
        }
    }

    companion object
}
