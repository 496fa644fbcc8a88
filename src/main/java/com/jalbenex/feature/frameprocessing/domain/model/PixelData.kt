/*
 * Describes a region of a frame with its channel values and region dimensions.
 */
package com.jalbenex.feature.frameprocessing.domain.model

import android.graphics.Rect

interface PixelData {
    val frameData: FrameData
    val rgbData: RgbData
    val rect: Rect
    val height: Int
    val width: Int
}
