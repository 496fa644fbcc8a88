/*
 * Contract for finding an object in one frame, returning a nullable result.
 */
package com.jalbenex.feature.sidvmovement.data

import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.sidvmovement.domain.model.DetectedObjectResult

interface SidvMovementRepository {

    fun detectObject(frameData: FrameData) : DetectedObjectResult?
}
