/*
 * Uploads a recorded video and registers it with the backend. It takes a thumbnail frame from the
 * original file, compresses the video to 360p and uploads the compressed copy to cloud storage. It
 * then deletes the local original and its folder, and sends the thumbnail, the returned URL and
 * pubUuid to the repository. The steps have to run in this order, since the thumbnail needs the
 * original and the repository call needs the URL.
 */
package com.jalbenex.feature.mfp.domain.usecase

import android.content.Context
import android.media.MediaMetadataRetriever
import com.jalbenex.core.extension.compressImageFileIfNeeded
import com.jalbenex.core.extension.saveAsJpeg
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.platform.util.VideoCompressor
import com.jalbenex.core.platform.util.VideoCompressorSize
import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud
import com.jalbenex.feature.mfp.data.network.MfpNetworkRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UploadMfpVideo @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MfpNetworkRepository,
    private val uploadVideoOnCloud: UploadVideoOnCloud,
) : CompletableUseCase<UploadMfpVideo.Params>() {

    class Params(
        val videoFile: File,
        val memberEmail: String?,
        val memberPhone: String?,
        val pubUuid: String,
    )

    override suspend fun execute(params: Params) {

        /**
         * Taken first, while the original file still exists; it is deleted later in this method.
         */
        val thumbnail = generateThumbnail(params.videoFile)

        // Compress video and save it to the cloud
        val resizeTarget = VideoCompressorSize.L360p
        /**
         * blockingGet waits inside this suspend function until compression ends, so the call holds
         * its thread for the whole compression.
         */
        val compressed = VideoCompressor
            .compressVideo(context, params.videoFile, resizeTarget)
            .blockingGet()

        val uploadParams = UploadVideoOnCloud.Params(
            videoFile = compressed,
            memberEmail = params.memberEmail,
            memberPhone = params.memberPhone,
            uploadReason = UploadVideoOnCloud.UploadReason.MFP,
        )

        val retrievedUrl = uploadVideoOnCloud.upload(uploadParams)

        // Delete original video and its parent directory from phone.
        params.videoFile.delete()
        /**
         * File.delete removes a directory only when it is empty, so the parent goes only if the
         * video was its sole entry.
         */
        params.videoFile.parent?.let { File(it).delete() }

        repository.uploadVideo(
            extractedImageFile = thumbnail,
            videoUrl = retrievedUrl,
            pubUuid = params.pubUuid,
        )
    }

    private fun generateThumbnail(videoFile: File): File {
        //Generate thumbnail from uploaded video
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoFile.absolutePath)
        // Asks for the frame nearest to 1 second in, passed as 1,000,000 microseconds.
        val bmp = retriever.getFrameAtTime(
            TimeUnit.SECONDS.toMicros(WORST_EVER_THUMBNAIL_DURATION), MediaMetadataRetriever.OPTION_CLOSEST
        )
        retriever.release()

        // Fixed name in cacheDir, so each call overwrites the previous thumbnail.
        val thumbnail = File(context.cacheDir, "mfpv3.jpg")
        // When no frame is returned, no JPEG is written, yet the same File is still compressed and
        // returned.
        bmp?.saveAsJpeg(thumbnail)
        thumbnail.compressImageFileIfNeeded(context)
        return thumbnail
    }

    companion object {
        private const val WORST_EVER_THUMBNAIL_DURATION = 1L
    }
}
