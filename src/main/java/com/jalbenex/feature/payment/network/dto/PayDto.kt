/*
 * Request body serialized by Gson to create a payment, giving the amount, currency, receiver, and
 * where funds come from and go to, each as an id plus a type.
 */
package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Amount is an Int, the JSON key "description" carries label, and the last four fields may be
 * null.
 */
data class PayDto(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("receiver_id")
    val receiverId: String,
    @SerializedName("receiver_type")
    val receiverType: String,
    @SerializedName("fund_origin_id")
    val fundOriginId: String,
    @SerializedName("fund_origin_type")
    val fundOriginType: String,
    @SerializedName("fund_destination_id")
    val fundDestinationId: String,
    @SerializedName("fund_destination_type")
    val fundDestinationType: String,
    @SerializedName("origin_id")
    val originId: String?,
    @SerializedName("description")
    val label: String?,
    @SerializedName("emitter_phone_identifier")
    val emitterPhoneIdentifier: String?,
    @SerializedName("extras")
    val extras: ExtrasDto?,
)
