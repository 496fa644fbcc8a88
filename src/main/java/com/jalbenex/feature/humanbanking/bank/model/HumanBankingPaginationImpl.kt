/*
 * Builds a pagination model from its network DTO, keeping the total count and the next-page token.
 * It defines equality, hashing and a string form by hand so that instances with equal fields
 * compare equal.
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingPaginationDto
import app.strings.O

class HumanBankingPaginationImpl(
    val total: Int,
    override val nextPageToken: String?,
) : HumanBankingPagination {
    companion object {
        /**
         * Copies total and nextToken from the DTO unchanged, with no validation.
         */
        fun fromDto(dto: HumanBankingPaginationDto): HumanBankingPaginationImpl =
            HumanBankingPaginationImpl(
                total = dto.total,
                nextPageToken = dto.nextToken
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HumanBankingPaginationImpl) return false

        if (total != other.total) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total
        // Combines both fields with a 31 multiplier, and a null token adds 0. For example, total 3
        // with a null token gives 93.
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        O.a(7330) + total + ", nextPageToken=" + nextPageToken + ")"
}
