/*
 * Credit line state returned by the get, create and express-loan calls.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON array fundings is exposed as monthlyInstallments. approvedAmount, the timestamps and
 * that list are nullable. memberId, status and type have no default, so Kotlin code constructing
 * this class must pass them.
 */
data class CreditLineDto(
    @SerializedName("availableCreditBalance")
    var availableCreditBalance: Float = 0f,
    @SerializedName("balance")
    var balance: Float = 0f,
    @SerializedName("approvedAmount")
    var approvedAmount: Int? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("memberId")
    var memberId: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("type")
    var type: String,
    @SerializedName("fundings")
    var monthlyInstallments: List<CreditLineMonthlyInstallmentDto>? = null
)
