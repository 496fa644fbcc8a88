/*
 * Parcelable roulette model holding a monthly count, card flags, a total, won transactions and
 * unscratched entries. Each transaction carries a type enum that is stored as text. Each
 * unscratched entry has a status parsed from a string with a fallback, and toRouletteItem turns
 * the entry into a RouletteItem, choosing Winner or Looser by that status.
 */
package com.jalbenex.feature.roulette.model

import android.os.Parcelable
import com.jalbenex.core.extension.toLocalDateTimeFromISOString
import com.jalbenex.feature.history.model.HistoryReceiptType
import kotlinx.parcelize.Parcelize

@Parcelize
class Roulette(
    val countLastMonth: Int,
    val hasActiveCard: Boolean,
    val hasDigitizedCard: Boolean,
    val totalAmount: Float,
    val transactions: List<RouletteTransaction>,
    val unscratched: List<RouletteUnscratched>
) :
    Parcelable {
    @Parcelize
    class RouletteTransaction(
        val amount: Float,
        val firstName: String?,
        val dateWon: String?,
        val imageUrl: String?,
        val merchantName: String?,
        val rouletteTransactionType: RouletteTransactionType
    ) : Parcelable {
        @Suppress("EnumNaming")
        enum class RouletteTransactionType {
            WINNER,
            USER_WIN,
            ;

            companion object {
                /**
                 * Matches on toString(), which equals the constant name here, so it reads back
                 * exactly what name wrote. An unknown string makes first throw
                 * NoSuchElementException.
                 */
                fun fromString(type: String): RouletteTransactionType =
                    values().first { it.toString() == type }
            }
        }

        /**
         * Empty companion so the mapping files can attach factory extensions such as
         * toRouletteTransaction.
         */
        companion object
    }

    @Parcelize
    class RouletteUnscratched(
        val amount: Float,
        val expireAt: String,
        val historyId: String,
        val source: String,
        val status: RouletteUnscratchedStatus
    ) :
        Parcelable {
        enum class RouletteUnscratchedStatus(val value: String) {
            WINNING("winning"),
            NOT_WINNING("not_winning");

            companion object {
                /**
                 * Unknown or differently cased values fall back to NOT_WINNING, so "Winning" gives
                 * NOT_WINNING.
                 */
                fun fromValue(value: String) = entries.firstOrNull { it.value == value } ?: NOT_WINNING
            }
        }

        /**
         * Both branches parse expireAt as an ISO date-time and pass historyId. Only WINNING passes
         * historyId again as a final argument.
         */
        fun toRouletteItem(): RouletteItem = when (status) {
            RouletteUnscratchedStatus.WINNING -> RouletteItem.Winner(
                amount,
                false,
                HistoryReceiptType.LYDIA_CARD,
                historyId,
                expireAt.toLocalDateTimeFromISOString(),
                historyId
            )

            RouletteUnscratchedStatus.NOT_WINNING -> RouletteItem.Looser(
                amount,
                false,
                HistoryReceiptType.LYDIA_CARD,
                historyId,
                expireAt.toLocalDateTimeFromISOString()
            )
        }
    }

    /**
     * Empty companion that lets the mapping file define Roulette.toRoulette as a factory
     * extension.
     */
    companion object
}
