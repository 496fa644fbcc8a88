package com.jalbenex.feature.lydiacard.view.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopUp
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.impl.R

import app.strings.O

@Composable
private fun DigitsRow(
    modifier: Modifier,
    fields: List<MutableState<String>>,
    focusRequesters: List<FocusRequester>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Fields and focus requesters are paired by index, so both lists must have the same size
        // or the lookup at i throws.
        fields.forEachIndexed { i, state ->
            NumberTextField(
                modifier = Modifier.weight(1f),
                value = state.value,
                focusRequester = focusRequesters[i],
                state = state,
                onValueChange = { value ->
                    val string = if (value.length > 1) value.drop(n = 1) else value
                    fields[i].value = string
                    if (i < (fields.size - 1)) focusRequesters[i + 1].requestFocus()
                },
                onBackspace = {
                    if (i > 0) {
                        // This resets the previous field to O.a(24342) as focus moves back to it.
                        fields[i - 1].value = O.a(24342)
                        focusRequesters[i - 1].requestFocus()
                    }
                },
                previousFocusRequester = if (i > 0) focusRequesters[i - 1] else null,
            )
        }
    }
}

@Composable
private fun NumberTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
    focusRequester: FocusRequester,
    state: MutableState<String>,
    previousFocusRequester: FocusRequester? = null,
    modifier: Modifier,
) {
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(ElectrumTheme.spacers.xs),
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused }
                .onKeyEvent { event ->
                    if (previousFocusRequester != null &&
                        event.key == Key.Backspace &&
                        value.isBlank()
                    ) {
                        previousFocusRequester.requestFocus()
                        onBackspace.invoke()
                    }
                    // Returning false means the key event is not consumed, so the text field still
                    // handles the Backspace itself.
                    false
                },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            textStyle = ElectrumTheme.typography.m1.bold.copy(
                textAlign = TextAlign.Center,
                color = ElectrumTheme.colors.text.neutral,
            ),
            cursorBrush = Brush.verticalGradient(
                listOf(
                    ElectrumTheme.colors.graphic.primary,
                    ElectrumTheme.colors.graphic.primary,
                ),
            ),
        )
        // Underline
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.xs)
                .height(2.dp),
            color = if (value.isNotBlank()) {
                ElectrumTheme.colors.graphic.primary
            } else {
                ElectrumTheme.colors.text.neutralWeak
            },
        )
    }
}

/**
 * The dismiss request and the popup button both call onDismiss, so the caller controls hiding the
 * popup in either case.
 */
@Composable
private fun TokenErrorPopup(onDismiss: () -> Unit) {
    ElectrumPopUp(
        heading = stringResource(
            R.string.card_activation_token_error_popup_title,
        ),
        description = stringResource(
            R.string.card_activation_token_error_popup_description,
        ),
        size = ElectrumPopupPictureSize.CircleIcon,
        pictoBadgeId = com.jalbenex.designsystem.R.drawable.ic_cross_small_size_24,
        onDismissRequest = onDismiss,
        bottomContent = {
            ElectrumPopUpButton(
                text = stringResource(R.string.card_activation_token_error_popup_cta),
                onClick = onDismiss,
            )
        },
    )
}

/**
 * Screen for entering the card activation token one digit per field.
 */
@Composable
fun TokenScreen(
    uiState: LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState,
    onClickValidate: (String) -> Unit,
    fieldsList: List<MutableState<String>>,
    focusRequesters: List<FocusRequester>,
    touToggled: Boolean,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        val (inputBox, button) = createRefs()

        DigitsRow(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(top = ElectrumTheme.spacers.s)
                .constrainAs(inputBox) {
                    top.linkTo(parent.top)
                    // Linking the row's bottom to the button's top centers the row vertically in
                    // the space above the button.
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The row stretches between the parent's start and end, minus its padding, and
                    // the weight(1f) fields share that width equally.
                    width = Dimension.fillToConstraints
                },
            fields = fieldsList,
            focusRequesters = focusRequesters,
        )

        val activateButton = stringResource(
            R.string.lydia_card_activated_card_activate_cta,
        )
        val continueButtonVariant = ElectrumButtonShape.Stacked
        // Each field must hold exactly one character. Blank fields and any longer text keep the
        // button disabled.
        val isFilled = fieldsList.all { it.value.length == 1 }
        // Both conditions are required: every digit must be entered and touToggled must be true.
        val isEnabled = isFilled && touToggled
        // On click, the field values are joined in order with O.a(12039) as the separator, and the
        // result is passed to onClickValidate.
        ElectrumButton(
            modifier = Modifier.constrainAs(button) {
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            buttonType = ElectrumButtonType.Primary,
            buttonShape = continueButtonVariant,
            text = activateButton,
            isEnabled = isEnabled,
            onClick = { onClickValidate(fieldsList.joinToString(separator = O.a(12039)) { it.value }) },
        )
    }
}
