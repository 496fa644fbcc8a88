/*
 * Supplies four fixed style presets for an expandable card: colors, border shape and width, and
 * paddings for the collapsed and expanded states. Each property is a composable getter that reads
 * ElectrumTheme whenever it is accessed, so values follow the current theme but can only be read
 * during composition. Expanded-state properties either return the matching collapsed value or
 * switch to a highlight background or a brand-tinted border.
 */
package com.jalbenex.designsystem.electrum.organism.expandablecard.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Sealed, so the four presets below are the only variants, and a `when` over this type needs no
 * else branch once all four are handled.
 */
sealed class ElectrumExpandableCardType {
    @get:Composable
    abstract val backgroundColor: Color

    @get:Composable
    abstract val backgroundExpandedColor: Color

    @get:Composable
    abstract val borderColor: Color

    @get:Composable
    abstract val borderExpandedColor: Color

    @get:Composable
    abstract val borderShape: Shape

    @get:Composable
    abstract val borderSize: Dp

    @get:Composable
    abstract val horizontalPadding: Dp

    @get:Composable
    abstract val verticalPadding: Dp

    /**
     * No separate expanded horizontal padding exists, so horizontalPadding applies in both states;
     * in all four presets the vertical padding shrinks from spacers.m to spacers.s when expanded.
     */
    @get:Composable
    abstract val verticalExpandedPadding: Dp

    /**
     * As data objects, these presets compare by identity and print their own name.
     */
    data object None : ElectrumExpandableCardType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0

        override val backgroundExpandedColor: Color
            /**
             * Delegates to backgroundColor, so the background stays the same when expanded; a
             * change to backgroundColor also changes this value.
             */
            @Composable get() = backgroundColor

        override val borderColor: Color
            /**
             * Uses the same token as the background, so the border is not visible against it.
             */
            @Composable get() = ElectrumTheme.colors.background.neutral.z0

        override val borderExpandedColor: Color
            @Composable get() = borderColor

        override val borderShape: Shape
            @Composable get() = RoundedCornerShape(ElectrumTheme.radius.m)

        override val borderSize: Dp
            @Composable get() = ElectrumTheme.spacers.xxs

        override val horizontalPadding: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val verticalPadding: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val verticalExpandedPadding: Dp
            @Composable get() = ElectrumTheme.spacers.s
    }

    /**
     * Same collapsed look as None; expanding switches the background to highlight.z0 and the
     * border to a tinted brand color.
     */
    data object Default : ElectrumExpandableCardType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0

        override val backgroundExpandedColor: Color
            @Composable get() = ElectrumTheme.colors.background.highlight.z0

        override val borderColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0

        override val borderExpandedColor: Color
            /**
             * copy(alpha = 0.3F) keeps the brand hue and sets its opacity to 30%, producing a
             * fresh Color on each read.
             */
            @Composable get() = ElectrumTheme.colors.brand.primary.copy(alpha = 0.3F)

        override val borderShape: Shape
            @Composable get() = RoundedCornerShape(ElectrumTheme.radius.m)

        override val borderSize: Dp
            @Composable get() = ElectrumTheme.spacers.xxs

        override val horizontalPadding: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val verticalPadding: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val verticalExpandedPadding: Dp
            @Composable get() = ElectrumTheme.spacers.s
    }

    /**
     * Flat preset that sits on neutral.z1 with no corner radius, no border and no side padding,
     * keeping only vertical spacing.
     */
    data object Inlined : ElectrumExpandableCardType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z1

        override val backgroundExpandedColor: Color
            @Composable get() = backgroundColor

        override val borderColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z1

        override val borderExpandedColor: Color
            @Composable get() = borderColor

        override val borderShape: Shape
            @Composable get() = RoundedCornerShape(0.dp)

        override val borderSize: Dp
            /**
             * A zero border width makes the border colors above draw nothing, whatever their
             * value.
             */
            @Composable get() = 0.dp

        override val horizontalPadding: Dp
            @Composable get() = 0.dp

        override val verticalPadding: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val verticalExpandedPadding: Dp
            @Composable get() = ElectrumTheme.spacers.s
    }


    /**
     * Uses highlight.z0 in both states, so when expanded only the border changes, to 30% brand
     * primary.
     */
    data object Highlighted : ElectrumExpandableCardType() {
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.highlight.z0

        override val backgroundExpandedColor: Color
            @Composable get() = backgroundColor

        override val borderColor: Color
            @Composable get() = ElectrumTheme.colors.background.highlight.z0

        override val borderExpandedColor: Color
            @Composable get() = ElectrumTheme.colors.brand.primary.copy(alpha = 0.3F)

        override val borderShape: Shape
            @Composable get() = RoundedCornerShape(ElectrumTheme.radius.m)

        override val borderSize: Dp
            @Composable get() = ElectrumTheme.spacers.xxs

        override val horizontalPadding: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val verticalPadding: Dp
            @Composable get() = ElectrumTheme.spacers.m

        override val verticalExpandedPadding: Dp
            @Composable get() = ElectrumTheme.spacers.s
    }
}
