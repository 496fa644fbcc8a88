package com.jalbenex.feature.card.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType

@Composable
private fun Content(onOk: () -> Unit) {
    // Shows one default-style OK button whose click goes straight to onOk.
    ElectrumPopUpButton(
        buttonText = stringResource(id = R.string.ok),
        type = ElectrumPopUpButtonType.Default,
        onClick = onOk,
    )
}
