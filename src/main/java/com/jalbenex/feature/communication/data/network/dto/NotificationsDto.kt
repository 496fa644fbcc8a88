/*
 * Response of the notifications fetch; Gson fills notifs from the notifs array of sections.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class NotificationsDto(
    @SerializedName("notifs")
    var notifs: List<PreferenceNotificationsSectionDto>
)
