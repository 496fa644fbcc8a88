/*
 * Paints a two-layer rounded button background into any DrawScope it is invoked with, so it can be
 * passed straight in as a draw lambda; the outer layer is drawn first and the inner layer over it.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ActionButtonDrawer(
    private val outset : Dp,  // Extra size of the outer rect and offset of the inner rect
    private val outerColor : Color,       // Fill color of the outer RoundRect
    private val innerColor : Color       // Fill color of the inner RoundRect
) : (DrawScope) -> Unit {
    /**
     * The outer rect grows by the outset past the right and bottom edges; the inner rect is given
     * no size, so it spans from the outset to those edges.
     */
    private fun drawButton(scope : DrawScope) {
        with(scope) {
            // The pixel width is reread as a dp count, so the corner radius is width/2 dp
            // converted to pixels: a width of 100px at density 2 gives 100px.
            val side = scope.size.width.dp

            // Outer rect
            scope.drawRoundRect(
                color = outerColor,
                size = Size(
                    width = scope.size.width + outset.toPx(),
                    height = scope.size.height + outset.toPx(),
                ),
                cornerRadius = CornerRadius(
                    x = (side / 2f).toPx()
                )
            )

            // Inner rect
            scope.drawRoundRect(
                color = innerColor,
                topLeft = Offset(
                    x = outset.toPx(),
                    y = outset.toPx()
                ),
                cornerRadius = CornerRadius(
                    x = (side / 2f).toPx()
                )
            )
        }
    }

    override fun invoke(scope: DrawScope) {
        drawButton(scope)
    }
}
