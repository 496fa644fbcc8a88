/*
 * Gson-mapped schedule response holding the loan amount, the delivery, management and card fees,
 * and the installment list. Numeric fields default to zero, while the two lateinit fields throw
 * when read if the JSON omitted them.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

class InstantLoanPaymentSchedulesDto {

    @SerializedName("amount")
    var amount: Float = 0f

    @SerializedName("deliveryFees")
    var deliveryFees: Float = 0f

    @SerializedName("managementFees")
    var managementFees: Float = 0f

    @SerializedName("deliveryFeesType")
    lateinit var deliveryFeesType: String

    @SerializedName("cardFees")
    var cardFees: Float = 0f

    @SerializedName("schedules")
    lateinit var schedules: List<InstantLoanPaymentScheduleDto>
}
