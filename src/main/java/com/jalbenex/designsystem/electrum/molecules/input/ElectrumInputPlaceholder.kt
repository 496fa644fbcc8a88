/*
 * Renders a stored placeholder string as plain text in the theme's disabled color and regular body
 * style, from inside an AnimatedVisibility scope.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class ElectrumInputPlaceholder(
    private val placeholder: String
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Text(
            text = placeholder,
            modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
            color = ElectrumTheme.colors.text.disabled,
            style = ElectrumTheme.typography.body.regular
        )
    }
}
