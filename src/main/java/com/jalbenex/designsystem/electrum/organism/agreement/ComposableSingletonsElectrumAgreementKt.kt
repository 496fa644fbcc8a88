/*
 * Builds a sample of the Agreement composable on a full-size surface with the theme's neutral
 * background. The box is unchecked and there is one clickable item that has only a literal link
 * text. The checkbox and link callbacks are empty.
 */
package com.jalbenex.designsystem.electrum.organism.agreement

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.organism.agreement.model.ElectrumAgreementClickableItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Example of the Agreement component displayed on a full size surface
 */
internal val electrumAgreementExample: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ElectrumTheme.colors.background.neutral.z0
    ) {
        // Both callbacks ignore their arguments, and checked is the constant false, so tapping the
        // checkbox leaves it unchecked in this example.
        ElectrumAgreement(
            textId = R.string.electrum_agreement_example_text_1,
            clickableItems = listOf(ElectrumAgreementClickableItem(linkText = "CGU de Acme")),
            checked = false,
            onCheckedChange = { checked: Boolean -> },
            onLinkClick = { linkId: Int -> }
        )
    }
}
