package com.jalbenex.core.platform.view.text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import app.strings.O

/**
 * Holds no check that min is at most max, or that step is positive.
 */
class FontSizeRange(
    min: TextUnit,
    max: TextUnit,
    step: TextUnit = DefaultStepSize
) {
    /**
     * The smallest accepted font size.
     */
    val min: TextUnit = min
    /** The biggest accepted font size. */
    val max: TextUnit = max
    /** The step by which the font size is incremented or decremented. */
    val step: TextUnit = step

    /**
     * Two ranges are equal when min, max and step are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontSizeRange) return false

        if (min != other.min) return false
        if (max != other.max) return false
        if (step != other.step) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, so equal ranges get equal hashes.
     */
    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + step.hashCode()
        return result
    }

    override fun toString(): String {
        return "${O.a(7757)}$min, max=$max, step=$step)"
    }

    companion object {
        /**
         * Used when step is omitted.
         */
        val DefaultStepSize = 1.sp

    }
}
