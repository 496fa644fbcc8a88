/*
 * Vertical arrangement that keeps the first child at the top and pushes every later child to the
 * bottom of the available height.
 */
package com.jalbenex.feature.kycdesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

// Places all free space right after the first item (the header).
object KycWithHeaderArrangement : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        val contentSize = sizes.sum()
        val freeSpace = totalSize - contentSize
        var position = 0
        sizes.forEachIndexed { index, value ->
            outPositions[index] = position
            // With totalSize 1000 and sizes [200, 100, 50], freeSpace is 650, giving positions 0,
            // 850 and 950.
            position += if (index == 0) {
                value + freeSpace
            } else {
                value
            }
        }
    }
}
