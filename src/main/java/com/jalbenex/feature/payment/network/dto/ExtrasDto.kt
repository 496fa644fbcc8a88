/*
 * Gson mapping of the optional payment extras, each field defaulting to null.
 */
package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName

data class ExtrasDto(
    @SerializedName("history")
    val history: HistoryDto? = null,
    @SerializedName("iban")
    val iban: IbanDto? = null,
    @SerializedName("is_refund")
    val isRefund: Boolean? = null,
)
