/*
 * Orders roulette items newest first by comparing the dates in swapped order.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.feature.roulette.model.RouletteItem

internal class RouletteDateDescendingComparator<T> : Comparator<RouletteItem> {
    override fun compare(a: RouletteItem, b: RouletteItem): Int {
        return compareValues(b.date, a.date)
    }
}
