/*
 * Header row model that describes the text, an optional top separator with its size, the start
 * margin and an optional icon. Equality and hash use all six properties.
 */
package com.jalbenex.core.platform.view.recycler.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.strings.O

/**
 * Because of JvmOverloads, Java callers can leave out trailing arguments and get the defaults
 * shown.
 */
class HeaderItem @JvmOverloads constructor(
    @StringRes val headerText: Int = -1,
    val topSeparator: Boolean = false,
    val separatorSizeDp: Float = 1F,
    val headerTextString: String? = null,
    val marginStartDp: Int = 20,
    @DrawableRes val headerIconRes: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItem) return false

        if (headerText != other.headerText) return false
        if (topSeparator != other.topSeparator) return false
        // Floats are compared with compareTo, which treats the size as equal when the result is
        // zero.
        if (separatorSizeDp.compareTo(other.separatorSizeDp) != 0) return false
        if (headerTextString != other.headerTextString) return false
        if (marginStartDp != other.marginStartDp) return false
        if (headerIconRes != other.headerIconRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headerText
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (if (topSeparator) 1 else 0)
        result = 31 * result + separatorSizeDp.hashCode()
        result = 31 * result + (headerTextString?.hashCode() ?: 0)
        result = 31 * result + marginStartDp
        // A missing icon contributes 0.
        result = 31 * result + (headerIconRes?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "${O.a(2950)}$headerText, topSeparator=$topSeparator, separatorSizeDp=$separatorSizeDp, headerTextString=$headerTextString, marginStartDp=$marginStartDp, headerIconRes=$headerIconRes)"
    }
}
