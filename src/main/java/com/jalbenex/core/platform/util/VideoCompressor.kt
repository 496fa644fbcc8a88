/*
 * Shrinks a video file to a fixed target size and bitrate and returns the result through an RxJava
 * Single. compressVideo wraps compressFile in Single.create, so the work starts only on
 * subscription. compressFile reads the width, height and rotation from the file and returns the
 * file untouched when it already matches a target that is not high definition. Otherwise it picks
 * an output orientation and starts the LightCompressor library, whose listener settles the
 * emitter. On success the compressed output replaces the contents of the input file, and errors
 * reaching the Single are reported to Crashlytics outside debug mode.
 */
package com.jalbenex.core.platform.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.strings.NativeHelper
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalbenex.core.extension.isDebugMode
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.io.FileInputStream

object VideoCompressor {
    fun compressVideo(
        context: Context,
        videoFile: File,
        size: VideoCompressorSize
    ): Single<File> = Single.create<File> { emitter ->
        compressFile(videoFile, size, context, emitter)
    }.doOnError { error ->
        if (!isDebugMode()) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    private fun compressFile(
        file: File,
        videoCompressorSize: VideoCompressorSize,
        context: Context,
        emitter: SingleEmitter<File>
    ) {
        // If the file has no value for one of the three metadata keys, that value falls back to 0.
        // The stream is closed by use once all three are read.
        val (width, height, rotation) = FileInputStream(file).use { fis ->
            val fd = fis.fd
            val metadataRetriever = MediaMetadataRetriever()
            metadataRetriever.setDataSource(fd)

            val width =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toInt() ?: 0
            val height =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toInt() ?: 0

            val rotation =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    ?.toInt() ?: 0

            metadataRetriever.release()
            Triple(width, height, rotation)
        }
        // Video already at the target size
        if (((height == videoCompressorSize.height && width == videoCompressorSize.width) || (width == videoCompressorSize.height && height == videoCompressorSize.width)) && !videoCompressorSize.isHighDefinition) {
            emitter.onSuccess(file)
            return
        }

        val finalWidth: Int
        val finalHeight: Int
        finalWidth = videoCompressorSize.width
        finalHeight = videoCompressorSize.height

        val resultWidth: Int
        val resultHeight: Int
        // A portrait frame with rotation 0 gets the target swapped: a 720x1280 source with HD720p
        // yields 720 wide by 1280 high. A rotated portrait source, or any other source, keeps the
        // target as given. This includes 0x0 from missing metadata.
        if (width < height) {
            if (rotation == 0) {
                resultWidth = finalHeight
                resultHeight = finalWidth
            } else {
                resultWidth = finalWidth
                resultHeight = finalHeight
            }
        } else {
            resultWidth = finalWidth
            resultHeight = finalHeight
        }

        com.abedelazizshe.lightcompressorlibrary.VideoCompressor.start(
            context = context,
            uris = listOf(Uri.fromFile(file)),
            appSpecificStorageConfiguration = AppSpecificStorageConfiguration("compressed_${file.name}"),
            configureWith = Configuration(
                isMinBitrateCheckEnabled = false,
                videoBitrateInMbps = videoCompressorSize.quality,
                videoHeight = resultHeight.toDouble(),
                videoWidth = resultWidth.toDouble()
            ),
            listener = object : CompressionListener {
                override fun onCancelled(index: Int) {
                    emitter.onError(
                        Exception(NativeHelper.getString(22016))
                    )
                }

                override fun onStart(index: Int) {

                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    if (path != null) {
                        // The compressed output is copied over the original file and then deleted,
                        // so the emitted File points at the caller's own path.
                        val result = File(path).copyTo(file, overwrite = true)
                        File(path).delete()
                        emitter.onSuccess(result)
                    } else {
                        emitter.onError(
                            Exception("VideoCompressor - path is null")
                        )
                    }
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    emitter.onError(
                        Exception("VideoCompressor - $failureMessage")
                    )
                }

                override fun onProgress(index: Int, percent: Float) {

                }
            }
        )
    }
}
