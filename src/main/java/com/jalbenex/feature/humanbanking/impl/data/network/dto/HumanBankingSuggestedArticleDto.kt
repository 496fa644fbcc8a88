/*
 * Holds one suggested article as Gson decodes it; status, type and both dates stay raw strings,
 * and each language's title and URL arrive in translations.
 */
package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data  class HumanBankingSuggestedArticleDto(
    @SerializedName("id")
    val articleId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("date_created")
    val dateCreated: String,
    @SerializedName("date_updated")
    val dateUpdated:  String,
    @SerializedName("type")
    val type: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("translations")
    val translations: List<HumanBankingSuggestedArticleTranslationDto>
)
