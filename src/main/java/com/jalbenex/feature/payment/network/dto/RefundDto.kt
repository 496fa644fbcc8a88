package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of a transaction refund: the account the refund is paid from, and the device asking.
 */
data class RefundDto(
    @SerializedName("emitter_id")
    val emitterId: String,
    @SerializedName("emitter_type")
    val emitterType: String,
    @SerializedName("device_id")
    val deviceId: String,
)
