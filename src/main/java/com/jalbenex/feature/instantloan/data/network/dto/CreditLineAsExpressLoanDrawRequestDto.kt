/*
 * Gson body for a credit line draw. The Kotlin property maturity is serialised under the JSON key
 * creditType.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

data class CreditLineAsExpressLoanDrawRequestDto(
    @SerializedName("amount") val amount: Float,
    @SerializedName("creditType") val maturity: String
)
