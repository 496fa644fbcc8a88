package com.jalbenex.feature.frameprocessing.domain.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import com.jalbenex.feature.frameprocessing.domain.model.FrameDataImpl
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class GetFrameBitmapImpl @Inject constructor(): GetFrameBitmap() {

    override suspend fun execute(params: GetFrameBitmap.Params): Bitmap {
        // Any other FrameData implementation fails here with ClassCastException.
        val frameData = params.frameData as FrameDataImpl

        val size = frameData.size
        val mediaData = frameData.mediaImage
        val bytesData = frameData.bytes
        val rotatedBitmap: Bitmap

        // The NV21 path compresses the whole frame to JPEG at quality 100, decodes it back, then
        // rotates.
        if (bytesData != null) {
            val yuvImage = YuvImage(
                bytesData,
                ImageFormat.NV21,
                size.width,
                size.height,
                null
            )
            val os = ByteArrayOutputStream()
            yuvImage.compressToJpeg(
                Rect(
                    0,
                    0,
                    size.width,
                    size.height
                ),
                100,
                os
            )

            val bmpByteArray = os.toByteArray()
            val originBitmap = BitmapFactory.decodeByteArray(bmpByteArray, 0, bmpByteArray.size, null)

            val matrix = Matrix()
            matrix.postRotate(frameData.rotation.toFloat())
            // Source area is the full frame. With rotation 90 or 270 the result has width and
            // height swapped.
            rotatedBitmap = Bitmap.createBitmap(originBitmap, 0, 0, size.width, size.height, matrix, true)
        } else if (mediaData != null) {
            // Plane 0 is decoded as an encoded image. BitmapFactory cannot decode raw YUV planes,
            // so YUV_420_888 frames are repacked as NV21 and go through JPEG instead.
            val buffer = mediaData.planes[0].buffer
            val byteArray = ByteArray(buffer.capacity())
            // This read advances the buffer position, so a second read of the same plane gets
            // nothing.
            buffer.get(byteArray)

            val originBitmap = if (mediaData.format == ImageFormat.YUV_420_888) decodeYuv420(mediaData)
                else BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, null)

            val matrix = Matrix()
            matrix.postRotate(frameData.rotation.toFloat())
            rotatedBitmap = Bitmap.createBitmap(originBitmap, 0, 0, size.width, size.height, matrix, true)
        } else throw IllegalStateException("Unhandled frame data format, can't generate bitmap from it")

        return rotatedBitmap
    }
}

/**
 * Repacks a YUV_420_888 frame as NV21 and decodes it through JPEG, since BitmapFactory cannot
 * decode raw YUV planes.
 */
internal fun decodeYuv420(image: Image): Bitmap? {
    val width = image.width
    val height = image.height
    val nv21 = ByteArray(width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2))
    val y = image.planes[0]
    for (row in 0 until height) for (col in 0 until width)
        nv21[row * width + col] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
    val u = image.planes[1]
    val v = image.planes[2]
    var pos = width * height
    for (row in 0 until (height + 1) / 2) for (col in 0 until (width + 1) / 2) {
        nv21[pos++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
        nv21[pos++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
    }
    val os = ByteArrayOutputStream()
    YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, os)
    val jpeg = os.toByteArray()
    return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, null)
}
