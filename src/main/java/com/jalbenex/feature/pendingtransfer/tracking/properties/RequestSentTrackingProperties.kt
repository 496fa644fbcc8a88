/*
 * Payload of the sent event. Several Gson keys differ from the field names: input becomes label,
 * receiverCount becomes nb_receivers, usedLongClick becomes long_click, and amountEdited becomes
 * multirequest_amount_edited.
 */
package com.jalbenex.feature.pendingtransfer.tracking.properties

import com.google.gson.annotations.SerializedName

data class RequestSentTrackingProperties(
    @SerializedName("amount") val amount: Float,
    @SerializedName("label") val input: String?,
    @SerializedName("history_id") val historyId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("nb_receivers") val receiverCount: Int,
    @SerializedName("initiator_member_id") val initiatorMemberId: String?,
    @SerializedName("long_click") val usedLongClick: Boolean,
    @SerializedName("add_button") val usedAddButton: Boolean,
    @SerializedName("multirequest_amount_edited") val amountEdited: Boolean,
)
