/*
 * Drives a multi-step questionnaire for a savings product: the screen collects three state flows,
 * fills the step model once from registration data and marital status, then shows the current
 * step's lines through AMLScreen. A line whose isEnabled is null is a single choice: a click
 * writes one field into the shared create-product draft held by SavingsViewModel and moves on.
 * Lines with a Boolean isEnabled are toggles and are saved only on Continue. The navigation
 * helpers read currentStep when called, so the draft must be written before they move the step.
 * They then pick the previous step or leaving the screen, or the next step, the profession screen
 * or the secret question screen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.IncomeOrigin
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters.SavingsAMLForProductStep
import com.jalbenex.feature.savings.domain.model.SavingsMaritalStatus
import com.jalbenex.feature.savings.extension.normalizeDecimalString
import com.jalbenex.feature.savings.extension.readLocalisationKey
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.SavingsInteractiveLinesScreen
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsProfessionScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsSecretQuestionScreenDestination
import com.jalbenex.feature.savings.ui.model.AmlLine
import com.jalbenex.feature.savings.ui.model.LineItemAction
import com.jalbenex.feature.savings.ui.model.SavingsAmlForProductUIState
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAMLForProductViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * Reads from two view models: the injected step model owns steps, lines and toggles, while
 * savingsViewModel owns the product draft shared across the signup flow; profession answers come
 * back through resultRecipientProfession.
 */
