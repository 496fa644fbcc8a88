package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * {
 *   gift: TradingGiftDto
 * }
 * */
data class ClaimGiftTradeWrapperDto(
    @SerializedName("gift") var gift: TradingGiftDto,
)
