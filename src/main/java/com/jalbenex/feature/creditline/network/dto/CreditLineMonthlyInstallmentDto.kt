/*
 * Monthly schedule entry in which the JSON key Levys holds the installment list; all keys are
 * capitalised, and the next schedule date is typed as a Joda DateTime.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CreditLineMonthlyInstallmentDto(
    @SerializedName("Levys")
    var installments: List<CreditLineInstallmentDto>,
    @SerializedName("NextMonthlyAmount")
    var nextMonthlyAmount: Float = 0f,
    @SerializedName("NextScheduleDate")
    var nextScheduleDate: DateTime,
    @SerializedName("RemainingAmount")
    var remainingAmount: Float = 0f
)
