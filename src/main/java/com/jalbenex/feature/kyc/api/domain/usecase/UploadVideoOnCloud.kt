/*
 * Abstract use case that takes a video file, optional member email and phone, and an upload
 * reason, and yields a Result holding a video path.
 */
package com.jalbenex.feature.kyc.api.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import java.io.File

abstract class UploadVideoOnCloud : SingleUseCase<UploadVideoOnCloud.Params, UploadVideoOnCloud.Result>() {
   
   class Result(val videoPath: String)
   
   abstract fun upload(params: Params): String
   
   class Params(val videoFile: File, val memberEmail: String?, val memberPhone: String?, val uploadReason: UploadReason)

   enum class UploadReason {
      KYC_V3, MFP, KYC_V4, IDV_MOVEMENT_CHECKS
   }
}
