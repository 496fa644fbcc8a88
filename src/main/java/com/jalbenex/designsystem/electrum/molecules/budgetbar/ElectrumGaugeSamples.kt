/*
 * Defines two composable lambdas: one draws an ElectrumGauge with fixed values, the other draws
 * nothing.
 */
package com.jalbenex.designsystem.electrum.molecules.budgetbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Progress 0.9 matches the texts, since 2700 of 3000 is 90 percent.
 */
internal val sampleContent = @Composable {
    ElectrumGauge(
        modifier = Modifier,
        endText = "3000 €",
        startText = "2700 € dépensés",
        progress = 0.9f,
        color = ElectrumTheme.colors.background.highlight.z0
    )
}

internal val emptyContent = @Composable {
}
