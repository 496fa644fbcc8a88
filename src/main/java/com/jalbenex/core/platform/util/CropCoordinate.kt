/*
 * Holds the four corners of a crop area as optional Points, named in snake case for Gson and
 * usable with Java serialization. It reports whether all corners are set and gives value equality
 * over the four corners.
 */
package com.jalbenex.core.platform.util

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper
import java.io.Serializable

class CropCoordinate(
    @SerializedName("top_left") val topLeft: Point? = null,
    @SerializedName("top_right") val topRight: Point? = null,
    @SerializedName("bottom_right") val bottomRight: Point? = null,
    @SerializedName("bottom_left") val bottomLeft: Point? = null
) : Serializable {

    internal val isComplete: Boolean get() = this.topLeft != null &&
            this.topRight != null &&
            this.bottomLeft != null &&
            this.bottomRight != null

    override fun toString(): String {
        return "${NativeHelper.string(21381)}$topLeft, topRight=$topRight, bottomRight=$bottomRight, bottomLeft=$bottomLeft)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropCoordinate) return false

        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomRight != other.bottomRight) return false
        if (bottomLeft != other.bottomLeft) return false

        return true
    }

    /**
     * Combines the corners in the same order as equals with the factor 31, a null corner counting
     * as 0, so equal objects share a hash. With all corners null the result is 0.
     */
    override fun hashCode(): Int {
        var result = topLeft?.hashCode() ?: 0
        result = 31 * result + (topRight?.hashCode() ?: 0)
        result = 31 * result + (bottomRight?.hashCode() ?: 0)
        result = 31 * result + (bottomLeft?.hashCode() ?: 0)
        return result
    }
}
