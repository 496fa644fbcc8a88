/*
 * Gson model of the reply to a credit request: an id, a retryable flag and a possibly absent list
 * of offers.
 */
package com.jalbenex.feature.instantloan.yc.data.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.instantloan.data.network.dto.OfferDto

class RequestCreditResponseDto(

    @SerializedName("id")
    var id: String,

    @SerializedName("retryable")
    var retryable: Boolean,

    @SerializedName("offers")
    var offers: List<OfferDto>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestCreditResponseDto) return false

        if (id != other.id) return false
        if (retryable != other.retryable) return false
        if (offers != other.offers) return false

        return true
    }

    /**
     * A null offers list hashes as 0, and retryable hashes as 1 or 0. For example, id hash 3, true
     * and null give (3*31+1)*31+0 = 2914.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (if (retryable) 1 else 0)
        result = 31 * result + (offers?.hashCode() ?: 0)
        return result
    }

    /**
     * The offers list is printed under the label offersDto.
     */
    override fun toString(): String {
        return NativeHelper.getString(2570) + "$id, retryable=$retryable, offersDto=$offers)"
    }
}
