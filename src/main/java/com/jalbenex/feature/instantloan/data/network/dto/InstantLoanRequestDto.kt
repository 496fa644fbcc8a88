/*
 * Immutable Gson body for requesting an instant loan; each property is sent under its own name as
 * the JSON key.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

data class InstantLoanRequestDto(
    @SerializedName("phoneIdentifier") val phoneIdentifier: String,
    @SerializedName("amount") val amount: Float,
    @SerializedName("label") val label: String,
    @SerializedName("deliveryOption") val deliveryOption: String
)
