/*
 * A dated installment whose amount reuses OfferDto.AmountDto and is read from the JSON key amount.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class LoanInstallmentScheduleDto(
    @SerializedName("date") var date: DateTime,
    @SerializedName("amount") var amountDto: OfferDto.AmountDto,
)
