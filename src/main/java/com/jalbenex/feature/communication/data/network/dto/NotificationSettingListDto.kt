/*
 * Request body for a settings update, sent as notification_setting_list of integers.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class NotificationSettingListDto (
    @SerializedName("notification_setting_list")
    val notificationSettingList: List<Int>
)
