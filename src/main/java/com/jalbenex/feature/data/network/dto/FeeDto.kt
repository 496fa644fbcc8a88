/*
 * One fee entry as read from JSON: limit, status and date stay raw strings, fees and billingId
 * default to zero, and billingId uses the same billing_id key as GetFeesPDFParamDto.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class FeeDto(
    @SerializedName("limit")
    var limit: String,

    @SerializedName("ref_type")
    var refType: String,

    @SerializedName("fees")
    var fees: Float = 0f,

    @SerializedName("status")
    var status: String,

    @SerializedName("billing_id")
    var billingId: Int = 0,

    @SerializedName("date")
    var date: String,
)
