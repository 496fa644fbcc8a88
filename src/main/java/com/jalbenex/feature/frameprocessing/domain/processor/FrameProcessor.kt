/*
 * Extends the CameraView frame processor with a FrameData listener, removable by passing null, and
 * a release call.
 */
package com.jalbenex.feature.frameprocessing.domain.processor

import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.otaliastudios.cameraview.frame.FrameProcessor as CameraViewFrameProcessor

interface FrameProcessor : CameraViewFrameProcessor {

    fun setFrameListener(listener: ((FrameData) -> Unit)?)

    fun release()
}
