/*
 * Shared animation specs for the design system, grouped into one object per animated value type:
 * Color, Float and IntSize. Each spec is created once when its object is first used and can be
 * reused by any animation of that type.
 */
package com.jalbenex.designsystem.core.compose.util

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseInCirc
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

sealed interface AnimationSpecUtil {

    data object ColorUtil : AnimationSpecUtil {
        val colorSpec: AnimationSpec<Color> = tween<Color>(durationMillis = 300)
    }

    data object FloatUtil : AnimationSpecUtil {
        /**
         * Both Float springs use the same low stiffness and differ only in damping, so this one
         * overshoots slightly before settling and regularSpringSpec does not.
         */
        val fastSpringSpec: AnimationSpec<Float> = spring<Float>(
            stiffness = Spring.StiffnessLow,
            dampingRatio = Spring.DampingRatioLowBouncy
        )
        val regularSpringSpec: AnimationSpec<Float> = spring<Float>(
            stiffness = Spring.StiffnessLow,
            dampingRatio = Spring.DampingRatioNoBouncy
        )

        val slowFadeSpec: AnimationSpec<Float> = tween<Float>(durationMillis = 3000)

        val mediumFadeSpec: AnimationSpec<Float> = tween<Float>(durationMillis = 250)

        /**
         * A zero-length tween reaches the target value on the next frame.
         */
        val instantSpec: AnimationSpec<Float> = tween<Float>(durationMillis = 0)

        /**
         * This spec plays only once; a caller that wants it to loop must wrap it in a repeating
         * spec. Each run waits 450 ms and then eases over 2000 ms.
         */
        val loopingTweenSpec: AnimationSpec<Float> = tween<Float>(
            durationMillis = 2000,
            delayMillis = 450,
            easing = EaseInCirc
        )
    }

    data object IntSizeUtil : AnimationSpecUtil {
        /**
         * Typed as FiniteAnimationSpec because size animations such as animateContentSize accept
         * only finite specs.
         */
        val fastSizeSpec: FiniteAnimationSpec<IntSize> = spring<IntSize>(
            stiffness = Spring.StiffnessLow,
            dampingRatio = Spring.DampingRatioLowBouncy
        )

        val slowSizeSpec: FiniteAnimationSpec<IntSize> = spring<IntSize>(
            stiffness = Spring.StiffnessMediumLow,
            dampingRatio = Spring.DampingRatioNoBouncy
        )
    }
}
