/*
 * Draws one dashed horizontal line across the full width of its canvas in the theme's neutral z2
 * background color.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
internal fun ReceiptPaperDottedLine(modifier: Modifier = Modifier) {
    val color = ElectrumTheme.colors.background.neutral.z2

    Canvas(
        modifier = modifier
    ) {
        // The line runs along y = 0, the canvas's top edge, from x = 0 to size.width; a pattern of
        // 7 px dash and 7 px gap with zero phase gives five dashes on a 70 px wide canvas.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(7f, 7f), 0f),
        )
    }
}

@Preview("DottedLine")
@Composable
private fun ReceiptPaperDottedLinePreview() {
    ElectrumTheme {
    }
}
