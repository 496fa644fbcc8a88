/*
 * Classifies each camera frame as idle or moving by counting pixels whose colour changed against
 * the previous frame. An object seen in both this frame and the last upgrades movement to the
 * accurate state. detectMovement calls compareFrames, which uses countPixels and
 * countChangedPixels. The last object is kept between calls, so frames must arrive in order from a
 * single stream.
 */
package com.jalbenex.feature.sidvmovement.detector

import com.jalbenex.core.extension.logInfo
import com.jalbenex.feature.frameprocessing.domain.model.PixelData
import com.jalbenex.feature.frameprocessing.domain.model.RgbData
import com.jalbenex.feature.sidvmovement.domain.model.DetectedObjectResultImpl
import com.jalbenex.feature.sidvmovement.domain.model.MovementResultImpl
import com.jalbenex.feature.sidvmovement.domain.model.MovementStateImpl
import app.strings.O
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

class MotionDetector @Inject constructor() {

    /**
     * Object from the previous call, compared with the current one to choose the accurate state.
     */
    private var previousObject: DetectedObjectResultImpl? = null

    data class DiffResult(
        val isDifferent: Boolean,
        val diffPercent: Int
    )

    fun detectMovement(
        data: PixelData,
        previousData: PixelData?,
        detectedObject: DetectedObjectResultImpl?
    ): MovementResultImpl {
        /**
         * With no previous frame there is nothing to compare, so the result is Idle with a null
         * diff percent, and the object is stored for the next call.
         */
        if (previousData == null) {
            previousObject = detectedObject
            return MovementResultImpl(
                pixelData = data,
                movementState = MovementStateImpl.Idle,
                diffPercent = null,
                detectedObject = detectedObject
            )
        }

        /**
         * Read before previousObject is overwritten, so it is true only when both this frame and
         * the last had an object.
         */
        val isObjectDetected = previousObject != null && detectedObject != null
        previousObject = detectedObject
        val diffResult = compareFrames(data, previousData)

        /**
         * Order matters: with too little pixel change the state is Idle even when objects were
         * detected.
         */
        val movementState = when {
            !diffResult.isDifferent -> MovementStateImpl.Idle
            isObjectDetected -> MovementStateImpl.CorrectMovementAccurate
            else -> MovementStateImpl.CorrectMovement
        }

        return MovementResultImpl(
            pixelData = data,
            movementState = movementState,
            diffPercent = diffResult.diffPercent,
            detectedObject = detectedObject
        )
    }

    fun compareFrames(
        data: PixelData,
        previousData: PixelData
    ): DiffResult {
        val pixelsCount = countPixels(data, previousData)
        val differentPixels: Int = countChangedPixels(
            data.rgbData,
            previousData.rgbData,
            pixelsCount
        )

        // For example, 1,000 pixels with 120 changed gives 12%, which passes the 10% threshold of
        // 100 pixels, so the frames count as different.
        val picCompDiff = 100.0f * differentPixels.toFloat() / pixelsCount.toFloat()
        val diffDetected = differentPixels.toFloat() >= pixelsCount.toFloat() * 0.10f

        logInfo("SIDV : Image is different by : ${picCompDiff.roundToInt()} %")

        return DiffResult(
            isDifferent = diffDetected,
            diffPercent = picCompDiff.roundToInt()
        )
    }

    fun countPixels(data: PixelData, previousData: PixelData): Int {
        // Pixels are compared index by index, so frames of different size throw instead of being
        // counted.
        if (data.width != previousData.width || data.height != previousData.height) {
            throw IllegalArgumentException(O.a(5294))
        }

        return data.width * data.height
    }

    /**
     * Compares each pixel of the current frame against the corresponding pixel of the previous frame,
     * counting the pixels where any colour channel changed by at least 25.5 (10% of 255).
     */
    fun countChangedPixels(
        data: RgbData,
        previousData: RgbData,
        pixelsCount: Int
    ): Int =
        (0 until pixelsCount).sumOf { pixelIndex ->
            val diff0 = abs(data.reds[pixelIndex] - previousData.reds[pixelIndex])
            val diff1 = abs(data.greens[pixelIndex] - previousData.greens[pixelIndex])
            val diff2 = abs(data.blues[pixelIndex] - previousData.blues[pixelIndex])
            // 25.5 rounds to 26, so a channel must change by at least 26 for the pixel to count.
            val diff = 25.5f.roundToInt()

            // A pixel adds one however many channels changed; for example, a red change of 30 with
            // no green or blue change adds 1.
            if (diff0 >= diff || diff1 >= diff || diff2 >= diff) 1 else 0
        }
}
