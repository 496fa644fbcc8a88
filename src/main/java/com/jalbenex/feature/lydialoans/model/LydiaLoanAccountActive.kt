package com.jalbenex.feature.lydialoans.model

import com.jalbenex.feature.lydialoans.network.dto.LydiaLoanAccountActiveDto
import app.strings.O

/**
 * Holds the account-active flag taken from the DTO, with equality written by hand. Two instances
 * are equal when their flags match, and hashCode maps true to 1 and false to 0, so equal objects
 * hash alike.
 */
class LydiaLoanAccountActive(
    val isAccountActive: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaLoanAccountActive) return false
        return isAccountActive == other.isAccountActive
    }

    override fun hashCode(): Int {
        return if (isAccountActive) 1 else 0
    }

    override fun toString(): String {
        return O.a(23993) + isAccountActive + ")"
    }

    companion object {
        fun fromDto(dto: LydiaLoanAccountActiveDto) = LydiaLoanAccountActive(
            dto.accountActive
        )
    }
}
