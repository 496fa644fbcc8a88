/*
 * Gson model of one offer: a min/max amount, a list of integer maturities, and delivery and type
 * strings.
 */
package com.jalbenex.feature.instantloan.network.dto

import com.google.gson.annotations.SerializedName

data class OfferDto(

    @SerializedName("amount")
    val amount: AmountDto,

    @SerializedName("maturity")
    val maturity: List<Int>,

    @SerializedName("delivery")
    val delivery: String,

    @SerializedName("type")
    val type: String
)
