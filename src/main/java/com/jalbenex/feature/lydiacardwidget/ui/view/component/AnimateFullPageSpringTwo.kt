/*
 * Moves the Animatable to the given value with a default spring animation, suspending the caller
 * until that animation completes or is cancelled.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

internal suspend fun animateFullPageSpringTwo(
    animatable: Animatable<Float, AnimationVector1D>,
    value: Float
) {
    val springSpec: SpringSpec<Float> = spring()
    animatable.animateTo(value, springSpec)
}
