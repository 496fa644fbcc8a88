/*
 * Shows the savings sign-up step where the user accepts terms about incoming transfers, then sends
 * the user to the next screen. The public screen reads state from two view models: its own, for
 * terms, flags and one-shot events, and the shared savings view model, for the minimum amount and
 * the registration flow. It flattens that state into plain values for a private content
 * composable. The content composable nests two bottom sheets around the terms screen and adds a
 * loader and an error dialog. Navigation starts in two places: the main button in the
 * accept-transfers state, and an effect that runs after the view model emits a success event.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.annotation.StringRes
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.SavingsErrorAlertDialog
import com.jalbenex.feature.savings.ui.composable.SavingsLoadingPopup
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsBottomSheet
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAccountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPrepareDocumentsScreenDestination
import com.jalbenex.feature.savings.ui.model.AcceptTransfersEvent
import com.jalbenex.feature.savings.ui.model.CreationState
import com.jalbenex.feature.savings.ui.model.RegistrationFlow
import com.jalbenex.feature.savings.ui.model.SavingsAcceptsTransfersScreenUIState
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAcceptsTransfersViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch

@Composable
fun SavingsAcceptsTransfersScreen(
    destinationsNavigator: DestinationsNavigator,
    isInitial: Boolean,
    savingsViewModel: SavingsViewModel,
    acceptViewModel: SavingsAcceptsTransfersViewModel = hiltViewModel()
) {
    // Screen state and savings state follow the lifecycle, while events come through
    // collectAsState starting at null, so the first composition never triggers navigation.
    val uiState by acceptViewModel.screenState.collectAsStateWithLifecycle()
    val savingsUiState by savingsViewModel.getUiState().collectAsStateWithLifecycle()
    val event by acceptViewModel.eventFlow.collectAsState(initial = null)

    // Keyed on the event, so the block runs again each time a new value replaces the previous one;
    // null and any event other than Success do nothing.
    LaunchedEffect(event) {
        when (val result = event) {
            is AcceptTransfersEvent.Success -> if (result.isMigrationFlow) {
                savingsViewModel.setRegistrationFlow(RegistrationFlow.PRODUCT_ONLY_WITH_BALANCE_BELOW_20)
                destinationsNavigator.navigate(SavingsPrepareDocumentsScreenDestination)
            } else {
                // In the other case, savings data is reloaded before opening the account screen,
                // so that screen does not show the state from before this step.
                savingsViewModel.loadData()
                destinationsNavigator.navigate(SavingsAccountScreenDestination)
            }
            else -> {}
        }
    }

    // Keyed on Unit, so this runs only once, on first composition, with the savings state as it is
    // at that moment; if that state is not Success, the minimum amount falls back to 0f, for
    // example while it is still loading.
    LaunchedEffect(Unit) {
        acceptViewModel.setInitialState(
            isInitial,
            ((savingsUiState as? SavingsUIState.Success)?.minAmount ?: 0f)
        )
    }

    // The two booleans come from the state's concrete type, so at most one of them is true;
    // checked terms are passed as ids only.
    SavingsAcceptsTransfersContent(
        title = uiState.title,
        subtitle = uiState.subtitle,
        mainCTAButtonTitle = uiState.mainCTAButtonTitle,
        secondCTAButtonTitle = uiState.secondCTAButtonTitle,
        isAllTermsChecked = uiState.isAllTermsChecked,
        isLoading = uiState.isLoading,
        isError = uiState.isError,
        isAcceptTransfers = uiState is SavingsAcceptsTransfersScreenUIState.AcceptTransfers,
        isBelowThreshold = uiState is SavingsAcceptsTransfersScreenUIState.AcceptTransfersWithAmountBelowThreshold,
        checkedTermIds = uiState.checkedTerms.map { it.id },
        terms = uiState.terms,
        onBack = { destinationsNavigator.navigateUp() },
        onDismissError = { acceptViewModel.setError(false) },
        onAgreementChanged = { flag, term ->
            acceptViewModel.toggleTerm(flag, term)
        },
        onContinue = {
            if (uiState is SavingsAcceptsTransfersScreenUIState.AcceptTransfers) {
                savingsViewModel.setRegistrationFlow(RegistrationFlow.PRODUCT_ONLY)
                destinationsNavigator.navigate(SavingsPrepareDocumentsScreenDestination)
            } else {
                acceptViewModel.closeAccount()
            }
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SavingsAcceptsTransfersContent(
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @StringRes mainCTAButtonTitle: Int,
    @StringRes secondCTAButtonTitle: Int? = null,
    isAllTermsChecked: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    isAcceptTransfers: Boolean,
    isBelowThreshold: Boolean,
    checkedTermIds: List<String>,
    terms: List<SavingsTerm>,
    onBack: () -> Unit,
    onDismissError: () -> Unit,
    onAgreementChanged: (Boolean, SavingsTerm) -> Unit,
    onContinue: () -> Unit,
) {
    // A composition-bound scope is needed because show and hide on the sheet states are suspend
    // calls.
    val scope = rememberCoroutineScope()
    // Each sheet gets its own state object, so opening or hiding one never affects the other;
    // skipHalfExpanded leaves only the hidden and expanded positions.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
    )
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
    )


    // The outer sheet's content is the inner sheet, and the inner sheet's content is the terms
    // screen, so both sheets can draw over the same screen.
    SavingsBottomSheet(
        title = stringResource(R.string.savings_flow_transfert_question1),
        description = stringResource(R.string.savings_flow_transfert_description1),
        state = sheetState,
        buttonItems = listOf(
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.savings_account_view_in_progress_bs_CTA),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                onClick = {
                    scope.launch {
                        // Each sheet's only button hides its own sheet and does nothing else.
                        sheetState.hide()
                    }
                }
            )
        )
    ) {
        // Inner sheet, shown only for the below-threshold state, with the second question text.
        SavingsBottomSheet(
            title = stringResource(R.string.savings_flow_transfert_question2),
            description = stringResource(R.string.savings_flow_transfert_description2),
            state = bottomSheetState,
            buttonItems = listOf(
                ElectrumBottomSheetButtonItem(
                    text = stringResource(R.string.savings_account_view_in_progress_bs_CTA),
                    type = ElectrumButtonType.Primary,
                    size = ElectrumButtonSize.Normal,
                    shape = ElectrumButtonShape.Stacked,
                    onClick = {
                        scope.launch {
                            bottomSheetState.hide()
                        }
                    }
                )
            )
        ) {

            // The main button stays disabled until the view model reports that every term is
            // checked.
            SavingsTermsScreen(
                titleRes = title,
                subtitleRes = subtitle,
                mainCtaRes = mainCTAButtonTitle,
                secondCtaRes = secondCTAButtonTitle,
                isMainCtaEnabled = isAllTermsChecked,
                agreementsChecked = checkedTermIds,
                terms = terms,
                onBackPressed = onBack,
                onAgreementClick = onAgreementChanged,
                onMainCtaButtonClicked = onContinue,
                onSecondCtaButtonClicked = {
                    if (isAcceptTransfers) {
                        scope.launch {
                            sheetState.show()
                        }
                    } else if (isBelowThreshold) {
                        scope.launch {
                            bottomSheetState.show()
                        }
                    }

                }
            )

            // The loader is drawn inside the sheets' content, on top of the terms screen, for as
            // long as the view model reports loading.
            if (isLoading) {
                SavingsLoadingPopup()
            }

            // The dialog's primary action calls onContinue again as a retry, following the same
            // state-based branch as the main button; closing it clears the error flag through
            // setError(false).
            if (isError) {
                SavingsErrorAlertDialog(
                    state = CreationState.Error,
                    onPrimaryClick = onContinue,
                    onCloseClick = onDismissError,
                )
            }
        }
    }
}

@Composable
@Preview
private fun AcceptsTransfersCloseScreenPreview() {
    // These previews call SavingsTermsScreen directly, so they show no bottom sheets, loader or
    // error dialog, and their callbacks are no-ops.
    val uiState = SavingsAcceptsTransfersScreenUIState.CloseAccount()
    SavingsTermsScreen(
        titleRes = uiState.title,
        subtitleRes = uiState.subtitle,
        mainCtaRes = uiState.mainCTAButtonTitle,
        secondCtaRes = uiState.secondCTAButtonTitle,
        isMainCtaEnabled = uiState.isAllTermsChecked,
        agreementsChecked = uiState.checkedTerms.map { it.id },
        terms = uiState.terms,
        onBackPressed = {},
        onAgreementClick = { _, _ -> {} },
        onMainCtaButtonClicked = {},
        onSecondCtaButtonClicked = {}
    )
}

/**
 * Previews the below-threshold state built with its default values.
 */
