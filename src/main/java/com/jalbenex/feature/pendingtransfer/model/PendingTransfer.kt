/*
 * Holds one pending transfer entry as a Serializable data class, with derived values for the name
 * and picture shown for it. Almost every field has a default, so callers set only what a given
 * entry needs; type has no default and must always be given. displayName and hasRecipientDisplay
 * both read recipientDisplay but treat an empty string differently.
 */
package com.jalbenex.feature.pendingtransfer.model

import com.jalbenex.core.models.iban.Iban
import java.io.Serializable

data class PendingTransfer(
    val id: Int = 0,
    val businessName: String? = null,
    val recipientDisplay: String? = null,
    val businessId: Int = 0,
    val emailMemberName: String? = null,
    val phoneMemberName: String? = null,
    val remoteTransactionId: Int = 0,
    val recipient: String = "",
    val amount: Float = 0f,
    val currency: String? = null,
    val identifier: String? = null,
    val date: String? = null,
    val message: String = "",
    val sender: String? = null,
    val transmission: String? = null,
    val pubUuid: String? = null,
    val pictureUrl: String? = null,
    val proPicture: String? = null,
    val realRecipient: String? = null,
    val recipientFirstName: String? = null,
    val recipientLastName: String? = null,
    val recipientFirstNameEmail: String? = null,
    val recipientLastNameEmail: String? = null,
    val recipientFirstNamePhone: String? = null,
    val recipientLastNamePhone: String? = null,
    val recipientType: String? = null,
    val type: Type,
    val defaultEmitterType: String? = null,
    val defaultEmitterId: String? = null,
    val lydiaAccountId: String? = null,
    val lydiaAccountName: String = "",
    val iban: Iban? = null,
    val isProcessing: Boolean = false,
    val imageUrlOrFallbackDrawable: Pair<String?, Int?> = Pair(null, null),
    val cbFormPaymentURL: String = "",
    val userPicture: String? = null,
    val memberName: String = "",
    val suggestCbForm: Boolean = false
) : Serializable {

    /**
     * Only null falls back to memberName: a recipientDisplay of "" returns "" here, while
     * hasRecipientDisplay is false for it.
     */
    val displayName: String
        get() = recipientDisplay ?: memberName

    /**
     * trimmedPictureUrl reads this, so no picture URL is kept when recipientDisplay is null or
     * empty.
     */
    val hasRecipientDisplay: Boolean
        get() = recipientDisplay.isNullOrEmpty().not()

    // Picture URL, only kept when there is a recipient display and the URL is not blank
    val trimmedPictureUrl = if (hasRecipientDisplay && pictureUrl.isNullOrBlank()
            .not()
    ) pictureUrl?.trim { it <= ' ' }?.isBlank()?.let { if (it) null else pictureUrl } else null

    /**
     * Kind of entry; PendingTransferMapper.map takes it as a separate argument next to the JSON
     * object.
     */
    enum class Type {
        REQUEST_IN,

        REMOTE_TO_PAY,

        WITHDRAW_IN,

        RECEIVED,

        REQUEST_OUT,

        UPDATE_THE_APP,

        KYC_SUGGEST
    }
}
