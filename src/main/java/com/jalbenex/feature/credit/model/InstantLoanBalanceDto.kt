/*
 * Balance block of a loan as Gson reads it from JSON; InstantLoanBalance.fromDto turns it into the
 * app model. Each SerializedName key equals its property name, so a property can be renamed
 * without changing the wire key.
 */
package com.jalbenex.feature.credit.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class InstantLoanBalanceDto(
    @SerializedName("orderRef")
    val orderRef: String,
    @SerializedName("availableAmount")
    val availableAmount: Float,
    @SerializedName("availableAmountCurrency")
    val availableAmountCurrency: String,
    @SerializedName("consumedAmount")
    val consumedAmount: Float,
    @SerializedName("consumedAmountCurrency")
    val consumedAmountCurrency: String,
    @SerializedName("expectedPaymentDate")
    val expectedPaymentDate: DateTime?,
)
