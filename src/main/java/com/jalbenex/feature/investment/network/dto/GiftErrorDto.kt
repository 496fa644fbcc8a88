/*
 * Gift failures as a sealed Exception hierarchy that can be thrown and matched exhaustively in a
 * when.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

sealed class GiftErrorDto : Exception() {
    object NeedRegister : GiftErrorDto()

    /**
     * The reason is nullable and defaults to null, so NotEligible() carries no reason.
     */
    data class NotEligible(
        @SerializedName("reason") val reason: Reason? = null,
    ) : GiftErrorDto() {
        enum class Reason {
            @SerializedName("already_traded")
            ALREADY_TRADED,

            @SerializedName("already_consumed")
            ALREADY_CONSUMED,
        }
    }

    data class Unknown(var exception: Exception) : GiftErrorDto()
}
