/*
 * Request body for a notifications update, sent as notification_list of integers.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class NotificationListDto (
    @SerializedName("notification_list")
    val notificationList: List<Int>
)
