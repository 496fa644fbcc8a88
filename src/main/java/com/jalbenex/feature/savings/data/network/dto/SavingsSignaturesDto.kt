/*
 * Holds a single url string, mutable because it is a var.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class SavingsSignaturesDto(
    @SerializedName("url") var url: String,
)
