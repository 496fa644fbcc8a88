/*
 * Gson shape of an article-list response, mapping snake_case JSON keys to Kotlin properties.
 */
package com.jalbenex.feature.helpcenter.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Defaults to null, so a response without an "articles" key leaves this null.
 */
data class HelpCenterArticlesDto(
    @SerializedName("articles") var articles: List<Article>? = null
) {

    data class Article(
        @SerializedName("description") var description: String,
        @SerializedName("title") var title: String,
        @SerializedName("url") var url: String,
        @SerializedName("is_private") var isPrivate: Boolean
    )
}
