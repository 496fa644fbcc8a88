/*
 * Defines two fixed floating action button styles, a left arrow and a right arrow, which a caller
 * picks and reads for icon, colours and elevation. The colour and elevation getters are
 * composable, so they must be read during composition, where they resolve from the current
 * Electrum theme. The icon is a plain drawable resource id that can be read anywhere.
 */
package com.jalbenex.feature.lydiacard.view.activity.screen

import androidx.annotation.DrawableRes
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class NavigationButton {
    @get:DrawableRes
    abstract val iconRes: Int

    /**
     * A composable getter is re-read on recomposition, so the returned colour follows theme
     * changes.
     */
    @get:Composable
    abstract val containerColor: Color

    @get:Composable
    abstract val contentColor: Color

    @get:Composable
    abstract val elevation: FloatingActionButtonElevation

    object Previous: NavigationButton() {
        override val iconRes = R.drawable.ic_arrow_orientation_left_size_normal

        override val containerColor
            @Composable get() = ElectrumTheme.colors.background.neutral.z0

        override val contentColor
            @Composable get() = ElectrumTheme.colors.text.primary

        // Only the resting elevation is set; the other states keep the library defaults
        override val elevation
            @Composable get() = FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.dp
            )
    }
    /**
     * Pairs the highlight background with opposite-primary text, the inverse of the neutral
     * pairing in Previous.
     */
    object Next: NavigationButton() {
        override val iconRes = R.drawable.ic_arrow_orientation_right_size_normal

        override val containerColor
            @Composable get() = ElectrumTheme.colors.background.highlight.z0

        override val contentColor
            @Composable get() = ElectrumTheme.colors.text.opposite.primary

        /**
         * The 6.dp rest raises Next above the flat Previous, while the other states keep the
         * library defaults.
         */
        override val elevation
            @Composable get() = FloatingActionButtonDefaults.elevation(
                defaultElevation = 6.dp
            )
    }
}
