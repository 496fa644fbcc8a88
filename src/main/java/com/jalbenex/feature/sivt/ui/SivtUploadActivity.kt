/*
 * Runs the upload step of the KYC flow: it shows an upload view driven by the view model's state
 * and, on success, either returns RESULT_OK to the caller or moves on to the next KYC state.
 * Navigation is delegated to a shared helper, which must be attached before the current state is
 * read. If the current state is not the upload state, the screen recovers and finishes without
 * registering any observers. Auto-resolvable PKI errors and user retries both go through
 * startUpload, which resolves a pending PKI error before it uploads again.
 */
package com.jalbenex.feature.sivt.ui

import com.jalbenex.feature.kycv3.state.KycState
import android.os.Bundle
import androidx.activity.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.platform.view.progress.UploadView
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.impl.databinding.ActivitySivtUploadBinding
import com.jalbenex.feature.kycv3.state.KycSivtUploadState
import com.jalbenex.feature.kycv3.usecase.GetKycState
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.jalbenex.feature.sivt.ui.viewmodels.SivtUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class SivtUploadActivity : Hilt_SivtUploadActivity(), KycCommonActivity {

    /**
     * Both navigation overrides delegate here, so they only work after attach in onCreate.
     */
    private val commonImpl = KycCommonActivityImpl()

    override fun navigateToNextStateOrFail(
        onNavigated: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): Unit = commonImpl.navigateToNextStateOrFail(onNavigated, onError)

    override fun navigateToState(state: KycState, forResult: Boolean) =
        commonImpl.navigateToState(state, forResult)


    /**
     * Inflated on first access, which is in onCreate on the main thread, so no locking is used.
     */
    private val binding by lazy(NONE) { ActivitySivtUploadBinding.inflate(layoutInflater) }

    val viewModel: SivtUploadViewModel by viewModels()

    @Inject
    lateinit var pkiErrorResolver: PkiErrorResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()

        // This must come before reading currentState or calling any navigation method.
        commonImpl.attach(this, viewModel)
        // skip activity if state is not SivtUpload
        val kycState = viewModel.currentState
        // Returning here leaves the state observer, PKI observer and retry listener unregistered.
        if (kycState !is KycSivtUploadState) {
            commonImpl.recoverStateAndFinish()
            return
        }

        observe(viewModel.state) { state ->
            if (state == binding.kycUploadView.state) return@observe
            binding.kycUploadView.setState(state) {
                if (state == UploadView.UploadState.SUCCESS) {
                    // If the extra is absent, the default false selects the navigate-forward
                    // branch.
                    val finishWithResult = intent.getBooleanExtra(
                        O.a(11037),
                        false
                    )
                    when {
                        finishWithResult -> {
                            // Set the result to OK and finish the activity
                            // to return to the previous screen.
                            setResult(RESULT_OK)
                            finish()
                        }
                        else -> {
                            // Mark the upload step as done, then fetch the KYC status
                            // and navigate to the next state.
                            (viewModel.params as? GetKycState.Params.UploadId)?.uploadDone = true
                            viewModel.navigateToNextState({ _, state ->
                                navigateToState(state)
                                // Finishing after navigating removes this upload screen from the
                                // back stack.
                                finish()
                            })
                        }
                    }
                }
            }
        }

        // Observe PKI errors and resolve them
        observe(viewModel.pkiErrors) { pkiError ->
            if (pkiError?.shouldAutoResolve == true) startUpload()
        }

        // Retries go through startUpload so that a pending PKI error is resolved first.
        binding.kycUploadView.retryListener = { startUpload(isRetry = true) }
    }

    private fun startUpload(isRetry: Boolean = false) {
        // Check if we have PKI errors that need to be resolved
        viewModel.pkiErrors.value?.let { sivtPkiError ->
            // Resolve the PKI error instead of retrying the upload
            pkiErrorResolver.resolve(
                error = sivtPkiError.error,
                activity = this,
                onSuccess = {
                    viewModel.clearErrors()
                    viewModel.startUpload() // Retry upload after error resolution
                },
                onFailed = {
                    this@SivtUploadActivity.showToastResIdDefaults(R.string.error_default)
                }
            )
            // When a PKI error is pending, isRetry is ignored and a successful resolution always
            // calls startUpload rather than restartUpload.
            return
        }

        if (isRetry) {
            viewModel.restartUpload()
        } else {
            viewModel.startUpload()
        }
    }
}
