/*
 * Draws a rounded container that clips to its shape, can add a custom shadow, fills a translucent
 * background behind its content and strokes a border along the same shape. All of this is built as
 * a single modifier chain on a BoxWithConstraints, so the order of the modifier calls decides what
 * ends up inside the rounded outline. The colour defaults come from ElectrumTheme, so the function
 * can only run inside a composition where that theme is available.
 */
package com.jalbenex.home.shared_ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun BankHomeWidgetContainer(
    modifier: Modifier = Modifier,
    useCustomBorderColor: Boolean = true,
    shadowEnabled: Boolean = true,
    shape: RoundedCornerShape = ElectrumTheme.radius.mShape,
    shadowColor: Color = Color.Black,
    shadowElevation: Float = .03f,
    borderColor: Color = ElectrumTheme.colors.background.neutral.z0.copy(alpha = .05f),
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0.copy(alpha = .1f),
    borderWidth: Dp = 2.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier comes first, so its size and padding set the outer bounds. The chain
    // clips to the shape again before the fill and before the border, which keeps each later layer
    // inside the rounded corners. Setting propagateMinConstraints to false means the content is
    // not forced up to the box's minimum size.
    BoxWithConstraints(
        modifier = modifier
            .clip(shape)
            .then(
                if (shadowEnabled) {
                    Modifier.customShadow(shadowElevation, shadowColor)
                } else {
                    Modifier
                }
            )
            .clip(shape)
            .drawWithCache {
                // onDrawBehind paints before the children, so the fill always sits under the
                // content and never covers it.
                onDrawBehind {
                    drawRect(backgroundColor)
                }
            }
            .clip(shape)
            .border(
                borderWidth,
                color = if (useCustomBorderColor) {
                    // When useCustomBorderColor is false, the border is still drawn at
                    // borderWidth, but in the theme's transparent colour, so it cannot be seen.
                    borderColor
                } else ElectrumTheme.colors.background.transparent,
                shape = shape
            ),
        propagateMinConstraints = false
    ) {
        content()
    }
}

@Preview
@Composable
fun HomeWidgetContainer2Preview() {
    // With the shadow turned off and a fixed 300×200 dp size, the preview shows only the fill, the
    // border and the padded text.
    BankHomeWidgetContainer(
        modifier = Modifier
            .height(200.dp)
            .width(300.dp),
        useCustomBorderColor = true,
        shadowEnabled = false,
    ) {
        Text(
            text = "MMB perso",
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            style = ElectrumTheme.typography.body.regular
        )
    }
}
