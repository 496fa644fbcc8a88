/*
 * Converts the roulette domain model to and from its database form. The summary fields become one
 * RouletteDO, and each transaction is mapped by the transaction extensions. Reading back rebuilds
 * the transactions but not the unscratched list.
 */
package com.jalbenex.feature.roulette.domain.model

import com.jalbenex.database.features.roulette.entity.RouletteDO
import com.jalbenex.database.features.roulette.entity.RouletteFullDO
import com.jalbenex.feature.roulette.model.Roulette

fun Roulette.toRouletteFullDO(): RouletteFullDO {
    return RouletteFullDO(
        roulette = RouletteDO(
            id = 1L,
            countLastMonth = this.countLastMonth,
            hasActiveCard = this.hasActiveCard,
            hasDigitizedCard = this.hasDigitizedCard,
            totalAmount = this.totalAmount
        ),
        transactions = this.transactions.map { it.toRouletteTransactionDO() }
    )
}

fun Roulette.Companion.toRoulette(entity: RouletteFullDO): Roulette {
    return Roulette(
        countLastMonth = entity.roulette.countLastMonth,
        hasActiveCard = entity.roulette.hasActiveCard,
        hasDigitizedCard = entity.roulette.hasDigitizedCard,
        totalAmount = entity.roulette.totalAmount,
        transactions = entity.transactions.map {
            Roulette.RouletteTransaction.toRouletteTransaction(
                it
            )
        },
        unscratched = emptyList()
    )
}
