/*
 * Runs the last stage of savings account onboarding: a numbered list of steps whose actions open
 * proof of residency, contract signing or the first transfer. For signing, the screen first asks
 * SavingsViewModel to create signatures if none exist and shows a loader until a
 * SavingsContractSignedResult event arrives. A success opens the web contract screen with the
 * signature URL, and a failure swaps the loader for a warning popup. The string result returned by
 * that web screen either finishes signing or refreshes the signatures. Every new savings UI state
 * rebuilds the steps through SavingsFinalizeViewModel.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Popup
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoader
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAccountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPaymentScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsProofOfResidencyScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsWebContractScreenDestination
import com.jalbenex.feature.savings.ui.model.SavingsFinalizeScreenUIState
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsFinalizeViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * Holds two flags locally: isPopupVisible shows the loader, and isSigning shows the signing
 * warning popup. The stateless content receives both flags and the click callbacks.
 */
@Composable
fun SavingsFinalizeScreen(
    navigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    model: SavingsFinalizeViewModel = hiltViewModel(),
    resultRecipientSignature: ResultRecipient<SavingsWebContractScreenDestination, String>,
) {
    val context = LocalContext.current

    var isSigning by remember { mutableStateOf(false) }
    var isPopupVisible by remember { mutableStateOf(false) }

    val finalizeState by model.getState().collectAsStateWithLifecycle()
    val savingsUiState by savingsViewModel.getUiState().collectAsStateWithLifecycle()
    // Events arrive as a flow with no current value, so null stands for "no event yet" until the
    // first one is collected.
    val savingsEvent by savingsViewModel.getEvents().collectAsStateWithLifecycle(initialValue = null)

    // Does nothing when no signatures are loaded yet: it neither tracks nor navigates. Otherwise
    // it records the start of the signing flow and opens the web contract with the signature URL.
    fun startSigningFlow() {
        val signatures = savingsViewModel.signatures.value ?: return
        SavingsAccountTrackerImpl.SavingsDocuSignFlowStarted().track(context)
        navigator.navigate(
            direction = SavingsWebContractScreenDestination.createDirection(signatures.url),
        )
    }

    val onProofOfResidencyClick = {
        navigator.navigate(SavingsProofOfResidencyScreenDestination)
    }

    // Clears isSigning first, so pressing the warning popup's primary button closes that popup
    // before the retry starts.
    val onContinueClick = {
        isSigning = false
        // Without signatures yet, create them and show the loader until the result event arrives
        if (savingsViewModel.signatures.value == null) {
            isPopupVisible = true
            savingsViewModel.createSignaturesForAllProducts()
        } else {
            startSigningFlow()
        }
        Unit
    }

    val onPaymentClick = {
        navigator.navigate(SavingsPaymentScreenDestination)
    }

    // Re-runs only when the collected event value changes, and reacts only to the contract-signed
    // result; other event types are ignored.
    LaunchedEffect(savingsEvent) {
        savingsEvent?.let {
            when (it) {
                is SavingsViewModel.SavingsEvent.SavingsContractSignedResult -> {
                    // On success the signatures should now be set, so startSigningFlow navigates
                    // before the loader is hidden. On error the loader is replaced by the warning
                    // popup, whose primary button calls onContinueClick again.
                    if (it.error == null) {
                        startSigningFlow()
                        isPopupVisible = false
                    } else {
                        isPopupVisible = false
                        isSigning = true
                    }
                }
                else -> { }
            }
        }
    }

    // Receives the String that the web contract screen sends back. Back navigation (Canceled) and
    // an explicit "CANCELED" value are handled the same way, by refreshing the signatures so the
    // next attempt uses fresh ones.
    resultRecipientSignature.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> {
                savingsViewModel.refreshSignatures()
            }
            is NavResult.Value -> {
                // Only "SUCCESS" and "CANCELED" are handled. Any other returned string is ignored
                // without effect.
                when (result.value) {
                    "SUCCESS" -> {
                        SavingsAccountTrackerImpl.SavingsDocuSignFlowEnded().track(context)
                        savingsViewModel.handleSignatureEvent()
                    }
                    "CANCELED" -> {
                        savingsViewModel.refreshSignatures()
                    }
                }
            }
        }
    }

    // Each new savings UI state recomputes the step statuses. Signatures are refreshed only when
    // the savings account exists (its status is not MISSING) but its signing status is still
    // MISSING. For example, a created account that is unsigned gets a refresh, while an account
    // with status MISSING does not.
    LaunchedEffect(savingsUiState) {
        model.updateSteps(savingsUiState)
        (savingsUiState as? SavingsUIState.Success)?.let {
            if (it.user.savingsAccount.status != SavingsStatus.MISSING &&
                it.user.signingStatus == SavingsStatus.MISSING
            ) {
                savingsViewModel.refreshSignatures()
            }
        }
    }

    // The system Back handler inside the content can close the warning popup instead, but this
    // top-bar back action always navigates to the account screen.
    SavingsFinalizeScreenContent(
        onBackClick = { navigator.navigate(SavingsAccountScreenDestination) },
        onProofOfResidencyClick = onProofOfResidencyClick,
        onContinueClick = onContinueClick,
        onPaymentClick = onPaymentClick,
        state = finalizeState,
        isSigning = isSigning,
        isPopupVisible = isPopupVisible,
        onPopupDismiss = {
            isSigning = false
        },
    )
}

