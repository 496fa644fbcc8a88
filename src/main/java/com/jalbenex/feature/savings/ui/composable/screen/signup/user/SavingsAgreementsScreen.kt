/*
 * Shows the savings sign-up agreements step: the terms are read once from the shared registration
 * flow data, copied into the agreements view model's state and drawn by SavingsTermsScreen. Each
 * checkbox click goes to SavingsAgreementsViewModel, and the main button is enabled by the state's
 * isAllTermsChecked flag. When it is pressed, the checked terms are handed back to
 * SavingsViewModel, then the screen navigates on. The user-and-product flow goes to the questions
 * screen; any other flow goes to the AML-for-product screen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAMLForProductScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsQuestionsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsTermsScreen
import com.jalbenex.feature.savings.ui.model.RegistrationFlow
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAgreementsViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * savingsViewModel is passed in rather than created here, so the caller chooses which instance
 * holds the registration data, while model defaults to a Hilt view model.
 */
@Composable
fun SavingsAgreementsScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    model: SavingsAgreementsViewModel = hiltViewModel(),
) {
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val flowDataState by savingsViewModel.getRegistrationFlowDataFlow().collectAsStateWithLifecycle()
    // flow is null whenever the flow data is not Success, and a null flow sends the main button to
    // the AML screen.
    val flow = (flowDataState as? SavingsRegistrationFlowDataState.Success)?.currentFlow

    // Seed the screen with the terms coming from the registration flow data
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition and reads flowDataState
        // as it is then; if that is not yet Success, terms become an empty list and are not
        // refilled when the data arrives later.
        model.updateState {
            copy(terms = (flowDataState as? SavingsRegistrationFlowDataState.Success)?.getTerms() ?: emptyList())
        }
    }

    SavingsTermsScreen(
        titleRes = R.string.savings_signup_agreement_title,
        subtitleRes = R.string.savings_signup_agreement_description,
        mainCtaRes = R.string.savings_signup_agreement_cta,
        secondCtaRes = null,
        isMainCtaEnabled = screenState.isAllTermsChecked,
        agreementsChecked = screenState.checkedTerms.map(SavingsTerm::id),
        terms = screenState.terms,
        onBackPressed = {
            destinationsNavigator.navigateUp()
        },
        onAgreementClick = { checked, term ->
            model.toggleTerm(checked, term)
        },
        onMainCtaButtonClicked = {
            if (screenState.isAllTermsChecked) {
                // The guard repeats the enabled check, so a click while any term is unchecked does
                // nothing. The checked terms are recorded before navigating.
                savingsViewModel.termsChecked(screenState.checkedTerms)
                // Example: a flow of USER_AND_PRODUCT opens the questions screen; any other flow,
                // including null, opens the AML-for-product screen.
                if (flow == RegistrationFlow.USER_AND_PRODUCT) {
                    destinationsNavigator.navigate(SavingsQuestionsScreenDestination)
                } else {
                    destinationsNavigator.navigate(SavingsAMLForProductScreenDestination)
                }
            }
        },
        onSecondCtaButtonClicked = {},
    )
}

/**
 * Two terms with only the first checked, so the main button is shown disabled.
 */
@Preview
@Composable
public fun AgreementsScreenPreviewSmall() {
    SavingsTermsScreen(
        titleRes = R.string.savings_signup_agreement_title,
        subtitleRes = R.string.savings_signup_agreement_description,
        mainCtaRes = R.string.savings_signup_agreement_cta,
        secondCtaRes = null,
        isMainCtaEnabled = false,
        agreementsChecked = listOf("1"),
        terms = listOf(
            SavingsTerm(id = "1", text = LocalisationKey("savings_terms_cashbee", "!!lang_savings_terms_cashbee")),
            SavingsTerm(id = "2", text = LocalisationKey("savings_terms_mmb", "!!lang_savings_terms_mmb")),
        ),
        onBackPressed = {},
        onAgreementClick = { _, _ -> },
        onMainCtaButtonClicked = {},
        onSecondCtaButtonClicked = {},
    )
}

/**
 * Same content as the small preview; only the function name differs.
 */
@Preview
@Composable
public fun AgreementsScreenPreviewXL() {
    SavingsTermsScreen(
        titleRes = R.string.savings_signup_agreement_title,
        subtitleRes = R.string.savings_signup_agreement_description,
        mainCtaRes = R.string.savings_signup_agreement_cta,
        secondCtaRes = null,
        isMainCtaEnabled = false,
        agreementsChecked = listOf("1"),
        terms = listOf(
            SavingsTerm(id = "1", text = LocalisationKey("savings_terms_cashbee", "!!lang_savings_terms_cashbee")),
            SavingsTerm(id = "2", text = LocalisationKey("savings_terms_mmb", "!!lang_savings_terms_mmb")),
        ),
        onBackPressed = {},
        onAgreementClick = { _, _ -> },
        onMainCtaButtonClicked = {},
        onSecondCtaButtonClicked = {},
    )
}
