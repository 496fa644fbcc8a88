/*
 * Renders a card-number field that sanitizes and formats what is typed, checks complete entries
 * with the Luhn test, and shows up to two tappable brand logos for choosing a preferred scheme.
 * Typed text goes through onValueChange, which strips non-digits and reformats it, and then
 * onTextChange, which may move focus and reports the text to the parent. Logo taps only call
 * onPreferredCardSchemeChanged. The parent's new props then re-key the remembered states, so the
 * field reflects them on the next composition.
 */
package com.jalbenex.feature.creditcard.v1.ui.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R
import com.jalbenex.core.extension.removeNonDigits
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.isValidLuhn
import com.jalbenex.core.extension.truncate
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.util.CreditCardUtil
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.feature.creditcard.v2.domain.model.logoRes

@Composable
internal fun CreditCardNumberInput(
    modifier: Modifier = Modifier,
    disabled: Boolean,
    cardNumber: String,
    isError: Boolean,
    preferredCardBrand: CardBrand?,
    availablePreferredCardScheme: List<CardBrand>,
    isEditable: Boolean,
    onPreferredCardSchemeChanged: (CardBrand?) -> Unit,
    onCardNumberChanged: (String) -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Only the first two schemes get a logo, and any later entries are ignored. An empty list
    // leaves both icon slots as None.
    val firstCardBrand = availablePreferredCardScheme.firstOrNull()
    val secondCardBrand = availablePreferredCardScheme.getOrNull(1)

    // Keying on preferredCardBrand rebuilds the icon and its click lambda when the selection
    // changes. Without it, the lambda would keep comparing against a stale preferredCardBrand.
    val firstEndIconState = remember(preferredCardBrand, firstCardBrand) {
        mutableStateOf(
            if (firstCardBrand != null) {
                ElectrumInputEndIconType.Custom(
                    iconResId = logoRes(
                        firstCardBrand, currentSelected = preferredCardBrand,
                    ),
                    onClick = {
                        onPreferredCardSchemeChanged(
                            if (preferredCardBrand == firstCardBrand) {
                                null
                            } else {
                                firstCardBrand
                            },
                        )
                    },
                )
            } else {
                ElectrumInputEndIconType.None
            },
        )
    }
    // Mirrors the first icon for the second scheme, using the same keying and the same toggle
    // rule.
    val secondEndIconState = remember(preferredCardBrand, secondCardBrand) {
        mutableStateOf(
            if (secondCardBrand != null) {
                ElectrumInputEndIconType.Custom(
                    iconResId = logoRes(
                        secondCardBrand, currentSelected = preferredCardBrand,
                    ),
                    onClick = {
                        onPreferredCardSchemeChanged(
                            if (preferredCardBrand == secondCardBrand) {
                                null
                            } else {
                                secondCardBrand
                            },
                        )
                    },
                )
            } else {
                ElectrumInputEndIconType.None
            },
        )
    }
    val label = context.getString(R.string.credit_card_number)
    // Keyed on cardNumber, so the local text state is recreated whenever the parent supplies a
    // different number.
    val value = remember(cardNumber) { mutableStateOf(cardNumber) }
    val errorMessage = context.getString(R.string.credit_card_number_error)
    // Also recreated from isError whenever the parent's flag changes.
    val errorState = remember(isError) { mutableStateOf(isError) }
    // isValid accepts any input shorter than 19 characters, so a partly typed number is never
    // flagged. At 19 or more, the spaces are removed and the digits must pass the Luhn check.
    // onValueChange always puts the cursor at the end of the reformatted text, even after an edit
    // in the middle. onTextChange moves focus once the text reaches exactly 19 characters, for
    // example the preview's "4536 3849 4739 3939", which is 16 digits and 3 spaces.
    ElectrumInput(
        modifier = modifier,
        enabled = !disabled,
        label = label,
        textState = value,
        error = errorMessage,
        errorState = errorState,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(
                    focusDirection = FocusDirection.Next,
                )
            },
        ),
        endIcon = firstEndIconState,
        trailingEndIcon = secondEndIconState,
        isValid = { input ->
            !(input.length >= 19 && !input.removeSpaces().isValidLuhn())
        },
        onValueChange = { input ->
            val sanitizedDigits = input.text.removeNonDigits().truncate(19)
            val formatted = CreditCardUtil.formatCardNumber(sanitizedDigits)
            TextFieldValue(formatted, TextRange(formatted.length))
        },
        onTextChange = { input ->
            if (input.length == 19) focusManager.moveFocus(
                focusDirection = FocusDirection.Next,
            )

            onCardNumberChanged(input)
        },
    )
}

@Composable
@Preview
internal fun CreditCardNumberInputPreview() {
    // Lists CB and VISA with VISA preferred, so both logo slots are filled and VISA is passed to
    // logoRes as currentSelected.
    CreditCardNumberInput(
        disabled = false,
        cardNumber = "4536 3849 4739 3939",
        onCardNumberChanged = {},
        isError = false,
        preferredCardBrand = CardBrand.VISA,
        availablePreferredCardScheme = listOf(CardBrand.CB, CardBrand.VISA),
        onPreferredCardSchemeChanged = {},
        isEditable = false,
    )
}
