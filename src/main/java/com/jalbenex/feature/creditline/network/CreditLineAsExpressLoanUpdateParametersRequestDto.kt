/*
 * Request body for updating an express loan; the Kotlin property maturity is sent under the JSON
 * key creditType.
 */
package com.jalbenex.feature.creditline.network

import com.google.gson.annotations.SerializedName

data class CreditLineAsExpressLoanUpdateParametersRequestDto(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("creditType")
    val maturity: String
)
