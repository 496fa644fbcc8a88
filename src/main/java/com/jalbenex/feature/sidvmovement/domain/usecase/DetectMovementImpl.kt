/*
 * Decides whether a frame shows movement by choosing a target region and comparing its pixels with
 * the same region of the previous frame. A large enough detected object, a search rectangle built
 * from the fallback inset factors, and the last object's box are intersected to pick that region,
 * whose pixels are then handed to the motion detector.
 */
package com.jalbenex.feature.sidvmovement.domain.usecase

import android.graphics.Rect
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.PixelData
import com.jalbenex.feature.frameprocessing.domain.usecase.GetFramePixels
import com.jalbenex.feature.sidvmovement.data.SidvMovementRepository
import com.jalbenex.feature.sidvmovement.detector.MotionDetector
import com.jalbenex.feature.sidvmovement.domain.model.DetectedObjectResultImpl
import com.jalbenex.feature.sidvmovement.domain.model.MovementResult
import javax.inject.Inject

class DetectMovementImpl @Inject constructor(
    private val repository: SidvMovementRepository,
    private val detector: MotionDetector,
    private val getFramePixels: GetFramePixels,
) : DetectMovement() {

    private suspend fun fetchFramePixels(data: FrameData, rect: Rect): PixelData =
        getFramePixels.execute(
            GetFramePixels.Params(
                data,
                rect
            ))!!

    /**
     * Example: a 1000x500 frame with min 0.1 and max 0.2 uses 0.2 horizontally and 0.1 vertically,
     * giving Rect(200, 50, 800, 450).
     */
    private fun computeSearchRect(
        w: Int,
        h: Int,
        fallbackDetectionMin: Float,
        fallbackDetectionMax: Float
    ): Rect {
        // The larger inset goes along the frame's longer side.
        val (minFactor, maxFactor) = if (w > h)
            fallbackDetectionMax to fallbackDetectionMin
        else
            fallbackDetectionMin to fallbackDetectionMax

        return Rect(
            (w * minFactor).toInt(),
            (h * maxFactor).toInt(),
            (w * (1 - minFactor)).toInt(),
            (h * (1 - maxFactor)).toInt()
        )
    }

    override suspend fun execute(params: Params): MovementResult {
        val rawDetected = repository.detectObject(params.frameData)
        // A missing frame size gives an area of zero, so any detected object passes the
        // tenth-of-frame check below.
        val frameArea   = (params.frameData.size?.width ?: 0) * (params.frameData.size?.height ?: 0)
        val detectedArea = rawDetected?.boundingBox?.let { it.width() * it.height() } ?: 0

        // Objects covering less than a tenth of the frame are ignored.
        val objectFound = rawDetected.takeIf { detectedArea >= frameArea * 0.1f }

        val searchRect = computeSearchRect(
            params.frameData.size?.width ?: 0,
            params.frameData.size?.height ?: 0,
            params.fallbackDetection.minFactor,
            params.fallbackDetection.maxFactor
        )

        // Each branch intersects a copy, so the input boxes stay unchanged; Rect.intersect leaves
        // the copy as it was when the boxes do not overlap, and only an empty result falls back to
        // the search rectangle.
        val targetRect = when {
            params.lastDetectedObject != null && objectFound != null ->
                Rect(objectFound.boundingBox).apply {
                    intersect(params.lastDetectedObject.boundingBox)
                }
            params.lastDetectedObject != null ->
                Rect(searchRect).apply { intersect(params.lastDetectedObject.boundingBox) }

            objectFound != null ->
                Rect(searchRect).apply { intersect(objectFound.boundingBox) }

            else -> searchRect
        }.let { if (it.isEmpty) searchRect else it }


        val frameCurrentPixels =  fetchFramePixels(params.frameData, targetRect)

        // Previous pixels are fetched again from the stored frame when they were taken over a
        // different rectangle, so both pixel sets cover the same target region.
        val frameLastPixels =
            params.lastPixelData?.let { lastData ->
                if (lastData.rect != targetRect) {
                    fetchFramePixels(lastData.frameData, targetRect)
                }
                else {
                    lastData
                }
            }

        // A found object that is not a DetectedObjectResultImpl reaches the detector as null.
        return detector.detectMovement(frameCurrentPixels, frameLastPixels, objectFound as? DetectedObjectResultImpl)
    }
}
