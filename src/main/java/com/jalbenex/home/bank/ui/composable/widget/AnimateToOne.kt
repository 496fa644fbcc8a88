/*
 * Drives a float Animatable to 1 with the caller's spec, suspending until it settles.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateToOne(animatable: Animatable<Float, AnimationVector1D>, animationSpec: AnimationSpec<Float>) {
    // Starts from the current value and velocity; a competing animateTo on the same Animatable
    // cancels this call.
    animatable.animateTo(1f, animationSpec)
}
