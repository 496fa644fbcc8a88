/*
 * Draws one digit cell: a fixed 28 by 32 dp tile clipped to the theme's medium radius shape,
 * outlined by a 1 dp border and filled with the brand primary color. The given text sits at the
 * top center. The alpha argument fades only the fill, not the text or the border. For example,
 * alpha 0.5 paints the fill at half opacity while the text keeps the caller's color at full
 * strength.
 */
package com.jalbenex.feature.budgetcenter.sharedui.component

import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun DigitNumberItem(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    alpha: Float = 1.0f,
) {
    val blueColor = ElectrumTheme.colors.brand.primary

    // One shape value feeds both clip and border, so the outline follows the same corners as the
    // clipped fill.
    val shape = ElectrumTheme.radius.mShape

    Column(
        modifier = modifier
            .width(28.dp)
            .height(32.dp)
            .clip(shape)
            .border(
                width = 1.dp,
                color = ElectrumTheme.colors.background.neutral.z2.copy(alpha = 0.1f),
                shape = shape,
            )
            .drawBehind {
                // Drawn behind the content and inside the border modifier, so the fill never
                // covers the outline or the digit.
                drawRect(
                    color = blueColor.copy(alpha = alpha),
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows the text exactly as passed, such as the single digit "3" in the preview.
        Text(
            text = text,
            modifier = Modifier.graphicsLayer { scaleX = 1f },
            color = color,
            style = ElectrumTheme.typography.body.regular
        )
    }
}

@Preview
@Composable
private fun DigitNumberItemPreview() {
    DigitNumberItem(
        text = "3",
        color = ElectrumTheme.colors.brand.primary,
    )
}
