/*
 * Gson-mapped shape of a payment reply: a message and titled info, an error code, a transaction
 * id, redirect and mobile URLs, and an order reference.
 */
package com.jalbenex.feature.legacypayment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The wire key error lands in errorCode, and every property defaults to null.
 */
data class LegacyPaymentResponseDto(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("info")
    var info: String? = null,
    @SerializedName("info_title")
    var infoTitle: String? = null,
    @SerializedName("error")
    var errorCode: String? = null,
    @SerializedName("transaction_id")
    var transactionId: String? = null,
    @SerializedName("redirect")
    var redirect: String? = null,
    @SerializedName("mobile_url")
    var mobileUrl: String? = null,
    @SerializedName("order_ref")
    var orderRef: String? = null,
)
