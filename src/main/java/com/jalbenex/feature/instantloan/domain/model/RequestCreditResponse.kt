/*
 * Domain form of the reply to a credit request, holding its id, a retryable flag and the offers,
 * converted from RequestCreditResponseDto with each offer passed through Offer.fromDto.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.instantloan.yc.data.network.dto.RequestCreditResponseDto

class RequestCreditResponse constructor(
    var requestId: String,
    var retryable: Boolean,
    var offers: List<Offer>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestCreditResponse) return false

        if (requestId != other.requestId) return false
        if (retryable != other.retryable) return false
        if (offers != other.offers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestId.hashCode()
        // The flag contributes 1 for true and 0 for false before the offers' hash is folded in.
        result = 31 * result + (if (retryable) 1 else 0)
        result = 31 * result + offers.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestCreditResponse(id=$requestId, retryable=$retryable, offers=$offers)"
    }

    companion object {
        fun fromDto(dto: RequestCreditResponseDto) =
            RequestCreditResponse(
                requestId = dto.id,
                retryable = dto.retryable,
                offers = dto.offers?.map { Offer.fromDto(it) } ?: emptyList()
            )
    }
}
