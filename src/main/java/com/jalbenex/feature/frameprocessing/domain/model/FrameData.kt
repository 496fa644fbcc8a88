/*
 * Describes a camera frame held as a byte array or a media Image, with its size, rotation and
 * bounds.
 */
package com.jalbenex.feature.frameprocessing.domain.model

import android.graphics.Rect
import android.media.Image
import android.util.Size

interface FrameData {
    val bytes: ByteArray?
    val mediaImage: Image?
    val size: Size
    val rotation: Int
    val bounds: Rect
    val rotatedBounds: Rect
}
