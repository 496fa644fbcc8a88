/*
 * Holds appearance settings for a card list and always passes CardOrientation.LINEAR to the
 * CardConfiguration base, so callers cannot choose the orientation here. Each styling value is
 * handed to the base constructor by name, while cardWidth lives only in this class. equals,
 * hashCode and toString all cover the same ten values, so equal instances also hash alike when
 * used as keys or compared for changes.
 */
package com.telverio.androidsdk

import android.graphics.Color
import android.graphics.Typeface

/**
 * When no width is given, cardWidth defaults to a Ratio CardSize with value 0.5625f.
 */
class CardListConfiguration (
    override val cardRadius: Int = 8,
    override val cardElevation: Int = 2,
    override val showPlayButton: Boolean = true,
    override val labelFont: Typeface = Typeface.DEFAULT,
    override val labelColor: Int = Color.WHITE,
    override val labelFontSize: Float = 12f,
    override val showLabel: Boolean = true,
    override val showOverlay: Boolean = true,
    override val spacing: Int = 6,
    val cardWidth: CardSize = CardSize(CardSizeType.Ratio, 0.5625f)
) : CardConfiguration(
    cardOrientation = CardOrientation.LINEAR,
    cardRadius = cardRadius,
    cardElevation = cardElevation,
    showPlayButton = showPlayButton,
    labelFont = labelFont,
    labelColor = labelColor,
    labelFontSize = labelFontSize,
    showLabel = showLabel,
    showOverlay = showOverlay,
    spacing = spacing
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardListConfiguration) return false

        if (cardRadius != other.cardRadius) return false
        if (cardElevation != other.cardElevation) return false
        if (showPlayButton != other.showPlayButton) return false
        if (labelFont != other.labelFont) return false
        if (labelColor != other.labelColor) return false
        // Float.compareTo uses a total order, so two NaN sizes count as equal while 0f and -0f do
        // not, which matches Float.hashCode used below.
        if (labelFontSize.compareTo(other.labelFontSize) != 0) return false
        if (showLabel != other.showLabel) return false
        if (showOverlay != other.showOverlay) return false
        if (spacing != other.spacing) return false
        if (cardWidth != other.cardWidth) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next value, and Int overflow simply wraps.
        // cardOrientation is left out because it is LINEAR for every instance.
        var result = cardRadius
        result = 31 * result + cardElevation
        result = 31 * result + showPlayButton.hashCode()
        result = 31 * result + labelFont.hashCode()
        result = 31 * result + labelColor
        result = 31 * result + labelFontSize.hashCode()
        result = 31 * result + showLabel.hashCode()
        result = 31 * result + showOverlay.hashCode()
        result = 31 * result + spacing
        result = 31 * result + cardWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardListConfiguration(" +
                "cardRadius=$cardRadius, " +
                "cardElevation=$cardElevation, " +
                "showPlayButton=$showPlayButton, " +
                "labelFont=$labelFont, " +
                "labelColor=$labelColor, " +
                "labelFontSize=$labelFontSize, " +
                "showLabel=$showLabel, " +
                "showOverlay=$showOverlay, " +
                "spacing=$spacing, " +
                "cardWidth=$cardWidth)"
    }
}
