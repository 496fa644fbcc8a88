/*
 * Gson-mapped V2 payment params made of a remote request, a fund origin type and id, and extras,
 * which is the only one that may be null.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class PayRequestV2ParamsDto(
    @SerializedName("remote_request") val remoteRequest: PayRequestV2RemoteRequestDto,
    @SerializedName("fund_origin_type") val fundOriginType: String,
    @SerializedName("fund_origin_id") val fundOriginId: String,
    @SerializedName("extras") val extras: PayRequestV2ExtrasDto?
)
