/*
 * Uploads a KYC voucher and, once the upload succeeds, deletes the local files and resets
 * member-info sync. buildUseCaseObservable first compresses any video files and waits for every
 * compression to finish. It then runs executeUploadAndCleanUp inside a Single, which picks a
 * blocking uploader by voucher type. Address and birthday info go through the member repository.
 * Selfie and scan videos are pushed to cloud storage and referenced by the returned name, and
 * pictures are sent base64-encoded. A failed upload or an unhandled type throws
 * UploadErrorException.
 */
package com.jalbenex.feature.kycv3.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.extension.encodeToBase64
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.VideoCompressor
import com.jalbenex.core.platform.util.VideoCompressorSize
import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud
import com.jalbenex.feature.kyc.model.KycAddressVoucher
import com.jalbenex.feature.kyc.model.KycIdentityVoucher
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService
import com.jalbenex.feature.kycv3.network.dto.KycUploadVideoDto
import com.jalbenex.feature.kycv3.network.dto.KycUploadVoucherDto
import com.jalbenex.feature.kycv3.network.toPositionInFileDto
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.ResponseBody
import retrofit2.Response

class UploadKycVoucherImpl @Inject constructor(
    private val kycNetworkService: LCoreKycNetworkService,
    @Network private val memberNetworkRepository: MemberRepository,
    private val member: Provider<Member>,
    private val uploadVideoOnCloud: UploadVideoOnCloud,
    @ApplicationContext private val context: Context,
    @NetworkGson private val gson: Gson,
    private val featureSynchronizer: FeatureSynchronizer
) : UploadKycVoucher() {


    override fun buildUseCaseObservable(params: Params?): Single<KycVoucher> {
        // params must be non-null and its subtype must match the voucher type; otherwise the casts
        // here and in the uploaders throw ClassCastException.
        val voucherType = params!!.voucher.type

        // A selfie yields one compression and a scan yields one or two, since a missing verso
        // video becomes null and is dropped by filterNotNull; other types yield none.
        val compressionItems = when (voucherType) {
            KycVoucher.Type.VIDEO -> {
                val videoFile = (params as Params.VideoSelfieParams).videoFile
                listOf(
                    VideoCompressor.compressVideo(
                        context,
                        videoFile.file,
                        VideoCompressorSize.HD720p
                    )
                )
            }

            KycVoucher.Type.ID_V4,
            KycVoucher.Type.PASSPORT_V4,
            KycVoucher.Type.RESIDENCE_PERMIT_V4 -> {
                val files = (params as Params.VoucherVideoScanParams).videoScanFiles
                listOf(
                    VideoCompressor.compressVideo(context, files.rectoVideo.file, VideoCompressorSize.HD720p),
                    files.versoVideo?.file?.let {
                        VideoCompressor.compressVideo(context, it, VideoCompressorSize.HD720p)
                    }
                ).filterNotNull()
            }

            else -> emptyList()
        }

        // Wait for every video compression to finish before uploading
        return if (compressionItems.isNotEmpty()) {
            // The zip result is discarded and only acts as a barrier. subscribeOn(io) makes the
            // compressions and the following blocking upload run on the io scheduler. The else
            // branch sets no scheduler, so the subscriber decides where that upload runs.
            Single.zip(compressionItems) { it }
                .subscribeOn(Schedulers.io())
                .flatMap { uploadVoucherAsync(params, voucherType) }
        } else {
            // With no videos to compress, the upload starts directly instead of zipping an empty
            // list.
            uploadVoucherAsync(params, voucherType)
        }
    }

    private fun executeUploadAndCleanUp(voucherType: KycVoucher.Type, params: Params): KycVoucher {
        // Retrofit branches count as true only for a successful response. Address and birthday
        // give true or throw from blockingGet. Any other type gives false.
        val result = when (voucherType) {
            KycVoucher.Type.TAX_REVENUE -> uploadRectoVersoVoucher(params as Params.VoucherParams, voucherType).isSuccessful()
            KycVoucher.Type.VIDEO -> uploadVideoSelfieVoucher(params, voucherType).isSuccessful()
            KycVoucher.Type.ADDRESS -> uploadAddressVoucher(params)
            KycVoucher.Type.BIRTH_DAY_INFO -> uploadBirthdayInfoVoucher(params)
            KycVoucher.Type.ID_V4,
            KycVoucher.Type.PASSPORT_V4,
            KycVoucher.Type.RESIDENCE_PERMIT_V4 -> uploadVideoScanVoucher(params as Params.VoucherVideoScanParams, voucherType).isSuccessful()

            else -> false
        }
        // Throwing before the loop below means a failed upload leaves the local files on disk.
        if (!result) throw UploadErrorException(voucherType)
        params.files?.forEach { file ->
            try {
                // A failing delete is only recorded, so the loop goes on with the remaining files
                // and the upload still succeeds.
                file.delete()
            } catch (e: Exception) {
                BugTracker.recordException(e)
            }
        }
        // Runs only after a successful upload.
        featureSynchronizer.resetFeature(SyncFeature.MEMBER_INFO)
        return params.voucher
    }

    private fun uploadVoucherAsync(params: Params, voucherType: KycVoucher.Type): Single<KycVoucher> {
        // fromCallable defers the blocking network calls until subscription and turns any thrown
        // exception into the Single's error.
        return Single.fromCallable { executeUploadAndCleanUp(voucherType, params) }
    }

    private fun uploadAddressVoucher(params: Params): Boolean {
        // map { true } means success is always true; a failed submission surfaces as an exception
        // from blockingGet, not as false.
        return memberNetworkRepository.submitKycAddress(params.voucher as KycAddressVoucher).map { true }.blockingGet()
    }

    private fun uploadBirthdayInfoVoucher(params: Params): Boolean {
        return memberNetworkRepository.submitKycIdentity((params as Params.VoucherParams).voucher as KycIdentityVoucher)
            .map { true }.blockingGet()
    }

    private fun uploadVideoSelfieVoucher(params: Params, voucherType: KycVoucher.Type): Response<ResponseBody> {
        params as Params.VideoSelfieParams

        // The video bytes go to cloud storage; the KYC request below carries only the returned
        // file name and mime type.
        val recordedVideoFileName = uploadVideoOnCloud.upload(
            UploadVideoOnCloud.Params(
                videoFile = params.videoFile.file,
                memberEmail = member.get().email,
                memberPhone = member.get().mobileNumber,
                uploadReason = UploadVideoOnCloud.UploadReason.KYC_V3
            )
        )
        return kycNetworkService.uploadVideo(
            KycUploadVideoDto(
                files = mutableListOf(
                    KycUploadVideoDto.KycVoucherVideoDto(
                        file = recordedVideoFileName,
                        mimeType = params.videoFile.mimeType
                    )
                ),
                type = voucherType.path,
                from = params.kycSource
            )
        ).execute().also {
            // also runs the selfie-picture step and still returns the video response, so only the
            // video upload decides the result.
            uploadSelfieVideoResult(kycNetworkService, params, it, gson)
        }
    }

    private fun uploadRectoVersoVoucher(
        voucherParams: Params.VoucherParams,
        voucherType: KycVoucher.Type
    ): Response<ResponseBody> {
        // Requires rectoVersoFiles and its recto to be non-null. Only the recto is encoded and
        // sent, with no position.
        with(voucherParams.rectoVersoFiles!!) {
            val base64Recto = recto!!.file.encodeToBase64()
            return kycNetworkService.uploadVoucher(
                KycUploadVoucherDto(
                    files = listOf(KycUploadVoucherDto.KycVoucherFileDto(file = base64Recto, mimeType = recto!!.mimeType)),
                    type = voucherType.path,
                    from = voucherParams.kycSource,
                    reason = voucherParams.reason
                )
            ).execute()
        }
    }

    private fun uploadVideoScanVoucher(
        voucherParams: Params.VoucherVideoScanParams,
        voucherType: KycVoucher.Type
    ): Response<ResponseBody> {
        val list = mutableListOf<KycUploadVoucherDto.KycVoucherFileDto>()
        // Throws IllegalArgumentException when the voucher type has no v4 paths.
        val voucherPath = requireNotNull(voucherType.videoScanParams?.v4Path)

        val files = voucherParams.videoScanFiles

        val videoFileName = files.rectoVideo.file.let {
            uploadVideoOnCloud.upload(
                UploadVideoOnCloud.Params(
                    videoFile = it,
                    memberEmail = member.get().email,
                    memberPhone = member.get().mobileNumber,
                    uploadReason = UploadVideoOnCloud.UploadReason.KYC_V4
                )
            )
        }

        // Stays null when the document has no verso video.
        val recordedVideoFileName = files.versoVideo?.file?.let {
            uploadVideoOnCloud.upload(
                UploadVideoOnCloud.Params(
                    videoFile = it,
                    memberEmail = member.get().email,
                    memberPhone = member.get().mobileNumber,
                    uploadReason = UploadVideoOnCloud.UploadReason.KYC_V4
                )
            )
        }

        // Entries keep this order: recto video, recto picture, then verso picture and verso video.
        // For example, a two-sided ID sends four entries and a one-sided one sends two.
        list.add(
            KycUploadVoucherDto.KycVoucherFileDto(
                file = videoFileName,
                type = voucherPath.rectoVideoPath,
                mimeType = files.rectoVideo.mimeType
            )
        )

        with(files) {
            val base64Recto = rectoPicture.file.encodeToBase64()
            list.add(
                KycUploadVoucherDto.KycVoucherFileDto(
                    file = base64Recto,
                    type = voucherPath.rectoPicturePath,
                    position = rectoPictureVoucherPosition.toPositionInFileDto(),
                    mimeType = rectoPicture.mimeType
                )
            )

            // When hasVerso() is true, versoPicture, versoVideo and its cloud file name must all
            // be non-null, or the !! calls throw.
            if (hasVerso()) {
                val versoFile = versoPicture!!
                val base64Verso = versoFile.file.encodeToBase64()
                list.add(
                    KycUploadVoucherDto.KycVoucherFileDto(
                        file = base64Verso,
                        type = voucherPath.versoPicturePath,
                        position = versoPictureVoucherPosition?.toPositionInFileDto(),
                        mimeType = versoFile.mimeType
                    )
                )

                list.add(
                    KycUploadVoucherDto.KycVoucherFileDto(
                        file = recordedVideoFileName!!,
                        type = voucherPath.versoVideoPath,
                        mimeType = versoVideo!!.mimeType
                    )
                )
            }
        }

        // A single request carries every entry together with the source and reason.
        return kycNetworkService.uploadVoucher(
            KycUploadVoucherDto(
                files = list,
                type = voucherType.path,
                from = voucherParams.kycSource,
                reason = voucherParams.reason
            )
        ).execute()
    }
}
