/*
 * Popup content for CVV info that holds a single default-styled OK button whose click calls onOk.
 * No text or other controls are drawn here.
 */
package com.jalbenex.feature.card.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType

@Composable
internal fun CVVInfoPopupContent(onOk: () -> Unit) {
    ElectrumPopUpButton(
        text = stringResource(id = R.string.ok),
        type = ElectrumPopUpButtonType.Default,
        onClick = onOk,
    )
}
