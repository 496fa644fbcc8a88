/*
 * Runs a float Animatable down to 0 with the given spec, suspending until finished.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateToZero(
    animatable: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>
) {
    // Starts from the held value and velocity, so a call during another animation reverses
    // smoothly.
    animatable.animateTo(0f, animationSpec)
}
