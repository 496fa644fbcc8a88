/*
 * Shows the savings signup preparation step, which lists what the user should have ready before
 * registering. The stateful overload collects the shared registration state from SavingsViewModel
 * and this screen's line state from SavingsPrepareDocumentViewModel. It turns them into loading
 * and error flags and routes back presses and button taps into navigation, reloads or a reset. The
 * stateless overload only draws the lines screen inside ElectrumTheme, with a loading popup and an
 * error dialog layered on top. Registration data is reloaded whenever the resolved flow changes,
 * and the start button moves on to agreements only while that data is in the Success state.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl
import com.jalbenex.feature.savings.ui.composable.SavingsLoadingPopup
import com.jalbenex.feature.savings.ui.composable.SavingsErrorAlertDialog
import com.jalbenex.feature.savings.ui.composable.SavingsInteractiveLinesScreen
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAccountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAgreementsScreenDestination
import com.jalbenex.feature.savings.ui.model.CreationState
import com.jalbenex.feature.savings.ui.model.LineItemAction
import com.jalbenex.feature.savings.ui.model.RegistrationFlow
import com.jalbenex.feature.savings.ui.model.SavingsPrepareDocumentScreenUIState
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsPrepareDocumentViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SavingsPrepareDocumentsScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    model: SavingsPrepareDocumentViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val registrationState by savingsViewModel.getRegistrationFlowDataFlow().collectAsStateWithLifecycle()
    val uiState by model.getState().collectAsStateWithLifecycle()

    // flow is null whenever registration state is not Success (still loading or failed), so the
    // effect and back handler below must accept null.
    val flow = (registrationState as? SavingsRegistrationFlowDataState.Success)?.currentFlow

    // Keyed on flow, this runs on first composition, even with a null flow, and again each time a
    // Success state yields a different flow; every run also reloads registration data.
    LaunchedEffect(flow) {
        model.updateForFlow(flow)
        savingsViewModel.loadRegistrationData()
    }

    // System back from either product-only flow goes to the savings account screen instead of
    // popping; user-and-product or an unresolved flow pops one entry. The on-screen back callback
    // below always pops, whatever the flow.
    BackHandler {
        when (flow) {
            RegistrationFlow.PRODUCT_ONLY, RegistrationFlow.PRODUCT_ONLY_WITH_BALANCE_BELOW_20 -> destinationsNavigator.navigate(
                SavingsAccountScreenDestination
            )
            RegistrationFlow.USER_AND_PRODUCT, null -> destinationsNavigator.navigateUp()
        }
    }

    val error = registrationState is SavingsRegistrationFlowDataState.Error
    // Either source alone shows the popup; for example, registration Success with uiState still
    // Loading keeps the popup up.
    val isLoading =
        registrationState is SavingsRegistrationFlowDataState.Loading || uiState is SavingsPrepareDocumentScreenUIState.Loading
    // Each line's name is a string resource id, resolved here during composition so the result
    // follows the current locale.
    val contentLines =
        uiState.lines.map { LineItemAction(name = stringResource(id = it.name)) }

    SavingsPrepareDocumentsScreen(
        lines = contentLines,
        showError = error,
        isLoading = isLoading,
        onBackPressed = { destinationsNavigator.navigateUp() },
        onRetryButtonClick = { savingsViewModel.loadRegistrationData() },
        onCancelButtonClick = { savingsViewModel.resetRegistrationFlow() },
        onStartButtonClick = {
            if (registrationState is SavingsRegistrationFlowDataState.Success) {
                destinationsNavigator.navigate(SavingsAgreementsScreenDestination)
                SavingsAccountTrackerImpl.SavingsRegistrationStarted().track(context)
            } else {
                savingsViewModel.loadRegistrationData()
            }
        }
    )
}

/**
 * Stateless rendering: it holds no state and reports every user action through the callbacks,
 * which is why the previews can drive it with fixed flags.
 */
@Composable
fun SavingsPrepareDocumentsScreen(
    lines: List<LineItemAction>,
    showError: Boolean,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    onRetryButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onStartButtonClick: () -> Unit
) {
    ElectrumTheme {
        SavingsInteractiveLinesScreen(
            title = stringResource(R.string.savings_signup_preparation_title),
            subtitle = stringResource(R.string.savings_signup_preparation_subtitle),
            lines = lines,
            onBackPressed = onBackPressed,
            false,
            buttonText = stringResource(R.string.savings_signup_preparation_cta),
            onButtonClick = onStartButtonClick,
        )

        // The popup and dialog are drawn after the content so they sit over it; if both flags are
        // true, both appear at once.
        if (isLoading) {
            SavingsLoadingPopup()
        }

        if (showError) {
            // The dialog always uses CreationState.Error; the primary action retries the
            // registration load and the secondary action resets the registration flow.
            SavingsErrorAlertDialog(
                state = CreationState.Error,
                onPrimaryClick = onRetryButtonClick,
                onSecondaryClick = onCancelButtonClick,
            )
        }
    }
}

/**
 * Preview of the error dialog over three preparation lines.
 */
@Preview
@Composable
private fun PrepareDocumentsScreenPreviewSmall() {
    SavingsPrepareDocumentsScreen(
        lines = listOf(
            LineItemAction(name = stringResource(id = R.string.savings_signup_preparation_info4)),
            LineItemAction(name = stringResource(id = R.string.savings_signup_preparation_info2)),
            LineItemAction(name = stringResource(id = R.string.savings_signup_preparation_info5)),
        ),
        showError = true,
        isLoading = false,
        onBackPressed = {},
        onRetryButtonClick = {},
        onCancelButtonClick = {},
        onStartButtonClick = {},
    )
}

/**
 * Preview of the loading popup over a different set of three lines.
 */
@Preview
@Composable
private fun PrepareDocumentsScreenPreviewXL() {
    SavingsPrepareDocumentsScreen(
        lines = listOf(
            LineItemAction(name = stringResource(id = R.string.savings_signup_preparation_info4)),
            LineItemAction(name = stringResource(id = R.string.savings_signup_preparation_info2)),
            LineItemAction(name = stringResource(id = R.string.savings_signup_preparation_info3)),
        ),
        showError = false,
        isLoading = true,
        onBackPressed = {},
        onRetryButtonClick = {},
        onCancelButtonClick = {},
        onStartButtonClick = {},
    )
}
