/*
 * Chooses the CameraView video size. It keeps sizes with at least 360 on one side and at least 640
 * on the other. It then returns only the first kept size matching 9:16 or 16:9, or every kept size
 * if none matches.
 */
package com.jalbenex.feature.mfp.ui.view

import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.Size
import com.otaliastudios.cameraview.size.SizeSelector

internal object LowerResolutionSizeSelector : SizeSelector {

    private const val sizeThreshold = 360

    override fun select(source: List<Size>): List<Size> {
        // Example: 480x640 is kept, while 320x640 is dropped, since 320 is below 360 in one order
        // and below 640 in the other.
        val candidatePhotoSizes = source.filter {
            // Check that one of the possible combinations of width-height is over the threshold
            !((it.width < sizeThreshold || it.height < 640) && (it.height < sizeThreshold || it.width < 640))
        }.toList()

        val horizontalAspectRatioDefault = AspectRatio.parse("9:16")
        val horizontalAspectRatioWithPadding = AspectRatio.parse("16:9")
        val defaultRatio =
            candidatePhotoSizes.firstOrNull {
                horizontalAspectRatioDefault.matches(it) || horizontalAspectRatioWithPadding.matches(it)
            }

        // If no size passes the filter, this returns an empty list.
        return defaultRatio?.let { mutableListOf(it) } ?: candidatePhotoSizes.toMutableList()
    }
}