/**
 * Draws the step list, the loader overlay and the warning popup purely from its parameters, with
 * no state of its own, so the previews can call it directly.
 */
@Composable
internal fun SavingsFinalizeScreenContent(
    onBackClick: () -> Unit = {},
    onProofOfResidencyClick: () -> Unit,
    onContinueClick: () -> Unit,
    onPaymentClick: () -> Unit,
    state: SavingsFinalizeScreenUIState,
    isSigning: Boolean,
    isPopupVisible: Boolean,
    onPopupDismiss: () -> Unit,
) {
    // While the warning popup is shown, system Back only closes it. Otherwise Back behaves like
    // the top-bar back action.
    BackHandler(
        onBack = { invokeByCondition(isSigning, onPopupDismiss, onBackClick) },
    )

    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(R.string.savings_finalization_title),
            subtitle = stringResource(R.string.savings_finalization_subtitle),
            onBackClick = onBackClick,
            content = { _ ->
                Box(Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.padding(ElectrumTheme.spacers.m),
                        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Step numbers come from list position starting at 1, so the order of
                        // state.steps sets the numbering. Each step's action button is routed by
                        // its step type rather than by its position.
                        state.steps.forEachIndexed { i, step ->
                            ElectrumOnboardingStepLine(
                                stepNumber = (i + 1).toString(),
                                stepTitle = stringResource(step.name),
                                stepDescription = stringResource(step.description),
                                style = ElectrumOnboardingStepLineStyle.Default(
                                    actionText = stringResource(
                                        id = R.string.savings_cta_continue,
                                    ),
                                    onActionClicked = {
                                        when (step) {
                                            is SavingsFinalizeScreenUIState.HousingJustification -> onProofOfResidencyClick()
                                            is SavingsFinalizeScreenUIState.ContractSignature -> onContinueClick()
                                            is SavingsFinalizeScreenUIState.FirstTransfer -> onPaymentClick()
                                        }
                                    },
                                ),
                                status = step.status,
                            )
                        }
                    }

                    // A second full-size Box is stacked over the column so the loader popup
                    // centres on the whole content area.
                    Box(Modifier.fillMaxSize()) {
                        if (isPopupVisible) {
                            Popup(alignment = Alignment.Center) {
                                ElectrumLoader(
                                    Modifier.align(Alignment.Center),
                                    com.jalbenex.designsystem.R.string.electrum_loader_default_text,
                                )
                            }
                        }
                    }
                }

                if (isSigning) {
                    // Shown while isSigning is true. Dismissing it by outside tap or by the
                    // secondary button only clears isSigning and leaves the steps unchanged.
                    ElectrumPopup(
                        onDismissRequest = { onPopupDismiss() },
                        title = stringResource(R.string.savings_finalization_step2_warning_title),
                        description = stringResource(R.string.savings_finalization_step2_warning_subtitle),
                        pictureRes = com.jalbenex.designsystem.R.drawable.ic_information,
                        buttons = {
                            ElectrumPopUpButton(
                                text = stringResource(R.string.savings_finalization_step2_warning_cta1),
                                type = ElectrumPopUpButtonType.Primary,
                                onClick = { onContinueClick() },
                            )
                            ElectrumPopUpButton(
                                text = stringResource(R.string.savings_finalization_step2_warning_cta2),
                                type = ElectrumPopUpButtonType.Default,
                                onClick = { onPopupDismiss() },
                            )
                        },
                    )
                }
            },
        )
    }
}

/**
 * Previews the loader overlay above a list where only contract signature is still to do.
 */
@Preview
@Composable
private fun SavingsFinalizeScreenPreviewSmall() {
    val state = SavingsFinalizeScreenUIState(
        listOf(
            SavingsFinalizeScreenUIState.HousingJustification(status = ElectrumOnboardingStepLineStatus.Later),
            SavingsFinalizeScreenUIState.ContractSignature(status = ElectrumOnboardingStepLineStatus.Todo),
            SavingsFinalizeScreenUIState.FirstTransfer(status = ElectrumOnboardingStepLineStatus.Later),
        ),
    )

    SavingsFinalizeScreenContent(
        onContinueClick = {},
        onProofOfResidencyClick = {},
        onPaymentClick = {},
        isSigning = false,
        state = state,
        isPopupVisible = true,
        onPopupDismiss = {},
    )
}

/**
 * Previews the signing warning popup, with the housing step already done.
 */
@Preview
@Composable
private fun SavingsFinalizeScreenPreviewXL() {
    val state = SavingsFinalizeScreenUIState(
        listOf(
            SavingsFinalizeScreenUIState.HousingJustification(status = ElectrumOnboardingStepLineStatus.Done),
            SavingsFinalizeScreenUIState.ContractSignature(status = ElectrumOnboardingStepLineStatus.Todo),
            SavingsFinalizeScreenUIState.FirstTransfer(status = ElectrumOnboardingStepLineStatus.Later),
        ),
    )

    SavingsFinalizeScreenContent(
        onContinueClick = {},
        onProofOfResidencyClick = {},
        onPaymentClick = {},
        isSigning = true,
        state = state,
        isPopupVisible = false,
        onPopupDismiss = {},
    )
}

/**
 * Picks one of two callbacks from a flag. The BackHandler uses it to choose between closing the
 * popup and navigating back.
 */
private fun invokeByCondition(condition: Boolean, onTrue: () -> Unit, onFalse: () -> Unit) {
    if (condition) onTrue() else onFalse()
}
