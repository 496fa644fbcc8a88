/*
 * Gson-mapped type and id of one payment mean, sent as a list element by postPaymentMeans.
 */
package com.jalbenex.feature.lydialoans.network

import com.google.gson.annotations.SerializedName

data class LydiaLoanPaymentMeanItemDto(
    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String,
)
