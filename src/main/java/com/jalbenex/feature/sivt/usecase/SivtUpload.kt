/*
 * Uploads a session's identity-check pictures and videos one after another, compressing videos to
 * 720p before sending them. Params turns either a selfie-video voucher or a scan voucher into an
 * ordered list of documents, leaving out categories absent from remainingDocuments when that list
 * is set. buildCompletable chains one upload per document with Completable.concat. After each
 * upload it checks the categories still pending locally against the remaining list the server
 * returns. A mismatch, or any failure that is not PkiErrors, is logged through TrackingManager and
 * surfaces as SivtUploadRemainingException, while PkiErrors pass through unchanged.
 */
package com.jalbenex.feature.sivt.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.platform.util.VideoCompressor
import com.jalbenex.core.platform.util.VideoCompressorSize
import com.jalbenex.feature.kyc.api.domain.model.FileAndType
import com.jalbenex.feature.kyc.api.domain.model.VideoScanFiles
import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.sivt.SivtRepository
import com.jalbenex.feature.sivt.model.SivtDocumentCategory
import com.jalbenex.feature.sivt.model.SivtDocumentType
import com.jalbenex.feature.sivt.model.SivtSession
import com.jalbenex.feature.sivt.model.SivtUploadResult
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class SivtUpload @Inject constructor(
        @Named("network") private val repository: SivtRepository,
        private val trackingManager: TrackingManager,
        @ApplicationContext private val context: Context
) : CompletableUseCase<SivtUpload.Params>() {

    /**
     * Picks or produces the file to send, then uploads it. subscribeOn puts the compression or
     * file pick and the upload start on the io scheduler. The mimeType always comes from
     * data.file, even when a compressed file is sent.
     */
    fun buildOneUpload(sessionId: String, data: UploadDocumentData): Single<SivtUploadResult> =
            (if (data.documentCategory.type == SivtDocumentType.VIDEO) {
                // Only categories whose type is VIDEO are compressed, and the compressed file
                // replaces the original in the upload call.
                VideoCompressor.compressVideo(context, data.file.file, VideoCompressorSize.HD720p)
            } else {
                Single.just(data.file.file)
            }).subscribeOn(Schedulers.io())
                    .flatMap { file ->
                        repository.uploadDocument(
                                sessionId = sessionId,
                                voucherType = data.voucherType,
                                documentCategory = data.documentCategory,
                                file = file,
                                mimeType = data.file.mimeType,
                                scanPosition = data.scanPosition
                        )
                    }

    /**
     * requireNotNull throws IllegalArgumentException when params is null, before any Completable
     * is returned.
     */
    override fun buildCompletable(params: Params?): Completable =
            requireNotNull(params).let { p ->
                val documents = p.documents
                // uploadedList and uploadRemaining are shared by every per-document chain, so
                // their contents build up across uploads in concat order.
                val uploadedList = mutableListOf<String>()
                // Starts as every category in document order. For documents A and B it is [A, B],
                // and after A uploads it becomes [B], which the server's remainingDocuments must
                // then equal.
                val uploadRemaining = documents
                        .map { d -> d.documentCategory.category }
                        .toList()
                        .toMutableList()
                // Each element is a deferred Completable, so no upload starts until concat
                // subscribes to it.
                val singleList = documents.map { d ->
                    buildOneUpload(p.session.id, d).flatMapCompletable { uploadResult ->
                        Completable.fromCallable {
                            uploadedList.add(uploadResult.uploadedCategory)
                            // remove drops only the first matching entry, so a category listed
                            // twice still counts once as pending.
                            uploadRemaining.remove(uploadResult.uploadedCategory)
                            // The server's remaining list must match what is still left to upload locally
                            if (uploadRemaining != uploadResult.remainingDocuments.toList()) {
                                val e = SivtUploadRemainingException(uploadedList, uploadRemaining, uploadResult.remainingDocuments)
                                trackingManager.logException(e)
                                throw e
                            }
                        }
                    }.onErrorResumeNext { throwable ->
                        if (throwable is PkiErrors) {
                            return@onErrorResumeNext Completable.error(throwable)
                        } else {
                            val e = SivtUploadRemainingException(uploadedList, uploadRemaining, listOf())
                            trackingManager.logException(e)
                            Completable.error(e)
                        }
                    }
                }
                // concat runs the uploads in sequence and stops at the first error, so the
                // documents after a failure are not uploaded.
                Completable.concat(singleList)
            }


    /**
     * When remainingDocuments is null, every document is uploaded. Otherwise only the categories
     * it lists are uploaded.
     */
    interface Params {
        val session: SivtSession
        val documents: List<UploadDocumentData>
        var remainingDocuments: List<String>?

        data class VideoSelfieVoucher(
                val voucherType: KycVoucher.Type,
                override val session: SivtSession,
                override var remainingDocuments: List<String>? = null,
                val videoFile: FileAndType,
                val pictureFile: FileAndType
        ) : Params {
            // The getter rebuilds the list on each access, and the picture comes before the video,
            // so it is uploaded first.
            override val documents: List<UploadDocumentData>
                get() = listOf(
                        UploadDocumentData(SivtDocumentCategory.DOCUMENT, voucherType, pictureFile),
                        UploadDocumentData(SivtDocumentCategory.VIDEO, voucherType, videoFile)
                ).filter { remainingDocuments?.contains(it.documentCategory.category) ?: true }
        }

        /**
         * A one-sided scan uploads as DOCUMENT then VIDEO. A two-sided scan uploads as recto
         * picture, recto video, verso picture, then verso video.
         */
        data class VideoScanVoucher(
                val voucherType: KycVoucher.Type,
                override val session: SivtSession,
                override var remainingDocuments: List<String>? = null,
                val scanFiles: VideoScanFiles
        ) : Params {
            override val documents: List<UploadDocumentData>
                get() {
                    val list = mutableListOf<UploadDocumentData>()
                    if (!scanFiles.hasVerso()) {
                        list.add(UploadDocumentData(
                                SivtDocumentCategory.DOCUMENT,
                                voucherType,
                                scanFiles.rectoPicture,
                                scanFiles.rectoPictureVoucherPosition)
                        )
                        list.add(UploadDocumentData(
                                SivtDocumentCategory.VIDEO,
                                voucherType,
                                scanFiles.rectoVideo))
                    } else {
                        list.add(UploadDocumentData(
                                SivtDocumentCategory.DOCUMENT_RECTO,
                                voucherType,
                                scanFiles.rectoPicture,
                                scanFiles.rectoPictureVoucherPosition)
                        )
                        list.add(UploadDocumentData(
                                SivtDocumentCategory.VIDEO_RECTO,
                                voucherType,
                                scanFiles.rectoVideo))

                        // The verso files are only read when hasVerso() is true, and the !!
                        // operator throws NullPointerException if either one is null.
                        list.add(UploadDocumentData(
                                SivtDocumentCategory.DOCUMENT_VERSO,
                                voucherType,
                                scanFiles.versoPicture!!,
                                scanFiles.versoPictureVoucherPosition)
                        )
                        list.add(UploadDocumentData(
                                SivtDocumentCategory.VIDEO_VERSO,
                                voucherType,
                                scanFiles.versoVideo!!))
                    }
                    // Uses the same remainingDocuments filter as VideoSelfieVoucher, which keeps
                    // everything when the list is null.
                    return list.filter { remainingDocuments?.contains(it.documentCategory.category) ?: true }
                }
        }
    }

    /**
     * scanPosition is set only for picture entries and stays null for videos.
     */
    data class UploadDocumentData(
            val documentCategory: SivtDocumentCategory,
            val voucherType: KycVoucher.Type,
            val file: FileAndType,
            val scanPosition: VoucherScanPosition? = null
    )
}
