/*
 * Response of the settings fetch; Gson fills notifSettings from the notif_settings array.
 */
package com.jalbenex.feature.communication.data.network.dto

import com.google.gson.annotations.SerializedName

data class NotificationSettingsDto (
    @SerializedName("notif_settings")
    var notifSettings: List<NotifSettingDto>
)
