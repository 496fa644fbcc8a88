/*
 * Runs the qualified-electronic-signature step of the KYC flow. It attaches the shared KYC
 * navigation to a delegate and finishes at once unless the view model's current state is a QES
 * state. Otherwise it tracks the step and loads the initial contract. A LiveData observer drives
 * the progress indicator and, when a sign request is pending, launches the OTP screen with the
 * contract, moving the flow forward on success or cancellation. A Compose view renders the initial
 * contract screen, opens its links and asks the view model to fetch the full contract once
 * validated.
 */
package com.jalbenex.feature.kycsign.view

import android.app.Activity
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.KycInternalNavigator
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import com.jalbenex.feature.kycsign.tracking.KycQesTracker
import com.jalbenex.feature.kycsign.view.compose.KycQesInitContractScreen
import com.jalbenex.feature.kycsign.viewmodel.KycQesLoadingState
import com.jalbenex.feature.kycsign.viewmodel.KycQesViewModel
import com.jalbenex.feature.kycv3.state.KycQESState
import com.jalbenex.feature.kycv3.state.KycState

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.strings.NativeHelper

import org.jetbrains.anko.internals.AnkoInternals

@AndroidEntryPoint
class KycQesActivity : Hilt_KycQesActivity(), KycCommonActivity {

    @Inject
    lateinit var tracker: KycQesTracker

    @Inject
    lateinit var kycInternalNavigator: KycInternalNavigator

    /**
     * Delegate holding the shared KYC navigation; bindCommon must attach it before navigateToState
     * or navigateToNextStateOrFail is called.
     */
    private val commonImpl = KycCommonActivityImpl()

    val viewModel: KycQesViewModel by viewModels()

    /**
     * onCreate calls this right after setting the layout and before the state check, so the
     * delegate is ready even on the early-exit path.
     */
    fun bindCommon(activity: Activity, viewModel: KycCommonViewModel) {
        commonImpl.attach(activity, viewModel)
    }

    fun releaseCommon() {
        // onCreate calls this when the flow is not in a QES state, leaving the delegate to restore
        // state and close this screen.
        commonImpl.recoverStateAndFinish()
    }

    override fun navigateToState(state: KycState, forResult: Boolean) {
        commonImpl.navigateToState(state, forResult)
    }

    override fun navigateToNextStateOrFail(
        onNavigated: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        commonImpl.navigateToNextStateOrFail(onNavigated, onError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_qes)
        bindCommon(this, viewModel)

        val currentState = viewModel.currentState
        // Guard: for any other state the method returns before tracking, loading or observing, so
        // none of the code below runs.
        if (currentState !is KycQESState) {
            releaseCommon()
            return
        }

        tracker.trackSignatureStep()
        viewModel.loadInitContract()

        // Progress shows while either load is Loading, e.g. initContract Content with contract
        // still Loading keeps it visible.
        viewModel.state.observe(this) { state ->
            syncProgressVisibility(
                state.initContract is KycQesLoadingState.Loading ||
                        state.contract is KycQesLoadingState.Loading
            )
            // The pending flag is cleared through the view model before the OTP screen is started.
            if (state.pendingOpenSign) {
                viewModel.clearPendingOpenSign()
                val contract = (state.contract as KycQesLoadingState.Content).data

                // Starts KycQesOtpActivity with the contract under the "Params:contract" extra;
                // the listener below receives its result.
                InlineActivityResult.startForResult(
                    this,
                    RequestFabric.create(
                        AnkoInternals.createIntent(
                            this,
                            KycQesOtpActivity::class.java,
                            arrayOf("Params:contract" to contract)
                        ),
                        null
                    ),
                    object : ActivityResultListener {
                        override fun onSuccess(result: Result?) {
                            // RESULT_OK advances. Any other result advances only if its intent
                            // carries "Result:isQesCanceled" as true; a null result or a missing
                            // extra falls back to false and this screen stays open.
                            if (result != null && result.resultCode == Activity.RESULT_OK) {
                                // The onNavigated callback finishes this activity once the next
                                // state has been opened.
                                navigateToNextStateOrFail({ finish() })
                            } else {
                                val isQesCanceled =
                                    result?.data?.getBooleanExtra("Result:isQesCanceled", false) ?: false
                                if (isQesCanceled) {
                                    navigateToNextStateOrFail({ finish() })
                                }
                            }
                        }

                        override fun onFailed(result: Result?) {
                            // On failure, the same decision uses a boolean extra whose key comes
                            // from NativeHelper; missing data means staying here.
                            val isQesCanceled =
                                result?.data?.getBooleanExtra(NativeHelper.getString(6804), false) ?: false
                            if (isQesCanceled) {
                                navigateToNextStateOrFail({ finish() })
                            }
                        }
                    }
                )
            }
        }

        // The Compose tree observes the same LiveData but renders only initContract.
        findViewById<ComposeView>(R.id.compose_view).setContent {
            val state by viewModel.state.observeAsState()
            ElectrumTheme {
                ScreenContent(state?.initContract)
            }
        }
    }

    @Composable
    private fun ScreenContent(state: KycQesLoadingState<KycQesInitContract>?) {
        // null and Error finish the activity; Loading falls to else and draws nothing while the
        // observer shows progress.
        when (state) {
            null -> finish()
            is KycQesLoadingState.Error -> {
                finish()
            }
            is KycQesLoadingState.Content -> {
                KycQesInitContractScreen(
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                    contract = state.data,
                    onLinkClicked = {
                        syncProgressVisibility(true)
                        if (it.url.endsWith(".pdf")) {
                            // The match is case-sensitive: ".../terms.pdf" goes to PDFUtils, while
                            // ".../terms.PDF" or ".../terms.html" opens in the web view; progress
                            // is hidden right after the call returns.
                            PDFUtils.openPdfUrl(this, it.url)
                        } else {
                            openWebView(it.url)
                        }
                        syncProgressVisibility(false)
                    },
                    onValidated = {
                        viewModel.fetchContract()
                    }
                )
            }
            is KycQesLoadingState.Canceled -> {
                // LaunchedEffect(Unit) runs once while Canceled stays composed, so recompositions
                // do not repeat the navigation.
                LaunchedEffect(Unit) {
                    navigateToNextStateOrFail()
                }
            }
            else -> Unit
        }
    }
}
