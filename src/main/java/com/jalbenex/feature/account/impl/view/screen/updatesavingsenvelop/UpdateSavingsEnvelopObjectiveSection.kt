/*
 * Renders the objective-amount section of the savings envelope update screen: a section title
 * above one whole-number input bound to caller-owned text state. Focus changes, edits, clearing
 * and Done are each reported through a callback, while the keepFocus flag lets the caller take
 * focus away from the screen. On focus the stored text is stripped with removeEuroSign, decimal
 * input is refused, and each edit reports an Int parsed from the text.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.electrumInput
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R

/**
 * The caller owns objectiveAmount: this section both reads it and writes it back, so other code
 * sharing the same state sees the edits at once.
 */
@Composable
internal fun ObjectiveSection(
    objectiveAmount: MutableState<String>,
    keepFocus: Boolean,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    onObjectiveAmountHasFocus: () -> Unit,
    onObjectiveAmountChanged: (Int) -> Unit,
    onObjectiveAmountCleared: () -> Unit,
    onObjectiveAmountValidated: () -> Unit
) {
    // Runs on first composition and again each time keepFocus changes, so a section that starts
    // with keepFocus false clears focus on launch.
    LaunchedEffect(key1 = keepFocus) {
        if (!keepFocus) {
            // This acts on the whole FocusManager, so any focused field that shares it loses
            // focus, not only this input.
            focusManager.clearFocus()
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElectrumSectionTitle(text = stringResource(id = R.string.update_savings_envelope_objective_section_title))
        // remember has no keys, so this icon state and the clear callback it wraps are created
        // once and reused across recompositions.
        val clearString = remember {
            mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Clear(onObjectiveAmountCleared))
        }
        // onValueChange stores the raw text, then reports removeEuroSign of it as an Int; blank
        // text or text that fails toIntOrNull, such as a digit string too large for Int, reports
        // 0.
        electrumInput(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.ml)
                .focusRequester(focusRequester = focusRequester)
                .onFocusChanged {
                    // onFocusChanged also fires when focus is lost, and only gaining focus acts
                    // here.
                    if (it.isFocused) {
                        onObjectiveAmountHasFocus()
                        // The euro sign is removed only when focus is gained, so a stored value
                        // such as the preview's "200 €" loses it as soon as the user taps the
                        // field.
                        objectiveAmount.value = objectiveAmount.value.removeEuroSign()
                    }
                },
            labelText = stringResource(id = R.string.update_savings_envelope_objective_amount_input_label),
            inputString = objectiveAmount,
            hintText = stringResource(id = R.string.update_savings_envelope_objective_amount_input_hint),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                onObjectiveAmountValidated()
            }),
            endIconType = clearString,
            // Rejects decimal input by restoring the current amount with the cursor at its end
            visualTransformation = {
                if (it.text.containsDecimalSeparator()) {
                    TextFieldValue(
                        text = objectiveAmount.value,
                        selection = TextRange(objectiveAmount.value.length)
                    )
                } else {
                    // Text without a decimal separator passes through unchanged, selection
                    // included.
                    it
                }
            },
            onValueChange = {
                objectiveAmount.value = it
                onObjectiveAmountChanged(
                    objectiveAmount.value.removeEuroSign().takeUnless { blank ->
                        blank.isBlank()
                    }?.toIntOrNull() ?: 0
                )
            }
        )
    }
}

/**
 * Shows the section filled in, with no-op callbacks and keepFocus false, so focus is cleared when
 * it launches.
 */
@Preview
@Composable
private fun ObjectiveSectionWithAmountPreview() {
    Box(
        modifier = Modifier.background(color = ElectrumTheme.colors.background.neutral.z0),
        contentAlignment = Alignment.Center
    ) {
        // The sample text includes the euro sign, which focusing the field would strip.
        val amount = remember { mutableStateOf("200 €") }
        ObjectiveSection(
            objectiveAmount = amount,
            keepFocus = false,
            focusRequester = FocusRequester(),
            focusManager = LocalFocusManager.current,
            onObjectiveAmountHasFocus = {},
            onObjectiveAmountChanged = {},
            onObjectiveAmountCleared = {},
            onObjectiveAmountValidated = {}
        )
    }
}

/**
 * Shows the empty state, where only the hint is visible.
 */
@Preview
@Composable
private fun ObjectiveSectionWithoutAmountPreview() {
    Box(
        modifier = Modifier.background(color = ElectrumTheme.colors.background.neutral.z0),
        contentAlignment = Alignment.Center
    ) {
        // An empty string here would be reported as 0 by the change callback.
        val amount = remember { mutableStateOf("") }
        ObjectiveSection(
            objectiveAmount = amount,
            keepFocus = false,
            focusRequester = FocusRequester(),
            focusManager = LocalFocusManager.current,
            onObjectiveAmountHasFocus = {},
            onObjectiveAmountChanged = {},
            onObjectiveAmountCleared = {},
            onObjectiveAmountValidated = {}
        )
    }
}
