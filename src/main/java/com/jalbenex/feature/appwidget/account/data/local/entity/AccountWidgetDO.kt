/*
 * Defines the account data that the widget stores locally, with Gson names mapping each field to
 * its JSON key.
 */
package com.jalbenex.feature.appwidget.account.data.local.entity

import com.google.gson.annotations.SerializedName

/**
 * A missing name, picture, emoji or history stays null rather than being filled with a default.
 */
data class AccountWidgetDO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("picture_url")
    val pictureUrl: String?,
    @SerializedName("balance")
    val balance: Float,
    @SerializedName("emoji")
    val emoji: String?,
    @SerializedName("display_image")
    val displayImage: Boolean,
    @SerializedName("recent_history")
    val recentHistory: List<HistoryItemWidgetDO>?
)
