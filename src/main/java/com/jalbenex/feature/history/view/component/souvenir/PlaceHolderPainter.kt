/*
 * Paints one solid rounded rectangle in a fixed color over the whole area it is drawn into.
 */
package com.jalbenex.feature.history.view.component.souvenir

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class PlaceHolderPainter(val color: Color, val cornerRadius: Float) : Painter() {
    /**
     * An unspecified intrinsic size lets the layout decide the painted size.
     */
    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        // A CornerRadius built from one value uses it for both x and y, so the corners are
        // circular.
        drawRoundRect(color = color, cornerRadius = CornerRadius(cornerRadius))
    }

}
