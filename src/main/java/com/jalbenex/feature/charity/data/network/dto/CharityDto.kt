/*
 * Gson model of one charity record received from the network; updatedAt and updatedBy are its only
 * nullable fields.
 */
package com.jalbenex.feature.charity.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties bind to the JSON keys in their SerializedName annotations, not to their Kotlin names.
 */
data class CharityDto(
    @SerializedName("alias") val alias: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("created_by") val createdBy: String,
    @SerializedName("id") val id: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("manual_url") val manualUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("online") val online: Boolean,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("updated_by") val updatedBy: String?,
)
