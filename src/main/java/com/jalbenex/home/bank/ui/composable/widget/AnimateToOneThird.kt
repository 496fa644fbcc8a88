/*
 * Moves a float Animatable to 1 with the given spec and returns once it arrives.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateToOneThird(animatable: Animatable<Float, AnimationVector1D>, animationSpec: AnimationSpec<Float>) {
    // Continues from the present value and velocity, so calling mid-animation redirects rather
    // than restarting.
    animatable.animateTo(1f, animationSpec)
}
