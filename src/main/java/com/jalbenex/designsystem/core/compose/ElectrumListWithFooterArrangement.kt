package com.jalbenex.designsystem.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Arrangement that adds the ability to have footer items in a list.
 * When the list content does not fill the available space, the last [footerItemsCount] items are placed at the bottom.
 * If [centerVertical] is true, the other items are shifted down by half of the remaining space.
 */
class ElectrumListWithFooterArrangement(
    val footerItemsCount: Int = 0,
    val centerVertical: Boolean = false,
) : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var end = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = end
            end += size
        }
        // Footers move only when leftover space exists; otherwise items stay stacked top-down.
        if (end < totalSize) {
            var current = 0
            val lastItemIndex = outPositions.lastIndex
            val footerRange = (0..<footerItemsCount)

            // Stacks footers upward from the bottom: with totalSize 100 and last sizes 20, 10,
            // positions become 70 and 90.
            footerRange.map { invertedIndex ->
                val index = lastItemIndex - invertedIndex
                current += sizes[index]
                outPositions[index] = totalSize - current
            }

            if (centerVertical) {
                // Half the leftover space, rounded down.
                val centerOffset = (totalSize - end) / 2
                val traverseEnd = outPositions.size - footerItemsCount
                (0..<traverseEnd).map { // Shift down
                    outPositions[it] = outPositions[it] + centerOffset
                }
            }
        }
    }
}
