/*
 * Models one notification preference row with separate email and push identifiers and on/off
 * states. It is built from either of two network DTO shapes and turned into a UI list item. Each
 * factory sets its own type, so later code can tell enabling rows from setting rows.
 */
package com.jalbenex.feature.communication.domain.model

import com.jalbenex.core.platform.util.textOf
import com.jalbenex.feature.communication.data.network.dto.NotifSettingDto
import com.jalbenex.feature.communication.data.network.dto.PreferenceNotificationItemDto
import com.jalbenex.feature.communication.ui.fragment.adapter.model.CommunicationItem

data class PreferenceNotificationItem(
    val mailId: String? = null,
    val phoneId: String? = null,
    val mailState: Boolean,
    val phoneState: Boolean,
    val title: String? = null,
    val subtitle: String? = null,
    val type: NotifType,
) {
    /**
     * A null title or subtitle becomes empty text rather than null; the other fields pass straight
     * through in the PushItem constructor's order.
     */
    fun toPushItem(): CommunicationItem.PushItem {
        return CommunicationItem.PushItem(
            textOf(title ?: ""),
            textOf(subtitle ?: ""),
            mailId,
            mailState,
            phoneId,
            phoneState,
            type
        )
    }

    enum class NotifType {
        NOTIF_ENABLING,
        NOTIF_SETTING
    }

    companion object {
        /**
         * Setting DTOs carry only one state, so it goes to the push side: the numeric id becomes
         * phoneId and state 1 means on. The mail side is always off and has no id.
         */
        fun fromNotifSettingDto(dto: NotifSettingDto): PreferenceNotificationItem {
            return PreferenceNotificationItem(
                title = dto.label,
                subtitle = dto.sublabel,
                phoneId = dto.notificationSettingId.toString(),
                phoneState = dto.state == 1,
                mailState = false,
                type = NotifType.NOTIF_SETTING
            )
        }

        /**
         * Each channel is found by its mean name, and the first match wins. A missing means list
         * or channel leaves that id null and that state false, because only the string "1" counts
         * as on.
         */
        fun fromItemDto(dto: PreferenceNotificationItemDto): PreferenceNotificationItem {
            return PreferenceNotificationItem(
                title = dto.title,
                subtitle = dto.detail,
                mailId = dto.means?.find { it.mean == "email" }?.id,
                mailState = dto.means?.find { it.mean == "email" }?.state == "1",
                phoneId = dto.means?.find { it.mean == "push" }?.id,
                phoneState = dto.means?.find { it.mean == "push" }?.state == "1",
                type = NotifType.NOTIF_ENABLING
            )
        }
    }
}
