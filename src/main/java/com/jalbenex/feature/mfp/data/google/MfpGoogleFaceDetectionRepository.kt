/*
 * Runs face detection on a camera frame and returns each face's head angles and bounding box. The
 * frame is converted to an input image and handed to a detector held for the object's lifetime,
 * and the asynchronous task result is bridged into a suspend call.
 */
package com.jalbenex.feature.mfp.data.google

import androidx.compose.runtime.internal.StabilityInferred
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.toInputImage
import com.jalbenex.feature.mfp.data.MfpFaceDetectionRepository
import com.jalbenex.feature.mfp.domain.model.FaceResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MfpGoogleFaceDetectionRepository @Inject constructor() : MfpFaceDetectionRepository {
    /**
     * Built once with default options and reused for every frame this instance processes.
     */
    private val faceDetector: FaceDetector = FaceDetection.getClient(FaceDetectorOptions.Builder().build())

    override suspend fun detectFaces(frameData: FrameData): List<FaceResult> {
        // Suspends the caller until detection ends, without blocking its thread. A frame with no
        // faces gives an empty list.
        return suspendCoroutine { continuation ->
            faceDetector.process(frameData.toInputImage())
                .addOnSuccessListener { faces ->
                    continuation.resume(
                        faces.map { face -> FaceResult(face.headEulerAngleY, face.headEulerAngleX, face.boundingBox) }
                    )
                }
                .addOnFailureListener { e -> continuation.resumeWithException(e) }
        }
    }
}
