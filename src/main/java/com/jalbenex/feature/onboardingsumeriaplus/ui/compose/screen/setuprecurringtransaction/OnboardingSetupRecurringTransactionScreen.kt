/*
 * Renders a setup form for a recurring transaction, with an amount field, a calendar input for a
 * day and a validate button. The public screen is stateless: it reads the amount and selected day
 * from the ui state and reports every change through callbacks. The private form keeps only local
 * display state, which is the amount error flag, focus and the end icon. A typed amount reaches
 * the screen again only after the caller puts it back into the ui state. The error flag is
 * recomputed when the amount changes, on each keystroke and on validation, with slightly different
 * rules for a blank amount.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.setuprecurringtransaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.extension.containsDecimalSeparator
import com.jalbenex.core.platform.view.compose.ClickableDescriptionText
import com.jalbenex.designsystem.core.compose.util.SuffixTransformation
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.calendarinput.ElectrumCalendarInput
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.uistate.OnboardingSetupRecurringTransactionUiState

/**
 * Lays out a back-enabled sub page whose content is a description with a "know more" link,
 * followed by the form, which fills the remaining height.
 */
@Composable
internal fun OnboardingSetupRecurringTransactionScreen(
    onBackPressed: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    uiState: OnboardingSetupRecurringTransactionUiState,
    onAmountChanged: (String) -> Unit,
    onSelectedDayChanged: (Int) -> Unit,
    onValidateButtonClicked: () -> Unit,
) {
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.onboarding_setup_recurring_transaction_title),
        onBackClick = onBackPressed,
        content = {
            // The scaffold has no description slot, so the description is the first element of
            // the content.
            Column(modifier = it) {
                ClickableDescriptionText(
                    nonClickableText = stringResource(R.string.onboarding_setup_recurring_transaction_subtitle),
                    clickableTextRes = R.string.onboarding_setup_recurring_transaction_subtitle_know_more,
                    onClick = onKnowMoreClicked,
                    style = TextStyle(textAlign = TextAlign.Center),
                )
                RecurringTransactionForm(
                    modifier = Modifier.weight(1f),
                    amount = uiState.amount,
                    selectedDay = uiState.selectedDay,
                    onAmountChanged = onAmountChanged,
                    onSelectedDayChanged = onSelectedDayChanged,
                    onValidateButtonClicked = onValidateButtonClicked
                )
            }
        }
    )
}

/**
 * The amount is a string owned by the caller, and this form only reads it and reports edits, so
 * what the field shows follows the amount the caller passes back in.
 */
@Composable
private fun RecurringTransactionForm(
    modifier: Modifier = Modifier,
    amount: String,
    selectedDay: Int,
    onAmountChanged: (String) -> Unit,
    onSelectedDayChanged: (Int) -> Unit,
    onValidateButtonClicked: () -> Unit
) {
    // Kept in local remembered state rather than in the ui state, and handed to the input as a
    // mutable state so that the input can read it.
    val isAmountError = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    val label = stringResource(R.string.onboarding_setup_recurring_transaction_input_label)
    val placeholder = stringResource(R.string.onboarding_setup_recurring_transaction_input_placeholder)
    val errorHint = stringResource(R.string.onboarding_setup_recurring_transaction_input_error)

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus() }
    )

    // Also handed over as mutable state, so the input can switch the end icon, starting from the
    // clear icon.
    val endIconType = remember { mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Clear()) }
    // Used as the field's visual transformation, so the euro suffix is shown on screen but never
    // added to the amount reported to the caller.
    val suffixTransformation = SuffixTransformation(" €")

    // Keyed on Unit, so it runs once when the form enters composition and puts the cursor in the
    // amount field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Reruns whenever the amount changes, including changes that come from the caller. A blank
    // amount leaves the flag untouched, so an empty field on first display shows no error. For
    // example, "0" sets the error, "12" clears it, and "abc" or a value too large for Int gives
    // null from toIntOrNull, which becomes 0 and sets the error.
    LaunchedEffect(amount) {
        if (amount.isNotBlank()) {
            isAmountError.value = (amount.toIntOrNull() ?: 0) == 0
        }
    }

    // Formulaire
    Column(
        modifier = modifier
            .padding(top = ElectrumTheme.spacers.xs)
            .padding(horizontal = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weight pushes the validate button to the bottom of the form.
        Column(Modifier.weight(1f)) {
            // In onTextChange a blank input also counts as an error, so clearing the field shows
            // the error hint even though the keyed effect ignores blanks.
            ElectrumInput(
                label = label,
                errorState = isAmountError,
                error = errorHint,
                onTextChange = { input ->
                    isAmountError.value = input.isBlank() || (input.toIntOrNull() ?: 0) == 0
                    onAmountChanged(input)
                },
                hint = placeholder,
                endIcon = endIconType,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = suffixTransformation,
                onValueChange = { inputBefore ->
                    // Transforme la sortie de la saisie utilisateur quand il entre un caractère de séparation décimale
                    if (inputBefore.text.containsDecimalSeparator()) {
                        // Input that contains a decimal separator is rejected by showing the
                        // current amount again, with the cursor at its end. For example, if the
                        // amount is "12" and the user types "12,", the field still shows "12",
                        // which keeps the amount to whole numbers.
                        TextFieldValue(amount, TextRange(amount.length))
                    } else inputBefore
                },
                focusRequester = focusRequester
            )
            Text(
                modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
                text = stringResource(R.string.onboarding_setup_recurring_transaction_calendar_label),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular
            )
            // The selected day shown here comes from the caller, and a new selection goes straight
            // to the callback, so the display changes only after the caller updates the ui state.
            ElectrumCalendarInput(
                modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
                selectedDay = selectedDay,
                onSelect = onSelectedDayChanged
            )
        }

        // On click, the error flag is set with blank counted as an error, and the validate
        // callback is then called whatever the flag's value, so the caller decides whether to go
        // on.
        ElectrumButton(
            modifier = Modifier.testTag("recurring_transaction_validate"),
            shape = ElectrumButtonShape.Floating,
            text = stringResource(R.string.onboarding_setup_recurring_transaction_validate_button),
            onClick = {
                isAmountError.value = amount.isBlank() || (amount.toIntOrNull() ?: 0) == 0
                onValidateButtonClicked()
            },
        )
    }
}

/**
 * Builds the screen with a default ui state and no-op callbacks, for preview only.
 */
@Preview
@Composable
private fun OnboardingSetupRecurringTransactionScreenPreview() {
    OnboardingSetupRecurringTransactionScreen(
        onBackPressed = {},
        onKnowMoreClicked = {},
        uiState = OnboardingSetupRecurringTransactionUiState(),
        onAmountChanged = {},
        onSelectedDayChanged = {},
        onValidateButtonClicked = {}
    )
}
