/*
 * One installment entry; its JSON keys are capitalised (Amount, Date, ID, Status), and status
 * stays a raw string.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CreditLineInstallmentDto(
    @SerializedName("Amount")
    var amount: Float = 0f,
    @SerializedName("Date")
    var date: DateTime,
    @SerializedName("ID")
    var id: Int = 0,
    @SerializedName("Status")
    var status: String
)
