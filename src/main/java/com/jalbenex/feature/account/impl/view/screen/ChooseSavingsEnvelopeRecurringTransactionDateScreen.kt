/*
 * Builds a Compose screen where the user types a whole-number amount and picks a day in a
 * calendar, and reports each change upward through callbacks. The public composable turns keyboard
 * visibility into a flag and creates a focus requester, then hands both to a private overload that
 * holds the amount text and an error flag. The amount text carries a euro sign while the field is
 * unfocused, loses it when the field gains focus, and gets it back through commitAmount on the IME
 * Done action or the validate button. While the keyboard is visible only the validate button is
 * shown; otherwise the activate and later buttons are shown.
 */
package com.jalbenex.feature.account.impl.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.extension.containsDecimalSeparator
import com.jalbenex.core.extension.removeEuroSign
import com.jalbenex.core.extension.withEuroSign
import com.jalbenex.core.platform.view.keyboard.isKeyboardVisibleAsState
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.calendarinput.ElectrumCalendarInput
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.electrumInput
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R

import kotlin.text.isNotBlank

/**
 * Entry point that supplies the keyboard flag and focus requester, so the private overload can be
 * previewed with a fixed flag instead of live keyboard state.
 */
@Composable
internal fun ChooseSavingsEnvelopeRecurringTransactionDateScreen(
    initialAmount: Int,
    onNavigationClick: () -> Unit,
    onAmountChanged: (Int) -> Unit,
    onSelectedDayChanged: (Int) -> Unit,
    onBackPressed: () -> Unit,
    onCreateReminderButtonClicked: () -> Unit,
    onLaterButtonClicked: () -> Unit,
) {
    val keyboardVisibleState = isKeyboardVisibleAsState()
    // remember keeps the same requester across recompositions, so the input's focusRequester
    // modifier stays bound to one instance.
    val focusRequester = remember { FocusRequester() }

    ChooseSavingsEnvelopeRecurringTransactionDateScreen(
        initialAmount = initialAmount,
        showValidateButton = keyboardVisibleState.isKeyboardVisible(),
        requester = focusRequester,
        onAmountChanged = onAmountChanged,
        onSelectedDayChanged = onSelectedDayChanged,
        onBackPressed = onBackPressed,
        onNavigationClick = onNavigationClick,
        onCreateReminderClicked = onCreateReminderButtonClicked,
        onLaterClicked = onLaterButtonClicked,
    )
}

/**
 * Reading the State value during composition subscribes the caller, so the screen recomposes each
 * time the keyboard shows or hides.
 */
private fun State<Boolean>.isKeyboardVisible(): Boolean = value

