package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Dynamic article
 */
data class HumanBankingDynamicArticleDto(
    @SerializedName("article_id") var articleId: String,
    @SerializedName("article_title") var title: String,
    @SerializedName("article_url") var url: String,
    @SerializedName("priority") var priority: Int
)
