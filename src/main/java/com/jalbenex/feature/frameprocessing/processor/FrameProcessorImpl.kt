/*
 * Turns camera frames into FrameData and passes one at a time to the listener set through
 * setFrameListener. process freezes each frame, wraps either its byte array with size and rotation
 * or its media Image with rotation only, then shuts the accepting gate; release opens it again.
 * Without a release call after a delivered frame, every later frame is ignored.
 */
package com.jalbenex.feature.frameprocessing.processor

import android.media.Image
import android.util.Size
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.FrameDataImpl
import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor
import com.otaliastudios.cameraview.frame.Frame
import javax.inject.Inject

/**
 * This class feeds the frame listener callback
 * This doesn't handle any edge detection logic
 */
class FrameProcessorImpl @Inject constructor() : FrameProcessor {

    var frameCallback: ((frame: FrameData) -> Unit)? = null
        private set

    /**
     * Gate for process: true lets the next frame through, and it turns false as soon as one frame
     * is handed to the listener.
     */
    private var accepting = true

    override fun release() {
        accepting = true
    }

    override fun setFrameListener(frameListener: ((frame: FrameData) -> Unit)?) {
        this.frameCallback = frameListener
    }

    override fun process(frame: Frame) {
        if (!accepting) return
        val cameraViewFrame = frame.freeze()
        val frameData = when (cameraViewFrame.dataClass) {

            ByteArray::class.java -> {
                FrameDataImpl(
                    bytes = cameraViewFrame.getData<ByteArray>(),
                    size = Size(cameraViewFrame.size.width, cameraViewFrame.size.height),
                    rotation = cameraViewFrame.rotation,
                )
            }

            Image::class.java -> {
                FrameDataImpl(
                    mediaImage = cameraViewFrame.getData<Image>(),
                    rotation = cameraViewFrame.rotation,
                )
            }

            else -> null
        }

        // Only a byte array or Image data class shuts the gate; for any other class frameData is
        // null, the listener is not called and the next frame is still tried.
        frameData?.also {
            accepting = false
            frameCallback?.invoke(it)
        }
        // Once the data has been frozen into cameraViewFrame,
        // the original frame can be safely released (memory safe)
        frame.release()
    }

}
