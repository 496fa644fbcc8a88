/*
 * Shows an AnimOrDrawable in a LottieAnimationView. Anim loads a Lottie animation, Icon stops
 * playback and sets a drawable, and null stops playback and clears the image.
 */
@file:JvmName("AnimOrDrawableKt")

package com.jalbenex.core.platform.util

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.applyPicture(
    picture: AnimOrDrawable?,
    startAnimation: Boolean = true,
) {
    when (picture) {
        is AnimOrDrawable.Anim -> {
            imageAssetsFolder = picture.pngFolder
            setAnimation(picture.anim)
            if (startAnimation) {
                playAnimation()
            }
            if (picture.loop) {
                // -1 makes playback repeat without end.
                repeatCount = -1
            }
        }
        is AnimOrDrawable.Icon -> {
            cancelAnimation()
            setImageResource(picture.drawable)
        }
        else -> {
            cancelAnimation()
            setImageDrawable(null)
        }
    }
}
