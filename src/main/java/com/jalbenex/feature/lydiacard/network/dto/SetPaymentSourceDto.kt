/*
 * Request body for updatePaymentSource, naming the funding emitter's type and id.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class SetPaymentSourceDto(
    @SerializedName("emitter_type") val emitterType: String,
    @SerializedName("emitter_id") val emitterId: String
)
