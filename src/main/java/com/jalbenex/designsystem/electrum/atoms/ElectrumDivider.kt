package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/* Thin line splitting up views. startPadding is applied on both horizontal sides,
 endPadding on the top and bottom.
 */
@Composable
fun ElectrumDivider(
    modifier: Modifier = Modifier,
    startPadding: Dp =  ElectrumTheme.spacers.xxs,
    endPadding: Dp = 0.dp,
    thickness: Dp = 1.dp,
    color: Color = ElectrumTheme.colors.background.neutral.z2
) {
    // The padding goes after the caller's modifier, so any size the caller sets includes this
    // padding.
    Divider(
        color = color,
        thickness = thickness,
        modifier = modifier.padding(startPadding, endPadding),
    )
}


/**
 * Divider with separate horizontal and vertical padding; startPadding is the older name of the
 * horizontal padding.
 */
@Composable
fun divider(
    modifier: Modifier = Modifier,
    startPadding: Dp = ElectrumTheme.spacers.xxs,
    horizontalPadding: Dp = startPadding,
    verticalPadding: Dp = 0.dp,
    thickness: Dp = 1.dp,
    color: Color = ElectrumTheme.colors.background.neutral.z2
) {
    ElectrumDivider(
        modifier = modifier,
        startPadding = horizontalPadding,
        endPadding = verticalPadding,
        thickness = thickness,
        color = color,
    )
}


@Composable
@Deprecated("")
fun ElectrumSeparator() {
    // Same as ElectrumDivider with every default.
    ElectrumDivider()
}

@Preview
@Composable
private fun ElectrumSeparatorPreview() {
    // The default arguments read ElectrumTheme spacers and colors, so the preview renders inside
    // ElectrumTheme.
    ElectrumTheme {
        ElectrumDivider()
    }
}
