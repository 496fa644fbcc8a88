/*
 * Gson form of an alert type whose JSON keys use snake_case. The three flags are nullable, so a
 * missing key stays null, and MoneyAlertType.fromDto then turns it into false.
 */
package com.jalbenex.feature.moneyalert.network.dto

import com.google.gson.annotations.SerializedName

data class MoneyAlertTypeDto(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("needs_amount")
    var needsAmount: Boolean,
    @SerializedName("is_transaction")
    var isTransaction: Boolean? = null,
    @SerializedName("for_credit")
    var isCredit: Boolean? = null,
    @SerializedName("for_debit")
    var isDebit: Boolean? = null
)
