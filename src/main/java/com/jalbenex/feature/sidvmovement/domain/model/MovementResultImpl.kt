/*
 * Adds the detected object to the frame result; MotionDetector leaves diffPercent null on the
 * first frame.
 */
package com.jalbenex.feature.sidvmovement.domain.model

import com.jalbenex.feature.frameprocessing.domain.model.PixelData

class MovementResultImpl(
    val detectedObject: DetectedObjectResult?,
    override val pixelData: PixelData,
    override val movementState: MovementState,
    override val diffPercent: Int?
) : MovementResult
