/*
 * Gson form of an alert as the server lists it, with its type nested under the JSON key
 * moneyAlertType; it holds no account id, and MoneyAlert.fromDto reads it.
 */
package com.jalbenex.feature.moneyalert.network.dto

import com.google.gson.annotations.SerializedName

data class MoneyAlertDto(
    @SerializedName("id")
    var id: Int,
    @SerializedName("amount")
    var amount: Float? = null,
    @SerializedName("pushNotification")
    var pushNotification: Boolean,
    @SerializedName("emailNotification")
    var emailNotification: Boolean,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("moneyAlertType")
    var type: MoneyAlertTypeDto
)
