/*
 * Narrows the camera's offered sizes to HD ones and returns just the first 16:9 or 9:16 one when
 * present.
 */
package com.jalbenex.feature.kycv4.scan

import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.Size
import com.otaliastudios.cameraview.size.SizeSelector

internal object VoucherScanSizeSelector : SizeSelector {
    override fun select(source: MutableList<Size>): MutableList<Size> {
        // Keeps source order, so the earliest match wins.
        val hdSizes = source.filter { it.isAtLeastHdSize }.toList()

        val verticalRatio = AspectRatio.parse("9:16")
        val horizontalRatio = AspectRatio.parse("16:9")

        // A single 16:9 size (either orientation) wins, otherwise every HD size is offered.
        val portraitPreferred = hdSizes.firstOrNull { size ->
            verticalRatio.matches(size) || horizontalRatio.matches(size)
        }

        // An empty input, or one with no HD size, yields an empty list.
        return portraitPreferred?.let { mutableListOf(it) } ?: hdSizes.toMutableList()
    }
}
