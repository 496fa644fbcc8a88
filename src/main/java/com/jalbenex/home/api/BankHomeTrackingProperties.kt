/*
 * Optional tracking fields that Gson writes under snake_case keys; every field defaults to null,
 * so callers set only the fields that apply.
 */
package com.jalbenex.home.api

import com.google.gson.annotations.SerializedName

data class BankHomeTrackingProperties(
    @SerializedName("has_trading_account") val hasTradingAccount: Boolean? = null,
    @SerializedName("account_type") val accountType: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("selection") val selection: String? = null,
)
