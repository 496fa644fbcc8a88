/*
 * Response of getNotifications, holding only the unread count as an integer.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingNotificationDto(
    @SerializedName("unread")
    val unread: Int,
)
