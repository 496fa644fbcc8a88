/*
 * Read-only conversation fields, Parcelable so implementations can pass through a Bundle or
 * Intent.
 */
package com.jalbenex.feature.humanbanking.bank.model

import android.os.Parcelable
import org.joda.time.LocalDateTime

interface HumanBankingConversation : Parcelable {
    val id: String
    val subject: String
    val blurb: String
    val assigneeFirstname: String
    val surveyId: String
    val isSeen: Boolean
    val branding: String?
    val lastMessageCreatedAt: LocalDateTime
}
