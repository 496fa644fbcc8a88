/*
 * Pairs a line's trailing text with a theme color chosen by variant; the color getter is
 * composable, so it can be read only during composition, where it comes from ElectrumTheme.
 */
package com.jalbenex.designsystem.core.compose.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class EndLineStyleText {
    abstract val text: String

    @get:Composable
    abstract val color: Color

    data class Default(override val text: String) : EndLineStyleText() {
        @get:Composable
        override val color: Color
            get() = ElectrumTheme.colors.text.primary
    }

    /**
     * Primary resolves to the same text.primary color as Default, so the two differ only by type.
     */
    data class Primary(override val text: String) : EndLineStyleText() {
        @get:Composable
        override val color: Color
            get() = ElectrumTheme.colors.text.primary
    }

    data class Warning(override val text: String) : EndLineStyleText() {
        @get:Composable
        override val color: Color
            get() = ElectrumTheme.colors.text.status.warning
    }
}
