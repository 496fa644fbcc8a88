/*
 * Turns an active account into a Lydia recipient, filling in the display name and picture from the
 * account by default.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import kotlinx.parcelize.Parcelize

/**
 * Legacy type and id default to the current type and id, and the picture falls back to the
 * ic_lydia_icon name when the account has no image url.
 */
@Parcelize
open class AccountRecipient(
    open val account: ActiveAccount,
    override val recipientType: String,
    override val recipientId: String,
    override val legacyRecipientType: String = recipientType,
    override val legacyRecipientId: String = recipientId,
    override val displayName: String = account.name,
    override val picture: String? = account.imageUrl ?: "ic_lydia_icon",
    override val isLydia: Boolean = true,
) : Recipient(recipientType, recipientId, legacyRecipientType, legacyRecipientId)
