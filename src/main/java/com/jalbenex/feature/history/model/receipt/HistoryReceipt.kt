/*
 * Sealed, parcelable contract for every receipt kind: optional account id, timestamp, amount, id
 * and a localised title key.
 */
package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable

import com.jalbenex.core.network.util.LocalisationKey

import org.joda.time.LocalDateTime

sealed interface HistoryReceipt : Parcelable {
    val accountId: String?
    val dateTime: LocalDateTime
    val amount: Float
    val id: String
    val title: LocalisationKey
}
