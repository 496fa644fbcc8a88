/*
 * Parcelable read-only view of one attachment, so it fits a Bundle.
 */
package com.jalbenex.feature.humanbanking.bank.model

import android.os.Parcelable

interface HumanBankingConversationAttachment : Parcelable {
    val displayName: String
    val url: String
    val contentType: String
    val filename: String
}
