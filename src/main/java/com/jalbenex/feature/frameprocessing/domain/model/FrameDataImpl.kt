/*
 * Holds a frame from exactly one source: each constructor sets either the media Image or the byte
 * array and nulls the other, so consumers pick a single branch. bounds covers the frame as stored,
 * and rotatedBounds covers it as it would appear after rotation.
 */
package com.jalbenex.feature.frameprocessing.domain.model

import android.graphics.Rect
import android.media.Image
import android.util.Size

class FrameDataImpl : FrameData {

    constructor(mediaImage: Image, rotation: Int) {
        this.mediaImage = mediaImage
        this.rotation = rotation
        // The size comes from the Image itself; byte frames must pass it in because raw bytes
        // carry no dimensions.
        this.size = Size(mediaImage.width, mediaImage.height)
        this.bytes = null
    }

    constructor(bytes: ByteArray, size: Size, rotation: Int) {
        this.bytes = bytes
        this.size = size
        this.rotation = rotation
        this.mediaImage = null
    }

    override val bytes: ByteArray?
    override val mediaImage: Image?
    override val size: Size
    override val rotation: Int

    override val bounds: Rect
        get() = Rect(0, 0, size.width, size.height)

    /**
     * 90 % 180 and 270 % 180 both equal 90, so a 640x480 frame gives a 480x640 rect; 0 and 180
     * keep the dimensions.
     */
    override val rotatedBounds: Rect
        get() = if (rotation % 180 == 90) Rect(0, 0, size.height, size.width)
        else Rect(0, 0, size.width, size.height)
}
