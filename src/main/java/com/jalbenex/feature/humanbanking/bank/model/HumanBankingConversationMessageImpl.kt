/*
 * Models one message of a human banking conversation and builds it from a network DTO, a domain
 * content card or a content card. The DTO path starts collapsed and not last, so body shows the
 * preview. Both card paths start expanded and last, with no attachments. Card text becomes HTML:
 * an optional centred picture block, then the text with newlines turned into <br/> tags.
 */
package com.jalbenex.feature.humanbanking.bank.model

import android.content.Context
import android.os.Parcelable
import com.jalbenex.core.extension.isWebUrl
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationMessageDto
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class HumanBankingConversationMessageImpl(
    override val id: String,
    override val from: String,
    val message: String,
    val date: LocalDateTime,
    override val fromType: FromType,
    override var isExpanded: Boolean,
    override var isLast: Boolean,
    override val attachments: List<HumanBankingConversationAttachment>,
    val expeditorName: String?,
) : HumanBankingConversationMessage, Parcelable {
    override val isInternal: Boolean
        get() = fromType == FromType.SUPPORT
    override val createdAt: LocalDateTime
        get() = date
    override val isRead: Boolean
        get() = fromType == FromType.USER

    /**
     * isExpanded is a var, so body can switch between the full message and the preview after
     * construction.
     */
    override val body: String
        get() = if (isExpanded) message else preview

    /**
     * Adds whole space-separated words until the length reaches 200, so the result can pass 200 by
     * one word and always starts with a space; "hi there" gives " hi there", and an empty message
     * gives a single space.
     */
    val preview: String
        get() {
            var previewMessage = ""
            val messageTab = message.split(" ")
            for (part in messageTab) {
                if (previewMessage.length >= 200) {
                    break
                }
                previewMessage += " $part"
            }
            return previewMessage
        }

    override val label: String?
        get() = expeditorName

    companion object {
        /**
         * Transform given Dto into Item
         */
        fun fromDto(dto: HumanBankingConversationMessageDto) = HumanBankingConversationMessageImpl(
            dto.id,
            dto.from,
            dto.body,
            dto.createdAt,
            dto.fromType,
            false,
            false,
            dto.attachments.map { HumanBankingConversationAttachmentImpl.fromDto(it) },
            null
        )

        fun fromDomainCard(card: HumanBankingContentCard, context: Context): HumanBankingConversationMessageImpl {
            // Branding is read from the card body; BANKING and SOCIAL get their own sender names,
            // and every other type gets the isbs default.
            val fromType = FromType.fromBranding(card.body)
            val from = when (fromType) {
                FromType.BANKING -> context.getString(R.string.human_banking_inapp_message_sender_default)
                FromType.SOCIAL -> context.getString(R.string.human_banking_inapp_message_sender_default_social)
                else -> context.getString(R.string.human_banking_inapp_message_sender_default_isbs)
            }

            return HumanBankingConversationMessageImpl(
                id = card.id,
                from = from,
                message = (if (card.imageUrl.isWebUrl()) buildPictureHtml(card.imageUrl) + "<br/><br/>" else "") +
                    card.ctaLabel.replace("\n", "<br/>"),
                date = card.date,
                fromType = fromType,
                isExpanded = true,
                isLast = true,
                attachments = emptyList(),
                expeditorName = card.subtitle
            )
        }

        /**
         * Uses expiresAt as the message date and always sets SUPPORT, so isInternal is true; a
         * null description leaves only the picture part, or an empty message.
         */
        fun fromContentCard(card: ContentCard, context: Context): HumanBankingConversationMessageImpl {
            return HumanBankingConversationMessageImpl(
                id = card.id,
                from = context.getString(R.string.human_banking_inapp_message_sender_default_isbs),
                message = (if (card.url?.isWebUrl() == true) buildPictureHtml(card.url) + "<br/><br/>" else "") +
                    card.description?.resolve(context)?.toString().orEmpty().replace("\n", "<br/>"),
                date = card.expiresAt,
                fromType = FromType.SUPPORT,
                isExpanded = true,
                isLast = true,
                attachments = emptyList(),
                expeditorName = null
            )
        }

        /**
         * Returns an empty string for null, empty or non-web values; a built block already ends in
         * <br/>, and callers add two more after it.
         */
        fun buildPictureHtml(picture: String?): String {
            return if (picture.isNullOrEmpty() || !picture.isWebUrl()) {
                ""
            } else {
                "<div style=\"text-align: center; width: 100%\"><img src=\"$picture\" /></div><br/>"
            }
        }
    }
}
