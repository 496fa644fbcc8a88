/*
 * Draws a round badge with centred text. The box is twice the s spacer wide and tall, and
 * drawBehind paints a circle of radius s under the content, so the circle exactly fills the box.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun NotificationBadge(
    modifier: Modifier = Modifier,
    text: String
) {
    val backgroundColor = ElectrumTheme.colors.background.neutral.z0
    val borderRadius = ElectrumTheme.spacers.s
    // The draw lambda is remembered with the colour and radius as keys, so a new lambda is built
    // only when either of them changes. If s were 8dp, the box would be 16dp and the circle radius
    // 8dp.
    Box(
        modifier = modifier.size(borderRadius * 2).drawBehind(
            remember<DrawScope.() -> Unit>(backgroundColor, borderRadius) {
                {
                    // Without a center argument, drawCircle uses the centre of the draw area,
                    // which lines the circle up with the centred text.
                    drawCircle(
                        color = backgroundColor,
                        radius = borderRadius.toPx()
                    )
                }
            }
        )
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.small.regular
        )
    }
}

@Preview
@Composable
private fun NotificationBadgePreview() {
    NotificationBadge(modifier = Modifier, text = "1")
}
