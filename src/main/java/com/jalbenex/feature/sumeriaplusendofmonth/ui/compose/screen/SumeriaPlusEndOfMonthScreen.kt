/*
 * Shows the end-of-month flow by choosing one sub-screen for the current EndOfMonthUiState and
 * handing it that state. The function holds no state of its own; every user action goes back up
 * through the callbacks. It remembers one system UI controller and passes it only to the Reserve
 * and Allocate screens. Any state not matched in the when draws nothing.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate.EndOfMonthUiState

/**
 * onBackPressedClicked does three jobs: it is the Welcome close action, the back action of four
 * screens, and the quit button on the no-collected-amount screen.
 */
@Composable
fun SumeriaPlusEndOfMonthScreen(
    state: EndOfMonthUiState,
    onBackPressedClicked: () -> Unit,
    onWelcomeScreenAnimationFinished: () -> Unit,
    onCollectAmountButtonClicked: () -> Unit,
    onUserDoesNotWantToAllocateButtonClicked: () -> Unit,
    onAllocateProjectButtonClicked: () -> Unit,
    onAllocateProjectAmountChanged: (String, String) -> Unit,
    onAllocateProjectAmountChangedMinusLongPress: (String) -> Unit,
    onAllocateProjectAmountChangedPlusLongPress: (String) -> Unit,
    onAmountInputError: (Boolean, String?) -> Unit,
    onValidateSplit: () -> Unit,
    onCardOrderActionButtonClicked: () -> Unit,
    onActivateCardActionButtonClicked: (LydiaCardV2) -> Unit,
    onSavingsToolsActionButtonClicked: () -> Unit,
) {
    // Called before the when, so it sits at the same call position whatever the state, rather than
    // being remembered afresh inside each branch.
    val systemUiController = rememberSystemUiController()

    // In the Allocate branch the arguments are positional, so their order must match
    // AllocateScreen's parameter order.
    when (state) {
        is EndOfMonthUiState.Welcome -> WelcomeScreen(
            onClose = onBackPressedClicked,
            onAnimationFinished = onWelcomeScreenAnimationFinished,
        )

        is EndOfMonthUiState.CollectedAmount -> CollectedAmountScreen(
            amount = state,
            onBackPressedClicked = onBackPressedClicked,
            onCollectAmountButtonClicked = onCollectAmountButtonClicked,
        )

        is EndOfMonthUiState.WithoutCollectedAmount -> WithoutCollectedAmountScreen(
            amount = state,
            onBackPressedClicked = onBackPressedClicked,
            onCardOrderActionButtonClicked = onCardOrderActionButtonClicked,
            onActivateCardActionButtonClicked = onActivateCardActionButtonClicked,
            onSavingsToolsActionButtonClicked = onSavingsToolsActionButtonClicked,
            onQuitButtonClicked = onBackPressedClicked,
        )

        is EndOfMonthUiState.Reserve -> ReserveScreen(
            reserve = state,
            systemUiController = systemUiController,
            onBackPressedClicked = onBackPressedClicked,
            onUserDoesNotWantToAllocateButtonClicked = onUserDoesNotWantToAllocateButtonClicked,
            onAllocateProjectButtonClicked = onAllocateProjectButtonClicked,
        )

        is EndOfMonthUiState.Allocate -> AllocateScreen(
            state,
            systemUiController,
            onBackPressedClicked,
            onAllocateProjectAmountChanged,
            onAllocateProjectAmountChangedMinusLongPress,
            onAllocateProjectAmountChangedPlusLongPress,
            onAmountInputError,
            onValidateSplit,
        )

        else -> {}
    }
}

/**
 * Renders only the Welcome branch, with no-op callbacks.
 */
@Preview
@Composable
private fun SumeriaPlusEndOfMonthScreenPreview() {
    // The arguments are positional, so each lambda's arity must match its parameter: { _, _ -> }
    // fills the (String, String) and (Boolean, String?) slots.
    SumeriaPlusEndOfMonthScreen(
        EndOfMonthUiState.Welcome,
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        { _ -> },
        { _ -> },
        { _, _ -> },
        {},
        {},
        { _ -> },
        {},
    )
}
