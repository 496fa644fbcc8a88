/*
 * Describes a divider line in a bottom sheet's item list, with a colour and spacing tokens on both
 * axes. Vertical padding is required, while horizontal padding may be null. Equality treats null
 * as a value of its own, and hashing counts it as 0.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import androidx.compose.ui.graphics.Color

class ElectrumBottomSheetSeparatorItem(
    val color: Color,
    val verticalPadding: ElectrumBottomSheetSpacers,
    val horizontalPadding: ElectrumBottomSheetSpacers?,
) : ElectrumBottomSheetItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumBottomSheetSeparatorItem) return false
        if (color != other.color) return false
        if (verticalPadding != other.verticalPadding) return false
        if (horizontalPadding != other.horizontalPadding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        // If this padding is resolved through spacerSize, null gives 0.dp.
        result = 31 * result + (horizontalPadding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ElectrumBottomSheetSeparatorItem(color=$color, verticalPadding=$verticalPadding, horizontalPadding=$horizontalPadding)"
    }
}
