package com.jalbenex.designsystem.electrum.organism.callout.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Defines the type of an Electrum callout.
 *
 * This sealed class provides different color schemes for the callout's background,
 * icon, title, and description based on its type. Each type corresponds to a
 * specific status or context, such as a warning or an error.
 *
 * @see [ElectrumTheme]
 */
sealed class ElectrumCalloutType {
    /** The label of the callout type. */
    abstract val label: String

    /**
     * The background color for the callout.
     *
     * @return the color that will be used as the callout's background.
     */
    @get:Composable
    abstract val backgroundColor: Color

    /**
     * The icon color for the callout.
     *
     * @return the color that will be used for the callout's icon.
     */
    @get:Composable
    abstract val iconColor: Color

    /**
     * The title color for the callout.
     *
     * @return the color that will be used for the callout's title text.
     */
    @get:Composable
    abstract val titleColor: Color

    /**
     * The description color for the callout.
     *
     * @return the color that will be used for the callout's description text.
     */
    @get:Composable
    abstract val descriptionColor: Color

    /**
     * Uses a highlight background with a primary icon and primary and secondary text.
     */
    object Highlight : ElectrumCalloutType() {
        override val label: String
            get() = "Highlight"

        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.highlight.z0

        override val iconColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val titleColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val descriptionColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary
    }

    /**
     * Uses a neutral background with primary and secondary text.
     */
    object Neutral : ElectrumCalloutType() {
        override val label: String
            get() = "Neutral"

        /**
         * Same icon and text colors as Highlight; only the background token differs.
         */
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0

        override val iconColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val titleColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val descriptionColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary
    }

    /**
     * Uses a white background with primary and secondary text.
     */
    object White : ElectrumCalloutType() {
        override val label: String
            get() = "White"

        /**
         * This background is the only difference from Neutral. The icon, title and description
         * colors are the same.
         */
        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z_1

        override val iconColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val titleColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val descriptionColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary
    }

    /**
     * Uses a warning status background with warning status text.
     */
    object Warning : ElectrumCalloutType() {
        override val label: String
            get() = "Warning"

        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.warning

        /**
         * The icon takes the warning text color rather than an icon token, so icon, title and
         * description all share one color on the warning background.
         */
        override val iconColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.warning

        override val titleColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.warning

        override val descriptionColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.warning
    }

    /**
     * Uses an error status background with error status text.
     */
    object Error : ElectrumCalloutType() {
        override val label: String
            get() = "Error"

        override val backgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.status.danger

        /**
         * As with Warning, the icon reuses the error text color, so all three foreground parts
         * share the same color.
         */
        override val iconColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.danger

        override val titleColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.danger

        override val descriptionColor: Color
            @Composable get() = ElectrumTheme.colors.text.status.danger
    }
}
