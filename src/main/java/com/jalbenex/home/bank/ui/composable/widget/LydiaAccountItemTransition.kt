/*
 * Content transform for AnimatedContent keyed on a Boolean state. The incoming content scales and
 * fades in while the outgoing content scales and fades out at the same time.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith

/**
 * Singleton transition: scale and fade in together with scale and fade out.
 */
internal class LydiaAccountItemTransition : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    /**
     * The scope is ignored, so both directions of a Boolean change use the same animation. A new
     * ContentTransform is built on every call.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
        scaleIn()
            .plus(fadeIn())
            .togetherWith(
                scaleOut().plus(fadeOut()),
            )

    companion object {
        val instance = LydiaAccountItemTransition()
    }
}
