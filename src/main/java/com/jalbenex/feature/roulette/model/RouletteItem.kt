/*
 * Models one roulette entry tied to a history transaction as either a Winner or a Looser, both
 * carrying reward amount, reveal flag, transaction type, transaction id and date. Only Winner adds
 * a refId and can be parcelled. Tracking code tells the outcome apart by checking for the Winner
 * subtype.
 */
package com.jalbenex.feature.roulette.model

import android.os.Parcelable
import com.jalbenex.feature.history.model.HistoryReceiptType
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

sealed interface RouletteItem {
    val rewardAmount: Float
    val revealed: Boolean
    val transactionType: HistoryReceiptType
    val transactionId: String
    val date: LocalDateTime

    @Parcelize
    data class Winner(
        override val rewardAmount: Float,
        override val revealed: Boolean,
        override val transactionType: HistoryReceiptType,
        override val transactionId: String,
        override val date: LocalDateTime,
        val refId: String,
    ) : RouletteItem, Parcelable

    /**
     * Unlike Winner, this variant has no refId and does not implement Parcelable.
     */
    data class Looser(
        override val rewardAmount: Float,
        override val revealed: Boolean,
        override val transactionType: HistoryReceiptType,
        override val transactionId: String,
        override val date: LocalDateTime,
    ) : RouletteItem
}
