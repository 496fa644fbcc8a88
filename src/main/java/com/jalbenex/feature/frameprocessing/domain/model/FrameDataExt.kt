/*
 * Converts a FrameData into an ML Kit InputImage, reading the byte array as NV21 with the frame
 * size, or else wrapping the media Image, and throwing when neither is set.
 */
package com.jalbenex.feature.frameprocessing.domain.model

import android.graphics.ImageFormat
import com.google.mlkit.vision.common.InputImage

internal fun FrameData.toInputImage(
    shouldRotate: Boolean = true
) = kotlin.run {
    val bytesData = bytes
    val mediaData = mediaImage
    // takeIf yields null when shouldRotate is false, so the elvis passes rotation 0 to ML Kit.
    val rotation = rotation.takeIf { shouldRotate } ?: 0
    // Bytes are checked first, so they win if both sources are present.
    when {
        bytesData != null -> {
            InputImage.fromByteArray(
                bytesData,
                size.width,
                size.height,
                rotation,
                ImageFormat.NV21
            )
        }
        mediaData != null -> {
            InputImage.fromMediaImage(
                mediaData,
                rotation
            )
        }
        else -> {
            throw IllegalStateException("Unhandled frame data format, can't generate InputImage from it")
        }
    }
}
