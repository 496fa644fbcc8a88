package com.jalbenex.core.platform.util

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

/**
 * Either a raw-resource animation or a static drawable; Parcelable so it can travel in a Bundle or
 * Intent.
 */
sealed class AnimOrDrawable : Parcelable {

    /**
     * [pngFolder] Path to the animation folder in assets folders
     * [anim] Id of the animation file .json or .lottie
     * [loop] If anim should repeat infinitely
     */
    @Parcelize
    data class Anim(
        @RawRes val anim: Int,
        val pngFolder: String?,
        val loop: Boolean,
    ) : AnimOrDrawable()

    @Parcelize
    data class Icon(
        @DrawableRes val drawable: Int,
    ) : AnimOrDrawable()
}
