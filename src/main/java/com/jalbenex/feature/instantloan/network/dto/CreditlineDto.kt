/*
 * Gson model for a credit line's status and type, both kept as strings.
 */
package com.jalbenex.feature.instantloan.network.dto

import com.google.gson.annotations.SerializedName

data class CreditlineDto(

    @SerializedName("status")
    val status: String,

    @SerializedName("type")
    val type: String,
)
