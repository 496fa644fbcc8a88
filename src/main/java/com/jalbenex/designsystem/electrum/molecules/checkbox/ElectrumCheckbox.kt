/*
 * Draws a themed checkbox square whose look comes from an ElectrumCheckboxState. The state picks a
 * fill color and a border color, both animated, and then one of the private box composables draws
 * the square either empty or with a centered icon. Every state gets the same modifier chain for
 * size, clipping, border and background. A ripple click handler is added only when a callback is
 * given. Clicking never changes the state here; it passes state.toggled() to the caller, who must
 * send the new state back.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.designsystem.electrum.molecules.checkbox

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumCheckbox(
    modifier: Modifier = Modifier,
    state: ElectrumCheckboxState,
    onCheckedChange: ((ElectrumCheckboxState) -> Unit)? = null,
) {
    // DEFAULT is hollow with a transparent fill, DISABLED gets a neutral fill, and any other state
    // gets the highlight fill.
    val containerColor = when (state) {
        ElectrumCheckboxState.DEFAULT -> Color.Transparent
        ElectrumCheckboxState.DISABLED -> ElectrumTheme.colors.background.neutral.z2
        else -> ElectrumTheme.colors.background.highlight.z0
    }

    // Only DEFAULT and DISABLED show a border; any other state has a transparent border, so only
    // its fill shows.
    val borderColor = when (state) {
        ElectrumCheckboxState.DEFAULT -> ElectrumTheme.colors.background.neutral.z2
        ElectrumCheckboxState.DISABLED -> ElectrumTheme.colors.background.neutral.z2
        else -> Color.Transparent
    }

    // Animating both colors makes a state change fade instead of jumping.
    val animatedContainerColor by animateColorAsState(containerColor)
    val animatedBorderColor by animateColorAsState(borderColor)

    // Order matters: padding after size leaves a smaller inner square, and clipping before border
    // and background keeps both inside the rounded shape.
    val updatedModifier = modifier
        .size(ElectrumTheme.spacers.xxxl)
        .padding(ElectrumTheme.spacers.m)
        .clip(ElectrumTheme.radius.mShape)
        .border(
            width = 2.dp,
            color = animatedBorderColor,
        )
        .background(animatedContainerColor)
        .modifierIf(onCheckedChange != null) {
            // composed gives each use its own remembered interaction source and ripple, and lets
            // it read the theme.
            composed {
                val interactionSource = remember {
                    MutableInteractionSource()
                }

                val indication = rememberRipple(color = ElectrumTheme.colors.background.neutral.z2)

                // Keyed on the callback and the state, so a new state or callback rebuilds the
                // lambda instead of toggling an old state.
                val onClick: () -> Unit = remember(onCheckedChange, state) {
                    { onCheckedChange?.invoke(state.toggled()) }
                }

                clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick,
                )
            }
        }
    when (state) {
        ElectrumCheckboxState.DEFAULT -> {
            DefaultBox(updatedModifier)
        }

        ElectrumCheckboxState.CHECKED -> {
            CheckedBox(modifier = updatedModifier)
        }

        ElectrumCheckboxState.HALF -> {
            HalfCheckedBox(updatedModifier)
        }

        // DISABLED draws the same icon as CHECKED and differs only by its neutral colors; it stays
        // clickable whenever a callback is given.
        ElectrumCheckboxState.DISABLED -> {
            CheckedBox(modifier = updatedModifier)
        }
    }
}

@Composable
private fun DefaultBox(modifier: Modifier) {
    Box(modifier = modifier)
}

@Composable
private fun CheckedBox(modifier: Modifier) {
    FilledBox(modifier, R.drawable.ic_checkbox_checked)
}

@Composable
private fun HalfCheckedBox(modifier: Modifier) {
    FilledBox(modifier, R.drawable.ic_checkbox_half)
}

@Composable
private fun FilledBox(
    modifier: Modifier,
    @DrawableRes drawable: Int,
) {
    // The icon is centered inside the padded, clipped square and tinted with the primary text
    // color.
    Box(modifier = modifier) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(drawable),
            contentDescription = null,
            tint = ElectrumTheme.colors.text.primary,
        )
    }
}

@Composable
@Preview
fun ElectrumCheckboxPreview() {
    ElectrumTheme {
        Column {
            // No callback is passed, so each preview box stays display-only.
            ElectrumCheckboxState.values().forEach { state ->
                ElectrumCheckbox(state = state)
            }
        }
    }
}
