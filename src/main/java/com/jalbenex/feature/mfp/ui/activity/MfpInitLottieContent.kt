/*
 * Plays a raw Lottie resource in an endless loop. rememberLottieComposition loads it
 * asynchronously, so the composition is null until parsing ends. animateLottieCompositionAsState
 * drives the progress from that composition, and LottieAnimation draws each frame from it.
 */
package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

object MfpInitLottieContent {
    @Composable
    fun content() {
        // This is null while loading or after a failed load, and the calls below take the nullable
        // value as is.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(com.jalbenex.core.R.raw.lottie_mfp_video_1)
        ).getComposition()

        val progressState = animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever,
        )

        with(composition) {
            LottieAnimation(
                composition = this,
                // Progress is read lazily so the animation frames do not recompose the caller
                progress = { progressState.getProgress() },
            )
        }
    }

    /**
     * Unwraps the result's current value, which is null until a composition is ready.
     */
    private fun LottieCompositionResult.getComposition(): LottieComposition? {
        return value
    }

    /**
     * Returns the current animation progress as a fraction from 0 to 1.
     */
    private fun LottieAnimationState.getProgress(): Float {
        return value
    }

}
