package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Human banking content card response
 */
data class HumanBankingContentCardsResponseDto(
    @SerializedName("results") var results: List<HumanBankingContentCardDto>
)
