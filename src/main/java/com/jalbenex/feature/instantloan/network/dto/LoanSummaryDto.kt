/*
 * Gson model of the loan summary response. User status is declared required, while display,
 * creditline and simulator are declared nullable for when they are absent.
 */
package com.jalbenex.feature.instantloan.network.dto

import com.google.gson.annotations.SerializedName

data class LoanSummaryDto(

    @SerializedName("user_status")
    val userStatus: String,

    @SerializedName("display")
    val display: List<String>?,

    @SerializedName("creditline")
    val creditline: CreditlineDto?,

    @SerializedName("simulator")
    val simulator: SimulatorDto?,
)
