/*
 * Ties a region's RgbDataImpl to its source frame and rect; height and width come from the rect,
 * not the frame.
 */
package com.jalbenex.feature.frameprocessing.domain.model

import android.graphics.Rect

class PixelDataImpl(
    private val originalFrame: FrameDataImpl,
    override val rgbData: RgbDataImpl,
    override val rect: Rect
): PixelData {

    override val frameData: FrameDataImpl
        get() = originalFrame

    override val height: Int
        get() = rect.height()

    override val width: Int
        get() = rect.width()
}
