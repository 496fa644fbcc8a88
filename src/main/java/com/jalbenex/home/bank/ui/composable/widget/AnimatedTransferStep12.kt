/*
 * Suspends while the alpha Animatable fades to 0f under the passed-in animation spec.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun animatedTransferStep12(
    alphaAnimatable : Animatable<Float, AnimationVector1D>,
    alphaAnimationSpec : AnimationSpec<Float>
) {
    // Starts from whatever value alpha currently holds, including partway through a fade.
    alphaAnimatable.animateTo(
        targetValue = 0f,
        animationSpec = alphaAnimationSpec
    )
}
