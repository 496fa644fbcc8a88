/*
 * Gson target for one installment; status stays a raw string until InstantLoanInstallment.fromDto
 * maps it to an enum.
 */
package com.jalbenex.feature.credit.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class InstantLoanInstallmentDto(
    @SerializedName("dateExpectedPayment")
    val dateExpectedPayment: DateTime,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("status")
    val status: String,
)
