/*
 * Holds one tracking event's amount, transaction type and optional old and new source account
 * types, keyed for Gson by their SerializedName strings.
 */
package com.jalbenex.feature.cps.api.tracking.model

import com.google.gson.annotations.SerializedName

data class CPSTrackingProperties(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("transaction_type")
    val transactionType: String,
    @SerializedName("source_type")
    val sourceAccountType: AccountType? = null,
    @SerializedName("new_source_type")
    val newSourceAccountType: AccountType? = null
)
