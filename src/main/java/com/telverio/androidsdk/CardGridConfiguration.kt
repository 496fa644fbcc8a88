/*
 * Grid card settings. Its own parameters, under grid-specific names, are passed on to
 * CardConfiguration's generic names, and it adds the text-layout options the base lacks.
 */
package com.telverio.androidsdk

import android.graphics.Color
import android.graphics.Typeface

/**
 * Grid layout settings; the superclass always gets GRID orientation. Titles are shown on up to
 * [maxTextLines] lines, on one line when [singleLine]; [clipTitles] ends a title that does not
 * fit with an ellipsis.
 */
class CardGridConfiguration(
    val cornerRadius: Int = 8,
    val elevation: Int = 2,
    val showPlayIcon: Boolean = true,
    val titleTypeface: Typeface = Typeface.DEFAULT,
    val titleTextColor: Int = Color.WHITE,
    val titleTextSize: Float = 12f,
    val showTitle: Boolean = true,
    val showGradient: Boolean = true,
    val itemSpacing: Int = 6,
    val singleLine: Boolean = false,
    val clipTitles: Boolean = true,
    val maxTextLines: Int = 3,
) : CardConfiguration(
    cardOrientation = CardOrientation.GRID,
    cardRadius = cornerRadius,
    cardElevation = elevation,
    showPlayButton = showPlayIcon,
    labelFont = titleTypeface,
    labelColor = titleTextColor,
    labelFontSize = titleTextSize,
    showLabel = showTitle,
    showOverlay = showGradient,
    spacing = itemSpacing,
) {
    /**
     * Only this class's own properties are compared. The base values are these same values passed
     * through, and the orientation is always GRID, so nothing is left out. The class is final, so
     * no other type can ever equal a grid configuration.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardGridConfiguration) return false
        // The text size is compared with compareTo rather than ==, which matches how
        // Float.hashCode treats it: NaN equals NaN, while 0f and -0f differ.
        return cornerRadius == other.cornerRadius &&
                elevation == other.elevation &&
                showPlayIcon == other.showPlayIcon &&
                titleTypeface == other.titleTypeface &&
                titleTextColor == other.titleTextColor &&
                titleTextSize.compareTo(other.titleTextSize) == 0 &&
                showTitle == other.showTitle &&
                showGradient == other.showGradient &&
                itemSpacing == other.itemSpacing &&
                singleLine == other.singleLine &&
                clipTitles == other.clipTitles &&
                maxTextLines == other.maxTextLines
    }

    override fun hashCode(): Int {
        var result = cornerRadius
        result = 31 * result + elevation
        result = 31 * result + showPlayIcon.hashCode()
        result = 31 * result + titleTypeface.hashCode()
        result = 31 * result + titleTextColor
        // Float.hashCode is built from the float's bits, consistent with the compareTo test in
        // equals, so equal configurations hash alike.
        result = 31 * result + titleTextSize.hashCode()
        result = 31 * result + showTitle.hashCode()
        result = 31 * result + showGradient.hashCode()
        result = 31 * result + itemSpacing
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + clipTitles.hashCode()
        result = 31 * result + maxTextLines
        return result
    }
}
