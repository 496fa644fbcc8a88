/*
 * Defines the roulette analytics events, each an event name plus an optional property map passed
 * to the TrackingEvent base. Scratch-start and field-revealed events are built from a RouletteItem
 * and report its receipt type reduced to card, reload or p2p, and reveals also report win or lose.
 * Each event carries TrackingEventOptions flags that switch off several named destinations.
 */
package com.jalbenex.feature.roulette.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.roulette.model.RouletteItem
import app.strings.O

sealed class RouletteTrackingEvent(override val eventName: String, override val properties: Any? = null) : TrackingEvent(eventName, properties) {

    companion object {}

    /**
     * The SerializedName annotations give these values lowercase names when serialized with Gson,
     * e.g. CARD becomes "card".
     */
    enum class RouletteEventTransactionType {
        @SerializedName("reload") RELOAD,
        @SerializedName("card") CARD,
        @SerializedName("p2p") P2P,
    }

    // Maps a history receipt type to the transaction type reported in roulette events.
    fun mapTransactionType(type: HistoryReceiptType): RouletteEventTransactionType = when (type) {
        HistoryReceiptType.LYDIA_CARD,
        HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT,
        -> RouletteEventTransactionType.CARD

        HistoryReceiptType.COLLECT_PAYMENT,
        HistoryReceiptType.CAGNOTTE_PAYMENT,
        HistoryReceiptType.P2P_COLLECT,
        HistoryReceiptType.P2P_COLLECT_V2,
        -> RouletteEventTransactionType.RELOAD

        else -> RouletteEventTransactionType.P2P
    }

    @TrackingEventOptions(braze = false, appsFlyer = false, rudderStack = false, vero = false)
    data class RouletteScratchStarted(
        val rouletteItem: RouletteItem,
    ) : RouletteTrackingEvent(
        "roulette_field_scratch_start", mapOf(
            "transaction_type" to RouletteWinShared.mapTransactionType(rouletteItem.transactionType),
        )
    )

    @TrackingEventOptions(appsFlyer = false, rudderStack = false, vero = false)
    data class RouletteFieldRevealed(
        val rouletteItem: RouletteItem,
    ) : RouletteTrackingEvent(
        "roulette_field_revealed", mapOf(
            "result" to if (rouletteItem is RouletteItem.Winner) "win" else "lose",
            "transaction_type" to RouletteWinShared.mapTransactionType(rouletteItem.transactionType),
        )
    )

    @TrackingEventOptions(appsFlyer = false, rudderStack = false, vero = false)
    internal object RouletteWinShared : RouletteTrackingEvent(O.a(4116))
}
