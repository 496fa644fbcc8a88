/*
 * Shows a list of savings eligibility questions, each answered by picking one radio option, and
 * continues signup only when the answers pass the view model's check. The stateful screen collects
 * question state from its own view model and keeps a local flag for the not-eligible dialog. It
 * wires callbacks into the stateless screen, which the previews also render with no-op callbacks.
 * Each question row reports a pick as a function over the whole list. The stateless screen applies
 * that function to the current list and hands the result up, where it replaces the state's
 * questions. Tapping an annotated part of a question title opens a modal bottom sheet.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.core.applySafeNavigationBarPadding
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButtonStyle
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.organism.radiochoice.ElectrumRadioChoice
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.SavingsQuestion
import com.jalbenex.feature.savings.domain.model.getAnnotatedTitle
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.QuestionsScreenUIState
import com.jalbenex.feature.savings.ui.composable.SavingsNotEligibleAlertDialog
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsCitizenUSBottomSheet
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAMLScreenDestination
import com.jalbenex.feature.savings.ui.viewmodel.SavingsQuestionsViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.strings.O
import kotlinx.coroutines.launch

/**
 * Hilt supplies the questions view model, while the signup view model is passed in so the answers
 * can be written into the user being created before moving on.
 */
@Composable
@Destination
fun SavingsQuestionsScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    savingsQuestionsViewModel: SavingsQuestionsViewModel = hiltViewModel(),
) {
    val state by savingsQuestionsViewModel.state.collectAsStateWithLifecycle()
    // The flag starts false, so the not-eligible dialog stays hidden until a check on continue
    // fails.
    var isSheetShown by remember { mutableStateOf(false) }

    // The parameter named isUserEligible receives the dialog flag, so true here shows the
    // not-eligible dialog rather than meaning the user qualifies.
    SavingsQuestionsScreen(
        savingsQuestions = state.savingsQuestions,
        isUserEligible = isSheetShown,
        onBackPressed = destinationsNavigator::navigateUp,
        onCloseDialogButtonClicked = { isSheetShown = false },
        onQuestionPicked = { questions ->
            savingsQuestionsViewModel.updateState {
                // Passes the new list and null positionally to the state copy, so the picked
                // answers become the state that the next composition reads.
                state.copy(questions, null)
            }
        },
        onContinueButtonClick = {
            val isEligible = savingsQuestionsViewModel.checkAllAnswered()
            if (isEligible) {
                // Only reached when the check passes. It copies the three eligibility flags from
                // the current state onto the user under creation: usPerson from the third,
                // frTaxResidence from the first and otherTaxResidence from the second.
                savingsViewModel.updateCreateUser {
                    it.copy(
                        usPerson = state.isThirdAnswerEligible,
                        frTaxResidence = state.isFirstAnswerEligible,
                        otherTaxResidence = state.isSecondAnswerEligible,
                    )
                }
                // After this branch the dialog flag is set to the inverse of the check, so a
                // failed check shows the dialog and does not navigate, while a passing one clears
                // it.
                destinationsNavigator.navigate(direction = SavingsAMLScreenDestination)
            }
            isSheetShown = !isEligible
        },
    )
}

/**
 * All data and reactions come in as parameters, which lets the previews render this screen with
 * sample questions and empty callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavingsQuestionsScreen(
    savingsQuestions: List<SavingsQuestion>,
    isUserEligible: Boolean,
    onBackPressed: () -> Unit,
    onCloseDialogButtonClicked: () -> Unit,
    onQuestionPicked: (List<SavingsQuestion>) -> Unit,
    onContinueButtonClick: () -> Unit,
) {
    // Show and hide on the sheet state are suspend functions, so the click handlers launch them in
    // this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // The sheet starts hidden, and with half expansion skipped it opens straight to fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    ElectrumTheme {
        // The sheet wraps the whole page. Its own button hides it again, while the question rows
        // open it.
        SavingsCitizenUSBottomSheet(
            state = sheetState,
            onButtonClick = { coroutineScope.launch { sheetState.hide() } },
            content = {
                ElectrumSubPageStringScaffold(
                    title = stringResource(R.string.savings_signup_eligibility_questions_title),
                    subtitle = stringResource(R.string.savings_signup_eligibility_questions_subtitle),
                    onBackClick = onBackPressed,
                ) {
                    // Scrolls vertically so the questions and the button stay reachable when the
                    // text is large.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = ElectrumTheme.spacers.m)
                            .padding(top = ElectrumTheme.spacers.s)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column(
                            modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
                            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                        ) {
                            // One row per question, in list order, and every row gets the same
                            // sheet-opening action.
                            savingsQuestions.forEach {
                                QuestionRow(
                                    question = it,
                                    onClick =  { coroutineScope.launch { sheetState.show() } },
                                    // Applies the row's update to the whole question list
                                    onQuestionPicked = { transform ->
                                        onQuestionPicked(transform(savingsQuestions))
                                    },
                                )
                            }
                        }

                        // The button is enabled only when every question has a selected answer,
                        // and an empty list counts as all answered.
                        val isValid = savingsQuestions.all { q ->
                            q.selectedSavingsAnswer != null
                        }

                        ElectrumButton(
                            modifier = Modifier.applySafeNavigationBarPadding(ElectrumTheme.spacers.m),
                            type = ElectrumButtonType.Primary,
                            shape = ElectrumButtonShape.Stacked,
                            enabled = isValid,
                            text = stringResource(R.string.savings_signup_eligibility_questions_french_taxes_question_cta),
                            onClick = onContinueButtonClick,
                        )
                    }

                    // Drawn inside the scaffold while the flag is true. Dismissing it calls back
                    // so the owner can clear the flag.
                    if (isUserEligible) {
                        SavingsNotEligibleAlertDialog(
                            onDismiss = onCloseDialogButtonClicked,
                        )
                    }
                }
            }
        )
    }
}

/**
 * Renders one question as a title plus horizontal radio choices, one per possible answer in the
 * same order, and reports a pick as a transform over the question list.
 */
