/*
 * Maps each button variant to a Compose Shape. createShape is composable because most variants
 * read the corner radius from ElectrumTheme in the current composition. Stacked and Sticky give
 * the same shape, Floating is a circle, and StackedWithRoundedTop keeps only the top corners
 * rounded.
 */
package com.jalbenex.designsystem.electrum.molecules.button

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumButtonShape {
    @Composable
    abstract fun createShape(): Shape

    data object Stacked : ElectrumButtonShape() {

        @Composable
        override fun createShape(): Shape = ElectrumTheme.radius.mShape
    }

    data object Sticky : ElectrumButtonShape() {

        @Composable
        override fun createShape(): Shape = ElectrumTheme.radius.mShape
    }

    data object Floating : ElectrumButtonShape() {

        @Composable
        override fun createShape(): Shape = CircleShape
    }

    data object StackedWithRoundedTop : ElectrumButtonShape() {

        /**
         * Copies the theme shape and sets both bottom corners to 0 dp, so only the top corners
         * keep the theme radius.
         */
        @Composable
        override fun createShape(): Shape = ElectrumTheme.radius.mShape.copy(
            bottomEnd = CornerSize(0.dp),
            bottomStart = CornerSize(0.dp)
        )
    }
}
