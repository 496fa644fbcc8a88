package com.jalbenex.designsystem.electrum.organism.informationmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

class ElectrumInformationMessageInFlowArrangement(
    val secondaryButtonEnabled: Boolean,
) : Arrangement.Vertical {

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // Children are first stacked from the top with no gaps between them.
        var currentOffset = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = currentOffset
            currentOffset += size
        }
        // When there is room left, push the last button (and the one before it, if a secondary
        // button is shown) to the bottom of the available space
        if (currentOffset < totalSize) {
            with(outPositions) {
                this[lastIndex] = totalSize - sizes[lastIndex]
                if (secondaryButtonEnabled) {
                    // Example: totalSize 500 and sizes [100, 40, 40] place the last button at 460
                    // and the one above it at 420.
                    this[lastIndex - 1] = totalSize - sizes[lastIndex] - sizes[lastIndex - 1]
                }
            }
        }
    }
}
