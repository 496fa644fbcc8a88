/*
 * Renders a stored placeholder string as an input label in the theme's secondary text color, from
 * inside an AnimatedVisibility scope.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class ElectrumInputLabelContent(
    private val placeholder: String
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        ElectrumInputLabel(
            labelContent = placeholder,
            textColor = ElectrumTheme.colors.text.secondary
        )
    }
}
