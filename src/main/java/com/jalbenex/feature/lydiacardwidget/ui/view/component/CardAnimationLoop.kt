/*
 * Moves the card between its pressed and flat poses. Each call reads both flags, launches
 * staggered stage animations on the receiver scope, then suspends on the progress spring before
 * flipping the fired flag.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Button-down and button-up loop for the card animation.
 *
 * On press (when not yet fired) it staggers three stage animations and drives
 * progress to 1; once fired, it staggers the reverse stages and drives progress
 * back to 0.
 */
internal suspend fun CoroutineScope.cardAnimationLoop(
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    isButtonDownState: MutableState<Boolean>,
    lydiaCardAnimWasFiredOnceState: MutableState<Boolean>,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    initialScale: Float,
    tiltAnimatable: Animatable<Float, AnimationVector1D>,
    initialTiltAngle: Float,
    elevationAnimatable: Animatable<Float, AnimationVector1D>,
    iconShadowAmplitude: Float,
    shadowAmplitude: Float,
    flatRotationY: Float,
    flatScale: Float
) {
    // The forward pass runs only while the button is down and the card is unfired; with the button
    // up and the flag false, the call does nothing.
    if (isButtonDownState.value && lydiaCardAnimWasFiredOnceState.value.not()) {
        launch { animateStageOne(scaleAnimatable, initialScale) }
        // Thirty-millisecond stagger: stage one starts at 0, stage two at 30, and stage three and
        // progress at about 60 ms.
        delay(30L)
        launch { animateStageTwo(tiltAnimatable, initialTiltAngle) }
        delay(30L)
        launch { animateStageThree(elevationAnimatable, iconShadowAmplitude) }
        progressAnimatable.animateTo(1f, spring())
        lydiaCardAnimWasFiredOnceState.value = true
    } else if (lydiaCardAnimWasFiredOnceState.value) {
        launch { animateStageFour(elevationAnimatable, shadowAmplitude) }
        delay(30L)
        launch { animateStageFive(tiltAnimatable, flatRotationY) }
        launch { animateStageSix(scaleAnimatable, flatScale) }
        delay(30L)
        // Stage jobs are not awaited. The flag flips only after progress settles, so an
        // interrupted spring leaves it as it was.
        progressAnimatable.animateTo(0f, spring())
        lydiaCardAnimWasFiredOnceState.value = false
    }
}
