/*
 * Fades a value up to fully opaque, suspending until the default-spec animation ends.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animatedTransferStep1(alphaAnimatable: Animatable<Float, AnimationVector1D>) {
    alphaAnimatable.animateTo(1f)
}
