/*
 * Holds one incident translation as Gson decodes it from snake_case keys; languagesId is the only
 * field declared nullable, so a missing language id is expected.
 */
package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingIncidentTranslationDto(
    @SerializedName("id")
    val translationId: Int,
    @SerializedName("incidents_id")
    val incidentsId: Int,
    @SerializedName("languages_id")
    val languagesId: Int?,
    @SerializedName("languages_code")
    val languagesCode: String,
    @SerializedName("target")
    val target: String,
    @SerializedName("content")
    val content: String,
)
