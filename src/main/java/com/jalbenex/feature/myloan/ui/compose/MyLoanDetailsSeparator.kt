/*
 * Draws a thin horizontal divider as an empty Surface filled with a neutral theme color, and
 * provides a preview.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun MyLoanDetailsSeparator(
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    // Only the colored 1.dp-tall area is visible because the Surface has no content; its width
    // comes from the caller's modifier.
    Surface(
        modifier = modifier.height(1.dp),
        color = ElectrumTheme.colors.background.neutral.z2
    ) {}
}

@Preview
@Composable
fun MyLoanDetailsSeparatorPreview() {
    // The divider's color is read from ElectrumTheme.colors, so the preview wraps it in the theme.
    ElectrumTheme {
        MyLoanDetailsSeparator()
    }
}
