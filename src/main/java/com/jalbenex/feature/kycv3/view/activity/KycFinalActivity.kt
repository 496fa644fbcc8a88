/*
 * Runs the last screen of the KYC flow. On creation it records an end-of-flow tracking event. If
 * the view model asks for the rejection path, it hands control straight back to the KYC navigator;
 * otherwise it renders Compose content driven by the view model's uiState. TimelineState values
 * get a timeline layout whose bottom area and button behaviour depend on the concrete state type
 * and its isMandatory flag; any other state gets a simple remediation layout. Buttons go to
 * navigators, an email composer or a web view, and member info is synced again on every resume.
 */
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
import com.jalbenex.feature.kycv3.usecase.GetKycState
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.tracking.KycFinalTrackingEvent
import com.jalbenex.feature.kycv3.view.model.KycFinalUiState
import com.jalbenex.feature.kycv3.viewmodel.KycFinalViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.timeline.ElectrumTimeline
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineItem

/**
 * KYC Flow Final step Activity.
 */
@AndroidEntryPoint
class KycFinalActivity : Hilt_KycFinalActivity() {

    /**
     * Supplied through the viewModels delegate and created on first access, which happens in
     * onCreate when params is read for tracking.
     */
    private val viewModel: KycFinalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracking runs before the rejection check, so the end event is recorded even when the
        // activity closes without showing any UI.
        KycFinalTrackingEvent.KycEndTrackingEvent(viewModel.params.toKycParameterData()).track(this)

        // In the rejection case the flow is finished with a result and the activity closes before
        // the toast, the back callback or any content is set up; the return stops the rest of
        // onCreate from running.
        if (viewModel.shouldShowRejection()) {
            finishFlow()
            finish()
            return
        }
        viewModel.showWelcomeToast()
        // The callback is enabled by default, so it takes over all back presses. Outside Signup
        // params a back press finishes the flow with a result. Under Signup params it does
        // nothing, and the activity stays open.
        onBackPressedDispatcher.addCallback {
            if (viewModel.params !is GetKycState.Params.Signup) {
                finishFlow()
            }
        }

