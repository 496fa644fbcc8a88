/*
 * Renders a fixed suffix string as text inside a Row scope, so it sits beside the row's other
 * content, in the theme's primary text color and regular body style.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class ElectrumInputSuffix(
    private val suffix: String
) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = suffix,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
    }
}
