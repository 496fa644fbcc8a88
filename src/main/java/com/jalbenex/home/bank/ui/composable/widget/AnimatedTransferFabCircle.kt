package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Usable as a draw block; radius uses width only, so width 100px with inset 8px gives radius 42px.
 */
private class AnimatedTransferFabCircle(
    private val color: Color,
    private val inset: Dp,
) : (DrawScope) -> Unit {

    fun DrawScope.drawCircle() {
        // Circle filling the drawing area, shrunk by the inset on each side
        drawCircle(
            color = color,
            radius = (size.width - inset.toPx() * 2) / 2f,
        )
    }

    override fun invoke(scope: DrawScope) {
        scope.drawCircle()
    }
}
