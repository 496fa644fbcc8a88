/*
 * Declares a suspending contract that turns one frame's data into a list of detected face results.
 */
package com.jalbenex.feature.mfp.data

import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.mfp.domain.model.FaceResult

interface MfpFaceDetectionRepository {

    suspend fun detectFaces(frameData: FrameData): List<FaceResult>
}
