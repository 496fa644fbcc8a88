/*
 * Declares the inputs for uploading one KYC voucher as a single-result use case that yields a
 * KycVoucher, with the upload itself left to subclasses. Each Params variant carries the voucher
 * and one kind of capture. It also exposes that capture as a flat files list, computed once when
 * the object is built.
 */
package com.jalbenex.feature.kycv3.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.kyc.api.domain.model.FileAndType
import com.jalbenex.feature.kyc.api.domain.model.RectoVersoFiles
import com.jalbenex.feature.kyc.api.domain.model.VideoScanFiles
import com.jalbenex.feature.kyc.model.KycVoucher
import java.io.File

/**
 * Use case to upload a Voucher to the backend
 */
abstract class UploadKycVoucher :
    SingleUseCase<UploadKycVoucher.Params, KycVoucher>() {

    /**
     * Params is sealed, so code that handles the variants can match them exhaustively.
     */
    sealed class Params {
        abstract val voucher: KycVoucher
        abstract val files: List<File>?

        class VoucherParams(
            override val voucher: KycVoucher,
            val isMainIdState: Boolean,
            val rectoVersoFiles: RectoVersoFiles? = null,
            val reason: String? = null,
            val kycSource: String
        ) : Params() {
            // This is null when rectoVersoFiles is absent. Null entries, and entries whose file is
            // null, are dropped.
            override val files: List<File>? = rectoVersoFiles?.fileList?.mapNotNull { it?.file }
        }

        class VoucherVideoScanParams(
            override val voucher: KycVoucher,
            val isMainIdState: Boolean,
            val videoScanFiles: VideoScanFiles,
            val reason: String?,
            val kycSource: String
        ) : Params() {
            /**
             * Never null here, but the list is empty if every entry or its file is null.
             */
            override val files: List<File> = videoScanFiles.fileList.mapNotNull { it?.file }
        }

        data class VideoSelfieParams(
            override val voucher: KycVoucher,
            val videoFile: FileAndType,
            val pictureFile: FileAndType,
            val kycSource: String
        ) : Params() {
            /**
             * Always exactly two files, with the video first and the picture second.
             */
            override val files: List<File> = listOf(videoFile.file, pictureFile.file)
        }
    }
}
