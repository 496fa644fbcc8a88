/*
 * Carries only the pub_uuid string nested under remote_request in the V2 params.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class PayRequestV2RemoteRequestDto(
    @SerializedName("pub_uuid") val pubUUID: String
)
