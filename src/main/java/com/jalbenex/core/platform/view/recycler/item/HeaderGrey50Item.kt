/*
 * Header row model holding a string resource id and optional format arguments.
 */
package com.jalbenex.core.platform.view.recycler.item

import androidx.annotation.StringRes
import app.strings.O
import java.util.Arrays

class HeaderGrey50Item @JvmOverloads constructor(
    @StringRes val headerText: Int,
    val headerTextArguments: Array<String>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderGrey50Item) return false

        if (headerText != other.headerText) return false
        // Kotlin != compares arrays by reference, so two items count as equal only when they share
        // the same array instance or both have null.
        if (headerTextArguments != other.headerTextArguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headerText
        // Hashes the array by its elements, and null contributes 0.
        result = 31 * result + (headerTextArguments?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints the elements, or "null" when there is no array.
        return "${O.a(21859)}$headerText, headerTextArguments=${Arrays.toString(
            headerTextArguments
        )})"
    }
}
