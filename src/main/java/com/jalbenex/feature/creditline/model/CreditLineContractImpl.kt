/*
 * Concrete contract that holds only a url; fromDto copies the url from the network DTO, and
 * equality and hashing use that url alone.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.feature.creditline.network.dto.CreditLineContractDto

class CreditLineContractImpl(override val url: String) : CreditLineContract(url) {
    companion object {
        fun fromDto(dto: CreditLineContractDto): CreditLineContractImpl = CreditLineContractImpl(url = dto.url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Other CreditLineContract subclasses never equal this class, even when their url is the
        // same.
        if (other !is CreditLineContractImpl) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "CreditLineContractImpl(url=$url)"
}
