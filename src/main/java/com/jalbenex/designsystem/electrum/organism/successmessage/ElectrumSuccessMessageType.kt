/*
 * Defines the colors and main button style for a success message's two color schemes. Each value
 * is read from ElectrumTheme through a composable getter, so it is resolved during composition
 * under the current theme. Primary draws on the neutral background and the primary button.
 * Opposite draws on the opposite palette and the tertiary button.
 */
package com.jalbenex.designsystem.electrum.organism.successmessage

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

interface ElectrumSuccessMessageType {

    /**
     * Every getter here is composable, so these properties can only be read inside a composition,
     * and they follow theme changes there.
     */
    @get:Composable
    val titleColor: Color

    @get:Composable
    val descriptionColor: Color

    @get:Composable
    val containerColor: Color

    @get:Composable
    val hyperlinkTextColor: Color

    @get:Composable
    val primaryButtonType: ElectrumButtonType

    data object Primary : ElectrumSuccessMessageType {

        override val containerColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0

        override val titleColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val descriptionColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary

        override val hyperlinkTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary


        override val primaryButtonType: ElectrumButtonType
            @Composable get() = ElectrumButtonType.Primary
    }

    /**
     * Inverted scheme: every color comes from the theme's opposite branch, and the title and
     * hyperlink share the same opposite primary text color.
     */
    data object Opposite : ElectrumSuccessMessageType {

        override val containerColor: Color
            @Composable get() = ElectrumTheme.colors.background.opposite.z0

        override val titleColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.primary

        override val descriptionColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.secondary

        override val hyperlinkTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.primary


        /**
         * Unlike Primary, the main button here uses the tertiary style.
         */
        override val primaryButtonType: ElectrumButtonType
            @Composable get() = ElectrumButtonType.Tertiary
    }
}
