/*
 * Wraps a CameraView set up for silent front-camera video recording. It offers start and stop of
 * recording, frame processing hooks and cleanup of one cached video file. Every recording writes
 * to the same file in the activity's cache directory, which deleteVideoFile removes. After
 * attachFrameProcessor, frames go to the FrameProcessor, which reports them to whatever
 * frameListener is set.
 */
package com.jalbenex.feature.mfp.ui.view

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.jalbenex.core.extension.deleteIfExists
import com.jalbenex.core.extension.recordVideo
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import java.io.File

/**
 * Component wrapping [CameraView] in use in the MFP feature.
 */
class MfpCameraEngine(
    val activity: Activity,
    private val cameraView: CameraView,
    private val frameProcessor: FrameProcessor,
    val onVideoCaptured: (VideoResult) -> Unit
) {

    init {
        cameraView.setUseDeviceOrientation(false)
        cameraView.setMode(Mode.VIDEO)
        cameraView.setAudio(Audio.OFF)
        cameraView.setFacing(Facing.FRONT)
        cameraView.setKeepScreenOn(true)
        cameraView.setVideoSize(LowerResolutionSizeSelector)
        // The cast throws ClassCastException if the activity is not a LifecycleOwner. Binding it
        // lets CameraView open and close the camera with the activity's lifecycle.
        cameraView.setLifecycleOwner(activity as LifecycleOwner)
    }

    companion object {

        private const val FILE_NAME = "MFPV.mp4"
    }

    var frameListener: ((FrameData) -> Unit)? = null
        set(value) {
            frameProcessor.setFrameListener(value)
            field = value
        }

    fun attachFrameProcessor() {
        cameraView.addFrameProcessor(frameProcessor)
    }

    fun deleteVideoFile() {
        try {
            File(activity.cacheDir, FILE_NAME).deleteIfExists()
        } catch (e: Exception) {
            BugTracker.recordException(e)
        }
    }

    fun stopProcessing() {
        frameProcessor.release()
    }

    fun startRecording(onVideoStarted: () -> Unit) {
        // onVideoCaptured, supplied at construction, is passed as the result callback for every
        // recording.
        cameraView.recordVideo(File(activity.cacheDir, FILE_NAME), true, onVideoStarted, onVideoCaptured)
    }

    fun stopRecording(deleteFile: Boolean) {
        // When deleteFile is true, the cached file is deleted right after stopVideo is requested.
        cameraView.stopVideo()
        if (deleteFile) deleteVideoFile()
    }
}
