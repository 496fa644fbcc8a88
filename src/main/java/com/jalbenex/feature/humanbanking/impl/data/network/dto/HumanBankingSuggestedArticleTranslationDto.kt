/*
 * Holds one language's title and URL for a suggested article; suggestedManualPageId points back to
 * the parent page and languageCode selects the language.
 */
package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingSuggestedArticleTranslationDto(
    @SerializedName("id")
    val translationId: Int,
    @SerializedName("suggested_manual_pages_id")
    val suggestedManualPageId: Int,
    @SerializedName("languages_code")
    val languageCode: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String
)
