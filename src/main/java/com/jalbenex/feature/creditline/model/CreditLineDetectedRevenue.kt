/*
 * Parcelable record of the revenue detected for a credit line, built by fromDto, which copies the
 * DTO's detectedRevenue into revenue and the two flags unchanged.
 */
package com.jalbenex.feature.creditline.model

import android.os.Parcelable
import app.strings.NativeHelper
import com.jalbenex.feature.creditline.network.dto.CreditLineDetectedRevenueDto
import kotlinx.parcelize.Parcelize

@Parcelize
class CreditLineDetectedRevenue(
    val globalControl: Boolean,
    val revenue: Float,
    val isRevenueLow: Boolean,
) : Parcelable {
    companion object {
        fun fromDto(dto: CreditLineDetectedRevenueDto): CreditLineDetectedRevenue =
            CreditLineDetectedRevenue(
                globalControl = dto.globalControl,
                revenue = dto.detectedRevenue,
                isRevenueLow = dto.isRevenueLow,
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditLineDetectedRevenue) return false

        if (globalControl != other.globalControl) return false
        // Float compare semantics treat NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches the bit-based Float hashCode used below.
        if (revenue.compareTo(other.revenue) != 0) return false
        if (isRevenueLow != other.isRevenueLow) return false

        return true
    }

    override fun hashCode(): Int {
        // Each boolean adds 1 or 0, so globalControl true, revenue r and isRevenueLow false give
        // (31*1 + r.hashCode())*31 + 0.
        var result = if (globalControl) 1 else 0
        result = 31 * result + revenue.hashCode()
        result = 31 * result + (if (isRevenueLow) 1 else 0)
        return result
    }

    /**
     * The text up to the globalControl value comes from NativeHelper.decode, and the rest of the
     * string is built inline.
     */
    override fun toString(): String =
        "${NativeHelper.decode(11215)}$globalControl, revenue=$revenue, isRevenueLow=$isRevenueLow)"
}
