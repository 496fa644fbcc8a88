/*
 * Draws a black vertical gradient strip across the full width, then draws the content. The strip
 * is almost transparent at its top and opaque at its bottom. It is a draw callback that takes a
 * ContentDrawScope.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

internal class AllCardsCardGradientDrawer(private val height: Float) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val brush = Brush.verticalGradient(
            arrayListOf(Color.Black.copy(alpha = 0.01f), Color.Black.copy(alpha = 1f)),
            0f,
            with(scope) { height.dp.toPx() }
        )
        // The height is in dp and is converted to pixels with the scope's density, so a height of
        // 50 at density 2 gives 100 pixels. The brush ends at the same value, so the gradient
        // finishes at the strip's bottom edge.
        val scaledHeight = with(scope) { height.dp.toPx() }
        // The gradient strip is painted behind the content.
        scope.drawRect(
            brush,
            size = Size(scope.size.width, scaledHeight)
        )
        scope.drawContent()
    }
}
