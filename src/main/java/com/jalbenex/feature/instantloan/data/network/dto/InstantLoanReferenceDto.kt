/*
 * Wraps a single loan reference string for Gson serialisation.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

data class InstantLoanReferenceDto(
    @SerializedName("reference") var reference: String
)
