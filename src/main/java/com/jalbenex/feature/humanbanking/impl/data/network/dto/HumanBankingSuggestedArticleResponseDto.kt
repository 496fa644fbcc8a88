/*
 * Wraps the suggested-article list, which the JSON response carries under a top-level data key.
 */
package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingSuggestedArticleResponseDto(
    @SerializedName("data")
    val articles: List<HumanBankingSuggestedArticleDto>
)