@Composable
fun SavingsAMLForProductScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    model: SavingsAMLForProductViewModel = hiltViewModel(),
    resultRecipientProfession: ResultRecipient<SavingsProfessionScreenDestination, String>
) {
    val amlUiState = model.uiState.collectAsStateWithLifecycle()
    val registrationFlowDataState = savingsViewModel.getRegistrationFlowDataFlow().collectAsStateWithLifecycle()
    val savingsViewModelUiState = savingsViewModel.getUiState().collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once per entry into composition and reads each state as it is at
    // that moment; if registration data is not yet Success then, the step model is not populated
    // and the effect does not rerun.
    LaunchedEffect(Unit) {
        val registrationFlowData = registrationFlowDataState.readRegistrationFlowData()

        if (registrationFlowData is SavingsRegistrationFlowDataState.Success && !savingsViewModel.isProductIncomplete()) {
            val createProductMaritalStatus = savingsViewModel.createUserStringField()
            // A null or empty stored marital status means the answer is taken from the user's
            // profile instead of the draft.
            val shouldRedirectToFillMaritalStatusBasedOnUserData =
                createProductMaritalStatus.isNullOrEmpty()

            // Holds the registration data cast to Success; the check above guarantees the cast
            // succeeds, so both let blocks below always run.
            val isMarried =
                registrationFlowData as? SavingsRegistrationFlowDataState.Success
            if (shouldRedirectToFillMaritalStatusBasedOnUserData) {
                // Only NeedProductCreation and Success carry a user profile; any other UI state
                // counts as not married.
                val shouldFillMaritalStatus =
                    when (savingsViewModelUiState.readSavingsUIState()) {
                        is SavingsUIState.NeedProductCreation -> {
                            (savingsViewModelUiState.readSavingsUIState() as SavingsUIState.NeedProductCreation).user.profile
                                .maritalStatus == SavingsMaritalStatus.MARRIED
                        }

                        is SavingsUIState.Success ->
                            (savingsViewModelUiState.readSavingsUIState() as SavingsUIState.Success).user.profile
                                .maritalStatus == SavingsMaritalStatus.MARRIED

                        else -> false
                    }
                isMarried?.let {
                    model.populateAmlData(it, shouldFillMaritalStatus)
                }
            } else {
                // The stored string is compared with MARRIED.value, so any other or differently
                // written value counts as not married.
                isMarried?.let {
                    model.populateAmlData(
                        amlForTierData = it,
                        isMarried = createProductMaritalStatus == SavingsMaritalStatus.MARRIED.value
                    )
                }
            }
        }
    }
    // A cancelled profession screen leaves the current step unchanged; a returned value is stored
    // in the draft and the flow advances with no needs flags, so the profession screen is not
    // reopened.
    resultRecipientProfession.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> {}
            is NavResult.Value -> {
                savingsViewModel.updateCreateProduct {
                    it.copy(profession = result.value)
                }
                navigateToNextStep(
                    destinationsNavigator = destinationsNavigator,
                    model = model,
                    amlUiState = amlUiState
                )
            }
        }
    }

    // While the step model has no current step data, nothing is drawn.
    val screenData = amlUiState.readAmlUiState().currentAmlState

    screenData?.let {
        val title = it.title.readLocalisationKey()
        val subtitle = it.subtitle.readLocalisationKey()
        val lines = it.lines
        val calloutTitle = amlUiState.getCalloutTitle()
        val calloutDescription = amlUiState.getCalloutDescription()
        // The continue button label appears only on steps with toggle lines; single-choice steps
        // advance on click and need no button text.
        val ctaText = if (lines.any { line -> line.isEnabled != null })
            stringResource(R.string.savings_cta_continue)
        else
            null

        AMLScreen(
            title = title,
            ctaText = ctaText,
            calloutTitle = calloutTitle,
            calloutDescription = calloutDescription,
            subtitle = subtitle,
            lines = lines,
            onAmountChange = { index, value ->
                model.updateLineAmount(
                    step = amlUiState.readAmlUiState().currentStep,
                    index = index,
                    newAmount = value
                )
            },
            onLineClick = { value ->
                val clickedLine = it.lines.find { line -> line.value == value }
                clickedLine?.let { line ->
                    when (line.isEnabled == null) {
                        // Single-choice line: its value is stored for the current step before
                        // navigation, which is why the step read inside the helpers still matches
                        // the clicked line.
                        true -> {
                            savingsViewModel.updateProductFromQuestion(amlUiState, line)
                            navigateToNextStep(
                                destinationsNavigator = destinationsNavigator,
                                model = model,
                                amlUiState = amlUiState,
                                needsBusinessSector = line.needsBusinessSector,
                                needsProfession = line.needsProfession
                            )
                        }

                        // Toggle line: only flips it in the step model; the draft is not touched
                        // until Continue.
                        false -> {
                            model.toggleLineEnabled(
                                step = amlUiState.readAmlUiState().currentStep,
                                value = value
                            )
                        }
                    }
                }
            },
            onContinue = {
                val isACorrectAMLForProduct = model.checkAmlCorrectlyFilled()
                if (isACorrectAMLForProduct) {
                    // Only lines switched on are saved; lines that are off or single choice are
                    // dropped.
                    val correctlyFilledAmlData = it.lines.filter { line ->
                        line.isEnabled == true
                    }
                    savingsViewModel.updateProductFromQuestions(amlUiState, correctlyFilledAmlData)
                    navigateToNextStep(
                        destinationsNavigator = destinationsNavigator,
                        model = model,
                        amlUiState = amlUiState
                    )
                }
            },
            onBack = {
                navigateUp(
                    destinationsNavigator = destinationsNavigator,
                    model = model,
                    amlUiState = amlUiState
                )
            }
        )
    }
}

/**
 * Saves multi-select answers; only INCOME_ORIGIN and FUNDS_ORIGIN write anything, and each
 * replaces the whole list in the draft. For income, each line becomes an IncomeOrigin whose amount
 * is the normalized input, or "0" when normalization returns null.
 */
