/*
 * Holds an immutable pair of integer x and y values. Gson maps it from fields named x and y, and
 * Java serialization can write it. Equality and hashing use both coordinates.
 */
package com.jalbenex.core.platform.util

import com.google.gson.annotations.SerializedName
import app.strings.O
import java.io.Serializable

class Point(@SerializedName("x") val x: Int,
            @SerializedName("y") val y: Int
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Point) return false

        if (x != other.x) return false
        if (y != other.y) return false

        return true
    }

    override fun hashCode(): Int {
        var result = x
        // Coordinates are combined with a multiplier of 31, so (1, 2) hashes to 33.
        result = 31 * result + y
        return result
    }

    override fun toString(): String {
        return O.a(17774) + x + ", y=" + y + ')'
    }
}
