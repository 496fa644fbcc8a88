/*
 * Pairs a CardSizeType with a Float value and compares that value by total order, so NaN equals
 * NaN and 0f differs from -0f, in step with hashCode.
 */
package com.telverio.androidsdk

class CardSize(
    val type: CardSizeType,
    val value: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSize) return false

        if (type != other.type) return false
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardSize(type=$type, value=$value)"
    }
}
