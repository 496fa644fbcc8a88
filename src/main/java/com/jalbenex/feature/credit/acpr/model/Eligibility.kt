/*
 * Whether access is granted plus at most one error flag, built from ACPREligibilityDto.
 */
package com.jalbenex.feature.credit.acpr.model

import app.strings.NativeHelper
import com.jalbenex.feature.credit.acpr.dto.ACPREligibilityDto

data class Eligibility(
    val granted: Boolean,
    val error: EligibilityErrorFlag?,
) {

    companion object {

        fun fromDto(dto: ACPREligibilityDto): Eligibility = Eligibility(
            granted = dto.granted,
            error = EligibilityErrorFlag.fromLabel(dto.errors.firstOrNull()),
        )
    }

    override fun toString(): String = NativeHelper.getString(23078) + granted + ", error=" + error + ")"
}
