/*
 * Models the visual variants of a chip as a sealed hierarchy. Each subclass carries a label, an
 * optional drawable icon, an icon size and an optional click handler, and supplies its own text
 * and background colors from the theme. The color and size getters are composable, so a chip's
 * styling can only be resolved during composition. Icon size maps the chosen enum value onto the
 * theme's spacer scale.
 */
package com.jalbenex.designsystem.electrum.molecules.chip.compose

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class LydiaChipType(
    open val text: String,
    @DrawableRes open val icon: Int? = null,
    open val chipIconSize: ChipIconSize = ChipIconSize.LARGE,
    open val onClick: (() -> Unit)? = null,
) {

    /**
     * Each subclass supplies this from theme colors, and because the getter is composable it must
     * be read from composable code.
     */
    @get:Composable
    abstract val backgroundColor: Color

    @get:Composable
    abstract val textColor: Color

    /**
     * This is not open, so every variant shares the same secondary text color for content.
     */
    @get:Composable
    val contentColor: Color
        get() = ElectrumTheme.colors.text.secondary

    /**
     * This reads chipIconSize through its getter, so a subclass's overridden value wins over the
     * LARGE passed to the base constructor. For example, Warning with its MEDIUM default yields
     * spacers.m.
     */
    @get:Composable
    val iconSize: Dp
        get() =
            when (chipIconSize) {
                // SMALL and MEDIUM map to the s and m spacers, while LARGE falls to the else
                // branch and gets l.
                ChipIconSize.SMALL -> ElectrumTheme.spacers.s
                ChipIconSize.MEDIUM -> ElectrumTheme.spacers.m
                else -> ElectrumTheme.spacers.l
            }


    /**
     * Chip Active Type
     *
     * @property text Chip label
     * @property icon Chip optional icon
     * @property chipIconSize Chip Icon size
     */
    data class Active(
        override val text: String,
        override val icon: Int? = null,
        override val chipIconSize: ChipIconSize = ChipIconSize.LARGE,
        override val onClick: (() -> Unit)? = null,
    ) : LydiaChipType(text, icon, ChipIconSize.LARGE, onClick) {

        /**
         * Active pairs brand-primary text with the z0 highlight background.
         */
        @get:Composable
        override val textColor: Color
            get() = ElectrumTheme.colors.brand.primary

        @get:Composable
        override val backgroundColor: Color
            get() = ElectrumTheme.colors.background.highlight.z0
    }

    /**
     * Chip Warning Type
     *
     * @property text Chip label
     * @property icon Chip optional icon
     * @property chipIconSize Chip Icon size
     */
    data class Warning(
        override val text: String,
        override val icon: Int? = null,
        override val chipIconSize: ChipIconSize = ChipIconSize.MEDIUM,
        override val onClick: (() -> Unit)? = null,
    ) : LydiaChipType(text, icon, ChipIconSize.LARGE, onClick) {
        /**
         * Warning is the only variant whose icon size defaults to MEDIUM, so its icon is smaller
         * unless a size is passed.
         */
        @get:Composable
        override val textColor: Color
            get() = ElectrumTheme.colors.text.status.warning

        @get:Composable
        override val backgroundColor: Color
            get() = ElectrumTheme.colors.background.status.warning
    }

    /**
     * Chip Default Type
     *
     * @property text Chip label
     * @property icon Chip optional icon
     * @property chipIconSize Chip Icon size
     */
    data class Default(
        override val text: String,
        override val icon: Int? = null,
        override val chipIconSize: ChipIconSize = ChipIconSize.LARGE,
        override val onClick: (() -> Unit)? = null,
    ) : LydiaChipType(text, icon, ChipIconSize.LARGE, onClick) {
        @get:Composable
        override val textColor: Color
            get() = ElectrumTheme.colors.text.primary

        @get:Composable
        override val backgroundColor: Color
            get() = ElectrumTheme.colors.background.neutral.z1
    }


    /**
     * Chip Full Type
     *
     * @property text Chip label
     * @property icon Chip optional icon
     * @property chipIconSize Chip Icon size
     */
    data class Full(
        override val text: String,
        override val icon: Int? = null,
        override val chipIconSize: ChipIconSize = ChipIconSize.LARGE,
        override val onClick: (() -> Unit)? = null,
    ) : LydiaChipType(text, icon, ChipIconSize.LARGE, onClick) {
        /**
         * Full uses brand primary as the fill, the color Active uses for text, with text taken
         * from the opposite palette.
         */
        @get:Composable
        override val textColor: Color
            get() = ElectrumTheme.colors.text.opposite.primary

        @get:Composable
        override val backgroundColor: Color
            get() = ElectrumTheme.colors.brand.primary
    }

    /**
     * Any constant added here would land in iconSize's else branch and get the l spacer.
     */
    enum class ChipIconSize {
        SMALL,
        MEDIUM,
        LARGE;

    }
}
