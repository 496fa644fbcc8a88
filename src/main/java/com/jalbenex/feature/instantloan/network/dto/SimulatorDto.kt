/*
 * Gson model of the loan simulator: an overall amount range and its offers.
 */
package com.jalbenex.feature.instantloan.network.dto

import com.google.gson.annotations.SerializedName

data class SimulatorDto(

    @SerializedName("amount")
    val amount: AmountDto,

    @SerializedName("offers")
    val offers: List<OfferDto>,
)
