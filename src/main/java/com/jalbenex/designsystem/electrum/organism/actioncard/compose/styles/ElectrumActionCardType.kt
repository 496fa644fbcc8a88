/*
 * Maps each action-card variant to the set of theme colours it draws with: card fill, title,
 * description, call-to-action, picture backdrop and a list of border colours. The sealed interface
 * declares six colour getters, and each variant is a singleton or, for the picture variant, a data
 * class. Every getter reads ElectrumTheme.colors inside composition. Because nothing is cached,
 * each read follows the current theme, and callers can only read these values from composable
 * code.
 */
package com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Sealed, so a `when` over the variants must handle all six. Adding a variant forces every such
 * `when` to be updated before it compiles.
 */
sealed interface ElectrumActionCardType {

    /**
     * Marking the getter composable is what lets implementations read ElectrumTheme.colors. It
     * also means non-composable code cannot call it.
     */
    @get:Composable
    val backgroundColor: Color

    @get:Composable
    val descriptionColor: Color

    @get:Composable
    val titleColor: Color

    @get:Composable
    val pictureBackgroundColor: Color

    /**
     * Every variant returns exactly three entries. Callers that index into this list rely on that
     * count, so a new variant should keep it.
     */
    @get:Composable
    val borderColors: List<Color>

    @get:Composable
    val ctaColor: Color

    /**
     * Light-surface variant: neutral fill with primary and secondary text, and a slightly raised
     * neutral tone behind the picture.
     */
    data object DefaultLight : ElectrumActionCardType {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z0
        override val descriptionColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.secondary
        override val titleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.primary
        override val pictureBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z1
        override val borderColors: List<Color>
            /**
             * List(3) evaluates the lambda once per slot, giving three equal colours read from the
             * theme on each access.
             */
            @Composable
            get() = List(3) { ElectrumTheme.colors.background.neutral.z2 }
        override val ctaColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.primary
    }

    /**
     * Dark-surface variant. It tints the opposite z0 colour with low alpha, so whatever is behind
     * the card shows through.
     */
    data object DefaultDark : ElectrumActionCardType {
        override val backgroundColor: Color
            /**
             * With alpha 0.1, only 10 percent of the opposite colour covers the content
             * underneath.
             */
            @Composable
            get() = ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.1f)
        override val descriptionColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.secondary
        override val titleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
        override val pictureBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.1f)
        override val borderColors: List<Color>
            /**
             * The borders are even fainter than the fill, at 0.05 against 0.1, so they stay barely
             * visible.
             */
            @Composable
            get() = listOf(
                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.05f),
                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.05f),
                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.05f),
            )
        override val ctaColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
    }

    /**
     * Same as DefaultDark except the fill and picture backdrop use alpha 0.3 instead of 0.1,
     * making the card three times as opaque over its background.
     */
    data object High : ElectrumActionCardType {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.3f)
        override val descriptionColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.secondary
        override val titleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
        override val pictureBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.3f)
        override val borderColors: List<Color>
            @Composable
            get() = listOf(
                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.05f),
                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.05f),
                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.05f),
            )
        override val ctaColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
    }

    /**
     * Matches DefaultLight's fill, text and picture colours. It differs in borders, which match
     * the fill, and in the call-to-action, which uses secondary text.
     */
    data object Highest : ElectrumActionCardType {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z0
        override val descriptionColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.secondary
        override val titleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.primary
        override val pictureBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z1
        override val borderColors: List<Color>
            /**
             * Reusing backgroundColor makes the border the same colour as the fill, so no separate
             * edge shows. Each entry triggers its own theme read.
             */
            @Composable
            get() = listOf(backgroundColor, backgroundColor, backgroundColor)
        override val ctaColor: Color
            /**
             * DefaultLight uses primary text for the call-to-action; this variant uses secondary.
             */
            @Composable
            get() = ElectrumTheme.colors.text.secondary
    }

    /**
     * Fill comes from the opposite palette at z1, while the picture backdrop stays on neutral z0.
     * The picture area therefore contrasts with the card.
     */
    data object Opposite : ElectrumActionCardType {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.opposite.z1
        override val descriptionColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.secondary
        override val titleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
        override val pictureBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z0
        override val borderColors: List<Color>
            @Composable
            get() = listOf(backgroundColor, backgroundColor, backgroundColor)
        override val ctaColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
    }

    /**
     * A data class rather than an object, so two instances are equal only when their picture
     * values are equal. The colour getters ignore picture.
     */
    data class BackgroundPicture(val picture: Any) : ElectrumActionCardType {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z0
        override val descriptionColor: Color
            /**
             * Descriptions use opposite tertiary text here, while the other opposite-text variants
             * use opposite secondary.
             */
            @Composable
            get() = ElectrumTheme.colors.text.opposite.tertiary
        override val titleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
        override val pictureBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z1
        override val borderColors: List<Color>
            @Composable
            get() = listOf(backgroundColor, backgroundColor, backgroundColor)
        override val ctaColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
    }
}
