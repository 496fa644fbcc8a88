/*
 * Draws a clickable icon button in a fixed 40dp box, with its clip shape from an
 * ElectrumIconButtonShape and its colours from an ElectrumIconButtonType, using the type's
 * disabled colours when enabled is false. The modifier order matters: clipping comes before
 * clickable, so the ripple stays inside the shape. The background is painted next, and size 40dp
 * minus 10dp padding on each side leaves a 20dp area for the tinted drawable. Two previews show
 * the default circle and a disabled rounded square.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.designsystem.electrum.molecules.iconbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R

@Composable
fun ElectrumIconButton(
    modifier: Modifier = Modifier,
    enableShape: ElectrumIconButtonShape = ElectrumIconButtonShape.Circle,
    enableType: ElectrumIconButtonType = ElectrumIconButtonType.Tertiary,
    enabled: Boolean = true ,
    @DrawableRes painter: Int,
    onClick : () -> Unit = {}
) {

    // resolveShape is composable, so it must run here in composition; it cannot run inside a
    // modifier lambda.
    val cornerRadius = enableShape.resolveShape()

    // remember keeps one interaction source across recompositions, so an in-progress press and its
    // ripple are not reset.
    val interactionSource = remember { MutableInteractionSource() }

    val indication = rememberRipple(
        color = enableType.rippleColor
    )

    // For example, with enabled = false, both the Surface and the Image behind the icon use
    // disabledBackgroundColor.
    val backgroundColor = if (enabled) enableType.backgroundColor
    else enableType.disabledBackgroundColor

    val iconColor = if(enabled) enableType.iconColor else enableType.disabledIconColor

    Surface(
        modifier = modifier
            .clip(cornerRadius)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = { onClick() }
            )
            .background(backgroundColor)
            .size(40.dp)
            .padding(10.dp)
    ) {
        // The null contentDescription leaves the icon unlabelled for screen readers.
        // ColorFilter.tint recolours the drawable's pixels with iconColor.
        Image(
            painter = painterResource(painter),
            contentDescription = null,
            modifier = Modifier
                .background(backgroundColor),
            colorFilter = ColorFilter.tint(iconColor)
        )
    }
}


@Preview
@Composable
private fun ElectrumIconButtonStackedPrimaryPreview() {
    ElectrumIconButton(
        painter = R.drawable.ic_plus_circle,
    )
}

/**
 * Shows the disabled rounded-square variant with the default Tertiary type.
 */
@Preview
@Composable
private fun ElectrumIconButtonStackedPrimaryPreviewWithIcon() {
    ElectrumIconButton(
        enableShape = ElectrumIconButtonShape.RoundedSquare,
        painter = R.drawable.ic_plus_circle,
        enabled = false,
    )
}