@Composable
private fun QuestionRow(
    question: SavingsQuestion,
    onClick: () -> Unit,
    onQuestionPicked: ((List<SavingsQuestion>) -> List<SavingsQuestion>) -> Unit,
) {
    val radioBoxElements = question.possibleSavingsAnswers.map { answer ->
        ElectrumRadioBoxItem.Vertical(
            title = stringResource(answer.title),
            radioButtonStyle = ElectrumRadioButtonStyle.Default,
            titleColor = @Composable { ElectrumTheme.colors.text.primary }
        )
    }

    // indexOfSelected gives -1 when nothing is chosen, and in that case the choice shows no
    // selected item.
    val selectedElementIndex = question.indexOfSelected()
    val selectedElement = if (selectedElementIndex != -1) radioBoxElements[selectedElementIndex] else null

    val titleAnnotatedString = question.getAnnotatedTitle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ElectrumTheme.spacers.l),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Taps on the title arrive as a character offset. If the annotated title carries an
        // annotation with the given tag covering that offset, the row calls onClick, which opens
        // the sheet. Taps anywhere else do nothing.
        ElectrumRadioChoice(
            title = titleAnnotatedString,
            titleColor = ElectrumTheme.colors.text.primary,
            onIndexSelected = { offset ->
                titleAnnotatedString.getStringAnnotations(
                    O.a(24704),
                    offset,
                    offset,
                ).firstOrNull()?.let {
                    onClick()
                }
            },
            style = ElectrumRadioChoiceStyle.Horizontal(
                items = radioBoxElements,
            ),
            item = selectedElement,
            onItemSelected = {
                val index = radioBoxElements.indexOf(it)
                val item = question.possibleSavingsAnswers[index]
                onQuestionPicked { questions ->
                    questions.map { q ->
                        if (q == question) {
                            // The picked item is mapped back to its answer by position, since the
                            // items were built in answer order. Every entry equal to this row's
                            // question is then replaced by a copy holding that answer. For
                            // example, picking the second option on the second of three questions
                            // changes only that entry.
                            question.copy(selectedSavingsAnswer = item)
                        } else {
                            // The other questions pass through unchanged, so picks already made on
                            // them are kept.
                            q
                        }
                    }
                }
            },
        )
    }
}

/**
 * Preview at the default font scale, using the state's default questions, empty callbacks and the
 * dialog hidden.
 */
@Composable
@Preview
private fun QuestionsScreenPreviewSmall() {
    ElectrumTheme {
        SavingsQuestionsScreen(
            savingsQuestions = QuestionsScreenUIState().savingsQuestions,
            isUserEligible = false,
            onCloseDialogButtonClicked = {},
            onQuestionPicked = {},
            onContinueButtonClick = {},
            onBackPressed = {},
        )
    }
}

/**
 * The same screen at double font scale, to check that titles, choices and the button still lay out
 * with large text.
 */
@Composable
@Preview(fontScale = 2f)
private fun QuestionsScreenPreviewXL() {
    ElectrumTheme {
        SavingsQuestionsScreen(
            savingsQuestions = QuestionsScreenUIState().savingsQuestions,
            isUserEligible = false,
            onCloseDialogButtonClicked = {},
            onQuestionPicked = {},
            onContinueButtonClick = {},
            onBackPressed = {},
        )
    }
}
