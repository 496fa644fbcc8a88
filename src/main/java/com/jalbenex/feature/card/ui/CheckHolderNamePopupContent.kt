/*
 * Composable body of a popup that asks for the card holder's name, made of a text input followed
 * by OK and Cancel buttons. Typed text is held in remembered state and is handed to onConfirm only
 * when OK is pressed. Cancel calls onCancel without reading the text.
 */
package com.jalbenex.feature.card.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
internal fun CheckHolderNamePopupContent(
    onConfirm: (holderName: String) -> Unit,
    onCancel: () -> Unit
) {
    // Starts empty, so pressing OK without typing passes an empty string. remember keeps the text
    // across recompositions.
    val holderName = remember { mutableStateOf("") }
    val defaultModifier = Modifier
    val inputModifier = defaultModifier
        .padding(
            start = ElectrumTheme.spacers.m,
            end = ElectrumTheme.spacers.m
        )
    // Each text change overwrites the stored name, and no validation is done here.
    ElectrumInput(
        modifier = inputModifier,
        label = stringResource(id = R.string.credit_card_owner),
        hint = stringResource(id = R.string.credit_card_owner_hint),
        onTextChange = { holderName.value = it }
    )
    Spacer(modifier = defaultModifier.size(ElectrumTheme.spacers.m))
    // The lambda reads holderName.value at click time, so OK always sends the latest typed text.
    ElectrumPopUpButton(
        text = stringResource(id = R.string.ok),
        type = ElectrumPopUpButtonType.Primary,
        onClick = { onConfirm.invoke(holderName.value) }
    )
    ElectrumPopUpButton(
        text = stringResource(id = R.string.cancel),
        type = ElectrumPopUpButtonType.Secondary,
        onClick = onCancel
    )
}
