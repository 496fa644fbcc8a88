/*
 * Produces a cropped JPEG of a voucher and the crop rectangle it used, taken from a saved photo
 * or, if there is none, from a frame of a recorded video. execute looks for the picture in the
 * cache directory and extracts a video frame only when the picture is absent. cropPicture then
 * decodes the image, maps the overlay rectangle onto it with computeCropRect and writes the crop
 * back to the cache. Extraction failures are recorded with BugTracker and rethrown as
 * VideoExtractionException.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import com.jalbenex.core.extension.cropBitmapWithPadding
import com.jalbenex.core.extension.saveAsJpeg
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.kycv4.scan.VideoExtractionException
import com.jalbenex.feature.kycv4.scan.VoucherScanFileHelper
import com.jalbenex.feature.kycv4.scan.domain.model.OverlayData
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPictureCroppedPosition
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class FetchVoucherCroppedPosition @Inject constructor(
    @ApplicationContext private val context: Context
) : SingleUseCase<FetchVoucherCroppedPosition.Params, VoucherPictureCroppedPosition>() {

    data class Params(
        val overlayData: OverlayData,
        val videoFileName: String,
        val pictureFileName: String,
        val timeStamp: Long = 0L
    )

    private fun extractVideoFrame(
        videoFile: File,
        timeStamp: Long,
        pictureFileName: String
    ): File {
        val mediaMetadataRetriever = MediaMetadataRetriever()

        // Extract a bitmap of the video at the given timestamp
        try {
            // A path the retriever cannot open ends extraction here, because throwExtractionError
            // never returns.
            mediaMetadataRetriever.setDataSource(videoFile.absolutePath)
        } catch (e: IllegalArgumentException) {
            throwExtractionError(videoFile.absolutePath, e)
        }
        var bm: Bitmap? = null
        try {
            // getFrameAtTime takes the timestamp in microseconds, and OPTION_CLOSEST asks for the
            // nearest frame rather than only a sync frame.
            bm = mediaMetadataRetriever.getFrameAtTime(
                timeStamp,
                MediaMetadataRetriever.OPTION_CLOSEST
            )
        } catch (e: Exception) {
            // A failed extraction is reported by the null check below
        }
        mediaMetadataRetriever.release()
        /**
         * Any exception during frame extraction leaves bm null, so both kinds of failure are
         * reported through this single path.
         */
        if (bm == null) {
            throwExtractionError(
                videoFile.absolutePath,
                IllegalStateException("Bitmap should not be null after extraction")
            )
        }

        /**
         * Any earlier file with this name is deleted before the frame is written, so a stale image
         * is never reused.
         */
        val image = File(context.cacheDir, pictureFileName).apply {
            delete()
        }
        bm?.saveAsJpeg(image)
        return image
    }

    private fun cropPicture(
        image: File,
        overlayData: OverlayData
    ): VoucherPictureCroppedPosition {
        // The !! makes an image that cannot be decoded throw here instead of cropping.
        val bitMap = BitmapFactory.decodeFile(image.path)!!

        val finalRect = computeCropRect(bitMap, overlayData)

        // The crop is given a padding of 50, but the position returned is the unpadded finalRect.
        val croppedBitmap = bitMap.cropBitmapWithPadding(finalRect, 50f)

        val croppedFile = File(context.cacheDir, "cropped_${image.name}")
        FileOutputStream(croppedFile).use { out ->
            croppedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                out
            )
        }

        return VoucherPictureCroppedPosition(croppedFile, finalRect)
    }

    private fun computeCropRect(
        bitMap: Bitmap,
        overlayData: OverlayData
    ): RectF {
        // The overlay rectangle's coordinates are fractions of the image size. When the image is
        // wider than the overlay's ratio, offsetX is half the extra width. A 1920x1080 frame with
        // a square overlay gives (1920 - 1080) / 2 = 420, so a rect from 0.1 to 0.9 maps to 612
        // and 1308.
        val sourceRatio = bitMap.width.toFloat() / bitMap.height
        val desiredRatio = overlayData.width.toFloat() / overlayData.height

        val offsetX = if (sourceRatio > desiredRatio) {
            val desiredWidth = bitMap.height * desiredRatio
            (bitMap.width - desiredWidth) / 2
        } else {
            0f
        }

        val left = overlayData.rect.left * bitMap.width + offsetX
        val right = overlayData.rect.right * bitMap.width - offsetX

        // The vertical bounds are scaled directly, with no offset.
        val top = overlayData.rect.top * bitMap.height
        val bottom = overlayData.rect.bottom * bitMap.height

        return RectF(left, top, right, bottom)
    }

    override suspend fun execute(params: Params): VoucherPictureCroppedPosition {
        val pictureFile = File(
            context.cacheDir,
            VoucherScanFileHelper.imageFileName(params.pictureFileName)
        )

        val pictureFileToCrop = if (pictureFile.exists()) {
            pictureFile
        } else {
            val videoFile = File(
                context.cacheDir,
                VoucherScanFileHelper.videoFileName(params.videoFileName)
            )
            extractVideoFrame(videoFile, params.timeStamp, params.pictureFileName)
        }

        return cropPicture(pictureFileToCrop, params.overlayData)
    }

    /**
     * It returns Nothing, so callers can use it where a value is expected, and the thrown
     * exception wraps the original cause.
     */
    private fun throwExtractionError(filePath: String, exception: Exception): Nothing {
        val exception = VideoExtractionException(filePath, exception)
        BugTracker.recordException(exception)
        throw exception
    }
}
