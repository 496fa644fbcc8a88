package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * {
 *   data: TradingGiftDto[]
 * }
 * */
data class GiftsTradeWrapperDto(
    @SerializedName("data") var data: List<TradingGiftDto>?,
)
