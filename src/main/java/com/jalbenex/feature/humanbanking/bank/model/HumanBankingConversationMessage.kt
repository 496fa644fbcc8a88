/*
 * Describes a parcelable conversation message. Its expanded state is the only mutable property, so
 * it can change after the message is created.
 */
package com.jalbenex.feature.humanbanking.bank.model

import android.os.Parcelable
import org.joda.time.LocalDateTime

interface HumanBankingConversationMessage : Parcelable {
    val id: String
    var isExpanded: Boolean
    val createdAt: LocalDateTime
    val fromType: FromType
    val from: String
    val body: String
    val attachments: List<HumanBankingConversationAttachment>
    val label: String?
    val isLast: Boolean
    val isRead: Boolean
    val isInternal: Boolean
}
