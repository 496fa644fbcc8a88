/*
 * Renders the screen for editing a recurring transaction inside a sub-page scaffold, choosing what
 * to draw from the UI state it is given. While loading it shows a list of shimmer placeholders. On
 * success it shows a form with an amount input, a day picker, an optional disable button and, when
 * the state asks for it, a confirmation popup stacked over the form. The amount, day and popup
 * flag come from the caller's state, and every user action is passed back through callbacks. The
 * form itself keeps only a local error flag and a focus requester.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.extension.containsDecimalSeparator
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.core.compose.util.SuffixTransformation
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.calendarinput.ElectrumCalendarInput
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.model.uistate.EditRecurringTransactionUiState

/**
 * Asks the user to confirm disabling: the danger-styled button confirms, while the default button
 * and any dismiss request both call onDismiss, so the caller gets one signal for every way of
 * backing out.
 */
@Composable
private fun DisableRecurringTransactionConfirmationPopup(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    ElectrumPopup(
        title = stringResource(id = R.string.disable_recurring_transaction_popup_title),
        description = stringResource(R.string.disable_recurring_transaction_popup_description),
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(id = R.string.disable_recurring_transaction_popup_action_button),
                type = ElectrumPopUpButtonType.Danger,
                onClick = onConfirm
            )
            ElectrumPopUpButton(
                text = stringResource(id = R.string.disable_recurring_transaction_popup_cancel_button),
                type = ElectrumPopUpButtonType.Default,
                onClick = onDismiss
            )
        },
        onDismissRequest = onDismiss
    )
}

/**
 * Stateless form body: amount and selectedDay are read from the caller, and edits only reach the
 * screen after the caller updates its state and recomposes with new values.
 */
@Composable
private fun EditRecurringTransactionScreen(
    modifier: Modifier = Modifier,
    amount: String,
    selectedDay: Int,
    showDisable: Boolean,
    onAmountChanged: (value: String) -> Unit,
    onAmountValidated: () -> Unit,
    onSelectedDayChanged: (day: Int) -> Unit,
    onDisableButtonClicked: () -> Unit
) {
    // Used only to drop focus, and so hide the keyboard, once a valid amount is submitted with
    // Done.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .padding(top = ElectrumTheme.spacers.m)
            .padding(horizontal = ElectrumTheme.spacers.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Held with remember rather than rememberSaveable, so the error flag lasts across
        // recompositions but resets when the composition is recreated.
        val showError = remember { mutableStateOf(value = false) }
        val focusRequester = remember { FocusRequester() }

        // Keyed on Unit, so this runs once on first composition; focus is requested only if the
        // amount is blank at that moment, and later changes to the amount do not re-trigger it.
        LaunchedEffect(key1 = Unit) {
            if (amount.isBlank()) {
                focusRequester.requestFocus()
            }
        }

        // Re-runs each time the caller pushes a new amount, so the error flag follows the
        // committed value even though onTextChange reads the value from before the edit.
        LaunchedEffect(key1 = amount) {
            if (amount.isNotBlank()) {
                // Any text that does not parse to a nonzero Int counts as an error: "0" gives 0
                // and an error, "007" gives 7 and no error, and "3000000000" overflows Int, so
                // toIntOrNull returns null, which becomes 0 and an error. A blank amount leaves
                // the flag untouched here.
                showError.value = (amount.toIntOrNull() ?: 0) == 0
            }
        }

        // The input is seeded once with the starting amount through the remembered text state; the
        // clear end icon and the " €" suffix transformation only change how the text is shown, not
        // the value sent to onAmountChanged.
        ElectrumInput(
            textState = remember {
                mutableStateOf(value = amount)
            },
            label = stringResource(id = R.string.edit_recurring_transaction_amount_label),
            hint = stringResource(id = R.string.edit_recurring_transaction_amount_hint),
            error = stringResource(id = R.string.edit_recurring_transaction_amount_error),
            errorState = showError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (amount.isNotBlank() && (amount.toIntOrNull() ?: 0) != 0) {
                        // Focus is cleared before onAmountValidated is called, so the keyboard is
                        // already closing when the caller reacts to the submitted amount.
                        focusManager.clearFocus()
                        onAmountValidated()
                    } else {
                        // Done with a blank or zero amount neither submits nor clears focus; it
                        // only turns the error on.
                        showError.value = true
                    }
                }
            ),
            endIcon = remember {
                mutableStateOf<ElectrumInputEndIconType>(value = ElectrumInputEndIconType.Clear())
            },
            visualTransformation = SuffixTransformation(suffix = " €"),
            onValueChange = { textFieldValue ->
                if (textFieldValue.text.containsDecimalSeparator()) {
                    // Reject the input: keep the current amount with the cursor at its end
                    TextFieldValue(
                        text = amount,
                        selection = TextRange(index = amount.length)
                    )
                } else {
                    // Text without a decimal separator is passed through unchanged, cursor
                    // position included.
                    textFieldValue
                }
            },
            onTextChange = { value ->
                showError.value = if (value.isNotBlank()) {
                    (amount.toIntOrNull() ?: 0) == 0
                } else {
                    // Clearing the field always shows the error, unlike the LaunchedEffect above,
                    // which ignores blank amounts.
                    true
                }

                onAmountChanged(value)
            },
            focusRequester = focusRequester
        )

        // Label for the day picker that follows.
        Text(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
            text = stringResource(id = R.string.edit_recurring_transaction_calendar_label),
            style = ElectrumTheme.typography.body.regular,
            color = ElectrumTheme.colors.text.primary
        )

        // The selected day is fully controlled: a tap is forwarded to onSelectedDayChanged, and
        // the highlight moves only when the caller passes a new selectedDay.
        ElectrumCalendarInput(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
            selectedDay = selectedDay,
            onSelect = onSelectedDayChanged
        )

        // The caller sets this to true only when the transaction already has an id, so a
        // transaction that does not exist yet offers no disable action.
        if (showDisable) {
            // Clicking sets the error flag to whether the amount is blank, then always calls
            // onDisableButtonClicked, even when the amount is blank or zero.
            ElectrumButton(
                modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                type = ElectrumButtonType.Warning,
                text = stringResource(id = R.string.edit_recurring_transaction_disable_button),
                onClick = {
                    showError.value = amount.isBlank()

                    onDisableButtonClicked()
                }
            )
        }
    }
}

