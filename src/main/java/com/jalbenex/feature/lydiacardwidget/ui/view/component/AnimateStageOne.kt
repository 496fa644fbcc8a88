package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

/**
 * Suspends until the default spring settles or another animateTo interrupts it.
 */
internal suspend fun animateStageOne(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float
) {
    animatable.animateTo(target, spring())
}