private fun SavingsViewModel.updateProductFromQuestions(
    amlUiState: State<SavingsAmlForProductUIState>,
    correctlyFilledAmlData: List<AmlLine>
) {
    when (amlUiState.readAmlUiState().currentStep) {
        SavingsAMLForProductStep.MATRIMONIAL -> {}
        SavingsAMLForProductStep.BUSINESS -> {}
        SavingsAMLForProductStep.PROFESSIONAL -> {}
        SavingsAMLForProductStep.INCOME_ORIGIN -> {
            updateCreateProduct { it.copy(incomeOrigin = correctlyFilledAmlData.map {
                IncomeOrigin(type= it.value, amount =it.amount.normalizeDecimalString() ?: "0")
            }) }
        }
        SavingsAMLForProductStep.FINANCIAL_PATRIMONIES -> {}
        SavingsAMLForProductStep.FURNISHING_PATRIMONIES -> {}
        SavingsAMLForProductStep.IMMOVABLE_PATRIMONIES -> {}
        SavingsAMLForProductStep.FUNDS_ORIGIN -> {
            updateCreateProduct { it.copy(fundsOrigin = correctlyFilledAmlData.map { it.value }) }
        }
    }
}

/**
 * Saves a single-choice answer into the draft field matching the current step; the two
 * multi-select steps are skipped here because Continue saves them.
 */
private fun SavingsViewModel.updateProductFromQuestion(
    amlUiState: State<SavingsAmlForProductUIState>,
    clickedLine: AmlLine
) {
    when (amlUiState.readAmlUiState().currentStep) {
        SavingsAMLForProductStep.MATRIMONIAL -> {
            updateCreateProduct { it.copy(matrimonial = clickedLine.value) }
        }

        SavingsAMLForProductStep.BUSINESS -> {
            updateCreateProduct { it.copy(business = clickedLine.value) }
        }

        SavingsAMLForProductStep.PROFESSIONAL -> {
            updateCreateProduct { it.copy(professional = clickedLine.value) }
        }

        SavingsAMLForProductStep.INCOME_ORIGIN -> {}
        SavingsAMLForProductStep.FUNDS_ORIGIN -> {}
        SavingsAMLForProductStep.FINANCIAL_PATRIMONIES -> {
            updateCreateProduct { it.copy(financialPatrimony = clickedLine.value) }
        }

        SavingsAMLForProductStep.FURNISHING_PATRIMONIES -> {
            updateCreateProduct { it.copy(furnishingPatrimony = clickedLine.value) }
        }

        SavingsAMLForProductStep.IMMOVABLE_PATRIMONIES -> {
            updateCreateProduct { it.copy(immovablePatrimony = clickedLine.value) }
        }
    }
}

/**
 * These readers take State.value at call time, so callbacks see the latest state rather than what
 * was current when they were composed.
 */
private fun State<SavingsAmlForProductUIState>.readAmlUiState(): SavingsAmlForProductUIState {
    return this.value

}

private fun State<SavingsRegistrationFlowDataState?>.readRegistrationFlowData(): SavingsRegistrationFlowDataState? {
    return this.value

}

private fun State<SavingsUIState>.readSavingsUIState(): SavingsUIState {
    return this.value

}


/**
 * At the first step, back leaves the screen; otherwise it steps back inside the questionnaire. An
 * empty steps list would make first() throw.
 */
private fun navigateUp(
    destinationsNavigator: DestinationsNavigator,
    model: SavingsAMLForProductViewModel,
    amlUiState: State<SavingsAmlForProductUIState>
) {
    when (amlUiState.readAmlUiState().currentStep == amlUiState.readAmlUiState().steps.first()) {
        true -> {
            destinationsNavigator.navigateUp()
        }

        false -> {
            model.goToPreviousStep()
        }
    }
}

/**
 * The funds-origin warning callout is shown only on the FUNDS_ORIGIN step; other steps pass null
 * and get no callout.
 */
@Composable
private fun State<SavingsAmlForProductUIState>.getCalloutDescription(): String? =
    when (this.readAmlUiState().currentStep == SavingsAMLForProductStep.FUNDS_ORIGIN) {
        true -> stringResource(R.string.savings_signup_AML_funds_origin_warning_subtitle)
        false -> null
    }

@Composable
private fun State<SavingsAmlForProductUIState>.getCalloutTitle(): String? =
    when (this.readAmlUiState().currentStep == SavingsAMLForProductStep.FUNDS_ORIGIN) {
        true -> stringResource(R.string.savings_signup_AML_funds_origin_warning_title)
        false -> null
    }

