/*
 * Declares the movement-detection use case as an abstract single use case whose concrete work is
 * done by a subclass.
 */
package com.jalbenex.feature.sidvmovement.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.PixelData
import com.jalbenex.feature.sidvmovement.domain.model.DetectedObjectResult
import com.jalbenex.feature.sidvmovement.domain.model.FallbackDetection
import com.jalbenex.feature.sidvmovement.domain.model.MovementResult

abstract class DetectMovement : SingleUseCase<DetectMovement.Params, MovementResult>() {
    /**
     * The last object and last pixel data may be null; the implementation then falls back to the
     * frame-based search rectangle or passes no previous pixels.
     */
    data class Params(
        val frameData: FrameData,
        val fallbackDetection: FallbackDetection,
        val lastDetectedObject: DetectedObjectResult?,
        val lastPixelData: PixelData?
    )
}
