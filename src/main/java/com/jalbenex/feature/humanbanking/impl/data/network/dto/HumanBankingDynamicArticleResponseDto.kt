package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Dynamic article response
 */
data class HumanBankingDynamicArticleResponseDto(
    @SerializedName("_results") var results: List<HumanBankingDynamicArticleDto>
)
