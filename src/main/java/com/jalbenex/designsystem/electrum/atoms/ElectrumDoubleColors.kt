/*
 * Value holder for three color lists named blue, black and green, with equality, hashing and text
 * form all defined over the three lists.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ElectrumDoubleColors(
    val blue: List<Color>,
    val black: List<Color>,
    val green: List<Color>
) {
    /**
     * Two instances are equal when each pair of lists holds equal colors in the same order; the
     * identity check first is only a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumDoubleColors) return false

        if (blue != other.blue) return false
        if (black != other.black) return false
        if (green != other.green) return false

        return true
    }

    /**
     * Folds the three list hashes with multiplier 31, so equal instances always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = blue.hashCode()
        result = 31 * result + black.hashCode()
        result = 31 * result + green.hashCode()
        return result
    }

    override fun toString(): String {
        return "ElectrumDoubleColors(blue=$blue, black=$black, green=$green)"
    }


}
