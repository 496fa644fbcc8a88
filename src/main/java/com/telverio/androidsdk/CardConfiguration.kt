/*
 * Base for card layout settings. Each constructor value is paired with an internal accessor, so
 * SDK code reads settings through one fixed set of names whatever a subclass calls its parameters.
 */
package com.telverio.androidsdk

import android.graphics.Typeface

/**
 * Settings shared by the card layouts (list and grid). Sizes are in dp; the card views convert
 * them to pixels.
 */
abstract class CardConfiguration(
    val cardOrientation: CardOrientation,
    open val cardRadius: Int,
    open val cardElevation: Int,
    open val showPlayButton: Boolean,
    open val labelFont: Typeface,
    open val labelColor: Int,
    open val labelFontSize: Float,
    open val showLabel: Boolean,
    open val showOverlay: Boolean,
    open val spacing: Int,
) {
    /**
     * cardOrientation is the only property that is not open, so a subclass can set the orientation
     * only through the constructor call.
     */
    internal fun orientation(): CardOrientation = cardOrientation

    internal fun showTitle(): Boolean = showLabel

    internal fun textColor(): Int = labelColor

    internal fun textSize(): Float = labelFontSize

    internal fun fontFamily(): Typeface = labelFont

    internal fun elevation(): Int = cardElevation

    internal fun cornerRadius(): Int = cardRadius

    internal fun showGradient(): Boolean = showOverlay

    internal fun showPlayIcon(): Boolean = showPlayButton
}