@Suppress("LongMethod")
@Composable
private fun ChooseSavingsEnvelopeRecurringTransactionDateScreen(
    initialAmount: Int,
    showValidateButton: Boolean,
    requester: FocusRequester,
    onAmountChanged: (Int) -> Unit,
    onSelectedDayChanged: (Int) -> Unit,
    onNavigationClick: () -> Unit,
    onBackPressed: () -> Unit,
    onCreateReminderClicked: () -> Unit,
    onLaterClicked: () -> Unit,
) {
    // An initialAmount of 220 starts as "220" with a euro sign added, while 0 starts as empty
    // text, which the activate button treats as no amount. remember has no key, so a later
    // initialAmount value is ignored.
    val amount = remember { mutableStateOf(if (initialAmount != 0) initialAmount.toString().withEuroSign() else "") }
    // Only the activate button sets this flag, and nothing in this screen sets it back to false.
    val showAmountError = remember { mutableStateOf(false) }

    ElectrumSubPageStringScaffold(
        screenTitle = stringResource(
            R.string.savings_envelope_recurring_transaction_title
        ),
        description = stringResource(
            id = R.string.savings_envelope_recurring_transaction_description
        ),
        onLeftButtonClick = onBackPressed,
        rightIconRes = com.jalbenex.designsystem.R.drawable.ic_information,
        showContentShadow = true,
        onRightButtonClick = onNavigationClick,
    ) { scaffoldModifier ->
        val focusManager = LocalFocusManager.current

        // Drop the input focus once the keyboard is hidden
        LaunchedEffect(key1 = showValidateButton) {
            // The effect reruns on every change of the flag, including the first composition, but
            // only the hidden case acts; showing the keyboard leaves focus alone.
            if (!showValidateButton) {
                focusManager.clearFocus()
            }
        }

        Column(
            modifier = scaffoldModifier
                .fillMaxSize()
                .padding(top = ElectrumTheme.spacers.ml)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                electrumInput(
                    modifier = Modifier
                        .focusRequester(focusRequester = requester)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Removing the sign on focus lets the user edit bare digits;
                                // commitAmount adds it back when the amount is committed.
                                amount.value = amount.value.removeEuroSign()
                            }
                        },
                    title = stringResource(
                        id = R.string
                            .savings_envelope_recurring_transaction_amount_input_label,
                    ),
                    value = amount,
                    error = stringResource(
                        R.string.savings_envelope_recurring_transaction_amount_input_error,
                    ),
                    showError = showAmountError,
                    hint = stringResource(
                        R.string
                            .savings_envelope_recurring_transaction_amount_input_hint,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { commitAmount(amount, focusManager) },
                    ),
                    endIcon = remember {
                        // Remembered so the clear icon keeps one state object across
                        // recompositions.
                        mutableStateOf(
                            ElectrumInputEndIconType.Clear(),
                        )
                    },
                    input = { simpleValue ->
                        if (simpleValue.text.containsDecimalSeparator()) {
                            // Edits that introduce a decimal separator are rejected by returning
                            // the current text with the cursor at its end. For example, if "12"
                            // would become "12" plus a separator, the field stays "12" with the
                            // cursor after the 2.
                            TextFieldValue(
                                text = amount.value,
                                selection = TextRange(amount.value.length),
                            )
                        } else {
                            simpleValue
                        }
                    },
                    outputFormatting = output@{ amountValue ->
                        val parsedAmount = amountValue
                            .removeEuroSign()
                            .takeIf { it.isNotBlank() }
                            ?.let { it.toIntOrNull() ?: return@output }
                        // Only text that is blank or parses as an Int after the euro sign is
                        // removed reaches this point. Text that does not parse, such as a value
                        // beyond Int range, returns from the output label early, so neither the
                        // state nor the callback sees it. For example, "45" reports 45.
                        amount.value = amountValue
                        // Blank text gives a null parsedAmount, which is reported as 0.
                        onAmountChanged(parsedAmount ?: 0)
                    },
                )
                Text(
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.ml),
                    text = stringResource(
                        R.string
                            .savings_envelope_recurring_transaction_calendar_input_label,
                    ),
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.regular,
                )
                // The chosen day is only forwarded and never stored here, so the activate button
                // cannot check it.
                ElectrumCalendarInput(
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
                    onSelectedDayChanged = { onSelectedDayChanged(it) },
                )
            }
            // The validate button replaces the activate and later buttons while the keyboard is
            // up, and its click commits the amount in the same way as the Done action.
            if (showValidateButton) {
                ElectrumButton(
                    text = stringResource(R.string.savings_envelope_recurring_transaction_amount_validate_button),
                    type = ElectrumButtonType.Secondary,
                    onClick = {
                        commitAmount(
                            amountState = amount,
                            focusManager = focusManager,
                        )
                    },
                )
            } else {
                Column(
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ElectrumButton(
                        text = stringResource(
                            R.string
                                .savings_envelope_recurring_transaction_activate_button,
                        ),
                        onClick = {
                            if (amount.value.isBlank()) {
                                // The check only tests for blank text, so any non-blank amount
                                // passes even if it was never committed with a euro sign.
                                showAmountError.value = true
                            } else {
                                // The callback takes no arguments; the amount and day reach the
                                // caller only through the earlier onAmountChanged and
                                // onSelectedDayChanged calls.
                                onCreateReminderClicked()
                            }
                        },
                    )
                    ElectrumButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.savings_envelope_recurring_transaction_later_button),
                        type = ElectrumButtonType.TextOnly(),
                        onClick = onLaterClicked,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun ChooseSavingsEnvelopeRecurringTransactionDateScreenPreview() {
    // The keyboard flag is false here, so the preview shows the activate and later buttons with
    // "220" and a euro sign in the field.
    ChooseSavingsEnvelopeRecurringTransactionDateScreen(
        initialAmount = 220,
        showValidateButton = false,
        requester = remember { FocusRequester() },
        onAmountChanged = { },
        onSelectedDayChanged = { },
        onBackPressed = { },
        onCreateReminderClicked = { },
        onLaterClicked = { },
        onNavigationClick = { },
    )
}

/**
 * Shared by the IME Done action and the validate button. Blank text becomes an empty string and
 * other text gets a euro sign, so "45" is shown as 45 with the sign. The value is written before
 * focus is cleared, and the focus change that follows does not strip the sign, because
 * onFocusChanged only strips it when the field gains focus.
 */
private fun commitAmount(amountState: MutableState<String>, focusManager: FocusManager) {
    amountState.value = amountState.value.takeIf { it.isNotBlank() }?.withEuroSign() ?: ""
    focusManager.clearFocus()
}
