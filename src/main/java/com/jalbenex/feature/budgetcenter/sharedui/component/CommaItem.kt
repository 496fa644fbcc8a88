/*
 * Draws a fixed 28 by 32 dp tile filled with the theme's brand primary color, with a comma at the
 * top, centered horizontally, in the caller's color. A preview is included. The fill is painted in
 * drawBehind after clipping to the theme's small radius shape, so it takes the rounded corners.
 */
package com.jalbenex.feature.budgetcenter.sharedui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun CommaItem(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // Resolved during composition so the draw lambda reuses this value.
    val blueColor = ElectrumTheme.colors.brand.primary

    Column(
        modifier = modifier
            .width(28.dp)
            .height(32.dp)
            .clip(ElectrumTheme.radius.sShape)
            .drawBehind {
                // Fills the whole clipped bounds, and clip runs before drawBehind, which is what
                // rounds this fill.
                drawRect(
                    color = blueColor,
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = ",",
            color = color,
            style = ElectrumTheme.typography.body.regular
        )
    }
}

@Preview
@Composable
private fun CommaItemPreview() {
    CommaItem(
        color = ElectrumTheme.colors.brand.primary,
    )
}
