/*
 * Provides one shared function object that uses a roulette item's transaction id as its title.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.feature.roulette.model.RouletteItem

internal class RouletteTitleSelector : (RouletteItem) -> String {
    companion object {
        /**
         * The selector holds no state, so this one instance can serve every caller.
         */
        val TITLE_SELECTOR = RouletteTitleSelector()
    }

    override fun invoke(item: RouletteItem): String {
        return item.transactionId
    }
}
