/*
 * Builds the savings signup step where the user chooses secret questions and types an answer for
 * each. The public composable reads the question view model's state and the shared savings events,
 * handles the question picker's result, and passes plain values and callbacks to a private
 * stateless layout. Each question's text and answer are MutableStates bound straight to the
 * inputs, so edits show without a new state emission. Submitting first shows loading, then hands
 * the questions to the savings view model. The creation-result event that comes back either shows
 * an error or marks success and moves on to the account screen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.core.fillWidthFraction
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.SavingsErrorAlertDialog
import com.jalbenex.feature.savings.ui.composable.SavingsLoadingPopup
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAccountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPickSecretQuestionScreenDestination
import com.jalbenex.feature.savings.ui.model.CreationState
import com.jalbenex.feature.savings.ui.model.SavingsQuestionState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsSecretQuestionViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * Stateful entry point that joins the two view models, the navigator and the picker's result
 * channel, then renders the private layout below.
 */
@Composable
internal fun SavingsSecretQuestionScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    humanBankingNavigator: HumanBankingNavigator,
    viewModel: SavingsSecretQuestionViewModel = hiltViewModel(),
    resultRecipientQuestion: ResultRecipient<SavingsPickSecretQuestionScreenDestination, SavingsArkeaParameters.AMLQuestion>,
) {
    val uiState = viewModel.state.collectAsState()

    val context = LocalContext.current

    // The initial value is null, so the effect below does nothing until the first event arrives.
    // Because the effect is keyed on the event value, it only runs again when a value arrives that
    // is not equal to the last one.
    val event = savingsViewModel.getEvents().collectAsStateWithLifecycle(initialValue = null)
    LaunchedEffect(event.value) {
        event.value?.let { event ->
            when (event) {
                is SavingsViewModel.SavingsEvent.SavingsProductCreationResult -> {
                    // A non-null error goes to the error state. A null error marks success and
                    // opens the account screen, so navigation happens only after a successful
                    // creation.
                    event.error?.let {
                        viewModel.showError(it)
                    } ?: run {
                        viewModel.showSuccess()
                        destinationsNavigator.navigate(SavingsAccountScreenDestination)
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    // When the picker is cancelled, the current index is set to -1. When a question is picked, the
    // view model gets the question and the text that localized produces from its id with the
    // current context.
    resultRecipientQuestion.onNavResult {
        when (it) {
            is NavResult.Canceled -> viewModel.setCurrentQuestionIndex(-1)
            is NavResult.Value -> viewModel.onQuestionSelected(
                it.value,
                it.value.id.localized(context)
            )
        }
    }

    // In onQuestionSelected, the tapped index is stored before the picker opens, so the result
    // above knows which question to fill. The index of the other question is (it + 1) % size. With
    // two questions, index 0 sends questions[1]'s id and index 1 sends questions[0]'s id. The
    // callback only comes from a rendered section, so the list is not empty when the division
    // runs. The error dialog shows for both Error and MissingInfoError. The submit callback sets
    // Loading before calling submitQuestionsAnswers.
    SavingsSecretQuestionScreen(
        onBack = destinationsNavigator::navigateUp,
        questions = uiState.value.questions,
        onQuestionSelected = {
            viewModel.setCurrentQuestionIndex(it)
            // The picker receives the id of the other question
            destinationsNavigator.navigate(
                SavingsPickSecretQuestionScreenDestination.createDirection(
                    uiState.value.questions[(it + 1) % uiState.value.questions.size].questionId
                )
            )
        },
        onAnswerChanged = { value, index -> viewModel.updateAnswer(value, index) },
        showError = (uiState.value.productCreationState == CreationState.Error ||
                uiState.value.productCreationState == CreationState.MissingInfoError),
        productCreationState = uiState.value.productCreationState,
        onErrorDismiss = {
            viewModel.showSuccess()
        },
        onOpenHumanBanking = {
            humanBankingNavigator.openHumanBanking(context)
        },
        onSubmit = {
            viewModel.showLoading()
            savingsViewModel.submitQuestionsAnswers(uiState.value.questions)
        }
    )
}

/**
 * Stateless layout driven only by its parameters. The defaults let previews leave out navigation,
 * error and submit wiring.
 */
@Composable
private fun SavingsSecretQuestionScreen(
    onBack: () -> Unit = {},
    questions: List<com.jalbenex.feature.savings.ui.model.SavingsQuestionState>,
    onQuestionSelected: (index: Int) -> Unit,
    onAnswerChanged: (value: String, index: Int) -> Unit,
    showError: Boolean = false,
    productCreationState: CreationState? = null,
    onErrorDismiss: () -> Unit,
    onOpenHumanBanking: () -> Unit,
    onSubmit: () -> Unit = {},
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(R.string.savings_signup_secret_title),
            subtitle = stringResource(R.string.savings_signup_secret_subtitle),
            onBackClick = onBack,
            floatingActionButton = {
                ElectrumButton(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.m)
                        .fillWidthFraction(),
                    type = ElectrumButtonType.Primary,
                    shape = ElectrumButtonShape.Stacked,
                    enabled = questions.all {
                        // The button is enabled only when every question has both a chosen
                        // question text and a non-empty answer. For an empty list, all returns
                        // true, so the button would be enabled.
                        it.answer.value.isNotEmpty() &&
                            it.question.value.isNotEmpty()
                    },
                    text = stringResource(R.string.savings_cta_continue),
                    onClick = onSubmit
                )
            },
            floatingActionButtonPosition = FabPosition.Center,
        ) {
            // Holds the question sections under the scaffold's title, with the same horizontal
            // spacer used by the floating button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .padding(top = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                horizontalAlignment = Alignment.Start,
            ) {
                // One section per question. The list index is used both for the numbered labels
                // and as the key that the selection and answer callbacks report.
                questions.forEachIndexed { index, question ->
                    SavingsSecretQuestionSection(
                        index = index,
                        question = question.question,
                        answer = question.answer,
                        onSelected = onQuestionSelected,
                        onAnswerChanged = onAnswerChanged
                    )
                }
            }
        }
        // In the dialog, the primary action runs the same submit path again, close calls
        // onErrorDismiss, and the secondary action opens human banking.
        if (showError) {
            SavingsErrorAlertDialog(
                state = productCreationState,
                onPrimaryClick = onSubmit,
                onCloseClick = onErrorDismiss,
                onSecondaryClick = onOpenHumanBanking
            )
        }
        // Loading is a different CreationState from the two error values, so this popup and the
        // error dialog are never shown together.
        if (productCreationState == CreationState.Loading) {
            SavingsLoadingPopup()
        }
    }
}

/**
 * Renders one question as a read-only question field that opens the picker, followed by an answer
 * field.
 */
@Composable
private fun SavingsSecretQuestionSection(
    index: Int,
    question: MutableState<String>,
    answer: MutableState<String>,
    onSelected: (index: Int) -> Unit = {},
    onAnswerChanged: (value: String, index: Int) -> Unit,
) {
    // The question field is disabled and read-only, so its text changes only through the picker
    // result. A tap anywhere on it, or on its chevron, calls onSelected with this index. Labels
    // count from one: index 0 gets the suffix "1".
    ElectrumInput(
        modifier = Modifier.noRippleClickable {
            onSelected(index)
        },
        enabled = false,
        readOnly = true,
        textState = question,
        label = stringResource(R.string.savings_signup_secret_question) + " " + (index + 1),
        endIcon = remember {
            // The icon state is remembered with no keys, so it keeps the first composition's
            // instance, including the onClick lambda that captured index and onSelected at that
            // time.
            mutableStateOf(
                ElectrumInputEndIconType.Custom(
                    iconResId = com.jalbenex.designsystem.R.drawable.ic_chevron_down_small_brand_primary,
                    onClick = {
                        onSelected(index)
                    }
                )
            )
        },
        hint = stringResource(R.string.savings_signup_secret_selection),
        maxLines = 2
    )
    // The answer field writes into the shared answer state and also reports each new text with its
    // index, so the view model can keep its own copy in step.
    ElectrumInput(
        textState = answer,
        label = stringResource(R.string.savings_signup_secret_answer) + " " + (index + 1),
        hint = stringResource(R.string.savings_signup_secret_answer_description),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        onTextChange = {
            onAnswerChanged(it, index)
        }
    )
}

/**
 * Preview on a small device with two empty questions, so the continue button shows disabled and
 * the hint texts are visible.
 */
@Suppress("unused")
@Preview("small", device = Devices.PIXEL_3A)
@Composable
private fun AgreementsScreenPreviewSmall() =
    SavingsSecretQuestionScreen(
        onBack = {},
        questions = listOf(
            com.jalbenex.feature.savings.ui.model.SavingsQuestionState(
                question = remember { mutableStateOf("") },
                questionId = "",
                answer = remember { mutableStateOf("") },
            ),
            com.jalbenex.feature.savings.ui.model.SavingsQuestionState(
                question = remember { mutableStateOf("") },
                questionId = "",
                answer = remember { mutableStateOf("") },
            ),
        ),
        onQuestionSelected = {},
        onAnswerChanged = { _, _ -> },
        showError = false,
        onErrorDismiss = { },
        onOpenHumanBanking = { }
    )

/**
 * Preview on a large device with a long first question, to check how it wraps within the question
 * field's two-line limit.
 */
@Suppress("unused")
@Preview("xl", device = Devices.PIXEL_4_XL)
@Composable
private fun AgreementsScreenPreviewXL() =
    SavingsSecretQuestionScreen(
        onBack = {},
        questions = listOf(
            com.jalbenex.feature.savings.ui.model.SavingsQuestionState(
                question = remember { mutableStateOf("Quelle est la couleur de votre première voiture ?") },
                questionId = "",
                answer = remember { mutableStateOf("") },
            ),
            com.jalbenex.feature.savings.ui.model.SavingsQuestionState(
                question = remember { mutableStateOf("") },
                questionId = "",
                answer = remember { mutableStateOf("") },
            ),
        ),
        onQuestionSelected = {},
        onAnswerChanged = { _, _ -> },
        showError = false,
        onErrorDismiss = { },
        onOpenHumanBanking = { }
    )
