/*
 * Parcelable recipient identified by a type and an id.
 */
package com.jalbenex.feature.payment.model.recipient

import kotlinx.parcelize.Parcelize

/**
 * Legacy type and id default to the current type and id when omitted.
 */
@Parcelize
open class WalletRecipient(
    override val recipientType: String,
    override val recipientId: String,
    override val legacyRecipientType: String = recipientType,
    override val legacyRecipientId: String = recipientId,
) : Recipient(
    recipientType,
    recipientId,
    legacyRecipientType,
    legacyRecipientId,
)