        setContent {
            // Collection pauses while the lifecycle is below STARTED; title, close-button
            // visibility and description are recomputed on each new state.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val title = stringResource(uiState.value.title)
            // Mandatory states hide the scaffold's back button, so back presses can then only come
            // from the system or from the content buttons.
            val showCloseButton = !uiState.value.isMandatory
            val description = stringResource(uiState.value.descriptionRes)

            this.renderScreen(title, description, showCloseButton) {
                when (uiState.value) {
                    is KycFinalUiState.TimelineState -> {
                        // uiState.value is read through a State getter, so Kotlin cannot
                        // smart-cast it after the is-check and needs the explicit cast.
                        TimelineContent(
                            modifier = Modifier.padding(
                                top = ElectrumTheme.spacers.m,
                            ),
                            state = uiState.value as KycFinalUiState.TimelineState,
                            onRejectedConfirm = {
                                if (it) {
                                    // Receives the Rejected state's isMandatory flag. When it is
                                    // true, KYC restarts in MANDATORY mode through the sign-up
                                    // navigator; when it is false, the user returns to the KYC
                                    // entry point.
                                    navigator.signUpNavigator
                                        .startKycInit(this@KycFinalActivity, IdvFlowMode.MANDATORY)
                                } else {
                                    navigator.kycNavigator
                                        .navigateToKyc(this@KycFinalActivity)
                                }
                            },
                            onDefaultClick = { onBackPressedDispatcher.onBackPressed() },
                            onVerifiedClick = {
                                navigator.homeNavigator
                                    .navigateToHome(this@KycFinalActivity)
                            },
                            onFooterHelpClick = {
                                ContactUtil.sendEmailWithSubject(
                                    this@KycFinalActivity,
                                    getString(R.string.kycv4_pending_footer_help_email_subject),
                                )
                            },
                            onCalloutLinkClick = {
                                this@KycFinalActivity.openWebView(
                                    getString(R.string.kyc_pending_timeline_callout_button_url),
                                )
                            },
                        )
                    }
                    else -> {
                        // Reached by every state that is not a TimelineState; its close button
                        // goes through the back dispatcher, so it follows the same callback
                        // registered in onCreate.
                        RemediationValidatedContent(
                            onCloseClick = { onBackPressedDispatcher.onBackPressed() },
                            onButtonClick = {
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

    /**
     * The scaffold's back button also calls the dispatcher, so the top-bar back and the system
     * back behave the same way.
     */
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
                subtitle = description,
                showBackButton = showCloseButton,
                onBackClick = onBackPressedDispatcher::onBackPressed,
                content = content,
            )
        }
    }

    private fun finishFlow() {
        // Reports FINISHED with clearTop; both the rejection shortcut in onCreate and non-Signup
        // back presses end the flow through this call.
        navigator.kycNavigator.navigateToKycWithResult(this, result = KycFlowResult.FINISHED, clearTop = true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate and returns from the email
        // or web view opened by this screen.
        viewModel.syncMemberInfo()
    }
}

/**
 * Uses the pending close label by default; TimelineContent passes the state's own closeButtonRes
 * instead.
 */
@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int = R.string.kyc_pending_close_button,
    onClick: () -> Unit,
) {
    ElectrumButton(
        modifier = modifier.padding(horizontal = ElectrumTheme.spacers.m),
        text = stringResource(textRes),
        onClick = onClick,
    )
}

@Composable
private fun RemediationValidatedContent(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two weights split the free height 0.3 to 1: with 260dp free, 60dp goes above the
        // image and 200dp below it, which pushes the image toward the top.
        Spacer(modifier = Modifier.weight(0.3f))
        // Takes half the column width; the null contentDescription marks it as decorative for
        // accessibility.
        Image(
            modifier = Modifier.fillMaxWidth(0.5f),
            painter = painterResource(id = R.drawable.ic_kyc_pending),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.weight(1f))
        CloseButton(onClick = onCloseClick)
        ElectrumButton(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            text = stringResource(id = R.string.kyc_pending_button),
            type = ElectrumButtonType.TextOnly(),
            decoration = TextDecoration.Underline,
            onClick = onButtonClick,
        )
    }
}

@Preview
@Composable
private fun RemediationValidatedContentPreview() {
    RemediationValidatedContent(
        onCloseClick = {},
        onButtonClick = {},
    )
}

@Composable
private fun TimelineContent(
    modifier: Modifier = Modifier,
    state: KycFinalUiState.TimelineState,
    onRejectedConfirm: (Boolean) -> Unit,
    onDefaultClick: () -> Unit,
    onVerifiedClick: () -> Unit,
    onFooterHelpClick: () -> Unit,
    onCalloutLinkClick: () -> Unit,
) {
    // The column fills the height so the weighted Box can push the footer or close button to the
    // bottom.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1 gives the timeline all the height the bottom area does not use.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // listOfNotNull with takeIf adds either nothing or just this callout at the end: three
            // timeline items stay three, or become four with the callout last.
            val textItem = TimelineItem.TimelineCalloutItem(
                title = stringResource(R.string.kyc_pending_timeline_callout_title),
                description = stringResource(R.string.kyc_pending_timeline_callout_description),
                type = ElectrumCalloutType.Neutral,
                buttonType = ElectrumCalloutButtonType.Link(
                    title = stringResource(R.string.kyc_pending_timeline_callout_button_text),
                    onLinkClick = onCalloutLinkClick,
                ),
                additionalTopPadding = ElectrumTheme.spacers.xs,
            )

            // The callout is only appended to the timeline while the state is active
            ElectrumTimeline(
                items = state.timelineItems + listOfNotNull(textItem.takeIf { state.isActive }),
                style = state.style,
                values = PaddingValues(
                    top = ElectrumTheme.spacers.m,
                    bottom = ElectrumTheme.spacers.m,
                ),
            )
        }

        // Only a mandatory Pending state shows the help footer instead of a close button; a
        // non-mandatory Pending and every other state fall through to the close button.
        if (state.isMandatory && state is KycFinalUiState.Pending) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ElectrumTheme.spacers.m),
                    text = stringResource(R.string.kycv4_pending_footer),
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.body.regular.copy(
                        color = ElectrumTheme.colors.text.secondary,
                    ),
                )
                // Text-only button in the secondary text colour, so it reads as a link under the
                // footer text.
                ElectrumButton(
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                    text = stringResource(R.string.kycv4_pending_footer_help),
                    type = ElectrumButtonType.TextOnly(color = ElectrumTheme.colors.text.secondary),
                    decoration = TextDecoration.Underline,
                    onClick = onFooterHelpClick,
                )
            }
        } else {
            // The click is routed by the state's concrete type. Rejected goes to
            // onRejectedConfirm. A mandatory Verified state goes home, while a non-mandatory one
            // uses the default back route. Every other state also uses the default back route.
            CloseButton(
                modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
                textRes = state.closeButtonRes,
                onClick = {
                    when (state) {
                        is KycFinalUiState.Rejected -> {
                            onRejectedConfirm(state.isMandatory)
                        }

                        is KycFinalUiState.Verified -> {
                            // A mandatory Verified state has no scaffold back button, so this
                            // button is the way out and sends the user home instead of popping
                            // back.
                            if (state.isMandatory) {
                                onVerifiedClick()
                            } else {
                                onDefaultClick()
                            }
                        }

                        else -> {
                            onDefaultClick()
                        }
                    }
                },
            )
        }
    }
}

@Preview
@Composable
private fun TimelineContentPendingMandatoryFlowPreview() {
    // All callbacks are no-ops, so the preview only shows layout; the bottom area depends on the
    // state passed in.
    TimelineContent(
        state = KycFinalUiState.Pending(true),
        onRejectedConfirm = {},
        onVerifiedClick = {},
        onDefaultClick = {},
        onFooterHelpClick = {},
        onCalloutLinkClick = {},
    )
}

@Preview
@Composable
private fun TimelineContentPendingPreview() {
    TimelineContent(
        state = KycFinalUiState.Pending(false),
        onRejectedConfirm = {},
        onVerifiedClick = {},
        onDefaultClick = {},
        onFooterHelpClick = {},
        onCalloutLinkClick = {},
    )
}

@Preview
@Composable
private fun TimelineContentRejectedFlowPreview() {
    TimelineContent(
        state = KycFinalUiState.Rejected(false),
        onRejectedConfirm = {},
        onVerifiedClick = {},
        onDefaultClick = {},
        onFooterHelpClick = {},
        onCalloutLinkClick = {},
    )
}

@Preview
@Composable
private fun TimelineContentVerifiedPreview() {
    TimelineContent(
        state = KycFinalUiState.Verified(false),
        onRejectedConfirm = {},
        onVerifiedClick = {},
        onDefaultClick = {},
        onFooterHelpClick = {},
        onCalloutLinkClick = {},
    )
}
