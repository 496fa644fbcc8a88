/*
 * Domain view of the concierge record, reduced to an active flag and a phone number.
 */
package com.jalbenex.feature.concierge.domain.model

import com.jalbenex.feature.concierge.data.network.dto.ConciergeDto

data class ConciergeInfo(val isActive: Boolean, val phoneNumber: String?) {

    /**
     * Any status other than exactly "active" yields null here, even when a number is present.
     */
    val activePhoneNumber: String?
        get() = phoneNumber.takeIf { isActive }

    companion object {
        fun fromDto(conciergeDto: ConciergeDto): ConciergeInfo {
            return ConciergeInfo(
                isActive = conciergeDto.status == "active",
                phoneNumber = conciergeDto.clacPhoneNumber
            )
        }
    }
}
