/*
 * Groups four Int settings for a feed progress indicator: two colors, a thickness and a radius.
 * equals compares all four in turn, and hashCode folds them with the 31-multiplier pattern, so
 * equal instances share a hash.
 */
package com.telverio.androidsdk

import app.strings.NativeHelper

class FeedProgressConfiguration (
    val progressColor: Int,
    val progressFillColor: Int,
    val progressThickness: Int,
    val progressRadius: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedProgressConfiguration) return false

        if (progressColor != other.progressColor) return false
        if (progressFillColor != other.progressFillColor) return false
        if (progressThickness != other.progressThickness) return false
        if (progressRadius != other.progressRadius) return false

        return true
    }

    override fun hashCode(): Int {
        var result = progressColor
        result = 31 * result + progressFillColor
        result = 31 * result + progressThickness
        result = 31 * result + progressRadius
        return result
    }

    override fun toString(): String {
        // The leading text comes from NativeHelper.get(1037). progressColor is appended directly
        // after it, followed by the other three labelled values.
        return NativeHelper.get(1037) +
                "$progressColor, " +
                "progressFillColor=$progressFillColor, " +
                "progressThickness=$progressThickness, " +
                "progressRadius=$progressRadius)"
    }
}
