/*
 * Draw callback for the account item: it first draws the item's own content, then may paint a
 * tinted bitmap badge on top.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content and, when both flags are set, overlays the tinted bitmap
 * horizontally centred near the bottom edge.
 */
internal class LydiaAccountItemBadge(
    private val showBadge: Boolean,
    private val isEnabled: Boolean,
    private val bitmap: ImageBitmap,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) = drawScope.drawBadge()

    private fun ContentDrawScope.drawBadge() {
        drawContent()
        // The badge needs both flags; if either is false, only the content is drawn.
        if (showBadge && isEnabled) {
            val colorFilter = ColorFilter.tint(Color(0xFFF2ECE8))
            // The image is centred horizontally, and its top sits 0.6 of its height above the
            // bottom edge. For a 100×100 area and a 20×20 bitmap, x = 50 − 10 = 40 and y = 100 −
            // 12 = 88. The bitmap then spans y 88 to 108, so its lower 40% extends past the bottom
            // edge.
            val topLeft =
                Offset(
                    x = size.width * 0.5f - bitmap.width * 0.5f,
                    y = size.height - bitmap.height * 0.6f,
                )
            // This is drawn after drawContent, so the badge paints over the content rather than
            // under it.
            drawImage(
                image = bitmap,
                topLeft = topLeft,
                colorFilter = colorFilter,
            )
        }
    }
}
