/*
 * Animates the value to target with a default spring and suspends until it settles or is
 * interrupted.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun animateStageFive(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float
) {
    animatable.animateTo(target, spring())
}
