/*
 * Merges winners with the other roulette items, keeps one entry per title, sorts them newest first
 * and maps each one to a view item with its index.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.model.RouletteItemViewItem

internal class RouletteItemsViewItemCombiner {

    suspend fun combine(
        items: List<RouletteItem>,
        winners: List<RouletteItem.Winner>,
        history: List<RouletteItem>,
        showAll: Boolean
    ): List<RouletteItemViewItem> {
        // Winners are placed first because distinctBy keeps the first entry for each title, so a
        // winner wins a title clash.
        return (winners + items)
            .distinctBy(RouletteTitleSelector.TITLE_SELECTOR)
            .sortedWith(RouletteDateDescendingComparator<RouletteItem>())
            .mapIndexed(RouletteItemToViewItem(showAll, history)::toViewItem)
    }
}
