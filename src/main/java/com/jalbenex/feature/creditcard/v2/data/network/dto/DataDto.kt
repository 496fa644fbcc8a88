/*
 * Module-internal model of raw card details: number, BIN, CVV and expiry, each a required string.
 */
package com.jalbenex.feature.creditcard.v2.data.network.dto

import com.google.gson.annotations.SerializedName

internal data class DataDto(
    @SerializedName("pan")
    val pan: String,
    @SerializedName("bin")
    val bin: String,
    @SerializedName("cvv")
    val cvv: String,
    @SerializedName("expiry_date")
    val expiryDate: String,
)
