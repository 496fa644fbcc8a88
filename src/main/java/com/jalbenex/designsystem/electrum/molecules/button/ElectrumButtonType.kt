/*
 * Maps each button variant to the colors it draws with, taken from ElectrumTheme. Every color is a
 * composable getter, so it is looked up from the theme in use each time it is read, and it can
 * only be read from inside composition. The four abstract colors must be supplied by each variant.
 * The two disabled colors have defaults that some variants override. TextOnly is the only variant
 * that holds state: a padding flag and an optional text color.
 */
package com.jalbenex.designsystem.electrum.molecules.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Being sealed, every variant is declared in this file, so a when over ElectrumButtonType can be
 * exhaustive without an else branch.
 */
sealed class ElectrumButtonType {

    // region properties
    @get:Composable abstract val backgroundColor: Color
    @get:Composable abstract val textColor: Color
    @get:Composable abstract val rippleColor: Color

    /**
     * Primary, Secondary, Tertiary and Black keep this default. Tertiary's enabled background is
     * also neutral.z0, so a disabled Tertiary keeps the same fill and only the disabled text color
     * sets it apart.
     */
    @get:Composable open val disabledBackgroundColor: Color
        get() = ElectrumTheme.colors.background.neutral.z0

    /**
     * No variant here overrides this, so every disabled button uses text.disabled for its label.
     */
    @get:Composable open val disabledTextColor: Color
        get() = ElectrumTheme.colors.text.disabled
    // endregion


    data object Primary: ElectrumButtonType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.brand.primary
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.primary
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z2
    }

    data object Secondary: ElectrumButtonType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z1
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.brand.primary
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z2
    }

    data object Tertiary: ElectrumButtonType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.highlight.action
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z2
    }

    data object Danger: ElectrumButtonType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.danger
        /**
         * Same color as the enabled background, so a disabled Danger button keeps its fill and
         * shows its state only through the text color.
         */
        override val disabledBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.danger
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.danger
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.pressed.danger
    }

    /**
     * Being a data class, two TextOnly values with the same padding and color are equal, while
     * each of the other variants is a single shared object.
     */
    data class TextOnly(
        val padding: Boolean = true,
        val color: Color? = null
    ) : ElectrumButtonType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.transparent
        override val disabledBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.transparent
        override val textColor: Color
            /**
             * With color null the label falls back to the theme's primary text. TextOnly() gives
             * text.primary, while TextOnly(color = c) gives c and ignores the theme.
             */
            @Composable get() = color ?: ElectrumTheme.colors.text.primary
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z1
    }

    /*
    Callout
     */
    data object CalloutWarning : ElectrumButtonType() {
        /**
         * Both callout variants fill with a status text color when enabled and switch to the
         * matching status background color when disabled. Their labels use text.opposite.primary.
         */
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.warning
        override val disabledBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.warning
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.primary
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.pressed.warning
    }

    data object CalloutDanger : ElectrumButtonType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.danger
        override val disabledBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.danger
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.primary
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.pressed.danger
    }

    data object Warning: ElectrumButtonType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.warning
        /**
         * As with Danger, the disabled background matches the enabled one.
         */
        override val disabledBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.warning
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.warning
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.pressed.warning
    }

    data object Black: ElectrumButtonType() {
        override val backgroundColor: Color
            /**
             * Fills with the theme's primary text color and draws the label in its opposite,
             * inverting the usual text-on-background pairing.
             */
            @Composable get() = ElectrumTheme.colors.text.primary
        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.primary
        override val rippleColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z2
    }
}
