package com.jalbenex.feature.kycv3.view.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.tracking.KycFinalTrackingEvent
import com.jalbenex.feature.kycv3.view.model.KycFinalUiState
import com.jalbenex.feature.kycv3.viewmodel.KycFinalViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * KYC Flow Final step Activity.
 */
@AndroidEntryPoint
class KycFinalActivity : BaseKycActivity() {

    private val viewModel: KycFinalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The end event is tracked before the rejection check, so it fires even when the screen is
        // skipped.
        KycFinalTrackingEvent.KycEndTrackingEvent(viewModel.params.toKycParameterData()).track(this)

        // On rejection the flow is finished and the activity closes before any UI or back callback
        // is set up; the return keeps the rest of onCreate from running.
        if (viewModel.shouldShowRejection()) {
            finishFlow()
            finish()
            return
        }
        viewModel.showWelcomeToast()
        // This callback consumes every back press. In the sign-up flow it does nothing, so back
        // cannot leave this screen; otherwise it finishes the KYC flow. The bottom button, the
        // scaffold back arrow and the remediation primary button all go through this same
        // callback.
        onBackPressedDispatcher.addCallback {
            if (!viewModel.params.isSignUpFlow) {
                finishFlow()
            }
        }

        setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val title = stringResource(uiState.value.title)
            // A mandatory step hides the close button.
            val showCloseButton = !uiState.value.isMandatory
            val description = stringResource(uiState.value.descriptionRes)

            this.renderScreen(title, description, showCloseButton) {
                when (uiState.value) {
                    is KycFinalUiState.TimelineState -> {
                        invokeTimelineContent(
                            modifier = Modifier.padding(
                                top = ElectrumTheme.spacers.medium(),
                            ),
                            timelineUiState = uiState.value as KycFinalUiState.TimelineState,
                            onPrimaryButtonClicked = {
                                if (it) {
                                    // A true flag starts identity verification in mandatory mode;
                                    // false restarts KYC.
                                    navigator.idvNavigator()
                                        .startFlow(this@KycFinalActivity, IdvFlowMode.MANDATORY)
                                } else {
                                    navigator.kyc()
                                        .navigateToKyc(this@KycFinalActivity)
                                }
                            },
                            onBottomButtonClicked = { onBackPressedDispatcher.onBackPressed() },
                            onFooterHelpWithContactUsClick = {
                                navigator.home()
                                    .navigateWithReason(this@KycFinalActivity, openContactUs = true)
                            },
                            onFooterHelpWithEmailClick = {
                                ContactUtil.sendEmailWithSubject(
                                    this@KycFinalActivity,
                                    subject = getString(R.string.kycv4_pending_footer_help_email_subject),
                                )
                            },
                            onStatusChangeButtonClick = {
                                this@KycFinalActivity.openWebView(
                                    getString(R.string.kyc_pending_timeline_callout_button_url),
                                )
                            },
                        )
                    }
                    else -> {
                        // Every state other than the timeline falls through to the remediation
                        // content.
                        invokeRemediationValidatedContent(
                            onPrimaryButtonClicked = { onBackPressedDispatcher.onBackPressed() },
                            onSecondaryButtonClicked = {
                                this@KycFinalActivity.openWebView(
                                    getString(R.string.kyc_pending_button_url),
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun renderScreen(
        title: String,
        description: String,
        showCloseButton: Boolean,
        content: @Composable (Modifier) -> Unit,
    ) {
        ElectrumTheme {
            ElectrumSubPageStringScaffold(
                title = title,
                descriptionText = description,
                showClose = showCloseButton,
                onBackClick = onBackPressedDispatcher::onBackPressed,
                isScrollable = true,
                content = content,
            )
        }
    }

    private fun finishFlow() {
        // clearTask is true, so the KYC result replaces the current task.
        navigator.kyc().navigateToKycWithResult(this, result = KycFlowResult.FINISHED, clearTask = true)
    }

    override fun onResume() {
        super.onResume()
        // Member info is synced on every resume, including after returning from the flows opened
        // here.
        viewModel.syncMemberInfo()
    }
}
