package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Incident
 */
data class HumanBankingIncidentDto(
    @SerializedName("id") var id: Int,
    @SerializedName("active") var active: String,
    @SerializedName("sort") var sort: Int?,
    @SerializedName("user_created") var userCreated: String,
    @SerializedName("date_created") var dateCreated: DateTime,
    @SerializedName("user_updated") var userUpdated: String?,
    @SerializedName("date_updated") var dateUpdated: DateTime?,
    @SerializedName("users_segment") var userSegment: String,
    @SerializedName("incident") var incident: String,
    @SerializedName("app") var app: String,
    @SerializedName("translations") var translations: List<HumanBankingIncidentTranslationDto>
)
