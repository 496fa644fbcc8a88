/*
 * Maps each icon button shape variant to a Compose Shape. resolveShape is composable, so
 * RoundedSquare can read its corner radius from ElectrumTheme.
 */
package com.jalbenex.designsystem.electrum.molecules.iconbutton

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumIconButtonShape {

    object Circle: ElectrumIconButtonShape() {
        @Composable
        override fun resolveShape(): Shape = CircleShape

    }

    object RoundedSquare: ElectrumIconButtonShape() {
        @Composable
        override fun resolveShape(): Shape = RoundedCornerShape(cornerRadius)

        /**
         * The getter reads the theme on each access, so it may only be called during composition.
         */
        val cornerRadius: Dp
            @Composable
            get() = ElectrumTheme.radius.m
    }

    @Composable
    abstract fun resolveShape(): Shape

}
