/*
 * Holds the Gson-mapped reward summary and converts it into the Roulette domain model. toRoulette
 * tags highlight winners as WINNER and the user's own transactions as USER_WIN, then joins them
 * into one list. It also converts each unscratched entry, including its status string.
 */
package com.jalbenex.feature.roulette.view.domain.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.roulette.model.Roulette

data class RouletteDto(
    @SerializedName("countLastMonth")
    val countLastMonth: Int,
    @SerializedName("hasActiveCard")
    val hasActiveCard: Boolean,
    @SerializedName("hasDigitizedCard")
    val hasDigitizedCard: Boolean,
    @SerializedName("highlights")
    val highlights: RouletteHighlightsDto,
    @SerializedName("transactions")
    val transactions: List<RouletteTransactionDto>,
    @SerializedName("unscratched")
    val unscratched: List<RouletteUnscratchedDto>
) {
    fun toRoulette(): Roulette {
        val winners =
            highlights.winners.map {
                it.toTransaction(Roulette.RouletteTransaction.RouletteTransactionType.WINNER)
            }
        // Winners come first in the combined list, followed by the user's wins. For example, 2
        // winners and 3 transactions give 5 entries, with the WINNER ones at indices 0 and 1.
        val userWins = transactions.map {
            it.toTransaction(Roulette.RouletteTransaction.RouletteTransactionType.USER_WIN)
        }

        val unscratched = unscratched.map { it.toUnscratched() }

        // The arguments are positional, so their order must match the Roulette constructor's
        // parameter order.
        return Roulette(
            countLastMonth,
            hasActiveCard,
            hasDigitizedCard,
            highlights.totalAmount,
            winners + userWins,
            unscratched
        )
    }

    data class RouletteHighlightsDto(
        @SerializedName("totalAmount")
        val totalAmount: Float,
        @SerializedName("winners")
        val winners: List<RouletteTransactionDto>
    )

    /**
     * Highlight winners and user transactions share this shape. Every field except amount may be
     * null and is passed through unchanged.
     */
    data class RouletteTransactionDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("dateWon")
        val dateWon: String?,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("merchantName")
        val merchantName: String?
    ) {
        fun toTransaction(type: Roulette.RouletteTransaction.RouletteTransactionType): Roulette.RouletteTransaction =
            Roulette.RouletteTransaction(
                amount,
                firstName,
                dateWon,
                imageUrl,
                merchantName,
                type
            )
    }

    /**
     * Unlike the camelCase keys above, these use snake_case JSON names. All fields are non-null
     * Kotlin types, but Gson does not enforce that when a key is missing.
     */
    data class RouletteUnscratchedDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("expire_at")
        val expireAt: String,
        @SerializedName("history_id")
        val historyId: String,
        @SerializedName("source")
        val source: String,
        @SerializedName("status")
        val status: String
    ) {
        fun toUnscratched(): Roulette.RouletteUnscratched = Roulette.RouletteUnscratched(
            amount,
            expireAt,
            historyId,
            source,
            Roulette.RouletteUnscratched.RouletteUnscratchedStatus.fromValue(status)
        )
    }
}
