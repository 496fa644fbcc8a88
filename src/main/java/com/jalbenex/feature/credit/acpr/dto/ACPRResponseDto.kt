/*
 * Gson model of stored ACPR answers. The JSON keys taegMeaning and creditKnowledges map to
 * differently named nullable properties, so those two can be absent, while occupation, revenue and
 * expenses are declared non-null.
 */
package com.jalbenex.feature.credit.acpr.dto

import com.google.gson.annotations.SerializedName

data class ACPRResponseDto(
    @field:SerializedName("occupation") val occupation: String,
    @field:SerializedName("revenue") val revenue: Int,
    @field:SerializedName("expenses") val expenses: Int,
    @field:SerializedName("taegMeaning") val familiarWithCreditRate: Boolean?,
    @field:SerializedName("creditKnowledges") val familiarWithCredit: Boolean?
)
