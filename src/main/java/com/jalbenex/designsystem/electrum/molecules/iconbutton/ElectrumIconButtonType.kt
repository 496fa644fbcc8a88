/*
 * Maps each icon button variant, a closed set of four singleton objects, to the theme colors for
 * its background, icon and pressed ripple. Every getter is composable, so colors are read from
 * ElectrumTheme each time inside a composition and follow the current theme rather than being
 * stored. Each variant must supply background, icon and ripple colors; the disabled background has
 * a shared default that only Danger overrides.
 */
package com.jalbenex.designsystem.electrum.molecules.iconbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumIconButtonType() {
    object Primary : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.background.neutral.z0

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.text.primary

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.background.neutral.z2
    }

    object Secondary : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.background.neutral.z1

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.text.primary

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.background.neutral.z2
    }

    object Tertiary : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.background.neutral.z2

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.text.tertiary

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.background.neutral.z2
    }

    /**
     * Danger keeps its danger background when disabled, so the disabled state shows only through
     * the icon color.
     */
    object Danger : ElectrumIconButtonType() {
        @get:Composable
        override val backgroundColor: Color get() = ElectrumTheme.colors.background.status.danger

        @get:Composable
        override val disabledBackgroundColor: Color get() = ElectrumTheme.colors.background.status.danger

        @get:Composable
        override val iconColor: Color get() = ElectrumTheme.colors.text.status.danger

        @get:Composable
        override val rippleColor: Color get() = ElectrumTheme.colors.background.pressed.danger
    }

    @get:Composable
    abstract val backgroundColor: Color

    /**
     * Open with a neutral z2 default, so only variants that override it, here Danger, differ when
     * disabled.
     */
    open val disabledBackgroundColor: Color
        @Composable
        get() = ElectrumTheme.colors.background.neutral.z2

    /**
     * Not open, so every variant shares the same disabled icon color.
     */
    val disabledIconColor: Color
        @Composable
        get() = ElectrumTheme.colors.text.disabled

    @get:Composable
    abstract val iconColor: Color

    @get:Composable
    abstract val rippleColor: Color
}
