/*
 * Holds one cashback entry, with Gson mapping snake_case JSON keys onto camelCase properties.
 * Every property has a default, so a key missing from the payload leaves an empty string or zero.
 */
package com.jalbenex.feature.giftcard.network.dto

import com.google.gson.annotations.SerializedName

data class CashbacksDto(
    @SerializedName("amount") val amount: String = "",
    @SerializedName("by_lydia_amount") val byLydiaAmount: Float = 0f,
    @SerializedName("by_lydia_currency") val byLydiaCurrency: String = "",
    @SerializedName("currency") val currency: String = "",
    @SerializedName("date") val date: String = "",
    @SerializedName("deal_id") val dealId: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("transaction_id") val transactionId: String = "",
    @SerializedName("wallet_id") val walletId: String = ""
)
