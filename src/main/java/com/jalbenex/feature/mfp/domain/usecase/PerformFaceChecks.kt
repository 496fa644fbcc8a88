/*
 * Decides which face-check result a camera frame gives for the capture step named by
 * expectedResult. For the Centered step only, it first rejects frames whose brightest pixel is
 * under a threshold. It then detects faces and goes on only when there is exactly one. That face
 * must lie wholly inside a target rect: the overlay hole widened by margins, or a greatly enlarged
 * frame for horizontal-movement steps. Its yaw angle (angleY) is then compared with a minimum
 * rotation for the movement and rotation steps.
 */
package com.jalbenex.feature.mfp.domain.usecase

import android.graphics.Rect
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.usecase.GetFramePixels
import com.jalbenex.feature.mfp.domain.model.FaceCheckResult
import com.jalbenex.feature.mfp.domain.model.FaceResult
import com.jalbenex.feature.mfp.sharedui.model.OverlayHoleData
import javax.inject.Inject
import kotlin.math.abs

class PerformFaceChecks @Inject constructor(
    private val detectFaces: DetectFaces,
    private val getFramePixels: GetFramePixels,
) : SingleUseCase<PerformFaceChecks.Params, FaceCheckResult>() {


    /**
     * frameData gives both the pixels and the rotated bounds used as the frame rect; holeData
     * places the target on screen; expectedResult picks which checks run.
     */
    data class Params(
        val frameData: FrameData,
        val holeData: OverlayHoleData,
        val expectedResult: FaceCheckResult.Valid,
    )


    override suspend fun execute(params: Params): FaceCheckResult {
        // Check if frame has enough light to properly process checks
        if (params.expectedResult == FaceCheckResult.Centered) {
            // The light check runs only for the Centered step, so the rotation steps skip it and
            // go straight to detection.
            val getFramePixelsParams = GetFramePixels.Params(params.frameData, params.frameData.bounds, true)
            val pixels = getFramePixels.execute(getFramePixelsParams)!!
            if (pixels.rgbData.maxBrightness < MIN_FRAME_BRIGHTNESS)
                return FaceCheckResult.NoLight
        }

        // Detect faces and perform check
        val detectFacesParams = DetectFaces.Params(params.frameData)
        val faces = detectFaces.execute(detectFacesParams)
        /**
         * Zero faces and several faces are rejected before any geometry, so checkFace always gets
         * exactly one face.
         */
        return if (faces.isEmpty()) {
            FaceCheckResult.NoFaces
        } else if (faces.size > 1) {
            FaceCheckResult.SeveralFaces
        } else {
            checkFace(
                face = faces.first(),
                holeData =  params.holeData,
                expectedResult = params.expectedResult,
                frameRect = params.frameData.rotatedBounds,
            )
        }
    }

    private fun checkFace(
        face: FaceResult,
        holeData: OverlayHoleData,
        expectedResult: FaceCheckResult.Valid,
        frameRect: Rect,
    ): FaceCheckResult {
        // Position is checked first: a face outside the target rect gives NotCentered, whatever
        // the expected step.
        return if (isFaceInHole(face, holeData, expectedResult, frameRect))
            checkCenteredResult(face, expectedResult)
        else
            FaceCheckResult.NotCentered
    }

    private fun checkCenteredResult(
        face: FaceResult,
        expectedResult: FaceCheckResult.Valid,
    ): FaceCheckResult {
        return when {
            // Branch order matters: for horizontal-movement steps, an angle below the threshold in
            // either direction gives NoMovement before the direction checks run; every other case
            // falls through to Centered.
            expectedResult is FaceCheckResult.HorizontalMovementResult && !isRotated(face) -> FaceCheckResult.NoMovement
            expectedResult is FaceCheckResult.RotatedRight -> checkRightRotation(face.angleY)
            expectedResult is FaceCheckResult.RotatedLeft -> checkLeftRotation(face.angleY)
            else -> FaceCheckResult.Centered // face is centered
        }
    }

    private fun isFaceInHole(
        face: FaceResult,
        holeData: OverlayHoleData,
        expectedResult: FaceCheckResult.Valid,
        frameRect: Rect,
    ): Boolean {
        val holeRect = computeHoleRect(expectedResult, holeData, frameRect)
        // Rect.contains needs the whole bounding box inside the target, with shared edges allowed;
        // a partial overlap returns false.
        return holeRect.contains(face.boundingBox)
    }

    private fun computeHoleRect(
        expectedResult: FaceCheckResult.Valid,
        holeData: OverlayHoleData,
        frameRect: Rect,
    ): Rect {
        // For movement steps the rect is three times the frame in each axis, so a face almost
        // never fails the position check; e.g. frame (0,0,480,640) gives (-480,-640,960,1280).
        return if (expectedResult is FaceCheckResult.HorizontalMovementResult) {
            // Create a virtual frame extended by the frame's own width and height on each side
            Rect(
                /* left = */ frameRect.left - frameRect.width(),
                /* top = */ frameRect.top - frameRect.height(),
                /* right = */ frameRect.right + frameRect.width(),
                /* bottom = */ frameRect.bottom + frameRect.height(),
            )
        } else {
            // Use hole rect as referent for face check
            val additionalMargin = AdditionalMarginFactors()
            // A quarter of the hole size is added on each side, and left and top are clamped at 0;
            // e.g. offset (100,200) and size 200x300 give (50,125,350,575).
            Rect(
                /* left = */ (holeData.offset.x - holeData.size.width * additionalMargin.left).toInt().coerceAtLeast(0),
                /* top = */ (holeData.offset.y - holeData.size.height * additionalMargin.top).toInt().coerceAtLeast(0),
                /* right = */ (holeData.offset.x + holeData.size.width + holeData.size.width * additionalMargin.right).toInt(),
                /* bottom = */ (holeData.offset.y + holeData.size.height + holeData.size.height * additionalMargin.bottom).toInt(),
            )
        }
    }

    /**
     * Factors used to extend the hole rect bounds
     */
    private class AdditionalMarginFactors(
        val left: Float = 0.25f,
        val top: Float = 0.25f,
        val right: Float = 0.25f,
        val bottom: Float = 0.25f
    )

    private fun isRotated(face: FaceResult): Boolean {
        /**
         * Either direction counts: angleY of 30 or -30 is rotated, while 24.9 is not.
         */
        return abs(face.angleY) >= MIN_ROTATION_ANGLE
    }

    private fun checkLeftRotation(angleY: Float): FaceCheckResult {
        // A left turn needs a positive angleY of at least the threshold; 25 passes, while 10 or
        // -40 give WrongOrientation.
        return if (angleY >= MIN_ROTATION_ANGLE)
            FaceCheckResult.RotatedLeft
        else
            FaceCheckResult.WrongOrientation
    }

    private fun checkRightRotation(angleY: Float): FaceCheckResult {
        // A right turn needs a negative angleY of at least the threshold in size; -25 passes,
        // while 30 gives WrongOrientation.
        return if (angleY <= -MIN_ROTATION_ANGLE)
            FaceCheckResult.RotatedRight
        else
            FaceCheckResult.WrongOrientation
    }

    companion object {

        // Minimum frame brightness for the checks to be performed
        private const val MIN_FRAME_BRIGHTNESS = 55

        // Angle of rotation necessary for a complete rotation to be considered valid
        private const val MIN_ROTATION_ANGLE = 25f
    }
}