/**
 * Checks run in order: the last step always goes to the secret question screen regardless of
 * flags. Before that, PROFESSIONAL with needsProfession true and needsBusinessSector false, or
 * BUSINESS with needsProfession true, opens the profession screen. Anything else lets the model
 * choose the next step from the flags. Example: on PROFESSIONAL with both flags true, the model
 * gets goToNextStep(true, true); when the profession result later returns, flags are null and
 * goToNextStep(null, null) is used.
 */
private fun navigateToNextStep(
    destinationsNavigator: DestinationsNavigator,
    model: SavingsAMLForProductViewModel,
    amlUiState: State<SavingsAmlForProductUIState>,
    needsBusinessSector: Boolean? = null,
    needsProfession: Boolean? = null
) {
    when (amlUiState.readAmlUiState().currentStep == amlUiState.readAmlUiState().steps.last()) {
        true -> {
            destinationsNavigator.navigate(SavingsSecretQuestionScreenDestination)
        }

        false -> {
            when (needsProfession == true && needsBusinessSector == false && amlUiState.readAmlUiState().currentStep == SavingsAMLForProductStep.PROFESSIONAL) {
                true -> {
                    destinationsNavigator.navigate(SavingsProfessionScreenDestination)
                }

                else -> {
                    when (needsProfession == true && amlUiState.readAmlUiState().currentStep == SavingsAMLForProductStep.BUSINESS) {
                        true -> {
                            destinationsNavigator.navigate(SavingsProfessionScreenDestination)
                        }

                        false -> {
                            model.goToNextStep(
                                needsBusinessSector = needsBusinessSector,
                                needsProfession = needsProfession
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateless rendering of one step: maps each AmlLine to a LineItemAction, localising its label
 * with optional key values and showing the revenue error text only for lines flagged as errors.
 */
@Composable
fun AMLScreen(
    title: String,
    ctaText : String? = null,
    calloutTitle: String? = null,
    calloutDescription: String? = null,
    subtitle: String,
    lines: List<AmlLine>,
    onAmountChange: ((Int, String) -> Unit)? = null,
    onLineClick: (String) -> Unit,
    onContinue: () -> Unit,
    onBack: () -> Unit
) {

    // A toggle end style is used when at least one line carries an isEnabled value; otherwise
    // lines render with no end control.
    val endLine = when (lines.any { it.isEnabled != null }) {
        true -> EndLineStyle.Switch(false)
        false -> EndLineStyle.None
    }
    // The button is enabled only when at least one toggle is on, so single-choice steps never
    // enable it.
    val continueEnable = lines.any { it.isEnabled == true }
    ElectrumTheme {
        SavingsInteractiveLinesScreen(
            title = title,
            subtitle = subtitle,
            lines = lines.map { line ->
                LineItemAction(
                    name = line.id.readLocalisationKey(line.text, *(line.keyValues?.toTypedArray() ?: emptyArray())),
                    amount = line.amount,
                    isEnabled = line.isEnabled,
                    needInputField = line.needInputField,
                    isError = line.isError,
                    errorText = if (line.isError) stringResource(R.string.savings_signup_AML_revenue_error1) else null,
                    onClick = {
                        onLineClick.invoke(line.value)
                    }
                )
            },
            onBackPressed = onBack,
            buttonEnabled = continueEnable,
            calloutTitle = calloutTitle,
            calloutDescription = calloutDescription,
            endLineStyle = endLine,
            onButtonClick = onContinue,
            onInput = onAmountChange,
            buttonText = ctaText
        )
    }
}

/**
 * Preview with no lines: no end control, a disabled button and no button text.
 */
@Preview
@Composable
private fun AMLScreenPreviewXL() {
    AMLScreen(
        title = stringResource(R.string.savings_aml_marital_title),
        subtitle = stringResource(R.string.savings_aml_marital_description),
        lines = listOf(),
        onLineClick = {},
        onContinue = {},
        onBack = {}
    )
}
