/*
 * Turns a PendingTransfer into the text and image state of an action card. The transfer type picks
 * a badge string, the name to show and a description template. Whether the transfer has a message
 * decides the title: either the quoted message, with the name moved into the description, or the
 * name itself. Types outside the four handled ones reuse the incoming peer-to-peer strings.
 */
package com.jalbenex.feature.pendingtransfer.ui.mapper

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.pendingtransfer.impl.R
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.PendingTransferUiStateMapper
import com.jalbenex.feature.pendingtransfer.sharedui.PendingTransferActionCardUIState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingTransferUiStateMapperImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PendingTransferUiStateMapper<PendingTransferActionCardUIState> {
    override fun map(pendingTransfer: PendingTransfer): PendingTransferActionCardUIState {
        // These are declared without values; the branches below give each one a value on every
        // path, and the compiler checks this before the card is built.
        val badge: Int
        val title: String?
        val description: String

        // For example, a RECEIVED transfer gets the out-received badge, while WITHDRAW_IN and any
        // other unlisted type get the incoming peer-to-peer badge.
        when (pendingTransfer.type) {
            PendingTransfer.Type.REQUEST_IN -> badge = R.string.action_card_request_in_p2p_badge
            PendingTransfer.Type.REQUEST_OUT -> badge = R.string.action_card_request_out_p2p_badge
            PendingTransfer.Type.RECEIVED -> badge = R.string.action_card_request_out_received_badge
            PendingTransfer.Type.REMOTE_TO_PAY -> badge = R.string.action_card_request_in_account_badge
            else -> badge = R.string.action_card_request_in_p2p_badge
        }

        val name = when (pendingTransfer.type) {
            PendingTransfer.Type.REQUEST_IN -> when {
                // A non-zero businessId requires businessName to be non-null, because it is
                // asserted here.
                pendingTransfer.businessId != 0 -> pendingTransfer.businessName!!
                // When there is no business, displayName is used only if hasRecipientDisplay is
                // set; otherwise memberName is used.
                pendingTransfer.hasRecipientDisplay -> pendingTransfer.displayName
                else -> pendingTransfer.memberName
            }
            PendingTransfer.Type.REQUEST_OUT ->
                if (pendingTransfer.recipient.startsWith("+")) {
                    // A recipient starting with + is formatted as a phone number using French
                    // conventions. If formatNumber cannot format it and returns null, the raw
                    // recipient is kept.
                    PhoneNumberUtils.formatNumber(
                        pendingTransfer.recipient,
                        "FR"
                    ) ?: pendingTransfer.recipient
                } else {
                    pendingTransfer.recipient
                }
            PendingTransfer.Type.RECEIVED -> pendingTransfer.recipient
            PendingTransfer.Type.REMOTE_TO_PAY -> pendingTransfer.recipient
            // Withdrawals show the member name; every other unlisted type shows the raw recipient.
            PendingTransfer.Type.WITHDRAW_IN -> pendingTransfer.memberName
            else -> pendingTransfer.recipient
        }

        // A non-empty message becomes the title wrapped in double quotes, so Dinner becomes
        // "Dinner". The with-reason templates take two arguments: the formatted amount and the
        // name.
        if (pendingTransfer.message.isNotEmpty()) {
            title = "\"${pendingTransfer.message}\""
            description = context.getString(
                when (pendingTransfer.type) {
                    PendingTransfer.Type.REQUEST_IN -> {
                        R.string.action_card_request_in_p2p_description_with_reason
                    }
                    PendingTransfer.Type.REQUEST_OUT -> {
                        R.string.action_card_request_out_p2p_description_with_reason
                    }
                    PendingTransfer.Type.RECEIVED -> {
                        R.string.action_card_request_out_received_description_with_reason
                    }
                    PendingTransfer.Type.REMOTE_TO_PAY -> {
                        R.string.action_card_request_in_account_description_with_reason
                    }
                    else -> R.string.action_card_request_in_p2p_description_with_reason
                },
                MappingManager.formatCurrency(pendingTransfer.amount, pendingTransfer.currency),
                name
            )
        } else {
            // With no message, the name becomes the title. The no-reason templates then receive
            // only the formatted amount as an argument.
            title = name
            description = context.getString(
                when (pendingTransfer.type) {
                    PendingTransfer.Type.REQUEST_IN -> {
                        R.string.action_card_request_in_p2p_description_no_reason
                    }
                    PendingTransfer.Type.REQUEST_OUT -> {
                        R.string.action_card_request_out_p2p_description_no_reason
                    }
                    PendingTransfer.Type.RECEIVED -> {
                        R.string.action_card_request_out_received_description_no_reason
                    }
                    PendingTransfer.Type.REMOTE_TO_PAY -> {
                        R.string.action_card_request_in_account_description_no_reason
                    }
                    else -> R.string.action_card_request_in_p2p_description_no_reason
                },
                MappingManager.formatCurrency(pendingTransfer.amount, pendingTransfer.currency)
            )
        }

        // The first value of this pair is the picture URL, passed on unchanged. The second is an
        // optional drawable id; when it is null, the core default user picture is used as the
        // placeholder.
        val imagesMapping = pendingTransfer.imageUrlOrFallbackDrawable
        return PendingTransferActionCardUIState(
            badgeText = context.getString(badge),
            title = title!!,
            description = description,
            pictureUrl = imagesMapping.first,
            placeholderDrawable = imagesMapping.second ?: com.jalbenex.core.R.drawable.default_user_picture,
        )
    }
}
