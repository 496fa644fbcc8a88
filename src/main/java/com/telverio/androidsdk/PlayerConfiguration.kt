package com.telverio.androidsdk

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt

/**
 * Data class allowing you to customise the player UI
 *
 * Default values are passed through constructor
 *  - [playerStandaloneAnimationOrigin] - defining the origin of the player's entering animation
 *  - [playerVerticalAnchor] - defining vertical anchor of the player
 *  - [playerBackgroundColor] - defining default story background color
 *  - [playerHorizontalMargins] - defining horizontal margins of the player
 *  - [playerCornerRadius] - defining corner radius of the player
 *  - [playerProgressBarDefaultColor] - defining default color of progress bar
 *  - [playerProgressBarFillColor] - defining fill color for progress bar
 *  - [playerProgressBarThickness] - defining size of progress bar height
 *  - [playerProgressBarRadius] - defining size of progress bar radius
 *  - [playerInteractionsFont] - defining font used for player interactions
 */
@Suppress("MemberVisibilityCanBePrivate")
data class PlayerConfiguration(
    var playerStandaloneAnimationOrigin: PlayerStandaloneAnimationOrigin = PlayerStandaloneAnimationOrigin.BOTTOM,
    var playerVerticalAnchor: PlayerVerticalAnchor = PlayerVerticalAnchor.TOP,
    @ColorInt var playerBackgroundColor: Int = Color.BLACK,
    var playerHorizontalMargins: Int = 0,
    var playerCornerRadius: Int = 0,
    @ColorInt var playerProgressBarDefaultColor: Int = "#80FFFFFF".toColorInt(),
    @ColorInt var playerProgressBarFillColor: Int = Color.WHITE,
    var playerProgressBarThickness: Int = 2,
    var playerProgressBarRadius: Int = 6,
    var playerInteractionsFont: Typeface? = Typeface.DEFAULT
)
