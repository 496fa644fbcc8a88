/*
 * Animates a float Animatable toward 1.1 with the supplied spec, suspending the caller.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateToScale110(animatable: Animatable<Float, AnimationVector1D>, animationSpec: AnimationSpec<Float>) {
    // Bounds set on the Animatable clamp the 1.1 target; the value starts from wherever it
    // currently is.
    animatable.animateTo(1.1f, animationSpec)
}
