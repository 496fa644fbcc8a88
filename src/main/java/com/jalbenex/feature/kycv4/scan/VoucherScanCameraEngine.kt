/*
 * Drives a CameraView to take still pictures and record videos, writing every result into the app
 * cache directory under names the caller chooses. initialize must run before any other method,
 * because it binds the lateinit cameraView and then sets the capture mode, sizes, frame rate and
 * bit rate. The recording LiveData publishes recording progress. It becomes true as soon as
 * startVideo is called and returns to false only after the video is delivered and any requested
 * frame extraction has finished on a background thread.
 */
package com.jalbenex.feature.kycv4.scan

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.recordVideo
import com.jalbenex.core.extension.saveAsImage
import com.jalbenex.core.extension.capturePicture
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.tracking.TrackingManager
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.concurrent.thread

class VoucherScanCameraEngine @Inject constructor(
        @ApplicationContext val context: Context
) {
    /**
     * Chosen once in initialize. Picture and Video only set the mode, while SelfieVideo also
     * switches to the front camera.
     */
    enum class TypeCamera {
        Picture,
        Video,
        SelfieVideo
    }

    companion object {}

    /**
     * Set when a picture result arrives and cleared as soon as the toBitmap callback returns, so
     * isRecording also reports true while the bitmap is being decoded.
     */
    private var capturing: Boolean = false // Used to differentiate the Capturing state from the TakingPicture one, which is not enough

    private lateinit var cameraView: CameraView
    private lateinit var consumableListener: CameraListener

    /**
     * Written only with postValue, because the false update comes from a background thread.
     * Callers observe it through the read-only recording view.
     */
    private val recordingState: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val recording = recordingState.asLiveData()

    fun initialize(
        kycVideoScanCamera: CameraView,
        owner: LifecycleOwner,
        typeCamera: TypeCamera,
        onCameraOpened: () -> Unit,
    ) {
        // Must be assigned before the mode setters below, which dereference cameraView.
        cameraView = kycVideoScanCamera
        when (typeCamera) {
            TypeCamera.Picture -> setPictureMode()
            TypeCamera.Video -> setVideoMode()
            TypeCamera.SelfieVideo -> setSelfieVideoMode()
        }
        cameraView.setLifecycleOwner(owner)
        // The same selector drives both picture and video sizes. isPictureSizeSupported and
        // isVideoSizeSupported later check the chosen size with isAtLeastHdSize.
        cameraView.setPictureSize(VoucherScanSizeSelector)
        cameraView.setVideoSize(VoucherScanSizeSelector)
        cameraView.setPreviewFrameRate(30f)
        cameraView.setPreviewFrameRateExact(true)
        cameraView.setVideoBitRate(2500000)
        // This listener is never removed, so the callback runs on every camera open, unlike the
        // one-shot listener from doOnOpened.
        cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                onCameraOpened()
            }
        })
    }

    /**
     * Facing is set only here, so a later switch to setVideoMode or setPictureMode keeps the front
     * camera.
     */
    fun setSelfieVideoMode() {
        cameraView.mode = Mode.VIDEO
        cameraView.facing = Facing.FRONT
    }

    fun setVideoMode() {
        cameraView.mode = Mode.VIDEO
    }

    fun isCameraOpened() = cameraView.isOpened

    fun setPictureMode() {
        cameraView.mode = Mode.PICTURE
    }

    /**
     * True while CameraView records video, and also while a captured picture is still being turned
     * into a bitmap.
     */
    fun isRecording() = cameraView.isTakingVideo || capturing

    /**
     * consumableListener holds only the latest registration. Calling this twice leaves two
     * self-removing listeners attached.
     */
    fun doOnOpened(onCameraOpened: () -> Unit) {
        consumableListener = object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                onCameraOpened()
                // This listener will called only once
                cameraView.removeCameraListener(this)
            }
        }
        cameraView.addCameraListener(consumableListener)
    }

    val isPictureMode: Boolean
        get() = cameraView.mode == Mode.PICTURE

    fun isTorchOn() = cameraView.flash == Flash.TORCH

    /**
     * Availability is judged by support for Flash.ON. It is false while cameraOptions is null, for
     * example before the camera has opened.
     */
    fun isFlashAvailable(): Boolean {
        return cameraView.cameraOptions?.supportedFlash.orEmpty().contains(Flash.ON)
    }

    fun setTorch(value: Boolean) {
        // For example, setTorch(true) on a device without flash support sets Flash.OFF rather than
        // TORCH.
        cameraView.flash = if (value && isFlashAvailable()) Flash.TORCH else Flash.OFF
    }

    fun isPictureSizeSupported() = cameraView.pictureSize.isAtLeastHdSize

    fun isVideoSizeSupported() = cameraView.videoSize.isAtLeastHdSize

    fun isTakingPicture() = cameraView.isTakingPicture

    /**
     * A path the retriever rejects is logged and rethrown as VideoExtractionException. A failed
     * frame decode is recorded and returns null. The timestamp is in microseconds, and
     * OPTION_CLOSEST picks the frame nearest to it rather than the nearest sync frame, so the
     * default 0 yields the first frame.
     */
    private fun extractFrame(videoFile: File, pictureFileName: String, timeStamp: Long): File? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoFile.absolutePath)
        } catch (e: IllegalArgumentException) {
            TrackingManager.getInstance(context).log("Failed to retrieve video file: ${videoFile.absolutePath}")
            throw VideoExtractionException(videoPath = videoFile.absolutePath, parent = e)
        }
        val bitmap = try {
            retriever.getFrameAtTime(timeStamp, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            BugTracker.recordException(e)
            null
        }
        // Released before the bitmap check, so the retriever is freed whether or not a frame was
        // obtained.
        retriever.release()
        if (bitmap == null) {
            TrackingManager.getInstance(context).log("Failed to extract frame from video file: ${videoFile.absolutePath}")
            return null
        }
        val pictureFile = File(context.cacheDir, pictureFileName)
        // Clears any earlier file with the same name before the new image is written.
        pictureFile.delete()
        bitmap.saveAsImage(pictureFile)
        return pictureFile
    }

    fun captureImage(fileName: String, onSucceed: () -> Unit) {
        // Only picture mode can capture stills, so callers must have called setPictureMode or
        // initialized with TypeCamera.Picture.
        if (cameraView.mode != Mode.PICTURE) {
            throw IllegalStateException("captureImage cannot be called on mode ${cameraView.mode}")
        }
        cameraView.capturePicture(onPictureTaken = { result ->
            capturing = true
            result.toBitmap { bitmap ->
                if (bitmap != null) {
                    // The save runs off the callback thread, and onSucceed is invoked on that
                    // worker thread. If the bitmap is null, onSucceed is never called.
                    thread {
                        val pictureFile = File(context.cacheDir, fileName)
                        pictureFile.delete()
                        bitmap.saveAsImage(pictureFile)
                        onSucceed()
                    }
                }
                capturing = false
            }
        })
    }

    fun startVideo(
        fileName: String,
        extractBitmapPictureFileName: String? = null,
        extractBitmapTimeStamp: Long = 0,
        enableSnapshot: Boolean = false,
        onVideoRecordingStart: (() -> Unit)? = null,
    ) {
        // A previous recording with the same name is deleted, so each call starts from an empty
        // file.
        val videoFile = File(context.cacheDir, fileName)
        videoFile.delete()
        // Set before the camera actually starts recording. onVideoRecordingStart marks the real
        // start.
        recordingState.postValue(true)
        cameraView.recordVideo(
            videoFile,
            snapshot = enableSnapshot,
            onVideoRecordingStart = {
                onVideoRecordingStart?.invoke()
            },
            onVideoTaken = { result ->
                thread {
                    // Only VideoExtractionException is caught. A null result from a failed decode
                    // simply leaves no picture file.
                    if (extractBitmapPictureFileName != null) {
                        try {
                            extractFrame(result.file, extractBitmapPictureFileName, extractBitmapTimeStamp)
                        } catch (e: VideoExtractionException) {
                            // Already logged by extractFrame; no frame is produced.
                        }
                    }
                    // Posted only after extraction, so an observer seeing false can read both the
                    // video and the extracted picture.
                    recordingState.postValue(false)
                }
            }
        )
    }

    /**
     * Ends the recording. The recording LiveData turns false later, once onVideoTaken has finished
     * its work.
     */
    fun stopVideo() {
        cameraView.stopVideo()
    }
}
