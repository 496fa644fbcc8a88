/*
 * Gson-mapped user info from the network. The JSON createdAt is stored as optInDate, and status
 * stays a raw string. isActive turns status into a boolean, which RewardUserInfoImpl.fromDto
 * reads.
 */
package com.jalbenex.feature.reward.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper
import org.joda.time.LocalDate

data class RewardUserInfoDto(
        @SerializedName("cashbackTotalAmount")
        val cashbackTotalAmount: CashbackTotalAmount?,
        @SerializedName("status")
        val status: String,
        @SerializedName("createdAt")
        val optInDate: LocalDate?) {

    /**
     * Computed again on each read by comparing status for exact equality with a string from
     * NativeHelper.get; any other status gives false.
     */
    val isActive: Boolean
        get() = status == NativeHelper.get(9400)

    /**
     * The whole amount object may be missing, and fromDto then uses 0F; currency is not used by
     * fromDto.
     */
    data class CashbackTotalAmount(
            @SerializedName("currency")
            val currency: String,
            @SerializedName("value")
            val value: Float) {

        override fun toString(): String {
            return NativeHelper.get(24310) + currency + ", value=" + value + ")"
        }
    }
}
