/*
 * Describes a drawable to show in a bottom sheet, with its size and an optional tint. It does not
 * implement ElectrumBottomSheetItem, so it cannot go into an item list by itself.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.strings.O

class ElectrumBottomSheetImage(
    @DrawableRes val image: Int,
    val width: Dp,
    val height: Dp,
    val tintColor: Color? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumBottomSheetImage) return false
        if (image != other.image) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (tintColor != other.tintColor) return false
        return true
    }

    override fun hashCode(): Int {
        // The resource id is already an Int, so it seeds the hash directly, and a null tint adds
        // 0.
        var result = image
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + (tintColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return O.a(22465) + image + ", width=$width, height=$height, tintColor=$tintColor)"
    }
}
