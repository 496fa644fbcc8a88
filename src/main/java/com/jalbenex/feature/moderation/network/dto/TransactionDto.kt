/*
 * Transaction reference sent inside a report, with refId written as ref_id.
 */
package com.jalbenex.feature.moderation.network.dto

import com.google.gson.annotations.SerializedName

data class TransactionDto(
    @SerializedName("ref_id")
    val refId: String,
    @SerializedName("type")
    val type: String
)
