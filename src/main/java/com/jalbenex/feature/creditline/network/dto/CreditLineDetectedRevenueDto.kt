/*
 * Response of the revenue-challenge endpoint: a detected revenue figure and two flags, with Kotlin
 * defaults of 0 and false.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName

data class CreditLineDetectedRevenueDto(
    @SerializedName("detectedRevenue")
    var detectedRevenue: Float = 0.0f,
    @SerializedName("globalControl")
    var globalControl: Boolean = false,
    @SerializedName("isRevenueLow")
    var isRevenueLow: Boolean = false
)
