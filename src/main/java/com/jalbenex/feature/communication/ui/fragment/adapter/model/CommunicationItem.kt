/*
 * Models the rows of a communication preferences list: one header row whose title and activation
 * prompt default to string resources, and one row per notification type. Each row is tied to an
 * email channel, a phone channel or both.
 */
package com.jalbenex.feature.communication.ui.fragment.adapter.model

import com.jalbenex.core.R
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.communication.domain.model.PreferenceNotificationItem

sealed interface CommunicationItem {

    data class PreferenceItem(
        val title: StringOrRes = R.string.communication_preferences_title.styledOrPlain(),
        val displayActivateNotification: Boolean,
        val activateNotificationDescription: StringOrRes = R.string.communication_activate_push_title.styledOrPlain()
    ) : CommunicationItem

    /**
     * The email and phone ids are nullable, so a row can have a single channel. The two states are
     * var, so a toggle changes the row in place, and the data class equality of that row changes
     * with it.
     */
    data class PushItem(
        val title: StringOrRes,
        val subtitle: StringOrRes?,
        val emailId: String?,
        var emailState: Boolean,
        val phoneId: String?,
        var phoneState: Boolean,
        val type: PreferenceNotificationItem.NotifType
    ) : CommunicationItem
}
