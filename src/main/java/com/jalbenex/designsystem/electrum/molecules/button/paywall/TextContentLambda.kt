/*
 * Renders a sample Text-mode paywall button labelled "Text" and stretched to the full available
 * width; only the label is passed to the type.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun TextContentLambda() {
    PayWallButton(
        type = PayWallButtonType.Text("Text"),
        modifier = Modifier.fillMaxWidth()
    )
}
