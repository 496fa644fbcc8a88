package com.jalbenex.feature.lydiaoffer.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.strings.O

class LydiaPlanMainArgument(
    @DrawableRes val iconId: Int,
    @StringRes val description: Int,
    val isBrandedPlus: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaPlanMainArgument) return false

        if (iconId != other.iconId) return false
        if (description != other.description) return false
        if (isBrandedPlus != other.isBrandedPlus) return false

        return true
    }

    /**
     * Combines the fields the way a data class would. For example, iconId=1, description=2 and
     * isBrandedPlus=true give (1*31+2)*31+1 = 1024. Keep this in step with equals.
     */
    override fun hashCode(): Int {
        var result = iconId
        result = 31 * result + description
        result = 31 * result + if (isBrandedPlus) 1 else 0
        return result
    }

    override fun toString(): String {
        return "${O.a(15421)}$iconId, description=$description, isBrandedPlus=$isBrandedPlus)"
    }
}
