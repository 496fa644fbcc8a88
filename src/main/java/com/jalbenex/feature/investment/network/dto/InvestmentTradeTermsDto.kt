/*
 * Gson shape for a trade terms entry: an id, a localisation key for its text and optional URLs.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class InvestmentTradeTermsDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("key")
    val key: LocalisationKey,

    @SerializedName("urls")
    val urls: List<String>?
)
