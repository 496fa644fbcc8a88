/*
 * Suspends the caller while a float Animatable moves from its current value to 1.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateToOneSecond(animatable: Animatable<Float, AnimationVector1D>, animationSpec: AnimationSpec<Float>) {
    // The spec sets duration and easing; bounds set on the Animatable clamp the target of 1.
    animatable.animateTo(1f, animationSpec)
}
