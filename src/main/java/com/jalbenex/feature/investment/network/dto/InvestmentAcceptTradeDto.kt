package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * {
 *     emitter_id: String?
 *     emitter_type: String
 *     terms: List<String>?
 * }
 * */
data class InvestmentAcceptTradeDto(
    @SerializedName("emitter_id") val emitterId: String?,
    @SerializedName("emitter_type") val emitterType: String,
    @SerializedName("terms") val terms: List<String>?,
)
