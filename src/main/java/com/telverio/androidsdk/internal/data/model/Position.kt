/*
 * Serializable box geometry with height, left, top, width and an optional rotation, whose equality
 * agrees with its hash.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable
import app.strings.NativeHelper

@Serializable
class Position(
    val height: Float,
    val left: Float,
    val top: Float,
    val width: Float,
    val rotation: Float? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false

        // compareTo is used instead of primitive ==, so NaN equals NaN and 0.0f differs from
        // -0.0f, which matches Float.hashCode so that equal positions hash alike.
        if (height.compareTo(other.height) != 0) return false
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (width.compareTo(other.width) != 0) return false
        // Boxed comparison, so NaN equals NaN as Float.equals does
        if ((rotation as Any?) != (other.rotation as Any?)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + width.hashCode()
        // A null rotation hashes as 0, the same as a rotation of 0.0f, but equals still separates
        // them.
        result = 31 * result + (rotation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${NativeHelper.getString(18528)}$height, left=$left, top=$top, width=$width, rotation=$rotation)"
    }
}
