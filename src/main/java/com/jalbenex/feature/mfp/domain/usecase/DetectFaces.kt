package com.jalbenex.feature.mfp.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.mfp.data.MfpFaceDetectionRepository
import com.jalbenex.feature.mfp.domain.model.FaceResult
import javax.inject.Inject

/**
 * Use case for detecting faces in a frame.
 * 
 * This use case delegates to MfpFaceDetectionRepository.
 */
class DetectFaces @Inject constructor(
    private val repository: MfpFaceDetectionRepository
) : SingleUseCase<DetectFaces.Params, List<FaceResult>>() {
    
    /**
     * The repository's list is returned unchanged, so an empty list means no faces, and repository
     * exceptions reach the caller.
     */
    override suspend fun execute(params: Params): List<FaceResult> {
        return repository.detectFaces(params.frameData)
    }
    
    /**
     * Parameters for face detection
     * @property frameData The frame data to detect faces in
     */
    data class Params(
        val frameData: FrameData,
    )
}
