package com.jalbenex.designsystem.electrum.organism.callout.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

public sealed class ElectrumCalloutShape {
    /**
     * The cornerRadius to use.
     */
    @get:Composable
    public abstract val cornerRadius: Dp

    /**
     * Stacked shape callout, rounded with the theme's callout corner radius.
     */
    public object Stacked : ElectrumCalloutShape() {
        /**
         * Read from the theme at each access, so the radius follows whichever ElectrumTheme is in
         * scope.
         */
        override val cornerRadius: Dp
            @Composable get() = ElectrumTheme.radius.m
    }

    /**
     * Sticky shape callout.
     */
    public object Sticky : ElectrumCalloutShape() {
        /**
         * Square corners, always 0.dp whatever the theme.
         */
        override val cornerRadius: Dp
            @Composable get() = 0.dp
    }
}
