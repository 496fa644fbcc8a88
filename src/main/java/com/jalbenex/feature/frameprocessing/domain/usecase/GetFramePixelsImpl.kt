/*
 * Extracts smoothed RGB values for one rectangle of a frame. The frame is decoded into a Bitmap
 * cropped to params.rect, through JPEG compression of the NV21 region for byte frames or
 * createBitmap over the decoded image for media frames. The crop is then blurred with radius 8 and
 * split into channel arrays by toRgbData. Neither branch rotates, so the rect is in the unrotated
 * frame's coordinates.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.YuvImage
import com.google.android.renderscript.Toolkit
import com.jalbenex.core.extension.imageToBitmap
import com.jalbenex.feature.frameprocessing.domain.model.FrameDataImpl
import com.jalbenex.feature.frameprocessing.domain.model.PixelDataImpl
import com.jalbenex.feature.frameprocessing.domain.model.RgbDataImpl
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.inject.Inject

class GetFramePixelsImpl @Inject constructor(): GetFramePixels() {

    companion object {}

    /**
     * Splits a bitmap into channel arrays indexed row-major as y * width + x, so in a 3-pixel-wide
     * bitmap pixel (1, 2) sits at index 7; brightness stays empty unless requested.
     */
    private fun toRgbData(
        bitmap: Bitmap,
        withBrightness: Boolean
    ): RgbDataImpl {
        val width = bitmap.width
        val height = bitmap.height
        val countPixels = width * height

        val pixels = IntArray(countPixels)
        val reds = pixels.clone()
        val greens = pixels.clone()
        val blues = pixels.clone()
        val brightness = if (withBrightness) pixels.clone() else IntArray(0)

        // Sized at 4 bytes per pixel; copyPixelsToBuffer advances the position, so the rewind is
        // needed before reading ints from the start.
        val bitmapBuffer = ByteBuffer.allocateDirect(countPixels * 4)
        bitmap.copyPixelsToBuffer(bitmapBuffer)

        bitmapBuffer.rewind()
        bitmapBuffer.asIntBuffer().get(pixels)

        for (y in 0 until height) {
            for (x in 0 until width) {
                val index = y * width + x
                val currPixel = pixels[index]
                // The IntBuffer reads big-endian by default, so with bytes stored as R, G, B, A,
                // red lands in the top byte, then green, then blue, and alpha is dropped.
                val red = currPixel shr 24 and 0xFF
                val green = currPixel shr 16 and 0xFF
                val blue = currPixel shr 8 and 0xFF

                reds[index] = red
                greens[index] = green
                blues[index] = blue

                if (withBrightness) {
                    // Weighted sum truncated toward zero: red 200, green 100 and blue 50 give 59.8
                    // + 58.7 + 5.7 = 124.2, stored as 124.
                    val pixelBrightness = (red * 0.299 + green * 0.587 + blue * 0.114).toInt()
                    brightness[index] = pixelBrightness
                }
            }
        }
        return RgbDataImpl(reds, greens, blues, brightness)
    }

    override suspend fun execute(params: Params): PixelDataImpl {
        // Only FrameDataImpl is accepted; any other FrameData implementation fails this cast with
        // ClassCastException.
        val frameData = params.frameData as FrameDataImpl

        val size = frameData.size
        val mediaData = frameData.mediaImage
        val bytesData = frameData.bytes
        val rotatedBitmap: Bitmap?

        if (bytesData != null) {
            val yuvImage = YuvImage(
                bytesData,
                ImageFormat.NV21,
                size.width,
                size.height,
                null
            )
            val outputStream = ByteArrayOutputStream()
            // Cropping to the requested rect happens during the JPEG compression
            yuvImage.compressToJpeg(
                params.rect,
                100,
                outputStream
            )
            val bmpByteArray = outputStream.toByteArray()
            rotatedBitmap = BitmapFactory.decodeByteArray(
                bmpByteArray,
                0,
                bmpByteArray.size,
                null
            )
        } else if (mediaData != null) {
            val buffer = mediaData.planes[0].buffer
            val byteArray = ByteArray(buffer.capacity())
            buffer.get(byteArray)

            val decodedBitmap = if (mediaData.format == ImageFormat.YUV_420_888) mediaData.also { buffer.rewind() }.imageToBitmap()
                else BitmapFactory.decodeByteArray(
                byteArray,
                0,
                byteArray.size,
                null
            )

            // Crops the decoded image to params.rect, which must lie inside the decoded bitmap or
            // createBitmap throws.
            rotatedBitmap = Bitmap.createBitmap(
                decodedBitmap,
                params.rect.left,
                params.rect.top,
                params.rect.width(),
                params.rect.height()
            )
        } else throw IllegalStateException(
            "Unhandled frame data format, " +
                    "can't generate bitmap from it"
        )

        // Blurring before the split averages each pixel with its neighbours, so the channel values
        // are smoothed rather than raw.
        val blurredFrame = Toolkit.blur(
            rotatedBitmap!!,
            8 /* Blurrer radius */
        )

        // Keeping the original frame and rect means the result's width and height equal the rect's
        // size.
        return PixelDataImpl(
            frameData,
            toRgbData(blurredFrame, params.calculateBrightness),
            params.rect
        )
    }
}
