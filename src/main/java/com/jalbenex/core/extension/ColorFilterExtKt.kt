/*
 * Builds a Compose ColorFilter whose colour offset pulses: animateInfinitelyAFloat drives a
 * remembered Animatable between two values, and animatedColorFilter puts each frame's value into a
 * colour matrix. Because the Animatable's value is read during composition, callers recompose as
 * it changes.
 */
package com.jalbenex.core.extension

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

@Composable
fun animatedColorFilter(
    startAnimation: Boolean,
    startValue: Float,
    endValue: Float,
    duration: Int,
    endDuration: Int
): ColorFilter {
    val animationValue = animateInfinitelyAFloat(
        animate = startAnimation,
        startValue = startValue,
        endValue = endValue,
        duration = duration,
        endDuration = endDuration
    )
    // The fifth column adds animationValue to red, green and blue while alpha passes through
    // unchanged, so larger values lighten the image.
    val colorFilter: ColorMatrix = ColorMatrix(
        floatArrayOf(
            1f, 0f, 0f, 0f, animationValue,
            0f, 1f, 0f, 0f, animationValue,
            0f, 0f, 1f, 0f, animationValue,
            0f, 0f, 0f, 1f, 0f
        )
    )
    val tintColorFilter: ColorFilter = ColorFilter.colorMatrix(colorFilter)

    return tintColorFilter
}

@Composable
fun animateInfinitelyAFloat(
    animate: Boolean,
    startValue: Float,
    endValue: Float,
    duration: Int,
    endDuration: Int
): Float {
    // Remembered once, so a later change to startValue does not reset the current value; it only
    // changes the target of the stopping animation.
    val infiniteTransition = remember { Animatable(startValue) }

    // Keyed on animate, so each toggle cancels the running animation. True loops from the current
    // value to endValue and back, each leg taking duration ms. False eases back to startValue over
    // endDuration ms.
    LaunchedEffect(animate) {
        if (animate) {
            infiniteTransition.animateTo(
                targetValue = endValue,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = duration, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
            )
        } else {
            infiniteTransition.animateTo(
                targetValue = startValue,
                animationSpec = tween(durationMillis = endDuration, easing = LinearEasing),
            )
        }
    }

    val progressAsAFloat = infiniteTransition.value

    return progressAsAFloat
}
