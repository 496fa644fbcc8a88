/*
 * Gson model of a physical card order's progress: one string per delivery stage, a tracking link
 * and a flag showing whether it was sent.
 */
package com.jalbenex.feature.lydiacard.dto

import com.google.gson.annotations.SerializedName

data class PhysicalCardOrderStatusDto(
    @SerializedName("trackingUrl")
    val trackingUrl: String,
    @SerializedName("requested")
    val requested: String,
    @SerializedName("processing")
    val processing: String,
    @SerializedName("delivery")
    val delivery: String,
    @SerializedName("delivered")
    val delivered: String,
    @SerializedName("isSent")
    val isSent: Boolean
)
