/*
 * Derives a minimum collection from the collected amount and applies it to a current amount,
 * either subtracting with a floor of 0 or adding with a reserve-balance cap.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.utils

fun calculateRemainingAmount(currentAmount: Float, collectedAmount: Float): Float {
    val collectByMinimum = collectedAmount / 5f
    // collectedAmount / 5 is rounded down to a multiple of 5, with 1 as the minimum: collected 130
    // gives 26 - 1 = 25, and collected 20 gives 4 - 4 = 0, which becomes 1.
    val minimumCollect = (collectByMinimum - (collectByMinimum % 5)).let {
        if (it < 1) {
            1f
        } else {
            it
        }
    }

    return (currentAmount - minimumCollect).let {
        if (it > 0) {
            it
        } else {
            0f
        }
    }
}

fun calculateAmountWithinReserve(
    currentAmount: Float,
    collectedAmount: Float,
    amountAlreadySplit: Double,
    reserveAccountBalance: Float
): Float {
    val collectByMinimum = collectedAmount / 5f
    val minimumCollect = (collectByMinimum - (collectByMinimum % 5)).let {
        if (it < 1) {
            1f
        } else {
            it
        }
    }

    return (currentAmount + minimumCollect).let {
        val alreadySplit = (it + amountAlreadySplit)
        // If current + minimumCollect + amountAlreadySplit exceeds the balance, only the part of
        // the reserve not yet split is returned: reserve 100, already split 80 gives 20.
        if (alreadySplit > reserveAccountBalance) {
            reserveAccountBalance - amountAlreadySplit.toFloat()
        } else {
            it
        }
    }
}
