package com.jalbenex.designsystem.electrum.molecules.iconbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Colour set for each icon button style. Every getter reads ElectrumTheme, so it is composable,
 * can only be read during composition, and follows the current theme.
 */
sealed class ElectrumIconButtonType() {
    object Primary : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.surfaces.primary

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.icons.primary.default

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.buttons.primary.ripple
    }

    object Secondary : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.buttons.secondary.default

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.surfaces.primary

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.buttons.secondary.ripple
    }

    object Tertiary : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.buttons.tertiary.default

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.icons.tertiary

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.buttons.tertiary.ripple
    }

    object Danger : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.buttons.danger.default

        /**
         * Danger keeps its enabled background when disabled; only the icon switches to the
         * disabled colour.
         */
        @get:Composable
        override val disabledBackgroundColor: Color get() = ElectrumTheme.colors.buttons.danger.default

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.icons.danger.default

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.ripples.danger
    }

    @get:Composable
    abstract val backgroundColor: Color

    /**
     * Every style except Danger falls back to the tertiary button background when disabled.
     */
    open val disabledBackgroundColor: Color
        @Composable
        get() = ElectrumTheme.colors.buttons.tertiary.default

    /**
     * Not open, so all styles share one disabled icon colour.
     */
    val disabledIconColor: Color
        @Composable
        get() = ElectrumTheme.colors.icons.disabled

    @get:Composable
    abstract val iconColor: Color

    @get:Composable
    abstract val rippleColor: Color
}
