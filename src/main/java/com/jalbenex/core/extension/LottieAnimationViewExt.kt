/*
 * Toggles a Lottie animation's direction, reversing mid-play or restarting from whichever end it
 * has stopped at.
 */
package com.jalbenex.core.extension

import com.airbnb.lottie.LottieAnimationView
import kotlin.math.roundToInt

fun LottieAnimationView.toggleAnimation() {
    if (isAnimating) {
        pauseAnimation()
        reverseAnimationSpeed()
        resumeAnimation()
    } else {
        clearAnimation()
        // Rounded progress is 0 or 1 at an end, and a speed heading past that end is flipped so
        // that play moves back across.
        if ((progress.roundToInt() == 0 && speed < 0.0f) || (progress.roundToInt() == 1 && speed > 0.0f)) {
            reverseAnimationSpeed()
        }
        playAnimation()
    }
}
