package com.jalbenex.feature.lydiaoffer.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.strings.O

class LydiaPlanMainArgument(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    val plus: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaPlanMainArgument) return false

        if (icon != other.icon) return false
        if (label != other.label) return false
        if (plus != other.plus) return false

        return true
    }

    /**
     * Combines the fields the way a data class would. For example, icon=1, label=2 and
     * plus=true give (1*31+2)*31+1 = 1024. Keep this in step with equals.
     */
    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + label
        result = 31 * result + if (plus) 1 else 0
        return result
    }

    override fun toString(): String {
        return "${O.a(15421)}$icon, label=$label, plus=$plus)"
    }
}
