/*
 * Draws a full-width 1dp horizontal rule for the loans list. It sits on a strip whose background
 * follows the highlighted flag, using the same two colours as MyLoansSection.
 */
package com.jalbenex.feature.myloans.view.myloans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun MyLoansDivider(
    highlighted: Boolean
) {
    // The Box carries the background, so the colour fills the padding around the line as well as
    // the line itself.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (highlighted) ElectrumTheme.colors.background.highlight.z1 else ElectrumTheme.colors.background.neutral.z0)
    ) {
        // Medium side insets keep the line clear of the edges, and small vertical insets set the
        // strip's height.
        Divider(
            modifier = Modifier.padding(
                start = ElectrumTheme.spacers.m,
                top = ElectrumTheme.spacers.xs,
                end = ElectrumTheme.spacers.m,
                bottom = ElectrumTheme.spacers.xs
            ),
            color = ElectrumTheme.colors.background.neutral.z2,
            thickness = 1.dp
        )
    }
}
