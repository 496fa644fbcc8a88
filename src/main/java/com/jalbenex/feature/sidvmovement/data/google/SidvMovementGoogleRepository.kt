/*
 * Runs ML Kit object detection on one frame and blocks until it finishes. It reduces the
 * detector's output to the first object found, wrapped with its tracking id and bounding box.
 */
package com.jalbenex.feature.sidvmovement.data.google

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.toInputImage
import com.jalbenex.feature.sidvmovement.data.SidvMovementRepository
import com.jalbenex.feature.sidvmovement.domain.model.DetectedObjectResult
import com.jalbenex.feature.sidvmovement.domain.model.DetectedObjectResultImpl
import javax.inject.Inject

class SidvMovementGoogleRepository @Inject constructor(): SidvMovementRepository {

    /**
     * Options and client are built once per repository instance and reused for every frame passed
     * in.
     */
    private val options = ObjectDetectorOptions.Builder()
        .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
        .enableMultipleObjects()
        .build()
    private val detector = ObjectDetection.getClient(options)

    override fun detectObject(frameData: FrameData): DetectedObjectResult? {
        // Using Tasks.await is blocking & should be in background thread
        val results = Tasks.await(detector.process(frameData.toInputImage(false)))
        // Only the first detected object is kept and any others are dropped; an empty result list
        // yields null.
        val bestResult = results.firstOrNull()
        return bestResult?.let { DetectedObjectResultImpl(it.trackingId, it.boundingBox) }
    }
}
