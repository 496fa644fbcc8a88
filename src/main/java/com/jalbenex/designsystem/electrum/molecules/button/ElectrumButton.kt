/*
 * Draws a configurable button composable: a clipped, clickable surface holding an optional start
 * icon, text and end icon in a row, whose background can fill from the left with an animated
 * loading bar. The size, type and shape values supply dimensions, colors, ripple and clip shape,
 * and enabled switches to the disabled colors and blocks clicks. A remembered Animatable runs the
 * fill from 0 to 100 and then snaps it back to 0. A click starts it for OnClick, and the caller's
 * isAnimated flag starts it for OnDemand. The private icon helper sizes and tints each icon from
 * the same size and type.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.designsystem.electrum.molecules.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.util.AnimationSpecUtil
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumButton(
    modifier: Modifier = Modifier,
    size: ElectrumButtonSize = ElectrumButtonSize.Normal,
    type: ElectrumButtonType = ElectrumButtonType.Primary,
    shape: ElectrumButtonShape = ElectrumButtonShape.Stacked,
    animationType: ElectrumButtonAnimationType = ElectrumButtonAnimationType.None,
    decoration: TextDecoration = TextDecoration.None,
    enabled: Boolean = true,
    text: String? = null,
    textAlign: TextAlign? = null,
    startIcon: ElectrumButtonIconSettings? = null,
    endIcon: ElectrumButtonIconSettings? = null,
    onClick: (() -> Unit)? = null,
) {
    // Key of the LaunchedEffect below, so each change of this flag cancels the running fill
    // coroutine and starts a new one.
    var showAnimation by remember { mutableStateOf(false) }

    // Holds the filled share of the width as a percentage from 0 to 100, and is remembered so
    // progress survives recomposition.
    val loadingAnimatable: Animatable<Float, AnimationVector1D> =
        remember { Animatable(0f) }

    val loadingAnimationColor =
        ElectrumTheme.colors.background.neutral.z0

    // For OnDemand the caller's flag is copied on every recomposition while enabled; when disabled
    // the last copied value is kept.
    if (animationType is ElectrumButtonAnimationType.OnDemand && enabled) {
        showAnimation = animationType.isAnimated
    }

    // When the flag turns false, the restart cancels any animateTo still in progress and does not
    // reset the value.
    LaunchedEffect(showAnimation) {
        if (showAnimation) {
            val slowFadeSpec: AnimationSpec<Float> = AnimationSpecUtil.FloatUtil.slowFadeSpec
            val animResult =
                loadingAnimatable.animateTo(targetValue = 100f, animationSpec = slowFadeSpec)
            // The reset to 0 runs only after the fill completes; a cancelled run throws out of
            // animateTo before reaching here.
            if (animResult.endReason == AnimationEndReason.Finished) {
                loadingAnimatable.animateTo(
                    targetValue = 0f,
                    animationSpec = AnimationSpecUtil.FloatUtil.instantSpec,
                )
            }
            // Clearing the flag lets the next click set it to true again and replay the fill,
            // while OnDemand keeps it until the caller changes isAnimated.
            if (animationType is ElectrumButtonAnimationType.OnClick) {
                showAnimation = false
            }
        }
    }

    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // TextOnly buttons show no ripple on press.
    val indication: Indication? = if (type is ElectrumButtonType.TextOnly) {
        null
    } else {
        rememberRipple(color = type.rippleColor)
    }
    // Only Normal-size buttons that are not TextOnly stretch to full width; for any other pair
    // takeIf yields null and the caller's modifier is used unchanged.
    val defaultSizeButton =
        modifier.takeIf { size is ElectrumButtonSize.Normal && type !is ElectrumButtonType.TextOnly }
            ?.fillMaxWidth() ?: modifier
    // Clipping comes before clickable and background, so the ripple, background and loading fill
    // all stay inside the shape.
    val shapeModifier = defaultSizeButton.clip(shape.createShape())
    val backgroundColor = type.backgroundColor.takeIf { enabled } ?: type.disabledBackgroundColor
    val textColor: Color = type.textColor.takeIf { enabled } ?: type.disabledTextColor
    // With enabled false, clickable ignores presses, so this lambda and onClick run only for an
    // enabled button.
    val clickableModifier = shapeModifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled
    ) {
        onClick?.invoke()
        if (enabled && animationType is ElectrumButtonAnimationType.OnClick) {
            showAnimation = true
        }
    }

    // Fills the button from the start up to the animated percentage of its width
    val loadingFillModifier = clickableModifier.background(backgroundColor)
        .drawWithContent {
            // Converts the percentage to pixels; for example a value of 50 on a 300 px wide button
            // gives a 150 px wide rectangle.
            val currentWidth =
                loadingAnimatable.value * this.size.width / 100
            drawRect(
                color = loadingAnimationColor,
                topLeft = Offset(0f, 0f),
                size = Size(currentWidth, this.size.height)
            )
            // Content is drawn after the rectangle, so text and icons stay visible on top of the
            // fill.
            drawContent()
        }

    // Text-only buttons without padding get no padding at all
    val horizontalPadding =
        size.paddingHorizontal.takeIf { type !is ElectrumButtonType.TextOnly || type.padding }
            ?: 0.dp
    val verticalPadding =
        size.paddingVertical.takeIf { type !is ElectrumButtonType.TextOnly || type.padding }
            ?: 0.dp
    // Padding is added after the fill modifier, so the fill and background also cover the padded
    // area around the row.
    Column(
        modifier = loadingFillModifier.padding(
            horizontal = horizontalPadding,
            vertical = verticalPadding,
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            startIcon?.let {
                IconSettings(
                    text = text,
                    size = size,
                    icon = it,
                    enabled = enabled,
                    type = type
                )
            }
            // The label gets the icon spacer on both sides even when no icon is shown.
            text?.let {
                Text(
                    modifier = Modifier.padding(horizontal = size.spacerBetweenIconAndText),
                    text = it,
                    color = textColor,
                    style = size.textStyle,
                    textAlign = textAlign,
                    textDecoration = decoration
                )
            }
            endIcon?.let {
                IconSettings(
                    text = text,
                    size = size,
                    icon = it,
                    enabled = enabled,
                    type = type
                )
            }
        }
    }
}

@Composable
private fun IconSettings(
    modifier: Modifier = Modifier,
    text: String?,
    size: ElectrumButtonSize,
    icon: ElectrumButtonIconSettings,
    enabled: Boolean,
    type: ElectrumButtonType,
) {
    // Start padding is added only when there is text, so the gap between the text and an end icon
    // is the text's end padding plus this padding.
    val iconModifier = modifier
        .padding(
            start = text?.let { size.spacerBetweenIconAndText } ?: 0.dp
        )
        .size(
            size = size.height // buttonIcon Width = buttonIcon Height
        )
    // The tint follows the same enabled and disabled text colors as the label; with
    // applyColorFilter false the drawable keeps its own colors.
    Image(
        painter = painterResource(id = icon.iconResId),
        contentDescription = null,
        modifier = iconModifier,
        contentScale = ContentScale.FillWidth,
        colorFilter = if (icon.applyColorFilter) ColorFilter.tint(
            color = type.textColor.takeIf { enabled } ?: type.disabledTextColor
        ) else null
    )
}


@Preview
@Composable
private fun ElectrumButtonStackedPrimaryAnimatedOnClickPreview() {
    // Shows the OnClick mode, where each click runs the fill once.
    ElectrumButton(
        animationType = ElectrumButtonAnimationType.OnClick,
        text = "Animated on click",
    )
}

@Preview
@Composable
private fun ElectrumButtonStackedPrimaryAnimatedPreview() {
    // With isAnimated true, the fill starts as soon as the button is first composed.
    ElectrumButton(
        animationType = ElectrumButtonAnimationType.OnDemand(isAnimated = true),
        text = "Animated"
    )
}

@Preview
@Composable
private fun ElectrumButtonStackedPrimaryIconPreview() {
    // Compares a tinted start icon with an end icon that keeps its own colors.
    ElectrumButton(
        text = "Default button",
        startIcon = ElectrumButtonIconSettings(R.drawable.ic_lock_filled),
        endIcon = ElectrumButtonIconSettings(R.drawable.ic_lock_filled, applyColorFilter = false)
    )
}

@Preview
@Composable
private fun ElectrumButtonStackedPrimaryPreview() {
    ElectrumButton(
        text = "Default button",
    )
}

@Preview
@Composable
private fun ElectrumButtonStackedPrimaryPreviewWithIcon() {
    // A Tiny TextOnly button with padding false gets zero padding, no ripple and no full-width
    // stretch.
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        type = ElectrumButtonType.TextOnly(padding = false),
        text = "Text only Padding false",
    )
}
