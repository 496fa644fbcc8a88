/*
 * Minimal recipient built from a type and an id, which also serves as the display name when none
 * is given.
 */
package com.jalbenex.feature.payment.model.recipient

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicRecipient(
    override val recipientType: String,
    override val recipientId: String,
    override val displayName: String = recipientId,
) : Recipient(recipientType, recipientId)