/**
 * Public entry point that maps each UI state to content. Any state other than Loading and Success
 * renders an empty content area under the scaffold.
 */
@Composable
@Suppress("LongParameterList")
fun EditRecurringTransactionScreen(
    uiState: EditRecurringTransactionUiState,
    onBackPressed: () -> Unit,
    onAmountChanged: (amount: String) -> Unit,
    onAmountValidated: () -> Unit,
    onSelectedDayChanged: (day: Int) -> Unit,
    onDisableButtonClicked: () -> Unit,
    onDisableRecurringTransactionPopupButtonClicked: () -> Unit,
    onDisableRecurringTransactionPopupDismissed: () -> Unit
) {
    // The title, subtitle and back action stay visible in every state; only the content slot
    // changes.
    ElectrumSubPageStringScaffold(
        title = stringResource(id = R.string.edit_recurring_transaction_title),
        subtitle = stringResource(id = R.string.edit_recurring_transaction_subtitle),
        onBackClick = onBackPressed,
        content = { contentModifier ->
            when (uiState) {
                // Placeholders fill the same content area the form will later use.
                EditRecurringTransactionUiState.Loading -> {
                    LoadingScreen(modifier = contentModifier)
                }
                is EditRecurringTransactionUiState.Success -> {
                    // The Box lets the popup be drawn over the form instead of below it in the
                    // layout.
                    Box {
                        // The public overload and this call share a name; the arguments pick the
                        // private form overload.
                        EditRecurringTransactionScreen(
                            modifier = contentModifier,
                            amount = uiState.recurringTransactionAmount,
                            selectedDay = uiState.recurringTransactionDay,
                            showDisable = uiState.recurringTransactionId != null,
                            onAmountChanged = onAmountChanged,
                            onAmountValidated = onAmountValidated,
                            onSelectedDayChanged = onSelectedDayChanged,
                            onDisableButtonClicked = onDisableButtonClicked
                        )

                        // The popup's visibility is driven only by the state flag, so confirming
                        // or dismissing hides it only after the caller clears that flag.
                        val isPopupDisplayed =
                            uiState.isDisableRecurringTransactionConfirmationPopupDisplayed
                        if (isPopupDisplayed) {
                            DisableRecurringTransactionConfirmationPopup(
                                onConfirm = onDisableRecurringTransactionPopupButtonClicked,
                                onDismiss = onDisableRecurringTransactionPopupDismissed
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    )
}

/**
 * Preview of the success state built with the default Success constructor and no-op callbacks.
 */
@Preview
@Composable
@Suppress("UnusedPrivateMember")
private fun EditRecurringTransactionScreenPreview() {
    EditRecurringTransactionScreen(
        uiState = EditRecurringTransactionUiState.Success(),
        onBackPressed = { },
        onAmountChanged = { },
        onAmountValidated = { },
        onSelectedDayChanged = { },
        onDisableButtonClicked = { },
        onDisableRecurringTransactionPopupButtonClicked = { },
        onDisableRecurringTransactionPopupDismissed = { }
    )
}

/**
 * Loading placeholder made of a fixed count of identical shimmer rows.
 */
@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) {
        // Always exactly 8 rows, however much content will load.
        items(count = 8) {
            EditRecurringTransactionShimmerItem()
        }
    }
}

/**
 * One placeholder row: a full-width band with the shimmer modifier applied, given the argument
 * 500, holding two stacked rounded bars.
 */
@Composable
internal fun EditRecurringTransactionShimmerItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ElectrumTheme.colors.background.neutral.z1)
            .padding(horizontal = ElectrumTheme.spacers.l)
            .shimmer(500)
    ) {
        // The vertical padding and the spacing between bars set the height of each row.
        Column(
            modifier = Modifier
                .padding(
                    top = ElectrumTheme.spacers.l,
                    bottom = ElectrumTheme.spacers.l
                ),
            verticalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.s),
            horizontalAlignment = Alignment.Start
        ) {
            // The upper bar is 128 dp wide.
            Box(
                modifier = Modifier
                    .width(width = 128.dp)
                    .height(height = ElectrumTheme.spacers.l)
                    .clip(shape = ElectrumTheme.radius.sShape)
                    .background(color = ElectrumTheme.colors.background.neutral.z1)
            )

            // The lower bar is 100 dp wide, shorter than the upper one, so the pair suggests a
            // label above a value.
            Box(
                modifier = Modifier
                    .width(width = 100.dp)
                    .height(height = ElectrumTheme.spacers.l)
                    .clip(shape = ElectrumTheme.radius.sShape)
                    .background(color = ElectrumTheme.colors.background.neutral.z1)
            )
        }
    }
}
