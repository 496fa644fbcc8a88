/*
 * Models a recipient identified by a member id, which also serves as the recipient id; money-pot
 * transfers are enabled, the picture defaults to null and the display name to empty.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberIdRecipient(
    val memberId: String,
    override val picture: String? = null,
    override val displayName: String = "",
) : Recipient(
    recipientType = SummaryViewActivity.RecipientType.MEMBER_ID.type,
    recipientId = memberId,
    canTransferToMoneyPot = true,
)
