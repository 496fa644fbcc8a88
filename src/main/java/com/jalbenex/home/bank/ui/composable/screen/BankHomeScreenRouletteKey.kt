package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.roulette.model.RouletteItemViewItem

/**
 * Key provider for roulette items in the lazy list.
 */
internal object BankHomeScreenRouletteKey : (Int, RouletteItemViewItem) -> Any {
    /**
     * The index is ignored and the key is the content data id. Ids must be unique across the list,
     * or the lazy list throws.
     */
    override fun invoke(index: Int, item: RouletteItemViewItem): Any {
        return item.rouletteItem.transactionId
    }
}
