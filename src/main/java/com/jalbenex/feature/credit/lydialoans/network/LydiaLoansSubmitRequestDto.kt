/*
 * Request body for a loan submission; tcAcceptance defaults to true, so callers omitting it still
 * send acceptance.
 */
package com.jalbenex.feature.credit.lydialoans.network

import com.google.gson.annotations.SerializedName

data class LydiaLoansSubmitRequestDto(
    @SerializedName("amount") val amount: Int,
    @SerializedName("maturity") val maturity: Int,
    @SerializedName("deliveryOption") val deliveryOption: String,
    @SerializedName("tcAcceptance") val tcaAcceptance: Boolean = true,
)
