/*
 * Gson model of one page of a card listing: the cards themselves plus the total count, page
 * number, page size and number of cards pending validation.
 */
package com.jalbenex.feature.lydiacard.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardV2Dto

data class GetCardsDto(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: List<LydiaCardV2Dto>,
    @SerializedName("itemsPerPages")
    val itemsPerPages: Int,
    @SerializedName("nbCardsPendingForValidation")
    val nbCardsPendingForValidation: Int,
    @SerializedName("page")
    val page: Int
)
