/*
 * Gson model of one notification setting row, holding display texts, its id, an ordering key and
 * an integer state.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class NotifSettingDto (
    @SerializedName("label")
    var label: String,
    @SerializedName("notification_setting_id")
    var notificationSettingId: Int,
    @SerializedName("setting_order")
    var settingOrder: Int,
    @SerializedName("state")
    var state: Int,
    @SerializedName("sublabel")
    var sublabel: String
)