@Composable
@Preview
private fun AcceptsTransfersScreenPreviewSmall() {
    val uiState = SavingsAcceptsTransfersScreenUIState.AcceptTransfersWithAmountBelowThreshold()
    SavingsTermsScreen(
        titleRes = uiState.title,
        subtitleRes = uiState.subtitle,
        mainCtaRes = uiState.mainCTAButtonTitle,
        secondCtaRes = uiState.secondCTAButtonTitle,
        isMainCtaEnabled = uiState.isAllTermsChecked,
        agreementsChecked = uiState.checkedTerms.map { it.id },
        terms = uiState.terms,
        onBackPressed = {},
        onAgreementClick = { _, _ -> {} },
        onMainCtaButtonClicked = {},
        onSecondCtaButtonClicked = {},
    )
}

/**
 * Previews the accept-transfers state built with its default values; as in the other previews,
 * clicks do nothing.
 */
@Composable
@Preview
private fun AcceptsTransfersScreenPreviewXL() {
    val uiState = SavingsAcceptsTransfersScreenUIState.AcceptTransfers()
    SavingsTermsScreen(
        titleRes = uiState.title,
        subtitleRes = uiState.subtitle,
        mainCtaRes = uiState.mainCTAButtonTitle,
        secondCtaRes = uiState.secondCTAButtonTitle,
        isMainCtaEnabled = uiState.isAllTermsChecked,
        agreementsChecked = uiState.checkedTerms.map { it.id },
        terms = uiState.terms,
        onBackPressed = {},
        onAgreementClick = { _, _ -> {} },
        onMainCtaButtonClicked = {},
        onSecondCtaButtonClicked = {}
    )
}
