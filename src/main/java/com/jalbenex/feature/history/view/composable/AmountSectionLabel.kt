/*
 * Shows a themed text label whose string comes from getDefaultAmount and is callable only within
 * an AnimatedVisibilityScope.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
private fun AnimatedVisibilityScope.amountSectionLabel() {
    val label = getDefaultAmount()
    // Colour and style are read from ElectrumTheme, so the label follows whichever theme is
    // current.
    Text(
        text = label,
        color = ElectrumTheme.colors.text.primary,
        style = ElectrumTheme.typography.small.regular,
    )
}
