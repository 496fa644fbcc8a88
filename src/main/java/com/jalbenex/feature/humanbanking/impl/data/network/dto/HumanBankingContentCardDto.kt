package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Human banking content card
 */
data class HumanBankingContentCardDto(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("content") var content: String,
    @SerializedName("image_url") var imageUrl: String,
    @SerializedName("uri_text") var uriText: String,
    @SerializedName("uri_android") var uriAndroid: String,
    @SerializedName("uri_ios") var uriIos: String,
    @SerializedName("is_read") var isRead: Boolean,
    @SerializedName("created_at") var createdAt: String,
    @SerializedName("branding") var branding: String,
    @SerializedName("expeditor_name") var expeditorName: String
)
