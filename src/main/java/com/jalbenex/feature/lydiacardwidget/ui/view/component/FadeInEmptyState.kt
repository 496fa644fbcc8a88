/*
 * Animates the Animatable to 1 with its default spec, suspending until it finishes or is
 * cancelled.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun fadeInEmptyState(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(1f)
}
