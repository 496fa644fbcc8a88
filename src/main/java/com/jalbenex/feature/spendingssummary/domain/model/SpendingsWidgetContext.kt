/*
 * Supplies the colours and the blurred background drawable for the spendings widget, with one
 * fixed set for each place it is shown. The colour getters are @Composable because they read
 * ElectrumTheme, so they can only be read during composition. The drawable id is a plain resource
 * getter and can be read anywhere.
 */
package com.jalbenex.feature.spendingssummary.domain.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.spendingssummary.impl.R

sealed interface SpendingsWidgetContext {
    val widgetTitleColor: Color
        @Composable
        get

    val overlayColor: Color
        @Composable
        get

    val emptyStateTintIcon: Color
        @Composable
        get

    val widgetBackgroundColor: Color
        @Composable
        get

    val widgetDrawableRes: Int
        @DrawableRes
        get

    /**
     * Opposite text colours over the dark blurred drawable, with the base highlight at 10% opacity
     * as background and 5% as overlay.
     */
    data object HomeWidget : SpendingsWidgetContext {
        override val widgetTitleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary

        override val overlayColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.highlight.z0.copy(alpha = 0.05f)
        override val emptyStateTintIcon: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary

        override val widgetBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.highlight.z0.copy(alpha = 0.1f)

        override val widgetDrawableRes: Int
            @DrawableRes
            get() = R.drawable.dark_blurred_pfm_widget
    }

    /**
     * Regular text colours with the opaque z0 background and z1 overlay highlight layers.
     */
    data object SumeriaPlusCenter : SpendingsWidgetContext {
        override val widgetTitleColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.primary

        override val overlayColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.highlight.z1

        override val emptyStateTintIcon: Color
            @Composable
            get() = ElectrumTheme.colors.text.secondary

        override val widgetBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.highlight.z0

        override val widgetDrawableRes: Int
            @DrawableRes
            get() = R.drawable.blurred_pfm_widget
    }
}
