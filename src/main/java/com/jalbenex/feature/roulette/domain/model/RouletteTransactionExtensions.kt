/*
 * Maps a single roulette transaction to and from a RouletteTransactionDO row, and the
 * roulette-level mappers call it once per list item. The type enum is written as its name and
 * parsed back from that text.
 */
package com.jalbenex.feature.roulette.domain.model

import com.jalbenex.database.features.roulette.entity.RouletteTransactionDO
import com.jalbenex.feature.roulette.model.Roulette

fun Roulette.RouletteTransaction.toRouletteTransactionDO(): RouletteTransactionDO {
    return RouletteTransactionDO(
        // Local id built from the amount and the win date
        id = "${this.amount}_${this.dateWon}",
        rouletteId = 1L,
        amount = this.amount,
        firstName = this.firstName,
        dateWon = this.dateWon,
        imageUrl = this.imageUrl,
        merchantName = this.merchantName,
        rouletteTransactionType = this.rouletteTransactionType.name
    )
}

fun Roulette.RouletteTransaction.Companion.toRouletteTransaction(entity: RouletteTransactionDO): Roulette.RouletteTransaction {
    return Roulette.RouletteTransaction(
        amount = entity.amount,
        firstName = entity.firstName,
        dateWon = entity.dateWon,
        imageUrl = entity.imageUrl,
        merchantName = entity.merchantName,
        rouletteTransactionType = Roulette.RouletteTransaction.RouletteTransactionType.fromString(entity.rouletteTransactionType)
    )
}
