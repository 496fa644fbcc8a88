/*
 * Draws a pill-shaped call-to-action. A Box layers an optional shadow, a two-colour gradient fill,
 * a thin border and a ripple click, all cut to one circular shape. Inside it, a centred Row holds
 * an optional vector icon and a single line of text. Two previews show the button with and without
 * the shadow.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.gradientBackground
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * With the default arguments both gradient ends are the same colour, so the fill is flat. The
 * enabled flag only switches the shadow, and onClick stays attached either way.
 */
@Composable
fun BankHomeMainButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    horizontalPadding: Dp = ElectrumTheme.spacers.m,
    verticalPadding: Dp = ElectrumTheme.spacers.m,
    contentColor: Color = ElectrumTheme.colors.background.neutral.z0,
    gradientStart: Color = ElectrumTheme.colors.background.neutral.z0,
    gradientEnd: Color = ElectrumTheme.colors.background.neutral.z0,
    borderColor: Color = Color.Transparent.copy(alpha = 0.3f),
    textColor: Color = ElectrumTheme.colors.text.opposite.primary,
    @DrawableRes iconRes: Int? = null,
    iconSize: Dp = ElectrumTheme.spacers.l,
    textStyle: TextStyle = ElectrumTheme.typography.body.semiBold,
    onClick: () -> Unit,
) {
    // Used as the shadow elevation, not as a corner radius, since the shape is fully rounded.
    val radius = ElectrumTheme.spacers.s
    // One shape is shared by the shadow, the clip and the border, so their outlines match.
    val shape = CircleShape
    // Modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // clipped pill. The clip comes before the gradient and rippleClickable so the fill and the
    // ripple stay inside the rounded edge.
    Box(
        modifier = modifier
            // The shadow is only drawn when enabled
            .modifierIf(enabled) {
                shadow(
                    elevation = radius,
                    shape = shape,
                    clip = true,
                    ambientColor = Color.Black,
                    spotColor = Color.Black,
                )
            }
            .clip(shape)
            .gradientBackground(listOf(gradientStart, gradientEnd), 1200f)
            .border(1.dp, borderColor, shape)
            .rippleClickable(
                remember { MutableInteractionSource() },
                contentColor,
            ) { onClick() },
    ) {
        // The padding sits inside the Row, so it grows the button around its content instead of
        // shrinking the content.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding,
                )
                .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no icon the Row has a single child, so spacedBy adds no gap.
            iconRes?.let {
                // Tinted with textColor so the icon matches the label. Its contentDescription is
                // null, so accessibility services announce only the text.
                Icon(
                    imageVector = ImageVector.vectorResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize),
                    tint = textColor,
                )
            }
            // Kept to one line, so a longer label is cut off with an ellipsis instead of wrapping.
            Text(
                text = text,
                modifier = Modifier.alignByBaseline(),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }
    }
}

@Composable
@Preview
fun MainCTAPreview() {
    // Enabled button using the theme defaults plus a plus-sign icon.
    BankHomeMainButton(
        text = "New Operation",
        iconRes = CoreR.drawable.ic_plus_add_black,
        onClick = {},
    )
}

@Composable
@Preview
fun NoShadowCTAPreview() {
    // Disabled, shadowless variant without an icon, using z2 for the border and both gradient
    // ends.
    BankHomeMainButton(
        text = "New Operation",
        enabled = false,
        borderColor = ElectrumTheme.colors.background.neutral.z2,
        gradientStart = ElectrumTheme.colors.background.neutral.z2,
        gradientEnd = ElectrumTheme.colors.background.neutral.z2,
        textColor = ElectrumTheme.colors.text.opposite.primary,
        onClick = {},
    )
}
