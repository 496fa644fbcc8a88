/*
 * Gson body for updating an alert. A null amount is left out of the JSON under Gson's default
 * settings rather than written as null.
 */
package com.jalbenex.feature.moneyalert.network.dto

import com.google.gson.annotations.SerializedName

data class MoneyAlertPatchDto(
    @SerializedName("amount")
    val amount: Float?,
    @SerializedName("pushNotification")
    val pushNotification: Boolean,
    @SerializedName("emailNotification")
    val emailNotification: Boolean,
    @SerializedName("enabled")
    val enabled: Boolean,
)
