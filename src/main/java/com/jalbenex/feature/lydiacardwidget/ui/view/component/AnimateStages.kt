/*
 * Each stage helper suspends until animateStageFour returns for the given Animatable and target.
 * Callers in one coroutine can therefore run the stages one after another, each starting where the
 * previous left the value.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The first three stages of the card animation loop move like the fourth: [animateStageFour]. */
internal suspend fun animateStageOne(animatable: Animatable<Float, AnimationVector1D>, target: Float) =
    animateStageFour(animatable, target)

internal suspend fun animateStageTwo(animatable: Animatable<Float, AnimationVector1D>, target: Float) =
    animateStageFour(animatable, target)

internal suspend fun animateStageThree(animatable: Animatable<Float, AnimationVector1D>, target: Float) =
    animateStageFour(animatable, target)
