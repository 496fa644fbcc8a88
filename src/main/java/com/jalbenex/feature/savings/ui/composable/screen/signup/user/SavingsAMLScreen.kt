/*
 * Drives a stepwise AML questionnaire in savings sign-up, with step and selection state held in
 * SavingsAMLViewModel and the user draft and registration data held in the shared
 * SavingsViewModel. When the registration flow data reaches Success, it is copied into the AML
 * view model, which then exposes the current step's title, subtitle and lines. Choosing a line
 * writes into the user draft, and Next either advances a step or, on the last step, asks
 * SavingsViewModel to create the user. The creation result comes back as an event that either
 * navigates to the product AML screen or records the error. AMLScreenContent is the stateless
 * renderer, also used by the preview.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.savings.domain.model.SavingsAML
import com.jalbenex.feature.savings.extension.readLocalisationKey
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl
import com.jalbenex.feature.savings.ui.composable.SavingsLoadingPopup
import com.jalbenex.feature.savings.ui.composable.SavingsErrorAlertDialog
import com.jalbenex.feature.savings.ui.composable.SavingsInteractiveLinesScreen
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAMLForProductScreenDestination
import com.jalbenex.feature.savings.ui.model.AmlLineForProfile
import com.jalbenex.feature.savings.ui.model.CreationState
import com.jalbenex.feature.savings.ui.model.LineItemAction
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAMLViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SavingsAMLScreen(
    destinationsNavigator: DestinationsNavigator,
    humanBankingNavigator: HumanBankingNavigator,
    savingsViewModel: SavingsViewModel,
    viewModel: SavingsAMLViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    val registrationFlowDataState by savingsViewModel.getRegistrationFlowDataFlow().collectAsStateWithLifecycle()

    // The initial value covers only Error; the effect keyed on creationState below also turns the
    // dialog on for MissingInfoError.
    var showError by remember {
        mutableStateOf(uiState.creationState == CreationState.Error)
    }

    val eventFlow = savingsViewModel.getEvents()
    // The null initial value lets the effect below run before any event arrives, so the effect has
    // to skip null.
    val eventFlowState = eventFlow.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the latest event, so this reruns only when a different event value is collected.
    LaunchedEffect(eventFlowState.value) {
        eventFlowState.value?.let { event ->
            if (event is SavingsViewModel.SavingsEvent.SavingsUserCreationResult) {
                if (event.error == null) {
                    destinationsNavigator.navigate(SavingsAMLForProductScreenDestination)
                    viewModel.userSuccess()
                } else {
                    viewModel.userError(event.error)
                }
            }
        }
    }

    // Keyed on Unit, so the tracking call fires once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        SavingsAccountTrackerImpl.SavingsReachedAml().track(context)
    }

    // Reopens the dialog whenever creationState changes to an error, even after the user dismissed
    // an earlier one.
    LaunchedEffect(uiState.creationState) {
        showError = uiState.creationState == CreationState.Error || uiState.creationState == CreationState.MissingInfoError
    }

    // Only a Success state feeds the AML view model; loading or failed flow data leaves the
    // current AML state untouched.
    LaunchedEffect(registrationFlowDataState) {
        when (registrationFlowDataState) {
            is SavingsRegistrationFlowDataState.Success -> {
                viewModel.populateAmlData(
                    flowDataState = registrationFlowDataState as SavingsRegistrationFlowDataState.Success,
                )
            }

            else -> Unit
        }
    }

    // On the last step the user gets created, otherwise the next step is shown
    fun handleNextClick() {
        // last() and first() throw on an empty list, so steps must never be empty when a button is
        // pressed.
        if (uiState.step == uiState.steps.last()) {
            viewModel.userLoading()
            savingsViewModel.finishCreationUserFlow()
        } else {
            viewModel.goToNextStep()
        }
    }

    // On the first step the screen is left, otherwise the previous step is shown
    fun navigateUp() {
        if (uiState.step == uiState.steps.first()) {
            destinationsNavigator.navigateUp()
        } else {
            viewModel.goToPreviousStep()
        }
    }

    // Only the MARITAL step writes a selection into the user draft and the local selection; a
    // click on any other step changes nothing.
    fun updateUserFromQuestion(line: AmlLineForProfile) {
        when (uiState.step) {
            SavingsAML.SavingsAMLStep.MARITAL -> {
                savingsViewModel.updateCreateUser { it.copy(maritalStatus = line.value) }
                viewModel.selectValue(line.value)
            }

            else -> Unit
        }
    }

    // Nothing is drawn at all until the view model provides a current AML state.
    uiState.currentAmlState?.let { amlLine ->
        val amlTitle = amlLine.title.readLocalisationKey(
        )

        val amlSubtitle = amlLine.subtitle.readLocalisationKey(
        )

        val amlLines = amlLine.lines

        // Clicks are matched back to lines by text, so with duplicate texts the first matching
        // line is the one applied.
        AMLScreenContent(
            title = amlTitle,
            subtitle = amlSubtitle,
            onLineSelected = {
                val line = amlLines.find { line ->
                    line.text == it
                }
                if (line != null) {
                    updateUserFromQuestion(line)
                }
            },
            showErrorDialog = showError,
            lines = amlLines,
            creationState = uiState.creationState,
            onDismissError = { showError = false },
            onHelp = { humanBankingNavigator.openHumanBanking(context) },
            onNext = { handleNextClick() },
            onBack = ::navigateUp,
        )
    }
}

@Composable
private fun AMLScreenContent(
    title: String,
    subtitle: String,
    onLineSelected: (String) -> Unit,
    showErrorDialog: Boolean = false,
    lines: List<AmlLineForProfile>,
    creationState: CreationState? = null,
    onDismissError: () -> Unit,
    onHelp: () -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    ElectrumTheme {
        // Each line's displayed name is read from its id as a localisation key, with its text
        // passed as the value.
        val linesToUse = lines.map {
            LineItemAction(
                name = it.id.readLocalisationKey(value = it.text),
                isSelected = it.isSelected,
                onClick = {
                    onLineSelected(it.text)
                },
            )
        }

        // The button stays disabled until some line is selected, so an empty list, as in the
        // preview, always disables it.
        val buttonEnabled = lines.any { it.isSelected }

        SavingsInteractiveLinesScreen(
            title = title,
            subtitle = subtitle,
            lines = linesToUse,
            onBackPressed = onBack,
            buttonEnabled = buttonEnabled,
            buttonText = "Créer mon profil",
            onButtonClick = onNext,
        )

        // The dialog's primary action reuses onNext, so on the last step it retries user creation,
        // while the close action opens human banking.
        if (showErrorDialog) {
            SavingsErrorAlertDialog(
                state = creationState,
                onPrimaryClick = onNext,
                onSecondaryClick = onDismissError,
                onCloseClick = onHelp,
            )
        }

        // The popup is drawn on top of the lines screen for as long as creationState stays
        // Loading.
        if (creationState == CreationState.Loading) {
            SavingsLoadingPopup()
        }
    }
}

/**
 * The preview passes no lines, so it shows only the title, subtitle and a disabled button.
 */
@Preview
@Composable
private fun AMLScreenPreviewXL() {
    val title = stringResource(id = R.string.savings_aml_marital_title)
    val subtitle = stringResource(id = R.string.savings_aml_marital_description)

    val lines = emptyList<AmlLineForProfile>()

    AMLScreenContent(
        title = title,
        subtitle = subtitle,
        onLineSelected = { },
        showErrorDialog = false,
        lines = lines,
        onDismissError = { },
        onHelp = { },
        onNext = { },
        onBack = { },
    )
}
