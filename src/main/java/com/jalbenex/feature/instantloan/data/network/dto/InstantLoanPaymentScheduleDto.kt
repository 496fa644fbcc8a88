/*
 * One Gson-mapped installment. Missing numeric fields stay zero, but a missing paymentDate throws
 * UninitializedPropertyAccessException the first time it is read.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

class InstantLoanPaymentScheduleDto {

    @SerializedName("order")
    var order: Int = 0

    @SerializedName("amount")
    var amount: Float = 0f

    @SerializedName("paymentDate")
    lateinit var paymentDate: DateTime
}
