/*
 * Wraps a sub-account as a parcelable account recipient whose fields all come from that
 * sub-account.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

/**
 * The recipient id is the sub-account id as text, and the label becomes the display name.
 */
@Parcelize
class SubAccountRecipient(
    val subAccount: SubAccount,
    ) : AccountRecipient(
    account = subAccount,
    recipientType = SummaryViewActivity.RecipientType.LYDIA_ACCOUNT.type,
    recipientId = subAccount.id.toString(),
    legacyRecipientType = subAccount.meansCode,
    displayName = subAccount.label
)
