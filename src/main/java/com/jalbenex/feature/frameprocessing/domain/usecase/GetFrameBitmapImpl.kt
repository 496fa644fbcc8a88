/*
 * Builds a full-frame Bitmap from a FrameDataImpl and rotates it by the frame's rotation. Byte
 * frames are wrapped as NV21, compressed to a quality-100 JPEG and decoded; media Image frames are
 * decoded from plane 0, or through imageToBitmap when the format is YUV_420_888. Both branches
 * then apply the same rotation matrix.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.jalbenex.core.extension.imageToBitmap
import com.jalbenex.feature.frameprocessing.domain.model.FrameDataImpl
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class GetFrameBitmapImpl @Inject constructor(): GetFrameBitmap() {

    override suspend fun execute(params: GetFrameBitmap.Params): Bitmap {
        // Only FrameDataImpl is accepted; any other FrameData implementation fails this cast with
        // ClassCastException.
        val frameData = params.frameData as FrameDataImpl

        val size = frameData.size
        val mediaData = frameData.mediaImage
        val bytesData = frameData.bytes
        val rotatedBitmap: Bitmap

        if (bytesData != null) {
            val yuvImage = YuvImage(
                bytesData,
                ImageFormat.NV21,
                size.width,
                size.height,
                null
            )
            // Compressing the whole frame to JPEG and decoding it back is how the NV21 bytes
            // become a decodable bitmap here.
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
            // The source region is the full frame, so 90 or 270 degrees swaps the output
            // dimensions: 640x480 rotated by 90 becomes 480x640.
            rotatedBitmap = Bitmap.createBitmap(originBitmap, 0, 0, size.width, size.height, matrix, true)
        } else if (mediaData != null) {
            // Plane 0 is decoded as an encoded image. BitmapFactory cannot decode raw YUV planes,
            // so YUV_420_888 frames go through imageToBitmap (NV21, then JPEG) instead.
            val buffer = mediaData.planes[0].buffer
            val byteArray = ByteArray(buffer.capacity())
            // get moves the buffer position to its limit, which is why the YUV branch rewinds
            // before imageToBitmap.
            buffer.get(byteArray)

            val originBitmap = if (mediaData.format == ImageFormat.YUV_420_888) mediaData.also { buffer.rewind() }.imageToBitmap()
                else BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, null)

            val matrix = Matrix()
            matrix.postRotate(frameData.rotation.toFloat())
            rotatedBitmap = Bitmap.createBitmap(originBitmap, 0, 0, size.width, size.height, matrix, true)
        } else throw IllegalStateException("Unhandled frame data format, can't generate bitmap from it")

        return rotatedBitmap
    }
}

