/*
 * Turns a roulette item and its list position into a view item. It can force the item to show as
 * revealed, tilts it by whether its position is even or odd, and hides it if it is already in
 * revealedItems.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.core.extension.isEven
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.model.RouletteItemViewItem

internal class RouletteItemToViewItem(
    private val showAllAsRevealed: Boolean,
    private val revealedItems: List<RouletteItem>
) {

    fun toViewItem(
        index: Int,
        item: RouletteItem,
    ): RouletteItemViewItem {
        // The copy changes only the revealed flag and keeps every other field.
        val rouletteItem = when (item) {
            is RouletteItem.Looser -> item.copy(
                revealed = if (showAllAsRevealed) true else item.revealed
            )

            is RouletteItem.Winner -> item.copy(revealed = if (showAllAsRevealed) true else item.revealed)
        }
        // Tilts alternate: index 0 gives 0.5, index 1 gives -0.5, index 2 gives 0.5 again.
        val rotationZ = when (index.isEven()) {
            true -> 0.5f
            else -> -0.5f
        }
        // The lookup uses the original item, not the copy, so a forced reveal does not affect
        // visibility.
        val showHide = revealedItems.contains(item)
        return RouletteItemViewItem(
            rouletteItem = rouletteItem,
            rotationZ = rotationZ,
            isVisible = !showHide
        )
    }
}
