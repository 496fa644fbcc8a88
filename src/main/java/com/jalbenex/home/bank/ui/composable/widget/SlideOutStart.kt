/*
 * Moves a horizontal offset Animatable to a fixed negative x with the given spec, suspending the
 * caller.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private suspend fun slideOutStart(
    offsetX: Animatable<Float, AnimationVector1D>,
    density: Density,
    animationSpec: AnimationSpec<Float>
) {
    offsetX.animateTo(
        -density.run { (70.dp / 2 + 48.dp).toPx() },
        animationSpec
    )
}
