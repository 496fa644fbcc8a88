/*
 * One answer option with an id, display text and a LocalisationKey read from translation_key.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class InvestmentAnswerDto(
    @SerializedName("id") var id: String,
    @SerializedName("text") var text: String,
    @SerializedName("translation_key") var translationKey: LocalisationKey,
)
