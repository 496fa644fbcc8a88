/*
 * Holds the look of the story bubbles with value equality, so two configurations built from the
 * same settings count as equal even though each holds its own color array.
 */
package com.telverio.androidsdk

import android.graphics.Color

/**
 * Bubble layout settings. Sizes are in dp: [bubbleSize] is the bubble diameter, [borderWidth]
 * the width of the ring around it and [bubbleSpacing] the gap between two bubbles. The ring of a
 * story not yet seen is drawn with [gradientColors]; the title under the bubble is shown when
 * [displayTitle].
 */
class BubbleConfiguration(
    val displayTitle: Boolean = true,
    val bubbleSpacing: Int = 12,
    val bubbleSize: Int = 64,
    val gradientColors: IntArray = intArrayOf(Color.parseColor("#D9222D"), Color.parseColor("#FFA800")),
    val borderWidth: Int = 2,
    val textColor: Int = Color.BLACK,
    val isTextBold: Boolean = true,
) {
    /**
     * IntArray equality is by identity, hence contentEquals: two configs built with the same two
     * colors are equal here, whereas == on their arrays would give false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleConfiguration) return false
        return displayTitle == other.displayTitle &&
                bubbleSpacing == other.bubbleSpacing &&
                bubbleSize == other.bubbleSize &&
                gradientColors.contentEquals(other.gradientColors) &&
                borderWidth == other.borderWidth &&
                textColor == other.textColor &&
                isTextBold == other.isTextBold
    }

    /**
     * Hashes exactly the fields equals compares, the array by content, so equal configs always
     * hash alike; each step multiplies the running result by 31 and adds the next field's hash.
     */
    override fun hashCode(): Int {
        var result = displayTitle.hashCode()
        result = 31 * result + bubbleSpacing
        result = 31 * result + bubbleSize
        result = 31 * result + gradientColors.contentHashCode()
        result = 31 * result + borderWidth
        result = 31 * result + textColor
        result = 31 * result + isTextBold.hashCode()
        return result
    }
}
