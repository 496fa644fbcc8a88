/*
 * Sends a customer-care help request for a failed identity scan, choosing the path by the attached
 * file's mime type. Videos are compressed to 360p and uploaded with the member's email and mobile
 * number, and only the returned link reaches the repository. Any other file is read into base64
 * and sent inline. Everything runs in order inside execute, which blocks on compression and the
 * member lookup before uploading.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.jalbenex.core.extension.encodeToBase64
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.platform.util.VideoCompressor
import com.jalbenex.core.platform.util.VideoCompressorSize
import com.jalbenex.feature.kyc.KycRepository
import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.member.usecase.GetMember
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

class RequestCustomerCareHelp @Inject constructor(
    @Named("network")
    private val kycRepository: KycRepository,
    @ApplicationContext private val context: Context,
    private val uploadVideoOnCloud: UploadVideoOnCloud,
    private val getMember: GetMember,
) : CompletableUseCase<RequestCustomerCareHelp.Params>() {

    data class Params(val errorType: SidvErrorType, val fileUri: Uri, val mimeType: String)

    override suspend fun execute(params: Params) {
        /**
         * The androidx toFile extension throws IllegalArgumentException unless the Uri uses the
         * file scheme, so content Uris fail here.
         */
        val file = params.fileUri.toFile()
        /**
         * This is a substring check, so "video/mp4" and any other type containing "video" take the
         * upload path.
         */
        if (params.mimeType.contains("video")) {
            // Videos are compressed and uploaded, only the resulting link is sent
            val compressVideo =
                VideoCompressor.compressVideo(context, file, VideoCompressorSize.L360p).blockingGet()

            // blockingGet suspends nothing; it blocks the calling thread until the member arrives,
            // and rethrows any error.
            val member = getMember.buildSingle(Unit).blockingGet()
            val email = member.email
            val value = member.mobileNumber
            val uploadParams =
                UploadVideoOnCloud.Params(
                    compressVideo,
                    email,
                    value,
                    UploadVideoOnCloud.UploadReason.IDV_MOVEMENT_CHECKS
                )
            val videoLink = uploadVideoOnCloud.upload(uploadParams)
            kycRepository.requestCustomerCareHelpForVideo(
                videoLink,
                params.mimeType, params.errorType
            )
        } else {
            // Other files are sent inline as base64
            val encodeToBase64 = file.encodeToBase64().replace("\n", "")
            // Newlines were stripped from the base64 text so the payload is one unbroken string.
            kycRepository.requestCustomerCareHelpForFile(
                encodeToBase64,
                params.mimeType,
                params.errorType
            )
        }
    }
}
