/*
 * Shows a list of secret questions the user can choose from, leaving out the one already chosen.
 * The public-facing overload reads the registration flow state from the view model, turns each
 * remaining question into a tappable line, and hands the lines to the stateless overload, which
 * renders them. Tapping a line sends the chosen question item back to the previous destination
 * through the result navigator. The previews call the stateless overload with fixed sample names
 * and no-op clicks.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.extension.annotatedLocalisationKeyResource
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.eligibilityQuestions
import com.jalbenex.feature.savings.ui.composable.SavingsInteractiveLinesScreen
import com.jalbenex.feature.savings.ui.model.LineItemAction
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

@Preview
@Composable
private fun AgreementsScreenPreviewSmall(
) {
    // Preview data comes from eligibilityQuestions rather than the view model, so each line shows
    // that text and its click does nothing; back uses the default no-op.
    val lineItems: List<LineItemAction> =
        eligibilityQuestions.map {
            LineItemAction(
                name = it,
                onClick = {},
            )
        }
    SavingsPickSecretQuestionScreen(
        lineItems = lineItems,
    )
}

@Preview
@Composable
private fun AgreementsScreenPreviewXL(
) {
    val lineItems: List<LineItemAction> =
        eligibilityQuestions.map {
            LineItemAction(
                name = it,
                onClick = {},
            )
        }
    SavingsPickSecretQuestionScreen(
        lineItems = lineItems,
    )
}

@Composable
internal fun SavingsPickSecretQuestionScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    resultBackNavigator: ResultBackNavigator<SavingsArkeaParameters.AMLQuestion>,
    questionPicked: String,
) {

    val flow = savingsViewModel.getRegistrationFlowDataFlow()
    // Until the state is Success and carries secret items, the question list is empty and the
    // screen shows no lines.
    val state = flow.collectAsState()

    // Every question except the one already picked
    val questions =
        ((state.value as? SavingsRegistrationFlowDataState.Success)?.productFlow
            ?.arkeaParameters?.secret?.items
            ?: emptyList())
            .filter { questionPicked != it.value }

    // Keyed on the navigator, so recompositions reuse the same lambda until the navigator instance
    // changes.
    val navigateUp: () -> Unit = remember(
        key1 = destinationsNavigator,
    ) {
        { destinationsNavigator.navigateUp() }
    }

    val lineItems: List<LineItemAction> =
        questions.map {
            LineItemAction(
                name = annotatedLocalisationKeyResource(it.id).toString(),
                onClick = { resultBackNavigator.navigateBack(it) },
            )
        }
    SavingsPickSecretQuestionScreen(
        onBackClick = navigateUp,
        lineItems = lineItems,
    )
}

@Composable
internal fun SavingsPickSecretQuestionScreen(
    onBackClick: () -> Unit = {},
    lineItems: List<LineItemAction>,
) {
    // onBackClick is forwarded as the back handler.
    SavingsInteractiveLinesScreen(
        title = stringResource(id = R.string.savings_signup_secret_choice_title),
        lines = lineItems,
        onBackPressed = onBackClick,
    )
}
